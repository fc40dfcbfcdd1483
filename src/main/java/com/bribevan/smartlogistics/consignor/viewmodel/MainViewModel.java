/*
 * Runs the consignor-side backend requests and publishes each outcome in a LiveData field that
 * screens observe. Some methods take ready-made headers from the caller. Others build the headers
 * themselves: Access-Id, a nonce and the token from StringUtils, plus the request's own parameters
 * so they are covered by the signature. They then add the Sign computed by StringUtils.getSign and
 * strip the parameter keys before sending. Each request runs on the RxJava IO scheduler and is
 * observed on the main thread. The inline observers write a success into the method's LiveData, or
 * turn a failure into a result object carrying a code and message. Several methods write the same
 * LiveData, so observers see whichever response lands last.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.bean.CrirPalletsListResult;
import com.bribevan.smartlogistics.consignor.bean.InviteRegAwardResult;
import com.bribevan.smartlogistics.consignor.bean.JoinActivitesResult;
import com.bribevan.smartlogistics.consignor.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCostResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.bean.SluicesResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Request methods that return a LiveData return it at once, before any response, so callers
 * observe it rather than read its current value; calling such a method again sends a new request
 * but hands back the same object.
 */
@SuppressWarnings("all")
public class MainViewModel extends BaseViewModel {

    /**
     * Created by getProfileResult2(Activity, ...) and replaced on each of its calls.
     */
    private Observer<ProfileResult> observerProfileResult;

    /**
     * Exposed only as read-only LiveData through getMessage(), so code outside this class can
     * observe it but not set it.
     */
    private MutableLiveData<String> mMessage = new MutableLiveData<>();
    //用户资料结果对象
    private MutableLiveData<ProfileResult> mProfileResult = new MutableLiveData<>();
    //运费计算结果对象
    private MutableLiveData<OrdersCostResult> mOrdersCostResult = new MutableLiveData<>();
    //广告信息
    private MutableLiveData<AdPutsResult> mAdPutsResult = new MutableLiveData<>();
    /**
     * Holds the whole Retrofit Response from getAdPutsResult2, not just its body, so observers can
     * reach the HTTP status and headers; it gets a value only from that method's success path.
     */
    private MutableLiveData<Response<AdPutsResult>> mAdPutsResult2 = new MutableLiveData<>();
    //货盘列表
    private MutableLiveData<CrirPalletsListResult> mCrirPalletsListResult = new MutableLiveData<>();
    //广告信息
    private MutableLiveData<AdPutsResult> mAdPutsResultActivity = new MutableLiveData<>();
    //注册奖励信息
    private MutableLiveData<InviteRegAwardResult> mInviteRegAwardResult = new MutableLiveData<>();
    //用户参与活动信息
    private MutableLiveData<JoinActivitesResult> mJoinActivitesResult = new MutableLiveData<>();
    //获取小程序配置信息
    private MutableLiveData<MpMpTypeesResult> mMpMpTypeesResult = new MutableLiveData<>();
    //水闸列表
    private MutableLiveData<SluicesResult> mSluicesResult = new MutableLiveData<>();

    /**
     * 日志用的 Headers 副本, Token 已隐藏
     */
    private static Map<String, String> headersForLog(Map<String, String> headers) {
        // A null map is passed through as null, so the log line reads "headers:null" instead of
        // throwing.
        if (headers == null) {
            return null;
        }
        // Masking works on a copy so the map that is actually sent keeps the real token; only the
        // logged map is changed.
        Map<String, String> copy = new HashMap<>(headers);
        // Only a key spelled exactly "Token" is masked, case included; for example {Access-Id=x,
        // Token=abc123, Sign=s} logs as {Access-Id=x, Token=***, Sign=s}, with Sign and every
        // other key printed as is.
        if (copy.containsKey("Token")) {
            copy.put("Token", "***");
        }
        return copy;
    }

    /**
     * 提示信息
     *
     * @return String
     */
    public LiveData<String> getMessage() {
        // Handed out as LiveData rather than MutableLiveData so callers cannot push values into
        // it.
        return mMessage;
    }

    /**
     * 获取用户资料结果对象
     *
     * @return ProfileResult对象
     */
    public LiveData<ProfileResult> getProfileResult() {
        // Four methods request the profile into mProfileResult (getProfileResult,
        // getProfileResult200 and both getProfileResult2 overloads), so this value is from
        // whichever of them responded last.
        return mProfileResult;
    }

    /**
     * 获取运费计算结果对象
     *
     * @return OrdersCostResult对象
     */
    public LiveData<OrdersCostResult> getOrdersCostResult() {
        // Filled by both getOrdersCostResult and getOrdersCostResult2, which call different
        // endpoint methods but publish here.
        return mOrdersCostResult;
    }

