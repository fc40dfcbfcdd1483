/*
 * Sends a consignor's smart-wharf berth booking requests and hands each reply to the UI through
 * LiveData. Every public method builds a header map from Content-Type, Access-Id, a nonce and a
 * token, computes a Sign value through StringUtils, and makes one call through HttpUtils on the
 * RxJava IO scheduler. Six of the eight methods put their business parameters into the map only
 * long enough to be signed and remove them before sending. The cancel call signs only the header
 * values, and the fleet notice signs a separate key=value list. Replies and errors both arrive on
 * the main thread and go into a MutableLiveData field for that endpoint, which the method also
 * returns, so every call to one method feeds the same result stream.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.WharfBerthAsk;
import com.bribevan.smartlogistics.consignor.bean.WharfBerthResult;
import com.bribevan.smartlogistics.consignor.bean.WharfCancelResult;
import com.bribevan.smartlogistics.consignor.bean.WharfConfirmInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WharfDetailResult;
import com.bribevan.smartlogistics.consignor.bean.WharfFleetAsk;
import com.bribevan.smartlogistics.consignor.bean.WharfFleetResult;
import com.bribevan.smartlogistics.consignor.bean.WharfInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WharfSelectListResult;
import com.bribevan.smartlogistics.consignor.bean.WharfTimeListResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each getter starts a new network request on every call and returns at once, before any reply.
 * The LiveData it returns is the same field each time, so an observer attached after an earlier
 * call also gets later results, and a new observer is first handed the most recent stored value.
 */
public class WharfBerthViewModel extends BaseViewModel {



    /**属性 start*/
    /**预约智慧码头泊位接口*/
    private MutableLiveData<WharfBerthResult> mWharfBerthResult = new MutableLiveData<>();
    /**获取预约简单信息*/
    private MutableLiveData<WharfInfoResult> mWharfInfoResult = new MutableLiveData<>();
    /**获取预约详情信息*/
    private MutableLiveData<WharfDetailResult> mWharfDetailResult = new MutableLiveData<>();
    /**通知车队*/
    private MutableLiveData<WharfFleetResult> mWharfFleetResult = new MutableLiveData<>();
    /**获取码头可选泊位*/
    private MutableLiveData<WharfSelectListResult> mWharfSelectListResult = new MutableLiveData<>();
    /**货主取消预约*/
    private MutableLiveData<WharfCancelResult> mWharfCancelResult = new MutableLiveData<>();

    /**获取预约确认计算信息*/
    private MutableLiveData<WharfConfirmInfoResult> mWharfConfirmInfoResult = new MutableLiveData<>();
    /**泊位可预约的时间列表*/
    private MutableLiveData<WharfTimeListResult> mWharfTimeListResult = new MutableLiveData<>();
    /**属性 end*/



