/*
 * Backs the consignor's personal screens with one request-and-publish pair per backend operation:
 * identity verification, verification status, company lookup, check and registration, avatars,
 * promoter status and link, promotion binding, promotion lists and counts, and order statistics.
 * Each pair is a private MutableLiveData exposed read-only by a no-argument getter, plus a
 * same-named overload that takes request data and a header map and sends the call through the
 * HttpUtils request interface on the io scheduler, with results delivered on the main thread. A
 * success publishes the server's result object. A failure is mapped by ExceptionEngineUtils into a
 * new object of the same type carrying only code and message, so observers handle both through one
 * stream. Every void sender returns silently on a null or empty header map; the variants ending in
 * 200 skip that guard and return the shared LiveData, and the order-stat getter builds and signs
 * its own headers.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.AuthEnterpriseInfoResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderStatResult;
import com.bribevan.smartlogistics.consignor.bean.ConsignOrgsCheckResult;
import com.bribevan.smartlogistics.consignor.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileAvatarsAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileAvatarsResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.bean.SelectHeadIconResult;
import com.bribevan.smartlogistics.consignor.bean.TransportOrgsResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromoterCheckResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromoterPromoResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsAsk;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsCountResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * ViewModel holding one result stream per request; because the ViewModel outlives configuration
 * changes and LiveData keeps its last value, a result set here is redelivered to an observer that
 * attaches after a screen rotation.
 */
public class PersonalViewModel extends BaseViewModel {

    /**
     * Holds the Disposable of the identification upload, which is the only subscription in this
     * class that registers itself here; onCleared disposes whatever it holds at that moment.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Runs when the owning scope is finished; clear() disposes every held Disposable, so an
     * identification upload still in flight is cancelled and its callbacks no longer reach this
     * ViewModel, and the composite stays usable afterwards.
     */
    @Override
    protected void onCleared() {
        mDisposables.clear();
        super.onCleared();
    }

    /**
     * 用户认证
     */
    private MutableLiveData<ProfileIdentificationResult> mProfileAuthenticationResult = new MutableLiveData<>();

    /**
     * Read-only view for observers; the same-named overload that takes arguments is what actually
     * starts the request that fills it, so observing alone never triggers network traffic.
     */
    public LiveData<ProfileIdentificationResult> getProfileAuthenticationResult() {
        return mProfileAuthenticationResult;
    }

