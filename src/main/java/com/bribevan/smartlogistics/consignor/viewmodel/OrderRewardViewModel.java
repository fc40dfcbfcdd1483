/*
 * Fetches lucky-draw order data, either in general or for one orderID, and sends signed headers
 * built from an access id, a nonce and a token. Each request method first checks that those inputs
 * are non-empty and returns null if one is missing. It then fills a header map, adds a Sign
 * computed by StringUtils.getSign over the three entries, logs only the header names, and
 * subscribes on the io scheduler with delivery on the main thread. Successes and mapped failures
 * land in one LiveData per endpoint, which the method returns at once; onCleared clears pending
 * subscriptions.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.LuckDrawOrderIDResult;
import com.bribevan.smartlogistics.consignor.bean.LuckDrawOrderResult;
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
import java.util.Map;

public class OrderRewardViewModel extends BaseViewModel {

    /**
     * Receives every response and mapped error from getLuckDrawOrderResult.
     */
    private MutableLiveData<LuckDrawOrderResult> mLuckDrawOrderResult = new MutableLiveData<>();
    /**
     * Receives results from getLuckDrawOrderIDResult for every orderID requested.
     */
    private MutableLiveData<LuckDrawOrderIDResult> mLuckDrawOrderIDResult = new MutableLiveData<>();
    /**
     * Holds the Disposable of each request so onCleared can cancel those still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * 抽奖订单信息
     */
    public LiveData<LuckDrawOrderResult> getLuckDrawOrderResult() {
        // Callers must handle a null return: each failed check in this block returns null instead
        // of a LiveData, and no request is made.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return null;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return null;
        }
        // An empty value from StringUtils.getToken ends the call here, after logging, and nothing
        // is sent.
        String mToken = StringUtils.getToken();
        if (StringUtils.isEmpty(mToken)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return null;
        }
        // The nonce is fetched for this call and goes into both the headers and the signature
        // input.
        String mNonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(mNonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return null;
        }

        // Access-Id, Nonce-Str and Token go in before signing, so getSign sees exactly these three
        // entries.
        Map<String, String> sortedHeaderNames = new HashMap<>(2);
        sortedHeaderNames.put("Access-Id", "YOUR_ACCESS_ID");
        sortedHeaderNames.put("Nonce-Str", mNonceStr);
        sortedHeaderNames.put("Token", mToken);

        // -------- 签名 --------
        String mSign = StringUtils.getSign(sortedHeaderNames);
        // Sign is added only after getSign returns, so the signature is never part of its own
        // input.
        sortedHeaderNames.put("Sign", mSign);

        // -------- 日志 --------
        String summary = "抽奖订单信息";
        String url = "https://api.example/cnor/luck-draw/order";
        // only header names are logged, the token and signature stay out of the log
        String params = " , header:" + sortedHeaderNames.keySet();
        GXLogUtils.getInstance().d(summary + "--发起", url, params);
        // -------- 日志 --------

        HttpUtils.getInstance().getHttpRequestInterface().luckDrawOrder(sortedHeaderNames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckDrawOrderResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(LuckDrawOrderResult o) {
                        // -------- 日志 --------
                        String mSummary = summary + "--结果";
                        String mUrl = url;
                        String mParams = o.toString();
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                        if (null == o) return;
                        // The response is published on the main thread to the LiveData returned by
                        // this method.
                        mLuckDrawOrderResult.setValue(o);
                    }

                    // A failure becomes a LuckDrawOrderResult carrying only the mapped code and
                    // message, posted to the same LiveData as successful responses.
                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException mApiException = ExceptionEngineUtils.handleException(e);
                        LuckDrawOrderResult mOrderAding = new LuckDrawOrderResult();
                        mOrderAding.setCode(mApiException.code);
                        mOrderAding.setMessage(mApiException.message);
                        mLuckDrawOrderResult.setValue(mOrderAding);
                        // -------- 日志 --------
                        String mSummary = summary + "--出错";
                        String mUrl = url;
                        String mParams = e.getMessage() + " ， code=" + mApiException.code + " ， message=" + mApiException.message;
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The same LiveData instance is returned on every call that passes the checks, so a
        // repeated call adds its response to a stream that may already be observed.
        return mLuckDrawOrderResult;
    }

    /**
     * 订单红包
     */
    public LiveData<LuckDrawOrderIDResult> getLuckDrawOrderIDResult(long orderID) {
        // Uses the same header checks and signing as getLuckDrawOrderResult. orderID is not in the
        // signed map; it is passed separately to luckDrawOrderID and written to the log.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return null;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return null;
        }
        String mToken = StringUtils.getToken();
        if (StringUtils.isEmpty(mToken)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return null;
        }
        String mNonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(mNonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return null;
        }

        // Built the same way as in getLuckDrawOrderResult, so both endpoints sign the same three
        // header values.
        Map<String, String> sortedHeaderNames = new HashMap<>(2);
        sortedHeaderNames.put("Access-Id", "YOUR_ACCESS_ID");
        sortedHeaderNames.put("Nonce-Str", mNonceStr);
        sortedHeaderNames.put("Token", mToken);

        // -------- 签名 --------
        String mSign = StringUtils.getSign(sortedHeaderNames);
        // As above, the signature goes into the map only after it has been computed from the other
        // entries.
        sortedHeaderNames.put("Sign", mSign);

        // -------- 日志 --------
        String summary = "订单红包";
        String url = "https://api.example/cnor/luck-draw/order/{id}";
        // only header names are logged, the token and signature stay out of the log
        String params = "id:" + orderID + " , header:" + sortedHeaderNames.keySet();
        GXLogUtils.getInstance().d(summary + "--发起", url, params);
        // -------- 日志 --------
        HttpUtils.getInstance().getHttpRequestInterface().luckDrawOrderID(orderID, sortedHeaderNames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LuckDrawOrderIDResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(LuckDrawOrderIDResult o) {
                        // -------- 日志 --------
                        String mSummary = summary + "--结果";
                        String mUrl = url;
                        String mParams = o.toString();
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                        if (null == o) return;
                        // Published on the main thread to the single LiveData shared by all
                        // orderIDs.
                        mLuckDrawOrderIDResult.setValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException mApiException = ExceptionEngineUtils.handleException(e);
                        LuckDrawOrderIDResult mOrderAding = new LuckDrawOrderIDResult();
                        mOrderAding.setCode(mApiException.code);
                        mOrderAding.setMessage(mApiException.message);
                        // This LiveData is shared by every orderID, and this class adds no marker
                        // of which order a success or error result answers.
                        mLuckDrawOrderIDResult.setValue(mOrderAding);
                        // -------- 日志 --------
                        String mSummary = summary + "--出错";
                        String mUrl = url;
                        String mParams = e.getMessage() + " ， code=" + mApiException.code + " ， message=" + mApiException.message;
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned before the response arrives; the result reaches observers later through this
        // object.
        return mLuckDrawOrderIDResult;
    }

    /**
     * clear() disposes the pending requests but keeps the composite usable, so a request added
     * later is held rather than disposed at once.
     */
    @Override
    protected void onCleared() {
        mDisposables.clear();
        super.onCleared();
    }

}