    /**方法 start*/
    /**
     * 预约智慧码头泊位接口
     * @param wharfBerthAsk
     * @return
     */
    public LiveData<WharfBerthResult> getWharfBerthResult(WharfBerthAsk wharfBerthAsk) {

        //设置请求头 Header 编码格式
        String ContentType = "application/json";
        if (StringUtils.isEmpty(ContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        //设置请求头 Header 参数
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        // The nonce is fetched again for each request instead of being kept in a field, so each
        // call signs with the value StringUtils returns at that moment.
        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        // The map has two jobs. First it is the input to getSign, holding the header values and
        // the booking fields. Then, once the booking fields are removed, it is the set of headers
        // passed to wharfBerth.
        Map<String,String> header = new HashMap<>(2);
        // The keys are the header names themselves, so one string serves as both the signature key
        // and the header name.
        header.put("Access-Id", AccessId);
        header.put("Nonce-Str", NonceStr);
        header.put("Token", Token);

        //签名参数-业务参数
        header.put("workStartTime", wharfBerthAsk.getWorkStartTime());
        header.put("workEndTime", wharfBerthAsk.getWorkEndTime());
        // Ids are turned into strings by joining them to an empty string, so a null id goes into
        // the signature as the text null and does not throw.
        header.put("wharfId", "" + wharfBerthAsk.getWharfId());
        header.put("berthId", "" + wharfBerthAsk.getBerthId());
        header.put("cwOrderId", "" + wharfBerthAsk.getCwOrderId());
        header.put("consignorUserId", "" + wharfBerthAsk.getConsignorUserId());

        // The signature is taken here because the map now holds exactly the three header values
        // plus the six booking fields. Sign and Content-Type are put in only afterwards, so
        // neither is part of what is signed.
        String Sign = StringUtils.getSign(header);
        header.put("Sign",Sign);
        header.put("Content-Type", ContentType);

        // The booking fields are removed after signing, so they count toward the signature without
        // being sent as headers. The booking itself travels in wharfBerthAsk. Moving these
        // removals above getSign would drop them from the signature. Example: with berthId 12 the
        // signed map has berthId=12, while the headers sent are only Access-Id, Nonce-Str, Token,
        // Sign and Content-Type.
        header.remove("workStartTime");
        header.remove("workEndTime");
        header.remove("wharfId");
        header.remove("berthId");
        header.remove("cwOrderId");
        header.remove("consignorUserId");



        // The tag is the prefix for the three log lines of this call, ending in --发起, --结果 or
        // --出错, so a request and its outcome can be matched in the log.
        String TAG = "预约智慧码头泊位接口";

        // Only header.keySet() is logged, so the log shows which headers were sent but not their
        // values.
        GXLogUtils.getInstance().d(TAG + "--发起",
                "https://api.wharf.example/cnor/wharf/booking/berth",
                "ask:" + wharfBerthAsk + " , header:" + header.keySet());

        // subscribeOn runs the network call on the RxJava IO scheduler. observeOn moves the
        // callbacks back to the Android main thread, where MutableLiveData.setValue must be
        // called. Without observeOn, setValue would throw an IllegalStateException when called off
        // the main thread.
        HttpUtils.getInstance()
                .getHttpRequestInterface()
                .wharfBerth(wharfBerthAsk,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfBerthResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(WharfBerthResult result) {
                        GXLogUtils.getInstance().d(TAG + "--结果",
                                "https://api.wharf.example/cnor/wharf/booking/berth",
                                result.toString());
                        if(result == null){return;}

                        //获取到返回结果后进行处理
                        mWharfBerthResult.setValue(result);

                    }
                    @Override
                    public void onError(Throwable e) {

                        // Failures are not passed on as exceptions. ExceptionEngineUtils maps the
                        // Throwable to a code and a message, which are copied into a new
                        // WharfBerthResult, so observers receive failures through the same
                        // LiveData as replies and tell them apart by code.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);//自定义错误信息
                        WharfBerthResult result = new WharfBerthResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // This replaces whatever earlier reply the field held, so after a failure
                        // the field keeps the error result until a later call stores a new value.
                        mWharfBerthResult.setValue(result);

                        // The log holds both the raw Throwable message and the mapped code and
                        // message, since the mapped text alone may not show the underlying cause.
                        GXLogUtils.getInstance().d(TAG + "--出错",
                                "https://api.wharf.example/cnor/wharf/booking/berth",
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    // All delivery happens in onNext or onError. Completion carries no data for
                    // these single-reply calls, so nothing is done here.
                    @Override
                    public void onComplete() {

                    }
                });

        //防止外部无响应
        return mWharfBerthResult;
    }



    /**
     * 获取预约简单信息
     * @param cwOrderId
     * @return
     */
    public LiveData<WharfInfoResult> getWharfInfoResult(Long cwOrderId) {

        //设置请求头 Header 编码格式
        String ContentType = "application/json";
        if (StringUtils.isEmpty(ContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        //设置请求头 Header 参数
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        // Same build-sign-strip sequence as getWharfBerthResult, with cwOrderId as the only
        // business value.
        Map<String,String> header = new HashMap<>(2);
        header.put("Access-Id", AccessId);
        header.put("Nonce-Str", NonceStr);
        header.put("Token", Token);

        //签名参数-业务参数
        header.put("cwOrderId", "" + cwOrderId);

        // Example: for cwOrderId 42 the signed map holds Access-Id, Nonce-Str, Token and
        // cwOrderId=42. A null cwOrderId would be signed as cwOrderId=null.
        String Sign = StringUtils.getSign(header);
        header.put("Sign",Sign);
        // Content-Type is put in after getSign, so it is sent as a header but has no effect on
        // Sign.
        header.put("Content-Type", ContentType);

        // cwOrderId is removed after signing. It reaches wharfInfo as its own argument, not as a
        // header.
        header.remove("cwOrderId");



        String TAG = "获取预约简单信息";

        GXLogUtils.getInstance().d(TAG + "--发起",
                "https://api.wharf.example/cnor/wharf/booking/info",
                "cwOrderId:" + cwOrderId + " , header:" + header.keySet());

        // If this method is called again before an earlier reply arrives, both replies are written
        // to mWharfInfoResult in the order they complete, and whichever arrives last is the value
        // left in the field.
        HttpUtils.getInstance()
                .getHttpRequestInterface()
                .wharfInfo(cwOrderId,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(WharfInfoResult result) {
                        GXLogUtils.getInstance().d(TAG + "--结果",
                                "https://api.wharf.example/cnor/wharf/booking/info",
                                result.toString());
                        if(result == null){return;}

                        //获取到返回结果后进行处理
                        mWharfInfoResult.setValue(result);

                    }
                    @Override
                    public void onError(Throwable e) {

                        // The error path mirrors getWharfBerthResult but builds a WharfInfoResult,
                        // so observers of this endpoint always get a WharfInfoResult whether the
                        // call succeeded or failed.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);//自定义错误信息
                        WharfInfoResult result = new WharfInfoResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mWharfInfoResult.setValue(result);

                        GXLogUtils.getInstance().d(TAG + "--出错",
                                "https://api.wharf.example/cnor/wharf/booking/info",
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //防止外部无响应
        return mWharfInfoResult;
    }



    /**
     * 获取预约详情信息
     * @param wharfOrderId
     * @return
     */
    public LiveData<WharfDetailResult> getWharfDetailResult(Long wharfOrderId) {

        //设置请求头 Header 编码格式
        String ContentType = "application/json";
        if (StringUtils.isEmpty(ContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        //设置请求头 Header 参数
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        // Same sequence again, keyed on wharfOrderId instead of cwOrderId.
        Map<String,String> header = new HashMap<>(2);
        header.put("Access-Id", AccessId);
        header.put("Nonce-Str", NonceStr);
        header.put("Token", Token);

        //签名参数-业务参数
        header.put("wharfOrderId", "" + wharfOrderId);

        // Example: wharfOrderId 7 is signed as wharfOrderId=7 together with the three header
        // values. Sign and Content-Type follow.
        String Sign = StringUtils.getSign(header);
        header.put("Sign",Sign);
        header.put("Content-Type", ContentType);

        // With the signed id removed, the headers sent are Access-Id, Nonce-Str, Token, Sign and
        // Content-Type. The id itself goes to wharfDetail as an argument.
        header.remove("wharfOrderId");
        header.remove("consignorUserId");



        String TAG = "预约详情信息";

        GXLogUtils.getInstance().d(TAG + "--发起",
                "https://api.wharf.example/cnor/wharf/booking/detail",
                "wharfOrderId:" + wharfOrderId + " , header:" + header.keySet());

        // Replies land in mWharfDetailResult, which this method shares with no other endpoint, so
        // a detail reply never overwrites an info or booking result.
        HttpUtils.getInstance()
                .getHttpRequestInterface()
                .wharfDetail(wharfOrderId,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfDetailResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(WharfDetailResult result) {
                        GXLogUtils.getInstance().d(TAG + "--结果",
                                "https://api.wharf.example/cnor/wharf/booking/detail",
                                result.toString());
                        if(result == null){return;}

                        //获取到返回结果后进行处理
                        mWharfDetailResult.setValue(result);

                    }
                    @Override
                    public void onError(Throwable e) {

                        // As in the other methods, a failed call stores a WharfDetailResult that
                        // carries only the mapped code and message.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);//自定义错误信息
                        WharfDetailResult result = new WharfDetailResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mWharfDetailResult.setValue(result);

                        GXLogUtils.getInstance().d(TAG + "--出错",
                                "https://api.wharf.example/cnor/wharf/booking/detail",
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //防止外部无响应
        return mWharfDetailResult;
    }



    /**
     * 通知车队
     * @param wharfFleetAsk
     * @return
     */
    public LiveData<WharfFleetResult> getWharfFleetResult(WharfFleetAsk wharfFleetAsk,List<String> WharfSignParams) {

        //设置请求头 Header 编码格式
        String ContentType = "application/json";
        if (StringUtils.isEmpty(ContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        //设置请求头 Header 参数
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        // Here the map holds only the header values and is never used as signature input. The
        // signature is built from the list below instead.
        Map<String,String> header = new HashMap<>(2);
        header.put("Access-Id", AccessId);
        header.put("Nonce-Str", NonceStr);
        header.put("Token", Token);

        //签名参数-业务参数
        List<String> header_signParamList = new ArrayList<>();
        // Unlike the other methods, this one signs a list of key=value strings. The caller's
        // WharfSignParams come first and must not be null, because ArrayList.addAll throws
        // NullPointerException on a null collection. An empty list is fine and leaves only the
        // four entries added below.
        header_signParamList.addAll(WharfSignParams);
        // Each header value is written by hand in key=value form, so a header name spelled
        // differently here than in the map would make the signature cover a key that is not sent.
        header_signParamList.add("Access-Id=" + AccessId);
        header_signParamList.add("Nonce-Str=" + NonceStr);
        header_signParamList.add("Token=" + Token);
        // wharfOrderId is read from the ask and appears only in the signed list. It is never put
        // into the header map, so nothing needs removing afterwards. Example: WharfSignParams
        // [a=1] with wharfOrderId 7 gives a=1, then Access-Id, Nonce-Str and Token with their
        // values, then wharfOrderId=7.
        header_signParamList.add("wharfOrderId=" + wharfFleetAsk.getWharfOrderId());

        // getSigns gets the list in the order built above. Sign therefore depends on whatever the
        // caller placed in WharfSignParams as well as on the header values and the order id.
        String Sign = StringUtils.getSigns(header_signParamList);
        header.put("Sign",Sign);
        header.put("Content-Type", ContentType);



        String TAG = "通知车队";

        GXLogUtils.getInstance().d(TAG + "--发起",
                "https://api.wharf.example/cnor/wharf/booking/notify-fleet",
                "ask:" + wharfFleetAsk + " , header:" + header.keySet());

        // The same wharfFleetAsk whose wharfOrderId was signed is sent as the request argument, so
        // the signed id and the sent id come from one object.
        HttpUtils.getInstance()
                .getHttpRequestInterface()
                .wharfFleet(wharfFleetAsk,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfFleetResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(WharfFleetResult result) {
                        GXLogUtils.getInstance().d(TAG + "--结果",
                                "https://api.wharf.example/cnor/wharf/booking/notify-fleet",
                                result.toString());
                        if(result == null){return;}

                        //获取到返回结果后进行处理
                        mWharfFleetResult.setValue(result);

                    }
                    @Override
                    public void onError(Throwable e) {

                        // A failed notice is turned into a WharfFleetResult with the mapped code
                        // and message and stored like a reply.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);//自定义错误信息
                        WharfFleetResult result = new WharfFleetResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mWharfFleetResult.setValue(result);

                        GXLogUtils.getInstance().d(TAG + "--出错",
                                "https://api.wharf.example/cnor/wharf/booking/notify-fleet",
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //防止外部无响应
        return mWharfFleetResult;
    }





    /**
     * 获取码头可选泊位列表
     * @param wharfId
     * @return
     */
    public LiveData<WharfSelectListResult> getWharfSelectListResult(Long wharfId,String queryDate) {

        //设置请求头 Header 编码格式
        String ContentType = "application/json";
        if (StringUtils.isEmpty(ContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        //设置请求头 Header 参数
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        // Same header setup, with wharfId and an optional date as the business values.
        Map<String,String> header = new HashMap<>(2);
        header.put("Access-Id", AccessId);
        header.put("Nonce-Str", NonceStr);
        header.put("Token", Token);

        //签名参数-业务参数
        header.put("wharfId", "" + wharfId);
        // queryDate is optional here. When it is null it is left out of the signed map entirely,
        // while wharfId is always added, as the text null when the id is null.
        if (queryDate != null) {
            header.put("queryDate", queryDate);
        }

        // Example: wharfId 3 with a given queryDate signs both wharfId=3 and queryDate. With no
        // date, only wharfId=3 joins the three header values.
        String Sign = StringUtils.getSign(header);
        header.put("Sign",Sign);
        header.put("Content-Type", ContentType);

        header.remove("wharfId");
        // Removing queryDate does no harm when it was never added, because HashMap.remove on a
        // missing key changes nothing. Either way the date leaves the headers and is passed to
        // wharfSelectList alongside wharfId.
        header.remove("queryDate");



        String TAG = "获取码头可选泊位列表";

        // queryDate is logged as given, so a null date shows up as null in the log line.
        GXLogUtils.getInstance().d(TAG + "--发起",
                "https://api.wharf.example/cnor/wharf/wharf-berth/selected/list",
                "wharfId:" + wharfId + " , queryDate:" + queryDate + " , header:" + header.keySet());

        // Results go to mWharfSelectListResult. A later call with another wharfId or date replaces
        // the list observers see.
        HttpUtils.getInstance()
                .getHttpRequestInterface()
                .wharfSelectList(wharfId,queryDate,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfSelectListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(WharfSelectListResult result) {
                        GXLogUtils.getInstance().d(TAG + "--结果",
                                "https://api.wharf.example/cnor/wharf/wharf-berth/selected/list",
                                result.toString());
                        if(result == null){return;}

                        //获取到返回结果后进行处理
                        mWharfSelectListResult.setValue(result);

                    }
                    @Override
                    public void onError(Throwable e) {

                        // Failures are written as a WharfSelectListResult with code and message,
                        // replacing any list shown before.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);//自定义错误信息
                        WharfSelectListResult result = new WharfSelectListResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mWharfSelectListResult.setValue(result);

                        GXLogUtils.getInstance().d(TAG + "--出错",
                                "https://api.wharf.example/cnor/wharf/wharf-berth/selected/list",
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //防止外部无响应
        return mWharfSelectListResult;
    }




    /**
     * 货主取消预约
     * @param wharfOrderId
     * @return
     */
    public LiveData<WharfCancelResult> getWharfCancelResult(Long wharfOrderId) {

        //设置请求头 Header 编码格式
        String ContentType = "application/json";
        if (StringUtils.isEmpty(ContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        //设置请求头 Header 参数
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        // Same header setup, but no business value is added to the map before signing.
        Map<String,String> header = new HashMap<>(2);
        header.put("Access-Id", AccessId);
        header.put("Nonce-Str", NonceStr);
        header.put("Token", Token);

        //签名只含请求头参数
        String Sign = StringUtils.getSign(header);
        // Because wharfOrderId is not in the map when it is signed, Sign depends only on
        // Access-Id, Nonce-Str and Token. The order id is passed only to wharfCancel.
        header.put("Sign",Sign);
        header.put("Content-Type", ContentType);



        String TAG = "货主取消预约";

        // The logged path shows {wharfOrderId} as literal placeholder text. The actual id appears
        // separately in the third log argument.
        GXLogUtils.getInstance().d(TAG + "--发起",
                "https://api.wharf.example/cnor/wharf/booking/cancel/{wharfOrderId}",
                "wharfOrderId:" + wharfOrderId + " , header:" + header.keySet());

        // The reply, or a mapped failure, is stored in mWharfCancelResult, so observers learn the
        // outcome of the cancellation from that one field.
        HttpUtils.getInstance()
                .getHttpRequestInterface()
                .wharfCancel(wharfOrderId,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfCancelResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(WharfCancelResult result) {
                        GXLogUtils.getInstance().d(TAG + "--结果",
                                "https://api.wharf.example/cnor/wharf/booking/cancel/{wharfOrderId}",
                                result.toString());
                        if(result == null){return;}

                        //获取到返回结果后进行处理
                        mWharfCancelResult.setValue(result);

                    }
                    @Override
                    public void onError(Throwable e) {

                        // A failed cancellation stores a WharfCancelResult built from the mapped
                        // code and message.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);//自定义错误信息
                        WharfCancelResult result = new WharfCancelResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mWharfCancelResult.setValue(result);

                        GXLogUtils.getInstance().d(TAG + "--出错",
                                "https://api.wharf.example/cnor/wharf/booking/cancel/{wharfOrderId}",
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //防止外部无响应
        return mWharfCancelResult;
    }






    /**
     * 获取预约确认计算信息
     * @param cwOrderId
     * @return
     */
    public LiveData<WharfConfirmInfoResult> getWharfConfirmInfoResult(Long cwOrderId,Long berthId) {

        //设置请求头 Header 编码格式
        String ContentType = "application/json";
        if (StringUtils.isEmpty(ContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        //设置请求头 Header 参数
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        // Same sequence, with two business values signed together.
        Map<String,String> header = new HashMap<>(2);
        header.put("Access-Id", AccessId);
        header.put("Nonce-Str", NonceStr);
        header.put("Token", Token);

        //签名参数-业务参数
        header.put("cwOrderId", "" + cwOrderId);
        // berthId is joined as text like cwOrderId, so either id being null is signed as the text
        // null.
        header.put("berthId", "" + berthId);

        // Example: cwOrderId 42 and berthId 12 are signed as cwOrderId=42 and berthId=12 along
        // with the three header values, and both keys are removed again before the call.
        String Sign = StringUtils.getSign(header);
        header.put("Sign",Sign);
        header.put("Content-Type", ContentType);

        // Both ids must be removed here, or they would be sent as extra headers on top of being
        // passed to wharfConfirmInfo.
        header.remove("cwOrderId");
        header.remove("berthId");



        String TAG = "获取预约确认计算信息";

        GXLogUtils.getInstance().d(TAG + "--发起",
                "https://api.wharf.example/cnor/wharf/booking/confirm/info",
                "cwOrderId:" + cwOrderId + " , berthId:" + berthId + " , header:" + header.keySet());

        // The two ids are passed in the same pairing that was signed, cwOrderId first and berthId
        // second.
        HttpUtils.getInstance()
                .getHttpRequestInterface()
                .wharfConfirmInfo(cwOrderId,berthId,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfConfirmInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(WharfConfirmInfoResult result) {
                        GXLogUtils.getInstance().d(TAG + "--结果",
                                "https://api.wharf.example/cnor/wharf/booking/confirm/info",
                                result.toString());
                        if(result == null){return;}

                        //获取到返回结果后进行处理
                        mWharfConfirmInfoResult.setValue(result);

                    }
                    @Override
                    public void onError(Throwable e) {

                        // A failure becomes a WharfConfirmInfoResult holding only the mapped code
                        // and message.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);//自定义错误信息
                        WharfConfirmInfoResult result = new WharfConfirmInfoResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mWharfConfirmInfoResult.setValue(result);

                        GXLogUtils.getInstance().d(TAG + "--出错",
                                "https://api.wharf.example/cnor/wharf/booking/confirm/info",
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //防止外部无响应
        return mWharfConfirmInfoResult;
    }



    /**
     * 泊位可预约的时间列表
     * @param berthId
     * @return
     */
    public LiveData<WharfTimeListResult> getWharfTimeListResult(Long berthId,String queryDate) {

        //设置请求头 Header 编码格式
        String ContentType = "application/json";
        if (StringUtils.isEmpty(ContentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        //设置请求头 Header 参数
        String AccessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(AccessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        // Same sequence, with berthId and queryDate as business values.
        Map<String,String> header = new HashMap<>(2);
        header.put("Access-Id", AccessId);
        header.put("Nonce-Str", NonceStr);
        header.put("Token", Token);

        //签名参数-业务参数
        header.put("berthId", "" + berthId);
        // Unlike getWharfSelectListResult, queryDate is always added here. A null date is joined
        // into the text null and signed as queryDate=null.
        header.put("queryDate", "" + queryDate);

        // Example: berthId 12 with date D signs berthId=12 and queryDate=D with the three header
        // values. Both keys are then removed, so the headers match every other method.
        String Sign = StringUtils.getSign(header);
        header.put("Sign",Sign);
        header.put("Content-Type", ContentType);

        header.remove("berthId");
        header.remove("queryDate");



        String TAG = "泊位可预约的时间列表";

        GXLogUtils.getInstance().d(TAG + "--发起",
                "https://api.wharf.example/cnor/wharf/booking/optional-time/list",
                " , berthId:" + berthId  + " , queryDate:" + queryDate + " , header:" + header.keySet());

        // berthId and queryDate go to wharfTimeList as separate arguments. The stored result is
        // replaced on each reply, so observers see the time list for the most recent call that
        // returned.
        HttpUtils.getInstance()
                .getHttpRequestInterface()
                .wharfTimeList(berthId,queryDate,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfTimeListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(WharfTimeListResult result) {
                        GXLogUtils.getInstance().d(TAG + "--结果",
                                "https://api.wharf.example/cnor/wharf/booking/optional-time/list",
                                result.toString());
                        if(result == null){return;}

                        //获取到返回结果后进行处理
                        mWharfTimeListResult.setValue(result);

                    }
                    @Override
                    public void onError(Throwable e) {

                        // A failure is stored as a WharfTimeListResult with the mapped code and
                        // message, and stays in the field until the next call replaces it.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);//自定义错误信息
                        WharfTimeListResult result = new WharfTimeListResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mWharfTimeListResult.setValue(result);

                        GXLogUtils.getInstance().d(TAG + "--出错",
                                "https://api.wharf.example/cnor/wharf/booking/optional-time/list",
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        //防止外部无响应
        return mWharfTimeListResult;
    }
    /**方法 end*/


}
