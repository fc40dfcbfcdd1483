/*
 * Backs a settings screen with three independent requests: load the consignor profile, log out,
 * and query client version information. Each request follows the same pattern. It checks its
 * inputs, logs the start, and calls the shared HTTP interface on the io scheduler. The reply comes
 * back on the main thread and is written into that request's own LiveData, or, on error, a new
 * result holding a converted code and message is written there. The two version methods share one
 * LiveData, so whichever reply arrives last is the value observers see.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.AppVersionResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.bean.UserLogoutAsk;
import com.bribevan.smartlogistics.consignor.bean.UserLogoutResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetViewModel extends BaseViewModel{

    /**
     * Receives logout replies and logout errors.
     */
    private MutableLiveData<UserLogoutResult> mUserLogoutResult = new MutableLiveData<>();
    /**
     * Written by both getAppVersionResult and getAppVersionResult200. For example, if the first
     * request arrives second, its value overwrites the earlier one, and an observer sees both
     * emissions in arrival order.
     */
    private MutableLiveData<AppVersionResult> mAppVersionResult = new MutableLiveData<>();
    /**
     * Holds profile load results, including the error results built in onError.
     */
    private MutableLiveData<ProfileResult> mProfileResult = new MutableLiveData<>();

    //获取用户资料
    public LiveData<ProfileResult> getProfileResult() {
        return mProfileResult;
    }
    /**
     * Loads the profile using only headers. With null or an empty map it returns without any
     * request or emission.
     */
    public void getProfileResult(final Map<String, String> mapHeaders) {
        if (mapHeaders == null || mapHeaders.size() == 0) {
            return ;
        }
        // This log entry prints the whole header map, values included, unlike the other requests,
        // which log only the keys.
        GXLogUtils.getInstance().d("获取用户资料" + "--发起", "https://api.shipper.example/user/profile/consignor", "headers:" + mapHeaders);

        HttpUtils.getInstance().getHttpRequestInterface()
                .profile(mapHeaders)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileResult>() {
                    // The Disposable is not stored, so the profile request runs to completion even
                    // if nothing observes it.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileResult profileResult) {
                        GXLogUtils.getInstance().d("获取用户资料" + "--结果", "https://api.shipper.example/user/profile/consignor", profileResult.toString());
                        if (profileResult == null) {
                            return ;
                        }
                        // The reply object is published as-is; observers read its code to tell
                        // success from a server-side error.
                        mProfileResult.setValue(profileResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Converts the Throwable into an ApiException and copies its code and
                        // message into a new ProfileResult, so a network failure looks like a
                        // reply to observers.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ProfileResult profileResult = new ProfileResult();
                        profileResult.setCode(apiException.code);
                        profileResult.setMessage(apiException.message);
                        mProfileResult.setValue(profileResult);
                        GXLogUtils.getInstance().d("获取用户资料" + "--出错", "https://api.shipper.example/user/profile/consignor", (e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message));
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    //退出登录
    public LiveData<UserLogoutResult> getUserLogoutResult() {
        return mUserLogoutResult;
    }
    /**
     * Performs logout. Only the headers are checked and sent; the ask parameter is not passed to
     * the HTTP interface. Null or empty headers make it return with no emission.
     */
    public void getUserLogoutResult(final UserLogoutAsk ask, final Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return ;
        }
        // Only the header names are logged.
        GXLogUtils.getInstance().d("退出登录" + "--发起", "https://api.shipper.example/user/logout", " , header:" + headers.keySet());

        HttpUtils.getInstance().getHttpRequestInterface()
                .userLogout(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserLogoutResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserLogoutResult loginSubmitResult) {
                        GXLogUtils.getInstance().d("退出登录" + "--结果", "https://api.shipper.example/user/logout", loginSubmitResult.toString());
                        if (loginSubmitResult == null) {
                            return ;
                        }

                        // Stores the reply for the logout observer; setValue runs on the main
                        // thread because of observeOn.
                        mUserLogoutResult.setValue(loginSubmitResult);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed logout still produces a UserLogoutResult, built from the
                        // converted code and message, so the observer always gets an emission once
                        // a request has been sent.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        UserLogoutResult loginSubmitResult = new UserLogoutResult();
                        loginSubmitResult.setCode(apiException.code);
                        loginSubmitResult.setMessage(apiException.message);
                        mUserLogoutResult.setValue(loginSubmitResult);
                        GXLogUtils.getInstance().d("退出登录" + "--出错", "https://api.shipper.example/user/logout", (e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message));
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }

    //获取客户端版本信息
    public LiveData<AppVersionResult> getAppVersionResult() {
        return mAppVersionResult;
    }
    /**
     * Fetches version information for the given client and platform. It returns without a request
     * when headers are null or empty, or when StringUtils.isEmpty reports that client or platform
     * is empty. For example, a call with platform "" stops at the third check and emits nothing.
     */
    public void getAppVersionResult(final String client, final String platform, final Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return ;
        }
        if (StringUtils.isEmpty(client)) {
            return;
        }
        if (StringUtils.isEmpty(platform)) {
            return ;
        }

        // The client and platform values are logged as clientType and clientOs next to the header
        // names.
        GXLogUtils.getInstance().d("获取客户端版本信息" + "--发起", "https://api.shipper.example/cfg/client-version", "headers:" + headers.keySet() + " , clientType:" + client + " , clientOs:" + platform);

        HttpUtils.getInstance().getHttpRequestInterface()
                .appVersion(client, platform, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppVersionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppVersionResult appVersionResult) {
                        GXLogUtils.getInstance().d("获取客户端版本信息" + "--结果", "https://api.shipper.example/cfg/client-version", appVersionResult.toString());
                        if (appVersionResult == null) {
                            return ;
                        }

                        // Writes to the LiveData that is shared with getAppVersionResult200.
                        mAppVersionResult.setValue(appVersionResult);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors become an AppVersionResult with the converted code and message,
                        // stored in the same shared LiveData.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        AppVersionResult appVersionResult = new AppVersionResult();
                        appVersionResult.setCode(apiException.code);
                        appVersionResult.setMessage(apiException.message);
                        mAppVersionResult.setValue(appVersionResult);
                        GXLogUtils.getInstance().d("获取客户端版本信息" + "--出错", "https://api.shipper.example/cfg/client-version", (e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message));

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;

    }
    /**
     * Sends the same version request as getAppVersionResult without any input checks and returns
     * the shared LiveData directly, so a caller can observe the result in the same statement. The
     * returned LiveData still holds any earlier value until the new reply arrives on the main
     * thread.
     */
    public LiveData<AppVersionResult> getAppVersionResult200(final String client, final String platform, final Map<String, String> headers) {
        // Headers may be null here, so the log expression falls back to null instead of reading
        // keySet.
        GXLogUtils.getInstance().d("获取客户端版本信息" + "--发起", "https://api.shipper.example/cfg/client-version", "headers:" + (headers == null ? null : headers.keySet()) + " , clientType:" + client + " , clientOs:" + platform);

        HttpUtils.getInstance().getHttpRequestInterface()
                .appVersion(client, platform, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppVersionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppVersionResult appVersionResult) {

                        GXLogUtils.getInstance().d("获取客户端版本信息" + "--结果", "https://api.shipper.example/cfg/client-version", appVersionResult.toString());
                        if (appVersionResult == null) {
                            return ;
                        }

                        // Replaces whatever value an earlier version request left in the shared
                        // LiveData.
                        mAppVersionResult.setValue(appVersionResult);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the converted code and message are stored in the same
                        // LiveData that this method returned to the caller.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        AppVersionResult appVersionResult = new AppVersionResult();
                        appVersionResult.setCode(apiException.code);
                        appVersionResult.setMessage(apiException.message);
                        mAppVersionResult.setValue(appVersionResult);
                        GXLogUtils.getInstance().d("获取客户端版本信息" + "--出错", "https://api.shipper.example/cfg/client-version", (e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message));

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;

        // The method returns right after subscribing, before any reply has arrived, so the caller
        // receives the holder, not the result.
        return mAppVersionResult;
    }

}