    /**
     * Uploads identification material as multipart parts with the auth headers; a null parts list,
     * or a null or empty header map, returns before anything is logged or sent, and the LiveData
     * is left untouched, so observers get no callback at all in those cases.
     */
    public void getProfileAuthenticationResult(List<MultipartBody.Part> parts, Map<String, String> headerMap)
    {
        if (parts == null)
            return;

        if(headerMap==null||headerMap.size()==0)
            return;

        // Logs the parts' toString next to just the header names, so a debug log shows what was
        // uploaded without exposing header values.
        GXLogUtils.getInstance().d("用户认证"+"--"+"发起", "https://api.consignor.example/user/profile/identification",parts.toString()+" , header:"+headerMap.keySet());

        // subscribeOn(io) moves the network call off the caller's thread and observeOn(mainThread)
        // brings every callback back, which is what allows setValue below, since LiveData only
        // accepts setValue on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().profileIdentification(parts, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileIdentificationResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable is what lets onCleared cancel this upload;
                        // the other requests leave onSubscribe empty and so run on after the
                        // ViewModel is cleared.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ProfileIdentificationResult result) {
                        // The full response is logged before it is published, so the log order is
                        // always request, then result or error.
                        GXLogUtils.getInstance().d("用户认证"+"--"+"结果", "https://api.consignor.example/user/profile/identification",result.toString());

                        if (result == null)
                            return;

                        // setValue dispatches synchronously to active observers and replaces any
                        // earlier result, so a repeated upload overwrites the previous outcome
                        // rather than queuing it.
                        mProfileAuthenticationResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Converts the Throwable into an ApiException and copies its code and
                        // message into a fresh result, so an error travels down the same LiveData
                        // as a success; observers tell the two apart by the code.
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // The error result has only code and message set; every other field keeps
                        // its default, so observers must not read payload fields from it without
                        // checking the code first.
                        ProfileIdentificationResult result = new ProfileIdentificationResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mProfileAuthenticationResult.setValue(result);
                        // The error log carries the raw throwable message alongside the mapped
                        // code and message, which helps when the mapping hides the underlying
                        // cause.
                        GXLogUtils.getInstance().d("用户认证"+"--"+"出错", "https://api.consignor.example/user/profile/identification",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    // Publishing happens in onNext and onError, so completion needs no action
                    // here.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 是否已认证
     */
    private MutableLiveData<IsProfileIdentificationResult> mIsProfileIdentificationResult = new MutableLiveData<>();

    /**
     * Read-only stream of the verification-status answer, written both by the void overload below
     * and by the variant ending in 200.
     */
    public LiveData<IsProfileIdentificationResult> getIsProfileIdentificationResult() {
        return mIsProfileIdentificationResult;
    }

    /**
     * Asks whether the current user is already verified, sending only the auth headers; a null or
     * empty map is a silent no-op that leaves the previous status in place.
     */
    public void getIsProfileIdentificationResult(Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        // The logged URL is the same path as the identification upload, so only the label
        // distinguishes a status query from an upload in the log.
        GXLogUtils.getInstance().d("是否已实名认证"+"--"+"发起", "https://api.consignor.example/user/profile/identification"," , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().isProfileIdentification(headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsProfileIdentificationResult>() {

                    // The subscription is not stored, so clearing the ViewModel does not cancel
                    // this request, and a response that arrives later is still set on the
                    // LiveData.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IsProfileIdentificationResult result) {
                        GXLogUtils.getInstance().d("是否已实名认证"+"--"+"结果", "https://api.consignor.example/user/profile/identification",result.toString());

                        if (result == null)
                            return;

                        // Replaces the stored status; an observer attaching later receives this
                        // latest value immediately.
                        mIsProfileIdentificationResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // Error results reuse the status type with only code and message filled,
                        // so a failed query never carries a verified flag an observer could
                        // mistake for a real answer.
                        IsProfileIdentificationResult result = new IsProfileIdentificationResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mIsProfileIdentificationResult.setValue(result);
                        GXLogUtils.getInstance().d("是否已实名认证"+"--"+"出错", "https://api.consignor.example/user/profile/identification",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the same status query as the void overload but without the header guard, and returns
     * the shared LiveData so a caller can trigger and observe in one call; since both overloads
     * write mIsProfileIdentificationResult, observers of either receive results from both.
     */
    public LiveData<IsProfileIdentificationResult> getIsProfileIdentificationResult200(Map<String, String> headerMap)
    {
        // The ternary keeps this log line from dereferencing a null map, while the map itself is
        // passed to the request as given.
        GXLogUtils.getInstance().d("是否已实名认证"+"--"+"发起", "https://api.consignor.example/user/profile/identification"," , header:"+(headerMap == null ? null : headerMap.keySet()));

        HttpUtils.getInstance().getHttpRequestInterface().isProfileIdentification(headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsProfileIdentificationResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IsProfileIdentificationResult result) {
                        GXLogUtils.getInstance().d("是否已实名认证"+"--"+"结果", "https://api.consignor.example/user/profile/identification",result.toString());

                        if (result == null)
                            return;

                        // Writes the field shared with the void overload, so whichever of the two
                        // requests answers last decides the value observers see.
                        mIsProfileIdentificationResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        IsProfileIdentificationResult result = new IsProfileIdentificationResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mIsProfileIdentificationResult.setValue(result);
                        GXLogUtils.getInstance().d("是否已实名认证"+"--"+"出错", "https://api.consignor.example/user/profile/identification",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned before the response arrives; an observer attached now first receives any value
        // left by an earlier call, then the new result once it is set on the main thread.
        return mIsProfileIdentificationResult;
    }

    // 公司信息 -- 认证、校验

    /**
     * 公司信息
     */
    private MutableLiveData<AuthEnterpriseInfoResult> mAuthEnterpriseInfoResult = new MutableLiveData<>();

    /**
     * Read-only stream of the company record loaded by id.
     */
    public LiveData<AuthEnterpriseInfoResult> getAuthEnterpriseInfoResult() {
        return mAuthEnterpriseInfoResult;
    }

    /**
     * Loads one company record by id; the header map is guarded as elsewhere, while id is
     * forwarded to the request exactly as passed.
     */
    public void getAuthEnterpriseInfoResult(String id, Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        // The URL is logged with the literal {id} template, so the actual id does not appear in
        // this log line; only header names do.
        GXLogUtils.getInstance().d("公司信息"+"--"+"发起", "https://api.consignor.example/user/consign-orgs/{id}"," , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().consignrgOrgsInfo(id,headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AuthEnterpriseInfoResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AuthEnterpriseInfoResult result) {
                        GXLogUtils.getInstance().d("公司信息"+"--"+"结果", "https://api.consignor.example/user/consign-orgs/{id}",result.toString());

                        if (result == null)
                            return;

                        // Replaces any previously loaded company record, so loading a second id
                        // overwrites the first in the stream.
                        mAuthEnterpriseInfoResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // The failure object is a fresh company result with only code and message,
                        // leaving all company fields empty.
                        AuthEnterpriseInfoResult result = new AuthEnterpriseInfoResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mAuthEnterpriseInfoResult.setValue(result);
                        GXLogUtils.getInstance().d("公司信息"+"--"+"出错", "https://api.consignor.example/user/consign-orgs/{id}",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 公司认证
     */
    private MutableLiveData<TransportOrgsResult> mTransportOrgsResult = new MutableLiveData<>();

    /**
     * Read-only stream of the company-registration outcome.
     */
    public LiveData<TransportOrgsResult> getTransportOrgsResult() {
        return mTransportOrgsResult;
    }

    /**
     * Submits company registration material as multipart parts; here only the header map is
     * checked, and parts goes to the request as passed.
     */
    public void getTransportOrgsResult(List<MultipartBody.Part> parts, Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        GXLogUtils.getInstance().d("公司认证"+"--"+"发起", "https://api.consignor.example/user/consign-orgs"," , header:"+headerMap.keySet());

        // Same scheduling as the other requests: network work on io, callbacks on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().transportOrgs(parts,headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportOrgsResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TransportOrgsResult result) {
                        GXLogUtils.getInstance().d("公司认证"+"--"+"结果", "https://api.consignor.example/user/consign-orgs",result.toString());

                        if (result == null)
                            return;

                        // Publishes the registration outcome; observers read the code to decide
                        // whether the submission was accepted.
                        mTransportOrgsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // A failed submission still produces a registration result, built from the
                        // mapped code and message only.
                        TransportOrgsResult result = new TransportOrgsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mTransportOrgsResult.setValue(result);
                        GXLogUtils.getInstance().d("公司认证"+"--"+"出错", "https://api.consignor.example/user/consign-orgs",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 系统头像列表
     */
    private MutableLiveData<SelectHeadIconResult> mSelectHeadIconResult = new MutableLiveData<>();

    /**
     * Read-only stream of the system avatar list used for picking a head icon.
     */
    public LiveData<SelectHeadIconResult> getSelectHeadIconResult() {
        return mSelectHeadIconResult;
    }

    /**
     * Fetches the selectable system avatars with only the auth headers; a null or empty map skips
     * the fetch and leaves any earlier list in place.
     */
    public void getSelectHeadIconResult(Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        GXLogUtils.getInstance().d("系统头像列表"+"--"+"发起", "https://api.consignor.example/user/sys-avatars"," , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().sysAvatars(headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectHeadIconResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SelectHeadIconResult result) {
                        GXLogUtils.getInstance().d("系统头像列表"+"--"+"结果", "https://api.consignor.example/user/sys-avatars",result.toString());

                        if (result == null)
                            return;

                        // Replaces the whole avatar list at once; nothing is merged with an
                        // earlier list.
                        mSelectHeadIconResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // On failure the list stream receives a result with code and message and
                        // no avatars.
                        SelectHeadIconResult result = new SelectHeadIconResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mSelectHeadIconResult.setValue(result);
                        GXLogUtils.getInstance().d("系统头像列表"+"--"+"出错", "https://api.consignor.example/user/sys-avatars",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 设置头像
     */
    private MutableLiveData<ProfileAvatarsResult> mProfileAvatarsResult = new MutableLiveData<>();

    /**
     * Read-only stream of the outcome of setting the user's avatar.
     */
    public LiveData<ProfileAvatarsResult> getProfileAvatarsResult() {
        return mProfileAvatarsResult;
    }

    /**
     * Sends the chosen avatar as a request body; after the header guard, ask is dereferenced by
     * ask.toString() in the log line, so it must be non-null before the request is even built.
     */
    public void getProfileAvatarsResult(ProfileAvatarsAsk ask, Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        GXLogUtils.getInstance().d("设置头像"+"--"+"发起", "https://api.consignor.example/user/profile/consignor/avatar",ask.toString()+" , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().profileAvatars(ask, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileAvatarsResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProfileAvatarsResult result) {
                        GXLogUtils.getInstance().d("设置头像"+"--"+"结果", "https://api.consignor.example/user/profile/consignor/avatar",result.toString());

                        if (result == null)
                            return;

                        // Publishes the avatar update outcome; a screen showing the avatar has to
                        // refresh it itself on a success code.
                        mProfileAvatarsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // Error results keep the avatar-update type so one observer handles both
                        // outcomes.
                        ProfileAvatarsResult result = new ProfileAvatarsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mProfileAvatarsResult.setValue(result);
                        GXLogUtils.getInstance().d("设置头像"+"--"+"出错", "https://api.consignor.example/user/profile/consignor/avatar",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 校验公司是否存在
     */
    private MutableLiveData<ConsignOrgsCheckResult> mConsignOrgsCheckResult = new MutableLiveData<>();

    /**
     * Read-only stream of whether a company name is already registered.
     */
    public LiveData<ConsignOrgsCheckResult> getConsignOrgsCheckResult() {
        return mConsignOrgsCheckResult;
    }

    /**
     * Checks a company name against existing records; name is logged and forwarded as given, with
     * no trimming or emptiness check here.
     */
    public void getConsignOrgsCheckResult(String name, Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        // Unlike most log lines here, the query value itself is logged, so the name appears in
        // plain text in the debug log.
        GXLogUtils.getInstance().d("检测公司是否存在"+"--"+"发起", "https://api.consignor.example/user/consign-orgs/check","name:"+name+" , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().consignOrgsCheck(name,headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConsignOrgsCheckResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ConsignOrgsCheckResult result) {
                        GXLogUtils.getInstance().d("检测公司是否存在"+"--"+"结果", "https://api.consignor.example/user/consign-orgs/check",result.toString());

                        if (result == null)
                            return;

                        // Each check overwrites the previous answer, so with two quick checks
                        // observers keep whichever response arrives last, not necessarily the
                        // answer for the last name typed.
                        mConsignOrgsCheckResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        ConsignOrgsCheckResult result = new ConsignOrgsCheckResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mConsignOrgsCheckResult.setValue(result);
                        GXLogUtils.getInstance().d("检测公司是否存在"+"--"+"出错", "https://api.consignor.example/user/consign-orgs/check",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }



    /**
     * 是否为推广员
     */
    private MutableLiveData<UserPromoterCheckResult> mUserPromoterCheckResult = new MutableLiveData<>();

    /**
     * Read-only stream of the promoter-status answer, shared by the void overload and the variant
     * ending in 200.
     */
    public LiveData<UserPromoterCheckResult> getUserPromoterCheckResult() {
        return mUserPromoterCheckResult;
    }

    /**
     * Asks whether the current user is a promoter, sending only the auth headers; a null or empty
     * map is a silent no-op.
     */
    public void getUserPromoterCheckResult(Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        GXLogUtils.getInstance().d("是否为推广员"+"--"+"发起", "https://api.consignor.example/user/promoter/check"," , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().userPromoterCheck(headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPromoterCheckResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserPromoterCheckResult result) {
                        GXLogUtils.getInstance().d("是否为推广员"+"--"+"结果", "https://api.consignor.example/user/promoter/check",result.toString());

                        if (result == null)
                            return;

                        // Replaces the stored promoter status for all current and later observers.
                        mUserPromoterCheckResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // A failed check publishes a status object holding just the mapped code
                        // and message.
                        UserPromoterCheckResult result = new UserPromoterCheckResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mUserPromoterCheckResult.setValue(result);
                        GXLogUtils.getInstance().d("是否为推广员"+"--"+"出错", "https://api.consignor.example/user/promoter/check",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same promoter check without the header guard, returning the shared LiveData right away;
     * results from this call and from the void overload land in the same stream.
     */
    public LiveData<UserPromoterCheckResult> getUserPromoterCheckResult200(Map<String, String> headerMap)
    {
        // Null-safe logging of header names, so this line cannot fail even when the map is null.
        GXLogUtils.getInstance().d("是否为推广员"+"--"+"发起", "https://api.consignor.example/user/promoter/check"," , header:"+(headerMap == null ? null : headerMap.keySet()));

        HttpUtils.getInstance().getHttpRequestInterface().userPromoterCheck(headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPromoterCheckResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserPromoterCheckResult result) {
                        GXLogUtils.getInstance().d("是否为推广员"+"--"+"结果", "https://api.consignor.example/user/promoter/check",result.toString());

                        if (result == null)
                            return;

                        mUserPromoterCheckResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        UserPromoterCheckResult result = new UserPromoterCheckResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mUserPromoterCheckResult.setValue(result);
                        GXLogUtils.getInstance().d("是否为推广员"+"--"+"出错", "https://api.consignor.example/user/promoter/check",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned before the response; its current value, if any, comes from an earlier check
        // until this one completes.
        return mUserPromoterCheckResult;
    }

    /**
     * 用户推广地址
     */
    private MutableLiveData<UserPromoterPromoResult> mUserPromoterPromoResult = new MutableLiveData<>();

    /**
     * Read-only stream of the user's promotion link.
     */
    public LiveData<UserPromoterPromoResult> getUserPromoterPromoResult() {
        return mUserPromoterPromoResult;
    }

    /**
     * Fetches the promotion link for a client type and operating system, both forwarded as given
     * after the header guard.
     */
    public void getUserPromoterPromoResult(String clientType, String clientOs, Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        // clientType and clientOs are joined with no separator, so values "1" and "android" log as
        // "clientType:1clientOs:android".
        GXLogUtils.getInstance().d("用户推广地址"+"--"+"发起", "https://api.consignor.example/user/promoter/promo","clientType:"+clientType+"clientOs:"+clientOs+" , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().userPromoterPromo(clientType,clientOs,headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPromoterPromoResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserPromoterPromoResult result) {
                        GXLogUtils.getInstance().d("用户推广地址"+"--"+"结果", "https://api.consignor.example/user/promoter/promo",result.toString());

                        if (result == null)
                            return;

                        // Replaces any previously fetched link, so switching client type or OS and
                        // refetching overwrites the old one.
                        mUserPromoterPromoResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // An error link result carries only code and message, so observers must
                        // check the code before reading the link.
                        UserPromoterPromoResult result = new UserPromoterPromoResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mUserPromoterPromoResult.setValue(result);
                        GXLogUtils.getInstance().d("用户推广地址"+"--"+"出错", "https://api.consignor.example/user/promoter/promo",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 用户绑定推广员
     */
    private MutableLiveData<UserPromotionsResult> mUserPromotionsResult = new MutableLiveData<>();

    /**
     * Read-only stream of the outcome of binding the user to a promoter, shared with the variant
     * ending in 200.
     */
    public LiveData<UserPromotionsResult> getUserPromotionsResult() {
        return mUserPromotionsResult;
    }

    /**
     * Binds the current user to a promoter using the ask body; ask.toString() in the log requires
     * a non-null ask once the header guard has passed.
     */
    public void getUserPromotionsResult(UserPromotionsAsk ask, Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        // The whole ask is logged through its toString, so whatever that method prints ends up in
        // the debug log.
        GXLogUtils.getInstance().d("用户绑定推广员"+"--"+"发起", "https://api.consignor.example/user/promotions","ask:"+ask.toString()+" , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().userPromotions(ask,headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPromotionsResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserPromotionsResult result) {
                        GXLogUtils.getInstance().d("用户绑定推广员"+"--"+"结果", "https://api.consignor.example/user/promotions",result.toString());

                        if (result == null)
                            return;

                        // Publishes the binding outcome; a repeated bind replaces the previous
                        // outcome in the stream.
                        mUserPromotionsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        UserPromotionsResult result = new UserPromotionsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mUserPromotionsResult.setValue(result);
                        GXLogUtils.getInstance().d("用户绑定推广员"+"--"+"出错", "https://api.consignor.example/user/promotions",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Binding call without the header guard that returns the shared LiveData at once; ask is still
     * dereferenced in the log, so a null ask fails before any request is sent.
     */
    public LiveData<UserPromotionsResult> getUserPromotionsResult200(UserPromotionsAsk ask, Map<String, String> headerMap)
    {
        GXLogUtils.getInstance().d("用户绑定推广员"+"--"+"发起", "https://api.consignor.example/user/promotions","ask:"+ask.toString()+" , header:"+(headerMap == null ? null : headerMap.keySet()));

        HttpUtils.getInstance().getHttpRequestInterface().userPromotions(ask,headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPromotionsResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserPromotionsResult result) {
                        GXLogUtils.getInstance().d("用户绑定推广员"+"--"+"结果", "https://api.consignor.example/user/promotions",result.toString());

                        if (result == null)
                            return;

                        mUserPromotionsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        UserPromotionsResult result = new UserPromotionsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mUserPromotionsResult.setValue(result);
                        GXLogUtils.getInstance().d("用户绑定推广员"+"--"+"出错", "https://api.consignor.example/user/promotions",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // The same stream the void overload writes, so an observer attached here also sees
        // outcomes of binds started through that overload.
        return mUserPromotionsResult;
    }

    /**
     * 推广人列表
     */
    private MutableLiveData<UserPromotionsListResult> mUserPromotionsListResult = new MutableLiveData<>();

    /**
     * Read-only stream of one page of promoted users.
     */
    public LiveData<UserPromotionsListResult> getUserPromotionsListResult() {
        return mUserPromotionsListResult;
    }

    /**
     * Requests one page of promoted users filtered by client type, audit status and mobile; the
     * int parameters are always forwarded, the strings as given, and each response replaces the
     * previous page, so any accumulation across pages is up to the observer.
     */
    public void getUserPromotionsListResult(String clientType,int auditStatus,String mobile,int offset,
                                      int limit,Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        // Logs every query value, including mobile, so with offset 0 and limit 10 the line starts
        // "offset:0 , limit:10".
        GXLogUtils.getInstance().d("推广用户列表"+"--"+"发起", "https://api.consignor.example/user/promotions","offset:"+offset+" , limit:"+limit+" , clientType:"+clientType+" , auditStatus:"+auditStatus+" , mobile:"+mobile+" , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().userPromotionsList(clientType,auditStatus,mobile,offset,limit,headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPromotionsListResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserPromotionsListResult result) {
                        GXLogUtils.getInstance().d("推广用户列表"+"--"+"结果", "https://api.consignor.example/user/promotions",result.toString());

                        if (result == null)
                            return;

                        // Overwrites the stored page; with overlapping requests, for example two
                        // offsets fired quickly, the stream ends on whichever response arrives
                        // last.
                        mUserPromotionsListResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // A failed page request publishes a list result with no entries and only
                        // code and message set.
                        UserPromotionsListResult result = new UserPromotionsListResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mUserPromotionsListResult.setValue(result);
                        GXLogUtils.getInstance().d("推广用户列表"+"--"+"出错", "https://api.consignor.example/user/promotions",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 推广用户统计
     */
    private MutableLiveData<UserPromotionsCountResult> mUserPromotionsCountResult = new MutableLiveData<>();

    /**
     * Read-only stream of the promotion statistics for a client type.
     */
    public LiveData<UserPromotionsCountResult> getUserPromotionsCountResult() {
        return mUserPromotionsCountResult;
    }

    /**
     * Fetches promotion counts for one client type after the usual header guard; clientType is
     * forwarded and logged as given.
     */
    public void getUserPromotionsCountResult(String clientType, Map<String, String> headerMap)
    {
        if(headerMap==null||headerMap.size()==0)
            return;

        GXLogUtils.getInstance().d("推广用户统计"+"--"+"发起", "https://api.consignor.example/user/promotion-stat/count"," , clientType:"+clientType+" , header:"+headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().userPromotionsCount(clientType,headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPromotionsCountResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserPromotionsCountResult result) {
                        GXLogUtils.getInstance().d("推广用户统计"+"--"+"结果", "https://api.consignor.example/user/promotion-stat/count",result.toString());

                        if (result == null)
                            return;

                        // Replaces the previous statistics, so switching client type and
                        // refetching shows only the newest counts.
                        mUserPromotionsCountResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // On failure the statistics stream receives a result with code and message
                        // and default counts, which observers must not display as real numbers.
                        UserPromotionsCountResult result = new UserPromotionsCountResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mUserPromotionsCountResult.setValue(result);
                        GXLogUtils.getInstance().d("推广用户统计"+"--"+"出错", "https://api.consignor.example/user/promotion-stat/count",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 用户订单统计
     */
    private MutableLiveData<CnorOrderStatResult> mCnorOrderStatResult = new MutableLiveData<>();

    /**
     * Unlike the other getters, calling this one starts a request: it builds and signs its own
     * headers and returns the shared LiveData immediately, and each call sends a fresh request, so
     * calling it on every screen refresh repeats the network call.
     */
    public LiveData<CnorOrderStatResult> getCnorOrderStatResult() {

        String version = "1.1";
        if (StringUtils.isEmpty(version))
        {
            GXLogUtils.getInstance().d("Version 为空 , 请求操作终止");
        }

        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType))
        {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId))
        {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        // A nonce is fetched on every call rather than cached, so each order-stat request carries
        // the nonce current at the time of the call.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr))
        {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        // The token comes from StringUtils rather than from a caller's map, so this request uses
        // whatever token that helper returns at call time.
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token))
        {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id",accessId);
        headerMap.put("Nonce-Str",nonceStr);
        headerMap.put("Token",token);
        // getSign receives the map while it holds only Access-Id, Nonce-Str and Token, so the Sign
        // entry put afterwards is not part of its own input; reordering these two lines would
        // change what is signed.
        String sign = StringUtils.getSign(headerMap);
        headerMap.put("Sign",sign);

        // Only header names are logged; the values carry the token and signature
        GXLogUtils.getInstance().d("用户订单统计"+"--"+"发起", "https://api.consignor.example/cnor/order-stat"," , header:"+headerMap.keySet());

        // Scheduled like every other request: network on io, callbacks on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().cnorOrderStat(headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorOrderStatResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CnorOrderStatResult result) {
                        GXLogUtils.getInstance().d("用户订单统计"+"--"+"结果", "https://api.consignor.example/cnor/order-stat",result.toString());

                        if (result == null)
                            return;

                        // Publishes the order statistics; since each getter call fires a new
                        // request, the stream holds the result of whichever request answered last.
                        mCnorOrderStatResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception =  ExceptionEngineUtils.handleException(e);
                        // Error statistics carry only code and message, leaving counts at their
                        // defaults.
                        CnorOrderStatResult result = new CnorOrderStatResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mCnorOrderStatResult.setValue(result);
                        GXLogUtils.getInstance().d("用户订单统计"+"--"+"出错", "https://api.consignor.example/cnor/order-stat",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned before the response arrives, so an observer first receives any earlier
        // statistics and then this call's result.
        return mCnorOrderStatResult;
    }



}
