/*
 * Sends a request to change the consignor's nickname and publishes the outcome through a LiveData
 * that a screen observes. The caller starts the request with a body and headers. The network call
 * runs on RxJava's io scheduler, and its callbacks are delivered on the Android main thread. A
 * server reply and a failure both end up as a ProfileNicknameResult in the same LiveData, so an
 * observer must use the code and message to tell success from error.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.ProfileNicknameAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileNicknameResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetNickNameViewModel extends BaseViewModel{

    //ProfileNickname
    private MutableLiveData<ProfileNicknameResult> mProfileNicknameResult = new MutableLiveData<>();
    /**
     * Shares its name with the LiveData getter but starts the request and returns nothing. If
     * headers are null or empty, or the body is null, it returns before logging or calling the
     * network, so observers see no emission at all.
     */
    public void getProfileNicknameResult(final ProfileNicknameAsk ask, final Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return ;
        }
        if (ask == null) {
            return ;
        }
        // Only the header names are logged, not their values; the request body is logged through
        // its toString.
        GXLogUtils.getInstance().d("设置昵称" + "--发起", "https://api.shipper.example/user/profile/consignor/nickname", ask.toString() + " , header:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .profileNickname(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileNicknameResult>() {
                    // The Disposable is not kept, so nothing in this class can cancel the request
                    // once it is subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProfileNicknameResult profileNicknameResult) {
                        GXLogUtils.getInstance().d("设置昵称" + "--结果", "https://api.shipper.example/user/profile/consignor/nickname", profileNicknameResult.toString());
                        if (profileNicknameResult == null) {
                            return ;
                        }
                        // Calling setValue is allowed here because observeOn has already moved
                        // this callback to the main thread.
                        mProfileNicknameResult.setValue(profileNicknameResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Turns any Throwable into a code and message, then wraps them in a new
                        // result object, so a failure reaches observers through the same LiveData
                        // as a normal reply.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ProfileNicknameResult profileNicknameResult = new ProfileNicknameResult();
                        profileNicknameResult.setCode(apiException.code);
                        profileNicknameResult.setMessage(apiException.message);
                        mProfileNicknameResult.setValue(profileNicknameResult);
                        GXLogUtils.getInstance().d("设置昵称" + "--出错", "https://api.shipper.example/user/profile/consignor/nickname", (e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message));
                    }

                    @Override
                    public void onComplete() {
                    }
                })
        ;
    }

    public LiveData<ProfileNicknameResult> getProfileNicknameResult() {
        return mProfileNicknameResult;
    }

}
