/*
 * Starts the two SMS login requests, the captcha send and the mobile login. Each is logged by its
 * description and url, subscribed on the io scheduler and delivered on the main thread. Callers
 * can observe getLoginMobile and getMobileCaptchaResult before or after firing the matching
 * request. The header map comes from the caller and is handed to the request as given.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.consignor.bean.LoginMobileResult;
import com.bribevan.smartlogistics.consignor.bean.MobileCaptcha;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * SMS login: sends the captcha and logs in with it; each outcome, success or failure, goes to its LiveData.
 */
public class LoginViewModel extends BaseViewModel {
    private MutableLiveData<LoginMobileResult> mLoginMobile = new MutableLiveData<>();
    private MutableLiveData<MobileCaptcha.MobileCaptchaResult> mMobileCaptchaResult = new MutableLiveData<>();

    public void loginMobile(LoginMobileAsk ask, Map<String, String> header) {
        // A null ask sends nothing and leaves the LiveData as it was.
        if (ask == null)
            return;

        String flag = "手机验证码登录";
        String url = "https://api.consignor.example/user/login/mobile";
        // Only the header names are logged, never their values; a null header logs as null.
        GXLogUtils.getInstance().d(flag + "--发起", url, " , " + "header:" + (header == null ? null : header.keySet()));

        // The raw ObserverBase is given the LiveData, the result class, and the same description
        // and url as the log line.
        HttpUtils.getInstance().getHttpRequestInterface().loginMobile(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mLoginMobile, LoginMobileResult.class, flag, url));
    }

    public LiveData<LoginMobileResult> getLoginMobile() {
        return mLoginMobile;
    }

    public void getMobileCaptchaResult(MobileCaptcha.MobileCaptchaAsk ask, Map<String, String> header) {
        // Same null guard as loginMobile: without an ask, no captcha request is made.
        if (ask == null)
            return;

        String flag = "发送手机验证码";
        String url = "https://api.consignor.example/cfg/mobile/captcha";
        GXLogUtils.getInstance().d(flag + "--发起", url, " , " + "header:" + (header == null ? null : header.keySet()));

        HttpUtils.getInstance().getHttpRequestInterface().mobileCaptcha(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mMobileCaptchaResult, MobileCaptcha.MobileCaptchaResult.class, flag, url));
    }

    public LiveData<MobileCaptcha.MobileCaptchaResult> getMobileCaptchaResult() {
        return mMobileCaptchaResult;
    }
}
