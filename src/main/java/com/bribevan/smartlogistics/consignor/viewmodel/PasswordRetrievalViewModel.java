/*
 * Runs two network calls for the password-reset screen, a password reset and a mobile captcha
 * request, and exposes each outcome through its own LiveData. Each request method checks its
 * inputs and logs the outgoing call. It then runs the request on the RxJava io scheduler and
 * handles the reply on the Android main thread, where the matching MutableLiveData is set.
 * Failures become a result object carrying the code and message from ExceptionEngineUtils, so
 * observers get success and error through the same stream. Callers can observe a getter's LiveData
 * before or after starting the request, since LiveData hands its latest value to new active
 * observers.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.MobileCaptcha;
import com.bribevan.smartlogistics.consignor.bean.UserPasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.UserPasswordResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PasswordRetrievalViewModel extends BaseViewModel {

    /**
     * Written only from the main-thread callbacks of retrievalPassword and exposed read-only
     * through getRetrievalPassword.
     */
    private MutableLiveData<UserPasswordResult> mUserPasswordResult;
    private MutableLiveData<MobileCaptcha.MobileCaptchaResult> mMobileCaptchaResult;

    public PasswordRetrievalViewModel(){
        mUserPasswordResult = new MutableLiveData<>();
        mMobileCaptchaResult = new MutableLiveData<>();
    }

    public LiveData<UserPasswordResult> getRetrievalPassword(){
        return mUserPasswordResult;
    }

    /**
     * Starts an asynchronous reset and returns at once; the outcome lands in mUserPasswordResult
     * later. A null or empty header map, or null data, returns before any log, request or LiveData
     * update, so observers are not notified at all in that case.
     */
    public void retrievalPassword(UserPasswordAsk data, Map<String,String> header ){

        if(header == null || header.size() == 0)
            return ;

        if(data == null)
            return ;

        GXLogUtils.getInstance().d("用户重置密码" + "--发起", "https://api.logistics.example/user/password", data.toString() + " , header:" + header.keySet());
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) is
        // required because LiveData.setValue throws when called from any other thread. onSubscribe
        // and onComplete do nothing, so the only effects are the setValue calls in onNext and
        // onError.
        HttpUtils.getInstance().getHttpRequestInterface().userPassword(data,header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserPasswordResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserPasswordResult result) {
                GXLogUtils.getInstance().d("用户重置密码" + "--结果", "https://api.logistics.example/user/password", result.toString());
                if(result == null)
                    return ;
                mUserPasswordResult.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                // Any Throwable is mapped to a code and message, and a fresh result object carries
                // them, so the screen reads errors from the same fields it reads on a server
                // reply.
                ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(t);
                UserPasswordResult result = new UserPasswordResult();
                result.setCode(exception.code);
                result.setMessage(exception.message);
                mUserPasswordResult.setValue(result);
                GXLogUtils.getInstance().d("用户重置密码" + "--出错", "https://api.logistics.example/user/password", t.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
            }

            @Override
            public void onComplete() {

            }

        });
    }


    public LiveData<MobileCaptcha.MobileCaptchaResult> getMobileCaptchaResult(){
        return mMobileCaptchaResult;
    }

    /**
     * Same flow as retrievalPassword, but for the captcha request, with the result going to
     * mMobileCaptchaResult. This overload shares its name with the getter above and is told apart
     * only by its parameters, so the no-argument form reads and this form sends.
     */
    public void getMobileCaptchaResult(MobileCaptcha.MobileCaptchaAsk data, Map<String,String> header){

        if(header == null || header.size() == 0)
            return ;

        if(data == null)
            return ;

        GXLogUtils.getInstance().d("手机验证码发送" + "--发起", "https://api.logistics.example/cfg/mobile/captcha", data.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().mobileCaptcha(data,header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MobileCaptcha.MobileCaptchaResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MobileCaptcha.MobileCaptchaResult result) {
                GXLogUtils.getInstance().d("手机验证码发送" + "--结果", "https://api.logistics.example/cfg/mobile/captcha", result.toString());
                if(result == null)
                    return ;
                mMobileCaptchaResult.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(t);
                MobileCaptcha.MobileCaptchaResult result = new MobileCaptcha.MobileCaptchaResult();
                result.setCode(exception.code);
                result.setMessage(exception.message);
                mMobileCaptchaResult.setValue(result);
                GXLogUtils.getInstance().d("手机验证码发送" + "--出错", "https://api.logistics.example/cfg/mobile/captcha", t.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
            }

            @Override
            public void onComplete() {

            }

        });

    }
}
