/*
 * Sends a username/password login request through the shared HTTP interface and publishes the
 * outcome into one LiveData that screens observe. There are two senders: one handles the stream
 * with an inline observer that logs, forwards each response and turns any error into a result
 * carrying a mapped code and message; the other hands the same LiveData to ObserverBase. Both
 * return early when the request object is null, run the network work on the io scheduler and
 * deliver on the Android main thread. Both write into the same field, so observers see whichever
 * response arrived last.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.bean.LoginUserNameAsk;
import com.bribevan.smartlogistics.consignor.bean.LoginUserNameResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AccountLoginViewModel extends BaseViewModel {
    /**
     * Latest login result from either sender; the no-argument getLoginUserNameResult() exposes it
     * read-only, while the two-argument overload of that name sends a request.
     */
    private MutableLiveData<LoginUserNameResult> mLoginUserNameResult = new MutableLiveData<>();

    public void getLoginUserNameResult2(LoginUserNameAsk ask, Map<String, String> header) {
        if (ask == null)
            return;

        String flag = "账号密码登录";
        String url = "https://api.consignor.example/user/login/username";
        // Only the header keys are logged, never their values; a null header map logs as null.
        GXLogUtils.getInstance().d(flag + "--发起", url, " , " + "header:" + (header == null ? null : header.keySet()));

        HttpUtils.getInstance().getHttpRequestInterface().loginUserName(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUserNameResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginUserNameResult result) {
                        GXLogUtils.getInstance().d(flag + "--结果", url, result.toString());
                        if (result == null)
                            return;

                        // setValue is legal here only because observeOn moved delivery to the main
                        // thread; LiveData throws if setValue runs on another thread.
                        mLoginUserNameResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach observers through the same LiveData as successes, so an
                        // observer has to read the code to tell them apart.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        LoginUserNameResult result = new LoginUserNameResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mLoginUserNameResult.setValue(result);

                        GXLogUtils.getInstance().d(flag + "--出错", url, e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getLoginUserNameResult(LoginUserNameAsk ask, Map<String, String> header) {
        if (ask == null)
            return;

        String flag = "账号密码登录";
        String url = "https://api.consignor.example/user/login/username";
        GXLogUtils.getInstance().d(flag + "--发起", url, " , " + "header:" + (header == null ? null : header.keySet()));

        // Same request and threading as the method above, but logging, null handling and error
        // mapping are left to ObserverBase, which gets the LiveData, the result class, the flag
        // and the url.
        HttpUtils.getInstance().getHttpRequestInterface().loginUserName(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mLoginUserNameResult,
                        LoginUserNameResult.class, flag, url));
    }

    public LiveData<LoginUserNameResult> getLoginUserNameResult() {
        return mLoginUserNameResult;
    }
}