    /**
     * 获取广告信息结果对象
     *
     * @return AdPutsResult对象
     */
    public LiveData<AdPutsResult> getAdPutsResult() {
        // Filled by getAdPutsResult and getAdPutsResult20; getAdPutsResultActivity writes a
        // separate field.
        return mAdPutsResult;
    }

    /**
     * 获取广告信息结果对象
     *
     * @return AdPutsResult对象
     */
    public LiveData<AdPutsResult> getAdPutsResultActivity() {
        // Filled only by getAdPutsResultActivity, so its ad result and the one in mAdPutsResult do
        // not overwrite each other.
        return mAdPutsResultActivity;
    }

    /**
     * 获取广告信息结果对象
     *
     * @return Response<AdPutsResult>对象
     */
    public LiveData<Response<AdPutsResult>> getAdPutsResult2() {
        // After a failed getAdPutsResult2 call this keeps its previous value, because that
        // method's error path only logs.
        return mAdPutsResult2;
    }

    /**
     * 获取水闸列表
     *
     * @return SluicesResult对象
     */
    public LiveData<SluicesResult> getSluicesResult(int offset, int limit) {

        //Headers 开始
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            // Every early exit here returns the LiveData without setting a value, so observers get
            // no emission and the skipped request shows up only in the log.
            return mSluicesResult;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return mSluicesResult;
        }
        // A fresh nonce is taken per call; an empty nonce or token stops the method before any
        // header is signed or any request is sent.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return mSluicesResult;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return mSluicesResult;
        }
        // The map doubles as signing input: besides the three auth headers it gets offset and
        // limit as strings, e.g. offset 0 and limit 20 become "0" and "20".
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);
        headers.put("offset", offset+"");
        headers.put("limit", limit+"");
        //Sign 开始
        String sign = StringUtils.getSign(headers);
        // Sign is put in after getSign has run, so the signature covers the other five entries but
        // not itself.
        headers.put("Sign", sign);
        //Sign 结束
        //Headers 结束

        //本地请求信息记录
        headers.remove("offset");
        // offset and limit are removed after signing because they are handed to sluices() as
        // separate arguments; the headers that go out still carry a Sign computed with them
        // included.
        headers.remove("limit");
        // The parameters are printed separately because they were just removed from the map; the
        // map itself goes through headersForLog so the token is masked.
        GXLogUtils.getInstance().d("水闸列表" + "--发起", "https://api.freight.example/cfg/sluices", "offset:" + offset + " , limit:" + limit + " , headers:" + headersForLog(headers));

        // subscribeOn(io) moves the network call off the main thread; observeOn(mainThread) is
        // needed because LiveData.setValue may only be called on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().sluices(offset, limit, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<SluicesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SluicesResult sluicesResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("水闸列表" + "--结果", "https://api.freight.example/cfg/sluices", sluicesResult.toString());
                        if (sluicesResult == null) {
                            return;
                        }
                        // setValue notifies observers that are active right away; an observer
                        // whose lifecycle is not yet started receives this value when it becomes
                        // active.
                        mSluicesResult.setValue(sluicesResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ExceptionEngineUtils maps the Throwable, whatever its kind, to the code
                        // and message used below.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // Failures are published on the same LiveData as successes, as a new
                        // result holding only code and message, so observers tell them apart by
                        // the code instead of a separate error channel.
                        SluicesResult sluicesResult = new SluicesResult();
                        sluicesResult.setCode(apiException.code);
                        sluicesResult.setMessage(apiException.message);
                        mSluicesResult.setValue(sluicesResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("水闸列表" + "--出错", "https://api.freight.example/cfg/sluices", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    // Nothing to do on completion because onNext has already published the single
                    // result.
                    @Override
                    public void onComplete() {
                    }
                });
        // Returned right away while the request is still running; the response arrives later
        // through observers.
        return mSluicesResult;
    }

    /**
     * 获取用户资料
     *
     * @param headers Headers
     */
    public void getProfileResult(Map<String, String> headers) {
        // A null or empty header map means nothing is logged, sent or published; the caller is
        // expected to supply the signed headers.
        if (headers == null || headers.size() == 0) {
            return;
        }

        //本地请求信息记录
        GXLogUtils.getInstance().d("获取用户资料" + "--发起", "https://api.freight.example/user/profile/consignor", "headers:" + headersForLog(headers));

        // The caller's map is sent as given; this method adds no nonce, token or Sign of its own.
        HttpUtils.getInstance().getHttpRequestInterface().profile(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ProfileResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileResult profileResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取用户资料" + "--结果", "https://api.freight.example/user/profile/consignor", profileResult.toString());
                        if (profileResult == null) {
                            return;
                        }
                        // Writes the profile that the other three profile methods also target,
                        // replacing whatever they stored.
                        mProfileResult.setValue(profileResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // A blank ProfileResult carrying only the mapped code and message stands
                        // for the failure.
                        ProfileResult profileResult = new ProfileResult();
                        profileResult.setCode(apiException.code);
                        profileResult.setMessage(apiException.message);
                        mProfileResult.setValue(profileResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取用户资料" + "--出错", "https://api.freight.example/user/profile/consignor", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取用户资料
     *
     * @param headers Headers
     */
    public LiveData<ProfileResult> getProfileResult200(Map<String, String> headers) {

        //本地请求信息记录
        GXLogUtils.getInstance().d("获取用户资料" + "--发起", "https://api.freight.example/user/profile/consignor", "headers:" + headersForLog(headers));

        // Unlike getProfileResult there is no emptiness check here, so a null or empty map goes
        // straight to profile().
        HttpUtils.getInstance().getHttpRequestInterface().profile(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ProfileResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileResult profileResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取用户资料" + "--结果", "https://api.freight.example/user/profile/consignor", profileResult.toString());
                        if (profileResult == null) {
                            return;
                        }
                        // Same target as the other profile methods, so observers of the returned
                        // LiveData may also see results started by those calls.
                        mProfileResult.setValue(profileResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ProfileResult profileResult = new ProfileResult();
                        profileResult.setCode(apiException.code);
                        profileResult.setMessage(apiException.message);
                        mProfileResult.setValue(profileResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取用户资料" + "--出错", "https://api.freight.example/user/profile/consignor", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned before the response; the same object getProfileResult() exposes.
        return mProfileResult;
    }

    /**
     * 获取用户资料
     */
    public MutableLiveData<ProfileResult> getProfileResult2() {
        //----------------------------Headers 开始----------------------------
        Map<String, String> headers = new HashMap<>(2);
        // Headers are built without the empty checks used in getSluicesResult, so an empty nonce
        // or token is still signed and sent.
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", StringUtils.getNonceStr());
        headers.put("Token", StringUtils.getToken());
        //Sign 开始
        String sign = StringUtils.getSign(headers);
        // Sign is added last so it is computed over Access-Id, Nonce-Str and Token only.
        headers.put("Sign", sign);
        //Sign 结束
        //----------------------------Headers 结束----------------------------

        //本地请求信息记录
        GXLogUtils.getInstance().d("获取用户资料" + "--发起", "https://api.freight.example/user/profile/consignor", "headers:" + headersForLog(headers));

        // Result handling is handed to ObserverBase, which is given the target LiveData, the
        // ProfileResult class, the log label and the URL in place of an inline observer.
        HttpUtils.getInstance().getHttpRequestInterface().profile(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mProfileResult, ProfileResult.class, "获取用户资料", "https://api.freight.example/user/profile/consignor"));
        // Returned as MutableLiveData, so unlike the other getters this one lets the caller set
        // values itself.
        return mProfileResult;
    }

    /**
     * 获取用户资料
     */
    public void getProfileResult2(Activity activity, LifecycleOwner lifecycleOwner, ObserverResponseBase.OnChangedListener<ProfileResult> onChangedListener) {

        //----------------------------Headers 开始----------------------------
        Map<String, String> headers = new HashMap<>(2);
        // Same header construction as getProfileResult2(): three auth entries, then Sign over
        // them, with no empty checks.
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", StringUtils.getNonceStr());
        headers.put("Token", StringUtils.getToken());
        //Sign 开始
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);
        //Sign 结束
        //----------------------------Headers 结束----------------------------

        //本地请求信息记录
        GXLogUtils.getInstance().d("获取用户资料" + "--发起", "https://api.freight.example/user/profile/consignor", " , header:" + headersForLog(headers));

        // The request is started before the listener below is attached; both end up on
        // mProfileResult.
        HttpUtils.getInstance().getHttpRequestInterface().profile(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mProfileResult, ProfileResult.class, "获取用户资料", "https://api.freight.example/user/profile/consignor"));
        // The previous observer is detached and a new one is built from this call's activity and
        // listener, so each call binds the observer to its own lifecycle.
        if (observerProfileResult != null) {
            mProfileResult.removeObserver(observerProfileResult);
        }
        // mProfileResult keeps its last value, so once lifecycleOwner is started the new observer
        // first receives any earlier profile result, and then this call's response, which can
        // invoke the listener twice.
        observerProfileResult = new ObserverResponseBase<>(activity, onChangedListener);
        // One observer can be bound to only one lifecycle, which is why a fresh one is used here.
        mProfileResult.observe(lifecycleOwner, observerProfileResult);
    }

    /**
     * 运费计算
     *
     * @param originId      发货地ID
     * @param targetId      收货地ID
     * @param cargoWeightId 货物重量ID
     * @param cargoMinWeight   货物重量最小值
     * @param cargoMaxWeight   货物重量最大值
     * @param freightPer    每吨运费
     * @param headers       Headers
     */
    public void getOrdersCostResult(String originId, String targetId, Long cargoWeightId, Double cargoMinWeight, Double cargoMaxWeight, Double freightPer, Map<String, String> headers) {
        // Returns silently on null or empty headers: no log, no request and no value for
        // observers.
        if (headers == null || headers.size() == 0) {
            return;
        }

        //本地请求信息记录
        GXLogUtils.getInstance().d("订单运费计算" + "--发起", "https://api.freight.example/cnor/freight/calculation", " , originId:" + originId + " , targetId:" + targetId + " , cargoWeightId:" + cargoWeightId + " , cargoMinWeight:" + cargoMinWeight + " , cargoMaxWeight:" + cargoMaxWeight + " , freightPerTon:" + freightPer + " , headers:" + headersForLog(headers));

        // This variant sends a minimum and maximum weight and a per-ton freight as Double, along
        // with the Long weight id and the two place ids.
        HttpUtils.getInstance().getHttpRequestInterface().ordersCost(originId, targetId, cargoWeightId, cargoMinWeight, cargoMaxWeight, freightPer, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<OrdersCostResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersCostResult ordersCostResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("订单运费计算" + "--结果", "https://api.freight.example/cnor/freight/calculation", ordersCostResult.toString());
                        if (ordersCostResult == null) {
                            return;
                        }
                        // Shared with getOrdersCostResult2, so the last cost response of either
                        // method is what observers hold.
                        mOrdersCostResult.setValue(ordersCostResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The failure is reported as an OrdersCostResult with only code and
                        // message set.
                        OrdersCostResult ordersCostResult = new OrdersCostResult();
                        ordersCostResult.setCode(apiException.code);
                        ordersCostResult.setMessage(apiException.message);
                        mOrdersCostResult.setValue(ordersCostResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("订单运费计算" + "--出错", "https://api.freight.example/cnor/freight/calculation", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 运费计算
     *
     * @param originId      发货地ID
     * @param targetId      收货地ID
     * @param cargoWeight   货物重量
     * @param cargoWeightId 货物重量ID
     * @param freightPerTon 每吨运费
     * @param headers       Headers
     */
    public void getOrdersCostResult2(String originId, String targetId, Double cargoWeight, Long cargoWeightId, String freightPerTon, Map<String, String> headers) {
        // Same empty-headers guard as getOrdersCostResult.
        if (headers == null || headers.size() == 0) {
            return;
        }

        //本地请求信息记录
        GXLogUtils.getInstance().d("订单运费计算" + "--发起", "https://api.freight.example/cnor/freight/calculation", " , originId:" + originId + " , targetId:" + targetId + " , weight:" + cargoWeight + " , cargoWeightId:" + cargoWeightId + " , freightPerTon:" + freightPerTon + " , headers:" + headersForLog(headers));

        // ordersCost2 takes a single weight and the per-ton freight as a String, unlike
        // ordersCost; both log under the same label and URL, so log lines alone do not show which
        // method ran.
        HttpUtils.getInstance().getHttpRequestInterface().ordersCost2(originId, targetId, cargoWeight, cargoWeightId, freightPerTon, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<OrdersCostResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersCostResult ordersCostResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("订单运费计算" + "--结果", "https://api.freight.example/cnor/freight/calculation", ordersCostResult.toString());
                        if (ordersCostResult == null) {
                            return;
                        }
                        // Writes mOrdersCostResult, the same field getOrdersCostResult fills.
                        mOrdersCostResult.setValue(ordersCostResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The error result has the same shape as the one from getOrdersCostResult.
                        OrdersCostResult ordersCostResult = new OrdersCostResult();
                        ordersCostResult.setCode(apiException.code);
                        ordersCostResult.setMessage(apiException.message);
                        mOrdersCostResult.setValue(ordersCostResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("订单运费计算" + "--出错", "https://api.freight.example/cnor/freight/calculation", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取广告信息
     *
     * @param clientType 客户端类型
     * @param appType    广告位适配的用户端类型
     * @param slotType   广告位类型
     * @param headers    Headers
     */
    public void getAdPutsResultActivity(String clientType, String appType, String slotType, Map<String, String> headers) {
        // Nothing is sent when headers are null or empty.
        if (headers == null || headers.size() == 0) {
            return;
        }

        //本地请求信息记录
        GXLogUtils.getInstance().d("获取广告信息" + "--发起", "https://api.freight.example/cfg/ad-puts", " , clientType:" + clientType + " , appType:" + appType + " , slotType:" + slotType + " , headers:" + headersForLog(headers));

        // Same adPuts() call as getAdPutsResult; only the LiveData written below differs.
        HttpUtils.getInstance().getHttpRequestInterface().adPuts(clientType, appType, slotType, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AdPutsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdPutsResult adPutsResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取广告信息" + "--结果", "https://api.freight.example/cfg/ad-puts", adPutsResult.toString());
                        if (adPutsResult == null) {
                            return;
                        }
                        // Goes to mAdPutsResultActivity so this screen's ads stay separate from
                        // those in mAdPutsResult.
                        mAdPutsResultActivity.setValue(adPutsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // Failure is published as an AdPutsResult holding the mapped code and
                        // message.
                        AdPutsResult adPutsResult = new AdPutsResult();
                        adPutsResult.setCode(apiException.code);
                        adPutsResult.setMessage(apiException.message);
                        mAdPutsResultActivity.setValue(adPutsResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取广告信息" + "--出错", "https://api.freight.example/cfg/ad-puts", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取广告信息
     *
     * @param clientType 客户端类型
     * @param appType    广告位适配的用户端类型
     * @param slotType   广告位类型
     * @param headers    Headers
     */
    public void getAdPutsResult(String clientType, String appType, String slotType, Map<String, String> headers) {
        // Nothing is sent when headers are null or empty.
        if (headers == null || headers.size() == 0) {
            return;
        }

        //本地请求信息记录
        GXLogUtils.getInstance().d("获取广告信息" + "--发起", "https://api.freight.example/cfg/ad-puts", " , clientType:" + clientType + " , appType:" + appType + " , slotType:" + slotType + " , headers:" + headersForLog(headers));

        HttpUtils.getInstance().getHttpRequestInterface().adPuts(clientType, appType, slotType, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AdPutsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdPutsResult adPutsResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取广告信息" + "--结果", "https://api.freight.example/cfg/ad-puts", adPutsResult.toString());
                        if (adPutsResult == null) {
                            return;
                        }
                        // Shared with getAdPutsResult20, so the later of the two responses wins.
                        mAdPutsResult.setValue(adPutsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The error result goes to mAdPutsResult just like a success.
                        AdPutsResult adPutsResult = new AdPutsResult();
                        adPutsResult.setCode(apiException.code);
                        adPutsResult.setMessage(apiException.message);
                        mAdPutsResult.setValue(adPutsResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取广告信息" + "--出错", "https://api.freight.example/cfg/ad-puts", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取广告信息
     *
     * @param clientType 客户端类型
     * @param appType    广告位适配的用户端类型
     * @param slotType   广告位类型
     * @param headers    Headers
     */
    public LiveData<AdPutsResult> getAdPutsResult20(String clientType, String appType, String slotType, Map<String, String> headers) {

        //本地请求信息记录
        GXLogUtils.getInstance().d("获取广告信息" + "--发起", "https://api.freight.example/cfg/ad-puts", " , clientType:" + clientType + " , appType:" + appType + " , slotType:" + slotType + " , headers:" + headersForLog(headers));

        // No header check here, so null or empty headers reach adPuts() as given.
        HttpUtils.getInstance().getHttpRequestInterface().adPuts(clientType, appType, slotType, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AdPutsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AdPutsResult adPutsResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取广告信息" + "--结果", "https://api.freight.example/cfg/ad-puts", adPutsResult.toString());
                        if (adPutsResult == null) {
                            return;
                        }
                        // Same field as getAdPutsResult, so this returned LiveData also reflects
                        // that method's responses.
                        mAdPutsResult.setValue(adPutsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        AdPutsResult adPutsResult = new AdPutsResult();
                        adPutsResult.setCode(apiException.code);
                        adPutsResult.setMessage(apiException.message);
                        mAdPutsResult.setValue(adPutsResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取广告信息" + "--出错", "https://api.freight.example/cfg/ad-puts", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned before the response arrives; the same object getAdPutsResult() hands out.
        return mAdPutsResult;
    }

    /**
     * 获取广告信息
     *
     * @param clientType 客户端类型
     * @param appType    广告位适配的用户端类型
     * @param slotType   广告位类型
     * @param headers    Headers
     */
    public void getAdPutsResult2(String clientType, String appType, String slotType, Map<String, String> headers) {
        // Nothing is sent when headers are null or empty.
        if (headers == null || headers.size() == 0) {
            return;
        }

        //本地请求信息记录
        GXLogUtils.getInstance().d("获取广告信息" + "--发起", "https://api.freight.example/cfg/ad-puts", " , clientType:" + clientType + " , appType:" + appType + " , slotType:" + slotType + " , headers:" + headersForLog(headers));

        // adPuts2 emits the whole Retrofit Response, so observers must check its status and body
        // themselves.
        HttpUtils.getInstance().getHttpRequestInterface().adPuts2(clientType, appType, slotType, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Response<AdPutsResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<AdPutsResult> response) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取广告信息" + "--结果", "https://api.freight.example/cfg/ad-puts", response.toString());
                        if (response == null) {
                            return;
                        }
                        // The Response object is stored as is, not unwrapped to its body.
                        mAdPutsResult2.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the exception is mapped only for the log line; nothing is
                        // published, so observers of mAdPutsResult2 receive no emission.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取广告信息" + "--出错", "https://api.freight.example/cfg/ad-puts", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取货盘列表结果对象
     *
     * @return CrirPalletsListResult对象
     */
    public LiveData<CrirPalletsListResult> getCrirPalletsListResult() {
        // Filled by both pallet-list request methods.
        return mCrirPalletsListResult;
    }

    /**
     * 获取货盘列表
     *
     * @param offset        offset
     * @param limit         limit
     * @param rcmd          rcmd
     * @param sort          sort
     * @param regionId      regionId
     * @param cargoCatgId   cargoCatgId
     * @param cargoWeightId cargoWeightId
     */
    public void getCrirPalletsListResult(Integer offset, Integer limit, Integer rcmd, String sort, Long regionId, Long cargoCatgId, Long cargoWeightId) {
        //Headers 开始
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // Token is checked before the nonce here; either being empty stops the method with only a
        // log entry.
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // Auth headers and query parameters share one map so the signature covers both.
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);
        // String concatenation turns a null Integer into the text "null", so a null offset, limit
        // or rcmd is signed as "null"; e.g. offset null and limit 10 give "null" and "10".
        headers.put("offset", offset + "");
        headers.put("limit", limit + "");
        headers.put("rcmd", rcmd + "");
        // sort is a String; a null sort likewise becomes "null" in the signing input.
        headers.put("sort", sort + "");
        //可选开始
        if (regionId != null) {
            // The three filters are added only when non-null, so a null filter is left out of the
            // signature instead of being signed as "null".
            headers.put("regionId", regionId + "");
        }
        if (cargoCatgId != null) {
            headers.put("cargoCatgId", cargoCatgId + "");
        }
        if (cargoWeightId != null) {
            headers.put("cargoWeightId", cargoWeightId + "");
        }
        //可选结束
        //Sign 开始
        String sign = StringUtils.getSign(headers);
        // Sign is computed over the auth headers, the four fixed parameters and whichever filters
        // are present.
        headers.put("Sign", sign);
        //Sign 结束
        //Headers 结束

        //本地请求信息记录
        headers.remove("offset");
        // All parameter keys are removed whether or not they were added; removing an absent key
        // from a HashMap does nothing.
        headers.remove("limit");
        headers.remove("rcmd");
        headers.remove("sort");
        headers.remove("regionId");
        headers.remove("cargoCatgId");
        headers.remove("cargoWeightId");
        // Parameters are logged from the arguments, nulls included, because they are no longer in
        // the map.
        GXLogUtils.getInstance().d("货盘列表" + "--发起", "https://api.freight.example/crir/pallets", "offset:" + offset + "， limit:" + limit + "， rcmd:" + rcmd + "， sort:" + sort + "， regionId:" + regionId + "， cargoCatgId:" + cargoCatgId + "， cargoWeightId:" + cargoWeightId + " , header:" + headersForLog(headers));

        // The parameters, nulls included, go to crirPalletsList() as arguments, next to the
        // stripped, signed headers.
        HttpUtils.getInstance().getHttpRequestInterface().crirPalletsList(offset, limit, rcmd, sort, regionId, cargoCatgId, cargoWeightId, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CrirPalletsListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CrirPalletsListResult crirPalletsListResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("货盘列表" + "--结果", "https://api.freight.example/crir/pallets", crirPalletsListResult.toString());
                        if (crirPalletsListResult == null) {
                            return;
                        }
                        // Shared with getCrirPalletsListResult2, so the last list response from
                        // either method is what observers see.
                        mCrirPalletsListResult.setValue(crirPalletsListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The failure becomes a CrirPalletsListResult holding only code and
                        // message.
                        CrirPalletsListResult crirPalletsListResult = new CrirPalletsListResult();
                        crirPalletsListResult.setCode(apiException.code);
                        crirPalletsListResult.setMessage(apiException.message);
                        mCrirPalletsListResult.setValue(crirPalletsListResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("货盘列表" + "--出错", "https://api.freight.example/crir/pallets", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取货盘列表
     *
     * @return CrirPalletsListResult对象
     */
    public LiveData<CrirPalletsListResult> getCrirPalletsListResult2(Integer offset, Integer limit, Integer rcmd, String sort, Long regionId, Long cargoCatgId, Long cargoWeightId) {
        //Headers 开始
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            // Early exits here return the LiveData, not null, so callers can observe it even when
            // no request was sent.
            return mCrirPalletsListResult;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return mCrirPalletsListResult;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return mCrirPalletsListResult;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return mCrirPalletsListResult;
        }
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);
        headers.put("offset", offset + "");
        headers.put("limit", limit + "");
        headers.put("rcmd", rcmd + "");
        // Same signing input as getCrirPalletsListResult, including "null" text for null fixed
        // parameters.
        headers.put("sort", sort + "");
        //可选开始
        if (regionId != null) {
            headers.put("regionId", regionId + "");
        }
        if (cargoCatgId != null) {
            headers.put("cargoCatgId", cargoCatgId + "");
        }
        if (cargoWeightId != null) {
            // Optional filters join the signing input only when non-null.
            headers.put("cargoWeightId", cargoWeightId + "");
        }
        //可选结束
        //Sign 开始
        String sign = StringUtils.getSign(headers);
        // The signature covers every entry added above; the next step strips all parameter keys
        // again.
        headers.put("Sign", sign);
        //Sign 结束
        //Headers 结束

        //本地请求信息记录
        headers.remove("offset");
        headers.remove("limit");
        headers.remove("rcmd");
        headers.remove("sort");
        headers.remove("regionId");
        headers.remove("cargoCatgId");
        // Removing the optional keys is harmless when they were never added.
        headers.remove("cargoWeightId");
        GXLogUtils.getInstance().d("货盘列表" + "--发起", "https://api.freight.example/crir/pallets", "offset:" + offset + "， limit:" + limit + "， rcmd:" + rcmd + "， sort:" + sort + "， regionId:" + regionId + "， cargoCatgId:" + cargoCatgId + "， cargoWeightId:" + cargoWeightId + " , header:" + headersForLog(headers));

        // Same request and parameters as getCrirPalletsListResult; only the return type differs.
        HttpUtils.getInstance().getHttpRequestInterface().crirPalletsList(offset, limit, rcmd, sort, regionId, cargoCatgId, cargoWeightId, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CrirPalletsListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CrirPalletsListResult crirPalletsListResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("货盘列表" + "--结果", "https://api.freight.example/crir/pallets", crirPalletsListResult.toString());
                        if (crirPalletsListResult == null) {
                            return;
                        }
                        // Writes the field both pallet methods share.
                        mCrirPalletsListResult.setValue(crirPalletsListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The failure is reported as a CrirPalletsListResult with only code and
                        // message set.
                        CrirPalletsListResult crirPalletsListResult = new CrirPalletsListResult();
                        crirPalletsListResult.setCode(apiException.code);
                        crirPalletsListResult.setMessage(apiException.message);
                        mCrirPalletsListResult.setValue(crirPalletsListResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("货盘列表" + "--出错", "https://api.freight.example/crir/pallets", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned before the response; the same object getCrirPalletsListResult() exposes.
        return mCrirPalletsListResult;
    }

    /**
     * 获取注册奖励信息结果对象
     *
     * @return InviteRegAwardResult对象
     */
    public LiveData<InviteRegAwardResult> getInviteRegAwardResult() {
        // Filled by both invite-award request methods.
        return mInviteRegAwardResult;
    }

    /**
     * 获取注册奖励信息
     *
     * @param headers Headers
     */
    public void getInviteRegAwardResult(Map<String, String> headers) {
        // Nothing is sent when headers are null or empty.
        if (headers == null || headers.size() == 0) {
            return;
        }

        //本地请求信息记录
        GXLogUtils.getInstance().d("注册奖励信息" + "--发起", "https://api.freight.example/cnor/invite/reg-award", " , headers:" + headersForLog(headers));


        // The caller's headers are sent without additions; this method does no signing of its own.
        HttpUtils.getInstance().getHttpRequestInterface().inviteRegAward(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<InviteRegAwardResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InviteRegAwardResult inviteRegAwardResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("注册奖励信息" + "--结果", "https://api.freight.example/cnor/invite/reg-award", inviteRegAwardResult.toString());
                        if (inviteRegAwardResult == null) {
                            return;
                        }
                        // Shared with getInviteRegAwardResult200.
                        mInviteRegAwardResult.setValue(inviteRegAwardResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The failure arrives as an InviteRegAwardResult carrying code and
                        // message.
                        InviteRegAwardResult inviteRegAwardResult = new InviteRegAwardResult();
                        inviteRegAwardResult.setCode(apiException.code);
                        inviteRegAwardResult.setMessage(apiException.message);
                        mInviteRegAwardResult.setValue(inviteRegAwardResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("注册奖励信息" + "--出错", "https://api.freight.example/cnor/invite/reg-award", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取注册奖励信息结果对象
     *
     * @return InviteRegAwardResult对象
     */
    public LiveData<InviteRegAwardResult> getInviteRegAwardResult200(Map<String, String> headers) {

        //本地请求信息记录
        GXLogUtils.getInstance().d("注册奖励信息" + "--发起", "https://api.freight.example/cnor/invite/reg-award", " , headers:" + headersForLog(headers));


        // No header check here, unlike getInviteRegAwardResult; headers reach inviteRegAward() as
        // given.
        HttpUtils.getInstance().getHttpRequestInterface().inviteRegAward(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<InviteRegAwardResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(InviteRegAwardResult inviteRegAwardResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("注册奖励信息" + "--结果", "https://api.freight.example/cnor/invite/reg-award", inviteRegAwardResult.toString());
                        if (inviteRegAwardResult == null) {
                            return;
                        }
                        mInviteRegAwardResult.setValue(inviteRegAwardResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        InviteRegAwardResult inviteRegAwardResult = new InviteRegAwardResult();
                        inviteRegAwardResult.setCode(apiException.code);
                        inviteRegAwardResult.setMessage(apiException.message);
                        // The error result lands in the shared field like a success would.
                        mInviteRegAwardResult.setValue(inviteRegAwardResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("注册奖励信息" + "--出错", "https://api.freight.example/cnor/invite/reg-award", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned before the response arrives.
        return mInviteRegAwardResult;
    }

    /**
     * 获取用户参与活动信息结果对象
     *
     * @return JoinActivitesResult对象
     */
    public LiveData<JoinActivitesResult> getJoinActivitesResult() {

        //Headers 开始
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            // Early exits in this method return null rather than the LiveData, so a caller must
            // null-check before calling observe.
            return null;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return null;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return null;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return null;
        }
        // Only the three auth entries are signed; this request has no parameters.
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);
        //Sign 开始
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);
        //Sign 结束
        //Headers 结束

        //本地请求信息记录
        GXLogUtils.getInstance().d("用户参与活动信息" + "--发起", "https://api.freight.example/cnor/join-activities", " , headers:" + headersForLog(headers));

        // Each call sends a new request; results accumulate on the one mJoinActivitesResult.
        HttpUtils.getInstance().getHttpRequestInterface().joinActivites(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<JoinActivitesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JoinActivitesResult joinActivitesResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("用户参与活动信息" + "--结果", "https://api.freight.example/cnor/join-activities", joinActivitesResult.toString());
                        if (joinActivitesResult == null) {
                            return;
                        }
                        // Writes the field returned at the end of this method.
                        mJoinActivitesResult.setValue(joinActivitesResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The failure is published as a JoinActivitesResult with the mapped code
                        // and message.
                        JoinActivitesResult joinActivitesResult = new JoinActivitesResult();
                        joinActivitesResult.setCode(apiException.code);
                        joinActivitesResult.setMessage(apiException.message);
                        mJoinActivitesResult.setValue(joinActivitesResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("用户参与活动信息" + "--出错", "https://api.freight.example/cnor/join-activities", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned only when the request was sent; the early exits above return null.
        return mJoinActivitesResult;
    }

    /**
     * 获取小程序配置信息结果对象
     *
     * @return MpMpTypeesResult对象
     */
    public LiveData<MpMpTypeesResult> getMpMpTypeesResult(String mpType) {

        //本地参数校验
        if (StringUtils.isEmpty(mpType)) {
            GXLogUtils.getInstance().d("mpType 为空 , 请求操作终止");
            // An empty mpType stops the method before headers are built, and the caller gets null
            // instead of a LiveData.
            return null;
        }

        //Headers 开始
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            // As in getJoinActivitesResult, this and the following early exits return null.
            return null;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return null;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return null;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return null;
        }
        // mpType is not put into this map, so the signature covers only Access-Id, Nonce-Str and
        // Token.
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);
        //Sign 开始
        String sign = StringUtils.getSign(headers);
        headers.put("Sign", sign);
        //Sign 结束
        //Headers 结束

        //本地请求信息记录
        GXLogUtils.getInstance().d("获取小程序配置信息" + "--发起", "https://api.freight.example/cfg/mp/{mpType}", " , headers:" + headersForLog(headers));

        // mpType goes to mpMpType() as its own argument; the log lines show the URL with the
        // {mpType} placeholder unfilled, so the actual value is not logged.
        HttpUtils.getInstance().getHttpRequestInterface().mpMpType(mpType, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<MpMpTypeesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MpMpTypeesResult mpMpTypeesResult) {
                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取小程序配置信息" + "--结果", "https://api.freight.example/cfg/mp/{mpType}", mpMpTypeesResult.toString());
                        if (mpMpTypeesResult == null) {
                            return;
                        }
                        // Each response replaces the previous one, whatever mpType it was
                        // requested for.
                        mMpMpTypeesResult.setValue(mpMpTypeesResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The failure is published as an MpMpTypeesResult with only code and
                        // message.
                        MpMpTypeesResult mpMpTypeesResult = new MpMpTypeesResult();
                        mpMpTypeesResult.setCode(apiException.code);
                        mpMpTypeesResult.setMessage(apiException.message);
                        mMpMpTypeesResult.setValue(mpMpTypeesResult);

                        //本地返回信息记录
                        GXLogUtils.getInstance().d("获取小程序配置信息" + "--出错", "https://api.freight.example/cfg/mp/{mpType}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returned when the request was sent; the early exits above return null.
        return mMpMpTypeesResult;
    }
}
