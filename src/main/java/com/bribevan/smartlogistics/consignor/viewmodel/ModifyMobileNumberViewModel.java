/*
 * Wraps three requests of a phone number change: sending an SMS code to a number, checking a code,
 * and saving the new number with its code. Each method builds signed headers with header, logs the
 * start, subscribes on the io scheduler with results on the main thread, and returns its own
 * LiveData. Every call of that method shares the same LiveData. The order of the calls, send,
 * check, then change, is left to the caller.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.bean.MobileCaptcha;
import com.bribevan.smartlogistics.consignor.bean.MobileCaptchaCheckResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileMobileAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileMobileResult;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改手机号码: SMS codes for the old and the new number, checking a code, and the change itself.
 */
public class ModifyMobileNumberViewModel extends BaseViewModel {

    private MutableLiveData<MobileCaptcha.MobileCaptchaResult> mMobileCaptchaResult = new MutableLiveData<>();
    private MutableLiveData<MobileCaptchaCheckResult> mMobileCaptchaCheckResult = new MutableLiveData<>();
    private MutableLiveData<ProfileMobileResult> mProfileMobileResult = new MutableLiveData<>();

    //发送手机验证码
    public LiveData<MobileCaptcha.MobileCaptchaResult> getMobileCaptchaResult(String mobile) {
        String description = "发送手机验证码";
        String urlPath = "https://api.consignor.example/cfg/mobile/captcha";
        // The mobile number is signed but then removed from the header; it reaches the server in
        // the ask body instead.
        Map<String, String> header = header("mobile", mobile);
        header.put("Content-Type", "application/json");
        MobileCaptcha.MobileCaptchaAsk ask = new MobileCaptcha.MobileCaptchaAsk();
        ask.setMobile(mobile);
        GXLogUtils.getInstance().d(description + "--发起", urlPath, mobile + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .mobileCaptcha(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<MobileCaptcha.MobileCaptchaResult>(mMobileCaptchaResult,
                        MobileCaptcha.MobileCaptchaResult.class, description, urlPath));
        return mMobileCaptchaResult;
    }

    //校验手机验证码
    public LiveData<MobileCaptchaCheckResult> getMobileCaptchaCheckResult(String mobile, String captcha) {
        String description = "校验手机验证码";
        String urlPath = "https://api.consignor.example/cfg/mobile/captcha";
        // Both mobile and captcha are signed and stripped, then passed separately to
        // mobileCaptchaCheck. No Content-Type is added here, unlike the other two requests.
        Map<String, String> header = header("mobile", mobile, "captcha", captcha);
        GXLogUtils.getInstance().d(description + "--发起", urlPath, mobile + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .mobileCaptchaCheck(mobile, captcha, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<MobileCaptchaCheckResult>(mMobileCaptchaCheckResult,
                        MobileCaptchaCheckResult.class, description, urlPath));
        return mMobileCaptchaCheckResult;
    }

    //手机修改
    public LiveData<ProfileMobileResult> getProfileMobileResult(String mobile, String captcha) {
        String description = "手机修改";
        String urlPath = "https://api.consignor.example/user/profile/mobile";
        // Signed with mobile and captcha, which then go in the ProfileMobileAsk body.
        Map<String, String> header = header("mobile", mobile, "captcha", captcha);
        header.put("Content-Type", "application/json");
        ProfileMobileAsk ask = new ProfileMobileAsk();
        ask.setMobile(mobile);
        ask.setCaptcha(captcha);
        GXLogUtils.getInstance().d(description + "--发起", urlPath, ask + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .profileMobile(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<ProfileMobileResult>(mProfileMobileResult,
                        ProfileMobileResult.class, description, urlPath));
        return mProfileMobileResult;
    }

    /**
     * Access-Id, Nonce-Str and Token, signed together with the given name/value pairs, which then
     * leave the map again: they travel in the body or the query.
     */
    private static Map<String, String> header(String... params) {
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        // params are read as name/value pairs: header("mobile", m, "captcha", c) adds mobile=m and
        // captcha=c. An odd count throws ArrayIndexOutOfBoundsException at params[i + 1].
        for (int i = 0; i < params.length; i += 2) header.put(params[i], params[i + 1]);
        // Sign is computed while the pairs are still in the map, so in the example above it covers
        // Access-Id, Nonce-Str, Token, mobile and captcha.
        header.put("Sign", StringUtils.getSign(header));
        // Removal is by name, so a pair that reused a fixed key, such as Token, would leave no
        // Token header at all.
        for (int i = 0; i < params.length; i += 2) header.remove(params[i]);
        // Content-Type is not in the returned map; callers put it themselves when they send a JSON
        // body.
        return header;
    }
}
