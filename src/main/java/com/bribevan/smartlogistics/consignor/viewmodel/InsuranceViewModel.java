/*
 * Runs the insurance-order calls for a screen: adding an order, listing insurance companies, and
 * reading, updating, querying the status of or cancelling an order. Each request method builds a
 * header map with a millisecond timestamp and an app-token, logs the request, then subscribes to
 * the matching insurance Api call on the IO scheduler, with callbacks delivered on the main
 * thread. Success and failure both land in the same per-call MutableLiveData; a failure arrives as
 * a new result object carrying the code and message from ExceptionEngineUtils. Every subscription
 * goes into one CompositeDisposable, which onCleared clears.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderAddAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderAddResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCancelResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCompanyListResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderGetResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderStatusResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.MD5Utils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class InsuranceViewModel extends BaseViewModel {
    /**
     * Each call has a private MutableLiveData that only this class's observers write, plus a
     * public getter that returns it as read-only LiveData. Each getter shares its name with the
     * request method of the same call, and the two are told apart only by their parameters.
     */
    private MutableLiveData<SecureOrderAddResult> mSecureOrderAddResult;
    public LiveData<SecureOrderAddResult> getSecureOrderAddResult() {
        return mSecureOrderAddResult;
    }
    private MutableLiveData<SecureOrderCompanyListResult> mSecureOrderCompanyListResult;
    public LiveData<SecureOrderCompanyListResult> getSecureOrderCompanyListResult() {
        return mSecureOrderCompanyListResult;
    }
    private MutableLiveData<SecureOrderStatusResult> mSecureOrderStatusResult;
    public LiveData<SecureOrderStatusResult> getSecureOrderStatusResult() {
        return mSecureOrderStatusResult;
    }
    private MutableLiveData<SecureOrderGetResult> mSecureOrderGetResult;
    public LiveData<SecureOrderGetResult> getSecureOrderGetResult() {
        return mSecureOrderGetResult;
    }
    private MutableLiveData<SecureOrderUpdateResult> mSecureOrderUpdateResult;
    public LiveData<SecureOrderUpdateResult> getSecureOrderUpdateResult() {
        return mSecureOrderUpdateResult;
    }
    private MutableLiveData<SecureOrderCancelResult> mSecureOrderCancelResult;
    public LiveData<SecureOrderCancelResult> getSecureOrderCancelResult() {
        return mSecureOrderCancelResult;
    }
    /**
     * One instance collects the Disposable of every request across all six calls as it subscribes,
     * so onCleared can stop them all at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * All six holders start with no value, so an observer attached before any request receives
     * nothing until a response or an error arrives.
     */
    public InsuranceViewModel() {
        mSecureOrderAddResult = new MutableLiveData<>();
        mSecureOrderCompanyListResult = new MutableLiveData<>();
        mSecureOrderStatusResult = new MutableLiveData<>();
        mSecureOrderGetResult = new MutableLiveData<>();
        mSecureOrderUpdateResult = new MutableLiveData<>();
        mSecureOrderCancelResult = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        // clear disposes every request still in flight, so no callback calls setValue after the
        // ViewModel is gone. Unlike dispose, clear leaves the composite usable.
        mDisposables.clear();
        super.onCleared();
    }

    /**
     * 新增保单
     * @param ask
     */
    public void getSecureOrderAddResult(final SecureOrderAddAsk ask) {
        // A null ask stops here with only a debug log. No request is sent and
        // mSecureOrderAddResult keeps its previous value, so observers are not notified.
        if (null == ask) {
            GXLogUtils.getInstance().d("null == ask , 请求操作终止");
            return;
        }
        // This call signs differently from the others: the app secret goes into app-token
        // unchanged, and a Sign entry is added that StringUtils.getSign derives from the map.
        Map<String, String> header = new HashMap<>(2);
        header.put("timestamp", System.currentTimeMillis() + "");
        header.put("app-token", "YOUR_INSURANCE_APP_SECRET");
        // Sign is put last, so getSign receives the map while it holds only timestamp and
        // app-token; moving this line up would change what it is given. The third entry goes past
        // the initial capacity of 2, which HashMap treats only as a sizing hint.
        header.put("Sign", StringUtils.getSign(header));

        // This URL string is used only as a label in log lines; the request itself goes wherever
        // secureOrderAdd is mapped in the insurance Api.
        final String url = "https://insurance-api.example/app/api/secure/order/add";
        // the header carries the raw app secret, so only the timestamp is logged
        GXLogUtils.getInstance().d("新增保单"+"--发起",
                url,
                "ask:"+ask.toString()
                        +" , timestamp:"+header.get("timestamp")
        );
        // subscribeOn(Schedulers.io()) runs the network call off the main thread, and
        // observeOn(mainThread) brings every callback back to it. This matters because
        // LiveData.setValue must be called on the main thread.
        HttpUtils.getInstance().getInsuranceApi().secureOrderAdd(
                ask,header
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SecureOrderAddResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is registered at subscribe time, before any result
                        // arrives, so a request still pending when onCleared runs is disposed as
                        // well.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SecureOrderAddResult result) {
                        GXLogUtils.getInstance().d("新增保单" + "--结果",
                                url, result.toString());
                        if (null == result) {
                            return;
                        }
                        // setValue replaces the stored value, so after several requests the holder
                        // keeps only the latest response.
                        mSecureOrderAddResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure becomes the same result type as a success, filled with the
                        // code and message of the ApiException that handleException derives from
                        // e. An observer can tell a failure from a success only by those fields.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        SecureOrderAddResult result = new SecureOrderAddResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);

                        mSecureOrderAddResult.setValue(result);
                        GXLogUtils.getInstance().d("新增保单" + "--出错",
                                url,
                                e.getMessage()
                                + " ， code="+exception.code
                                + " ， message="+exception.message
                        );
                    }

                    // onNext has already published the result, so completion has nothing to add.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取保险公司列表
     */
    public void getSecureOrderCompanyListResult(final int offset, final int limit) {
        // Here and in the remaining calls, app-token is the MD5 of the app secret followed by the
        // decimal timestamp, and the same timestamp is also sent in its own header. No Sign entry
        // is sent. For example, timestamp 12345 gives md5 of the secret followed by "12345".
        Map<String, String> header = new HashMap<>(2);
        // The time is read once into a local, so the header value and the hashed value cannot
        // differ by a millisecond, as two separate currentTimeMillis calls could.
        Long timestamp = System.currentTimeMillis();
        header.put("timestamp", "" + timestamp);
        header.put("app-token", MD5Utils.md5("YOUR_INSURANCE_APP_SECRET" + timestamp));

        final String url = "https://insurance-api.example/app/api/secure/order/company/list";
        GXLogUtils.getInstance().d("获取保险公司列表"+"--发起",
                url,
                " , header:"+header
        );
        // Only the header is passed; the list response or its error wrapper arrives in
        // mSecureOrderCompanyListResult.
        HttpUtils.getInstance().getInsuranceApi().secureOrderCompanyList(
                header
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SecureOrderCompanyListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SecureOrderCompanyListResult result) {
                        GXLogUtils.getInstance().d("获取保险公司列表" + "--结果",
                                url, result.toString());
                        if (null == result) {
                            return;
                        }
                        mSecureOrderCompanyListResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        SecureOrderCompanyListResult result = new SecureOrderCompanyListResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);

                        mSecureOrderCompanyListResult.setValue(result);
                        GXLogUtils.getInstance().d("获取保险公司列表" + "--出错",
                                url,
                                e.getMessage()
                                        + " ， code="+exception.code
                                        + " ， message="+exception.message
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取保单状态
     */
    public void getSecureOrderStatusResult(Long id) {
        // A null id shows a centered alert and returns before any header is built, so no request
        // is sent and the status holder stays unchanged.
        if (null == id) {
            ToastUtils.showCenterAlertDef("保单ID异常，请重试！");
            return;
        }
        Map<String, String> header = new HashMap<>(2);
        Long timestamp = System.currentTimeMillis();
        header.put("timestamp", "" + timestamp);
        header.put("app-token", MD5Utils.md5("YOUR_INSURANCE_APP_SECRET" + timestamp));

        // The {id} placeholder is left unfilled because the string only labels log lines; the id
        // itself is passed to secureOrderStatus along with the header.
        final String url = "https://insurance-api.example/app/api/secure/order/status/{id}";
        GXLogUtils.getInstance().d("获取保单状态"+"--发起",
                url,
                "id:"+id
                        +" , header:"+header
        );
        // The threading, disposal and error wrapping follow the add call, but the result goes to
        // the status holder.
        HttpUtils.getInstance().getInsuranceApi().secureOrderStatus(
                id,
                header
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SecureOrderStatusResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SecureOrderStatusResult result) {
                        GXLogUtils.getInstance().d("获取保单状态" + "--结果",
                                url, result.toString());
                        if (null == result) {
                            return;
                        }
                        mSecureOrderStatusResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        SecureOrderStatusResult result = new SecureOrderStatusResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);

                        // Status failures go into the same holder as status replies, so a screen
                        // observing it must check the code before relying on the rest of the
                        // object.
                        mSecureOrderStatusResult.setValue(result);
                        GXLogUtils.getInstance().d("获取保单状态" + "--出错",
                                url,
                                e.getMessage()
                                        + " ， code="+exception.code
                                        + " ， message="+exception.message
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取保单详情
     * @param id
     */
    public void getSecureOrderGetResult(Long id) {
        Map<String, String> header = new HashMap<>(2);
        Long timestamp = System.currentTimeMillis();
        header.put("timestamp", "" + timestamp);
        header.put("app-token", MD5Utils.md5("YOUR_INSURANCE_APP_SECRET" + timestamp));

        final String url = "https://insurance-api.example/app/api/secure/order/get/{id}";
        GXLogUtils.getInstance().d("获取保单详情"+"--发起",
                url,
                " id:"+id
                        +" , header:"+header
        );
        // The details reply goes to mSecureOrderGetResult, a holder separate from the status
        // holder, so the two calls can run together without overwriting each other's value.
        HttpUtils.getInstance().getInsuranceApi().secureOrderGet(
                id,
                header
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SecureOrderGetResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SecureOrderGetResult result) {
                        GXLogUtils.getInstance().d("获取保单详情" + "--结果",
                                url, result.toString());
                        if (null == result) {
                            return;
                        }
                        mSecureOrderGetResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        SecureOrderGetResult result = new SecureOrderGetResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);

                        mSecureOrderGetResult.setValue(result);
                        GXLogUtils.getInstance().d("获取保单详情" + "--出错",
                                url,
                                e.getMessage()
                                        + " ， code="+exception.code
                                        + " ， message="+exception.message
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新保单
     * @param ask
     */
    public void getSecureOrderUpdateResult(SecureOrderUpdateAsk ask) {
        // This builds the same header scheme as the list, status and get calls: a timestamp plus
        // an MD5 app-token.
        Map<String, String> header = new HashMap<>(2);
        Long timestamp = System.currentTimeMillis();
        header.put("timestamp", "" + timestamp);
        header.put("app-token", MD5Utils.md5("YOUR_INSURANCE_APP_SECRET" + timestamp));

        final String url = "https://insurance-api.example/app/api/secure/order/update";
        // The caller must pass a non-null ask, because ask.toString() runs in this log line before
        // the request is made.
        GXLogUtils.getInstance().d("更新保单"+"--发起",
                url,
                " ask:"+ask.toString()
                        +" , header:"+header
        );
        // The update body and header go to secureOrderUpdate, and the reply or error wrapper is
        // published to mSecureOrderUpdateResult.
        HttpUtils.getInstance().getInsuranceApi().secureOrderUpdate(
                ask,
                header
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SecureOrderUpdateResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SecureOrderUpdateResult result) {
                        GXLogUtils.getInstance().d("更新保单" + "--结果",
                                url, result.toString());
                        if (null == result) {
                            return;
                        }
                        mSecureOrderUpdateResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        SecureOrderUpdateResult result = new SecureOrderUpdateResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);

                        mSecureOrderUpdateResult.setValue(result);
                        GXLogUtils.getInstance().d("更新保单" + "--出错",
                                url,
                                e.getMessage()
                                        + " ， code="+exception.code
                                        + " ， message="+exception.message
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 取消保单
     * @param id
     * @param ask
     */
    public void getSecureOrderCancelResult(Long id, SecureOrderCancelAsk ask) {
        // Cancel needs both the order id and a body, and uses the same hashed-token header as
        // update.
        Map<String, String> header = new HashMap<>(2);
        Long timestamp = System.currentTimeMillis();
        header.put("timestamp", "" + timestamp);
        header.put("app-token", MD5Utils.md5("YOUR_INSURANCE_APP_SECRET" + timestamp));

        final String url = "https://insurance-api.example/app/api/secure/order/{id}/cancel";
        // The message begins with the bare id and also calls ask.toString(), so ask must be
        // non-null before any request is attempted.
        GXLogUtils.getInstance().d("取消保单"+"--发起",
                url,
                id
                        + " ask:"+ask.toString()
                        + " , header:"+header
        );
        // The arguments are passed in the order id, body, header, which is the order
        // secureOrderCancel's parameters take.
        HttpUtils.getInstance().getInsuranceApi().secureOrderCancel(
                id,
                ask,
                header
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SecureOrderCancelResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(SecureOrderCancelResult result) {
                        GXLogUtils.getInstance().d("取消保单" + "--结果",
                                url, result.toString());
                        if (null == result) {
                            return;
                        }
                        mSecureOrderCancelResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A cancel failure is wrapped like the others, so the cancel holder
                        // carries either the server reply or a code and message built from e.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        SecureOrderCancelResult result = new SecureOrderCancelResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);

                        mSecureOrderCancelResult.setValue(result);
                        GXLogUtils.getInstance().d("取消保单" + "--出错",
                                url,
                                e.getMessage()
                                        + " ， code="+exception.code
                                        + " ， message="+exception.message
                        );
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
