/*
 * Holds one LiveData per order-related server call for the consignor screens and fills each from
 * an asynchronous HTTP request. Request methods either take a caller-built header map and return
 * quietly when it is null or empty, or build and sign their own headers from the fixed Access-Id,
 * a nonce and the stored token. Most of them run an RxJava call on the io scheduler, handle the
 * result on the main thread, and set the matching LiveData. On success it receives the server
 * result; on error it receives a new result object carrying the mapped code and message. Screens
 * read the values through getters. The three order-list requests share one LiveData, and three of
 * the calls also post an EventBus message after a success.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.CancelOrderAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorCancelReasonsResult;
import com.bribevan.smartlogistics.consignor.bean.CnorCommentTagsResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdPayAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdPayCheckResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdPayResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdReceivedResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.consignor.bean.CnorTransportersIidResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersCancelResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCommentAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersCommentListResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCommentResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersConfirmdAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersConfirmdResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInsuranceAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersInsuranceResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersLoadingResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.consignor.bean.ProfilePromoCodeResult;
import com.bribevan.smartlogistics.consignor.bean.PromoteUserOrdersResult;
import com.bribevan.smartlogistics.consignor.bean.SubsidiesResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The only state is the LiveData fields below. Each is written by its request method and read
 * through a getter. LiveData keeps its last value, so an observer that starts watching later still
 * receives the most recent result at once. That result may be an earlier error object rather than
 * fresh data.
 */
public class OrdersViewModel extends BaseViewModel {

    //service 请求
    private MutableLiveData<OrdersResult> mOrdersResult = new MutableLiveData<>();
    /**
     * Written by getOrdersInfoResult with either the parsed detail or an error object whose code
     * and message come from the mapped exception. Observers tell the two cases apart by the code
     * field, not by whether a value arrives.
     */
    private MutableLiveData<OrdersInfoResult> mOrdersInfoResult = new MutableLiveData<>();
    /**
     * Holds the whole Retrofit Response rather than only its body, so observers can read the HTTP
     * status and headers. It is written only on success, because getOrdersInfoResult2's error path
     * just logs.
     */
    private MutableLiveData<Response<OrdersInfoResult>> mOrdersInfoResult2 = new MutableLiveData<>();
    /**
     * Raw body produced by getOrdersInfoResult3, rebuilt from bytes already read. Null is posted
     * when reading fails or the request fails, so every observer of getOrdersInfoResult3() must
     * handle a null value.
     */
    private MutableLiveData<ResponseBody> mOrdersInfoResult3 = new MutableLiveData<>();
    /**
     * Filled by getOrdersLoadingResult, whose headers are built and signed inside that method
     * instead of being passed in.
     */
    private MutableLiveData<OrdersLoadingResult> mOrdersLoadingResult = new MutableLiveData<>();
    /**
     * Filled by getOrdersCancelResult with the server reply or a code-and-message error object.
     */
    private MutableLiveData<OrdersCancelResult> mOrdersCancelResult = new MutableLiveData<>();
    /**
     * Filled by getOrdersConfirmdResult, the call that posts an OrdersConfirmdAsk to the pallets
     * endpoint.
     */
    private MutableLiveData<OrdersConfirmdResult> mOrdersConfirmdResult = new MutableLiveData<>();
    /**
     * Filled by getOrdersUnLoadingResult. A successful result is also posted on EventBus, but an
     * error result only lands here.
     */
    private MutableLiveData<OrdersUnLoadingResult> mOrdersUnLoadingResult = new MutableLiveData<>();
    /**
     * Filled by getOrdersCommentResult after a comment is submitted for an order id.
     */
    private MutableLiveData<OrdersCommentResult> mOrdersCommentResult = new MutableLiveData<>();

    /**
     * Filled by getOrdersCommentListResult, which reads back the comments of one order.
     */
    private MutableLiveData<OrdersCommentListResult> mOrdersCommentListResult = new MutableLiveData<>();
    /**
     * Filled by the cancel-reasons request, which is keyed by a cancelType string.
     */
    private MutableLiveData<CnorCancelReasonsResult> mCnorCancelReasonsResult = new MutableLiveData<>();
    /**
     * Filled by the pay request getCnorOrderIdPayResult(long, CnorOrderIdPayAsk, Map).
     */
    private MutableLiveData<CnorOrderIdPayResult> mCnorOrderIdPayResult = new MutableLiveData<>();
    /**
     * Filled by the pay-check request, which sends the order id, payCatg and billId.
     */
    private MutableLiveData<CnorOrderIdPayCheckResult> mCnorOrderIdPayCheckResult = new MutableLiveData<>();
    /**
     * Filled by the transporter lookup getCnorTransportersIidResult(long, Map).
     */
    private MutableLiveData<CnorTransportersIidResult> mCnorTransportersIidResult = new MutableLiveData<>();
    /**
     * Filled by the order timeline request getCnorOrderIdTimelinesResult(long, Map).
     */
    private MutableLiveData<CnorOrderIdTimelinesResult> mCnorOrderIdTimelinesResult = new MutableLiveData<>();
    /**
     * Filled by getCnorCommentTagsResult, which signs its own headers.
     */
    private MutableLiveData<CnorCommentTagsResult> mCnorCommentTagsResult = new MutableLiveData<>();
    /**
     * Filled by getCnorOrderIdReceivedResult. A successful result is also posted on EventBus.
     */
    private MutableLiveData<CnorOrderIdReceivedResult> mCnorOrderIdReceivedResult = new MutableLiveData<>();

    /**
     * Filled by getPromoteUserOrdersResult(long), which signs its own headers.
     */
    private MutableLiveData<PromoteUserOrdersResult> mPromoteUserOrdersResult = new MutableLiveData<>();
    /**
     * Filled by getSubsidiesResult(long). Its headers carry no Content-Type entry.
     */
    private MutableLiveData<SubsidiesResult> mSubsidiesResult = new MutableLiveData<>();
    /**
     * Filled by getProfilePromoCodeResult(), the only request here that takes no arguments.
     */
    private MutableLiveData<ProfilePromoCodeResult> mProfilePromoCodeResult = new MutableLiveData<>();
    /**
     * Filled by getOrdersInsuranceResult, which checks both of its ids for null before signing.
     */
    private MutableLiveData<OrdersInsuranceResult> mOrdersInsuranceResult = new MutableLiveData<>();

    /**
     * Read-only view of the list LiveData. getOrdersResult and both getOrdersResult2 overloads
     * write to it, so one observer sees the result of whichever list call finished last, whatever
     * its status or search.
     */
    public LiveData<OrdersResult> getOrdersResult() {
        return mOrdersResult;
    }

    /**
     * Read-only view of the detail result. The overload with (long, Map) starts the request that
     * fills it.
     */
    public LiveData<OrdersInfoResult> getOrdersInfoResult() {
        return mOrdersInfoResult;
    }

    /**
     * Exposes the full Response wrapper filled by getOrdersInfoResult2. It gets no value on
     * request failure.
     */
    public LiveData<Response<OrdersInfoResult>> getOrdersInfoResult2() {
        return mOrdersInfoResult2;
    }

    /**
     * Exposes the rebuilt body from getOrdersInfoResult3. Values arrive through postValue and may
     * be null.
     */
    public LiveData<ResponseBody> getOrdersInfoResult3() {
        return mOrdersInfoResult3;
    }

    /**
     * Exposes the result of publishing through getOrdersConfirmdResult(OrdersConfirmdAsk, Map).
     */
    public LiveData<OrdersConfirmdResult> getOrdersConfirmdResult() {
        return mOrdersConfirmdResult;
    }

    /**
     * Exposes the cancel result. The three-argument overload fills it.
     */
    public LiveData<OrdersCancelResult> getOrdersCancelResult() {
        return mOrdersCancelResult;
    }

    /**
     * Exposes the loading result. The (long, OrdersLoadingAsk) overload signs its own headers and
     * fills it.
     */
    public LiveData<OrdersLoadingResult> getOrdersLoadingResult() {
        return mOrdersLoadingResult;
    }

    //卸货确认
    public LiveData<OrdersUnLoadingResult> getOrdersUnLoadingResult() {
        return mOrdersUnLoadingResult;
    }

    //订单评论
    public LiveData<OrdersCommentResult> getOrdersCommentResult() {
        // Returns the mutable field typed as LiveData, so screens can observe but not set comment
        // results.
        return mOrdersCommentResult;
    }

    //获取评论标签集
    public LiveData<CnorCommentTagsResult> getCnorCommentTagsResult() {
        // The tags LiveData is filled only by the signed-header request
        // getCnorCommentTagsResult(String).
        return mCnorCommentTagsResult;
    }

    //获取单个订单评论
    public LiveData<OrdersCommentListResult> getOrdersCommentListResult() {
        // Filled by getOrdersCommentListResult(long, Map). Error results also arrive here with
        // code and message set.
        return mOrdersCommentListResult;
    }


    /**
     * 获取订单列表，网络请求
     *
     * @param offset 起始位置
     * @param limit  获取记录条数
     * @param status 订单状态
     */
    public void getOrdersResult(final int offset, final int limit, final int status, final Map<String, String> header) {
        // A null or empty header map ends the call with no request, no log line and no LiveData
        // update. An observer waiting on getOrdersResult() then receives nothing, so callers must
        // pass headers that are already built.
        if (header == null || header.size() == 0) {
            return;
        }
        // Only the header names are logged through keySet(), not their values, while offset, limit
        // and status appear in full.
        GXLogUtils.getInstance().d("订单列表" + "--发起", "https://api.freight.example/cnor/orders"
                , "offset:" + offset + " , limit:" + limit + " , status:" + status + " , headers:" + header.keySet());
        // The Retrofit stream is subscribed on the io scheduler so the network work stays off the
        // main thread. observeOn(mainThread) moves callbacks back, which is why onNext and onError
        // can use setValue, since LiveData accepts setValue only on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().orders(offset, limit, status, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersResult ordersResult) {
                        GXLogUtils.getInstance().d("订单列表" + "--结果", "https://api.freight.example/cnor/orders", ordersResult.toString());
                        if (ordersResult == null) {
                            return;
                        }
                        // The list LiveData is updated before the event below is posted. Both
                        // steps run on the main thread in that order within this callback.
                        mOrdersResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("============0=========收到数据" + " , status:" + status);
                        //给注册了event接口的控件传递事件
                        EventBusBean eventMsg = new EventBusBean(status, "OredersFragment-->manageOrdersResult"
                                , ordersResult);
                        // The event carries the requested status together with the result and the
                        // tag string, so subscribers can tell which status the list was fetched
                        // for. Only this overload posts an event; the getOrdersResult2 overloads
                        // do not.
                        EventBus.getDefault().post(eventMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleException turns any throwable into an ApiException. Its code and
                        // message are copied onto a new, otherwise empty OrdersResult, so errors
                        // reach observers through the same LiveData as data. No EventBus event is
                        // posted on this path.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        OrdersResult ordersResult = new OrdersResult();
                        ordersResult.setCode(apiException.code);
                        ordersResult.setMessage(apiException.message);
                        // Setting the error object replaces whatever list was stored before. A
                        // screen that re-observes later sees the error, not the earlier list.
                        mOrdersResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("订单列表" + "--出错"
                                , "https://api.freight.example/cnor/orders"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取订单列表，返回LiveData
     *
     * @param offset 起始位置
     * @param limit  获取记录条数
     * @param status 订单状态
     */
    public LiveData<OrdersResult> getOrdersResult2(final int offset, final int limit, final int status, final Map<String, String> header) {
        // There is no header guard in this overload. A null map is logged as null through the
        // conditional and still passed on to orders(...), unlike getOrdersResult, which returns
        // early.
        GXLogUtils.getInstance().d("订单列表" + "--发起", "https://api.freight.example/cnor/orders"
                , "offset:" + offset + " , limit:" + limit + " , status:" + status + " , headers:" + (header == null ? null : header.keySet()));
        // Same request and threading as getOrdersResult, but success only updates the LiveData and
        // posts no EventBus event.
        HttpUtils.getInstance().getHttpRequestInterface().orders(offset, limit, status, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersResult ordersResult) {
                        GXLogUtils.getInstance().d("订单列表" + "--结果", "https://api.freight.example/cnor/orders", ordersResult.toString());
                        if (ordersResult == null) {
                            return;
                        }
                        // Writes into the shared list LiveData, so this result also reaches
                        // observers that were registered through getOrdersResult().
                        mOrdersResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("============0=========收到数据" + " , status:" + status);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // Error handling matches getOrdersResult: a new OrdersResult holding only
                        // the mapped code and message is set as the value.
                        OrdersResult ordersResult = new OrdersResult();
                        ordersResult.setCode(apiException.code);
                        ordersResult.setMessage(apiException.message);
                        mOrdersResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("订单列表" + "--出错"
                                , "https://api.freight.example/cnor/orders"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The LiveData is returned at once, before the response arrives, and its value is set
        // later on the main thread. Because LiveData replays its latest value, an observer
        // attached right away may first see a result stored by an earlier list call.
        return mOrdersResult;
    }


    /**
     * 获取订单列表，返回LiveData
     *
     * @param offset 起始位置
     * @param limit  获取记录条数
     * @param status 订单状态
     */
    public LiveData<OrdersResult> getOrdersResult2(final int offset, final int limit, final int status
            , final java.lang.String search, final Map<String, String> header) {
        // This overload differs from the four-argument one only by passing search to the
        // orders(...) variant that accepts it. A null search is concatenated into the log as the
        // text null.
        GXLogUtils.getInstance().d("订单列表" + "--发起", "https://api.freight.example/cnor/orders"
                , "offset:" + offset + " , limit:" + limit + " , status:" + status + " , search:" + search + " , headers:" + (header == null ? null : header.keySet()));
        // The search-aware orders(...) call uses the same io and main-thread scheduling as the
        // other list requests.
        HttpUtils.getInstance().getHttpRequestInterface().orders(offset, limit, status, search, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersResult ordersResult) {
                        GXLogUtils.getInstance().d("订单列表" + "--结果", "https://api.freight.example/cnor/orders", ordersResult.toString());
                        if (ordersResult == null) {
                            return;
                        }
                        // The success value lands in the same mOrdersResult, so searched and
                        // unsearched lists share one observable slot.
                        mOrdersResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("============0=========收到数据" + " , status:" + status);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        OrdersResult ordersResult = new OrdersResult();
                        ordersResult.setCode(apiException.code);
                        ordersResult.setMessage(apiException.message);
                        mOrdersResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("订单列表" + "--出错"
                                , "https://api.freight.example/cnor/orders"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The same shared LiveData object as the other overload, which is also what
        // getOrdersResult() returns.
        return mOrdersResult;
    }


    //获取某ID订单详情
    public void getOrdersInfoResult(final long id, final Map<String, String> header) {
        // Same header guard as the list request: a missing or empty map means no request and no
        // update of mOrdersInfoResult.
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("订单详情" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}"
                , "id:" + id + " , header:" + header.keySet());

        // ordersInfo yields the parsed OrdersInfoResult directly, so HTTP details such as the
        // status code are not available to observers of this variant.
        HttpUtils.getInstance().getHttpRequestInterface().ordersInfo(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersInfoResult ordersResult) {
                        GXLogUtils.getInstance().d("订单详情" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}"
                                , ordersResult.toString());
                        if (ordersResult == null) {
                            return;
                        }
                        // Observers of getOrdersInfoResult() receive the parsed detail here on the
                        // main thread.
                        mOrdersInfoResult.setValue(ordersResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // On failure, a new OrdersInfoResult carrying only the mapped code and
                        // message replaces any earlier detail in the LiveData.
                        OrdersInfoResult ordersResult = new OrdersInfoResult();
                        ordersResult.setCode(apiException.code);
                        ordersResult.setMessage(apiException.message);
                        mOrdersInfoResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("订单详情" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取某ID订单详情2
    public void getOrdersInfoResult2(final long id, final Map<String, String> header) {
        // The guard matches getOrdersInfoResult. This variant differs only in what it delivers and
        // in its error path.
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("订单详情" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}"
                , "id:" + id + " , header:" + header.keySet());

        // With Retrofit's RxJava adapter, a stream typed as Response delivers non-2xx HTTP replies
        // through onNext as a Response. onError then sees transport failures, and observers must
        // check the Response themselves.
        HttpUtils.getInstance().getHttpRequestInterface().ordersInfo2(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<OrdersInfoResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<OrdersInfoResult> ordersResult) {
                        GXLogUtils.getInstance().d("订单详情" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}"
                                , ordersResult.toString());
                        if (ordersResult == null) {
                            return;
                        }
                        // The whole Response is stored, so observers read isSuccessful(), code()
                        // and body() from it.
                        mOrdersInfoResult2.setValue(ordersResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The mapped ApiException is used only for the log line. Nothing is set on
                        // mOrdersInfoResult2 here, so observers get no signal for this failure.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        GXLogUtils.getInstance().d("订单详情" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //获取某ID订单详情3,返回字符串结果
    public void getOrdersInfoResult3(final long id, final Map<String, String> header) {
        // The start time is taken before the header guard, and the logged duration runs from here
        // until the body has been read in onResponse.
        final Long oldTime = System.currentTimeMillis();
        // An empty or null header map returns before any request is made and before any value is
        // posted, so observers of getOrdersInfoResult3() get nothing in that case.
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("订单详情" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}"
                , "id:" + id + " , header:" + header.keySet());

        // This variant uses a Retrofit Call with enqueue instead of RxJava. enqueue runs the
        // request asynchronously and invokes exactly one of the two callbacks. postValue is used
        // in both because it may be called from any thread.
        HttpUtils.getInstance().getHttpRequestInterface().ordersInfo3(id, header)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // Reads the whole body into a String using the platform default
                            // charset. Any exception is caught, printed and passed to observers
                            // as a null value, including the one raised when body() is null for
                            // an error response.
                            byte[] bytes = response.body().bytes();
                            String str = new String(bytes);
                            GXLogUtils.getInstance().d("订单详情" + "--结果"
                                    , "https://api.freight.example/cnor/orders/{id}"
                                    , str + ",用时：" + (System.currentTimeMillis() - oldTime));
                            // bytes() consumes the body, so a new ResponseBody is built from the
                            // same bytes and content type. Handing response.body() itself to
                            // observers would give them a body that can no longer be read.
                            mOrdersInfoResult3.postValue(ResponseBody.create(response.body().contentType(), bytes));
                        } catch (Exception e) {
                            e.printStackTrace();
                            mOrdersInfoResult3.postValue(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Network failures produce a log line and a null value for observers.
                        GXLogUtils.getInstance().d("订单详情" + "--结果,请求失败！", t.toString());
                        mOrdersInfoResult3.postValue(null);
                    }
                });
    }


    /**
     * 发布货盘请求
     */
    public void getOrdersConfirmdResult(final OrdersConfirmdAsk ordersConfirmdAsk, final Map<String, String> header) {
        // Two guards run in this order: a missing header map, then a null ask. Each returns
        // silently with no request and no LiveData update.
        if (header == null || header.size() == 0) {
            return;
        }
        // The ask is dereferenced by the log line's toString() just below, so this check must stay
        // ahead of it.
        if (ordersConfirmdAsk == null) {
            return;
        }
        GXLogUtils.getInstance().d("发布货盘" + "--发起"
                , "https://api.freight.example/cnor/pallets"
                , ordersConfirmdAsk.toString() + " , header:" + header.keySet());
        // ordersConfirm sends the ask as the request payload together with the caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().ordersConfirm(ordersConfirmdAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersConfirmdResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersConfirmdResult ordersConfirmdResult) {
                        GXLogUtils.getInstance().d("发布货盘" + "--结果"
                                , "https://api.freight.example/cnor/pallets"
                                , ordersConfirmdResult.toString());
                        if (ordersConfirmdResult == null) {
                            return;
                        }
                        // The confirm result is delivered only through this LiveData. Unlike the
                        // list, unloading and received results, it posts no EventBus event.
                        mOrdersConfirmdResult.setValue(ordersConfirmdResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // The error object carries only the code and message from the mapped
                        // exception, so observers must not expect order data in it.
                        OrdersConfirmdResult ordersConfirmdResult = new OrdersConfirmdResult();
                        ordersConfirmdResult.setCode(apiException.code);
                        ordersConfirmdResult.setMessage(apiException.message);
                        mOrdersConfirmdResult.setValue(ordersConfirmdResult);

                        GXLogUtils.getInstance().d("发布货盘" + "--出错"
                                , "https://api.freight.example/cnor/pallets"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //取消订单
    public void getOrdersCancelResult(final long id, final CancelOrderAsk cancelOrderAsk, final Map<String, String> header) {
        // Only the header map is checked. cancelOrderAsk must be non-null because its toString()
        // is called for the log line below.
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("订单取消" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/cancel"
                , "id:" + id + cancelOrderAsk.toString() + " , header:" + header.keySet());

        // The id goes into the cancel path, and cancelOrderAsk is passed as the payload with the
        // caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().ordersCancel(id, cancelOrderAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersCancelResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersCancelResult ordersResult) {
                        GXLogUtils.getInstance().d("订单取消" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/cancel"
                                , ordersResult.toString());
                        if (ordersResult == null) {
                            return;
                        }
                        // Observers of getOrdersCancelResult() receive the server reply on the
                        // main thread.
                        mOrdersCancelResult.setValue(ordersResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // On error the cancel LiveData receives a new OrdersCancelResult with just
                        // the mapped code and message.
                        OrdersCancelResult ordersResult = new OrdersCancelResult();
                        ordersResult.setCode(apiException.code);
                        ordersResult.setMessage(apiException.message);
                        mOrdersCancelResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("订单取消" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/cancel"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds its own signed headers instead of taking a map. The checks run in a fixed order:
     * Content-Type, Access-Id, nonce, token. Each failing check writes one log line and returns
     * with no request and no LiveData update.
     */
    public void getOrdersLoadingResult(final long id, final OrdersLoadingAsk ordersLoadingAsk) {
        //获取并判断请求头
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // The nonce and token come from StringUtils. An empty value from either stops the request,
        // and only the log shows why.
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //请求头签名
        Map<String, String> sign_Map = new HashMap<>(2);
        // The map at this point holds Access-Id, Nonce-Str and Token, which is the input handed to
        // getSign.
        sign_Map.put("Access-Id", "YOUR_ACCESS_ID");
        sign_Map.put("Nonce-Str", nonce_Str);
        sign_Map.put("Token", token);
        // Sign is computed before the Sign and Content-Type entries are put, so neither of them is
        // in the map getSign receives. Putting Content-Type earlier would add it to that input.
        String sign_Str = StringUtils.getSign(sign_Map);
        sign_Map.put("Sign", sign_Str);
        // Content-Type is added after signing so it travels as a request header without being part
        // of the map passed to getSign. The final map holds five entries.
        sign_Map.put("Content-Type", "application/json");
        // Unlike the methods that take caller headers, this log prints the full map, values
        // included, not just its key set.
        GXLogUtils.getInstance().d("订单装货确认" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/loading"
                , "id:" + id + " , " + ordersLoadingAsk.toString() + " , header:" + sign_Map);
        // ordersLoading sends the order id, the loading ask as payload, and the freshly signed
        // header map.
        HttpUtils.getInstance().getHttpRequestInterface().ordersLoading(id, ordersLoadingAsk, sign_Map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersLoadingResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersLoadingResult ordersLoadingResult) {
                        GXLogUtils.getInstance().d("订单装货确认" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/loading"
                                , ordersLoadingResult.toString());
                        if (ordersLoadingResult == null) {
                            return;
                        }
                        // Observers of getOrdersLoadingResult() receive the reply on the main
                        // thread. No event is posted for loading.
                        mOrdersLoadingResult.setValue(ordersLoadingResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // The error object carries only the mapped code and message, the same
                        // shape as the other request methods.
                        OrdersLoadingResult ordersLoadingResult = new OrdersLoadingResult();
                        ordersLoadingResult.setCode(apiException.code);
                        ordersLoadingResult.setMessage(apiException.message);
                        mOrdersLoadingResult.setValue(ordersLoadingResult);
                        GXLogUtils.getInstance().d("订单装货确认" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/loading"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //卸货确认
    public void getOrdersUnLoadingResult(final long id, final OrdersUnLoadingAsk ordersUnLoadingAsk) {
        //获取并判断请求头
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // The same header-building sequence as getOrdersLoadingResult: fixed checks first, then
        // the nonce and token fetched from StringUtils, each stopping the request when empty.
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //请求头签名
        Map<String,String> sign_Map = new HashMap<>(2);
        sign_Map.put("Access-Id", "YOUR_ACCESS_ID");
        sign_Map.put("Nonce-Str", nonce_Str);
        sign_Map.put("Token", token);
        // The signature covers Access-Id, Nonce-Str and Token only; Sign and Content-Type are put
        // after getSign returns.
        String sign_Str = StringUtils.getSign(sign_Map);
        sign_Map.put("Sign",sign_Str);
        sign_Map.put("Content-Type","application/json");
        GXLogUtils.getInstance().d("订单卸货确认" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/unloading"
                , "id:" + id + " , " + ordersUnLoadingAsk.toString() + " , header:" + sign_Map);
        // ordersUnloading sends the order id, the unloading ask as payload, and the signed
        // headers.
        HttpUtils.getInstance().getHttpRequestInterface().ordersUnloading(id, ordersUnLoadingAsk, sign_Map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersUnLoadingResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersUnLoadingResult ordersUnLoadingResult) {
                        GXLogUtils.getInstance().d("订单卸货确认" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/unloading"
                                , ordersUnLoadingResult.toString());
                        if (ordersUnLoadingResult == null) {
                            return;
                        }
                        // The LiveData is set before the EventBus post below, so screens observing
                        // getOrdersUnLoadingResult() are notified first.
                        mOrdersUnLoadingResult.setValue(ordersUnLoadingResult);
                        GXLogUtils.getInstance().d("订单卸货确认--发起刷新 ：");
                        //给注册了event接口的控件传递事件
                        EventBusBean eventMsg = new EventBusBean("OredersFragment-->manageOrdersUnLoadingResult"
                                , ordersUnLoadingResult);
                        // This event uses the two-argument EventBusBean with only a tag and the
                        // result, with no status, unlike the list event. It is posted only on
                        // success.
                        EventBus.getDefault().post(eventMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // Failures update only the LiveData. Subscribers to the unloading event
                        // hear nothing.
                        OrdersUnLoadingResult ordersUnLoadingResult = new OrdersUnLoadingResult();
                        ordersUnLoadingResult.setCode(apiException.code);
                        ordersUnLoadingResult.setMessage(apiException.message);
                        mOrdersUnLoadingResult.setValue(ordersUnLoadingResult);
                        GXLogUtils.getInstance().d("订单卸货确认" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/unloading"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //订单评论
    public void getOrdersCommentResult(final long id, final OrdersCommentAsk ordersCommentAsk, final Map<String, String> header) {
        // Two silent guards in order, header map first and then the comment ask. Either one ends
        // the call with no request.
        if (header == null || header.size() == 0) {
            return;
        }
        // The ask's toString() feeds the log line below, so the null check must come first.
        if (ordersCommentAsk == null) {
            return;
        }
        GXLogUtils.getInstance().d("订单评论" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/comment"
                , "id:" + id + " , " + ordersCommentAsk.toString() + " , header:" + header.keySet());
        // ordersComment sends the order id, the comment ask as payload, and the caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().ordersComment(id, ordersCommentAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersCommentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersCommentResult ordersCommentResult) {
                        GXLogUtils.getInstance().d("订单评论" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/comment"
                                , ordersCommentResult.toString());
                        if (ordersCommentResult == null) {
                            return;
                        }
                        // Delivered only through this LiveData. No event is posted after a comment
                        // is submitted.
                        mOrdersCommentResult.setValue(ordersCommentResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // A new OrdersCommentResult with the mapped code and message is set on
                        // failure.
                        OrdersCommentResult ordersCommentResult = new OrdersCommentResult();
                        ordersCommentResult.setCode(apiException.code);
                        ordersCommentResult.setMessage(apiException.message);
                        mOrdersCommentResult.setValue(ordersCommentResult);
                        GXLogUtils.getInstance().d("订单评论" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/comment"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取评论标签集,header请自行构造
     */
    public void getCnorCommentTagsResult(String token) {
        //获取并判断请求头
        if (StringUtils.isEmpty("application/json")) {
            // The header checks and signing here follow the same order as getOrdersLoadingResult.
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // The Token header value is taken from StringUtils.getToken() and stored in token2; an
        // empty value stops the request.
        String token2 = StringUtils.getToken();
        if (StringUtils.isEmpty(token2)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //请求头签名
        Map<String,String> sign_Map = new HashMap<>(2);
        sign_Map.put("Access-Id", "YOUR_ACCESS_ID");
        sign_Map.put("Nonce-Str", nonce_Str);
        sign_Map.put("Token", token2);
        // Sign covers Access-Id, Nonce-Str and Token. Content-Type is added two lines later, after
        // signing.
        String sign_Str = StringUtils.getSign(sign_Map);
        sign_Map.put("Sign",sign_Str);
        sign_Map.put("Content-Type","application/json");
        GXLogUtils.getInstance().d("评论标签列表" + "--发起"
                , "https://api.freight.example/cnor/comment-tags"
                , " , header:" + sign_Map);

        // cnorCommentTags takes only the header map, so the request has no path or query values.
        HttpUtils.getInstance().getHttpRequestInterface().cnorCommentTags(sign_Map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorCommentTagsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CnorCommentTagsResult result) {
                        GXLogUtils.getInstance().d("评论标签列表" + "--结果"
                                , "https://api.freight.example/cnor/comment-tags"
                                , result.toString());
                        if (result == null) {
                            return;
                        }
                        // Tags reach observers of getCnorCommentTagsResult() on the main thread.
                        mCnorCommentTagsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // On failure the tags LiveData holds a new result with only the mapped
                        // code and message.
                        CnorCommentTagsResult result = new CnorCommentTagsResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCnorCommentTagsResult.setValue(result);
                        GXLogUtils.getInstance().d("评论标签列表" + "--出错"
                                , "https://api.freight.example/cnor/comment-tags"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取某订单评论
     */
    public void getOrdersCommentListResult(final long id, final Map<String, String> header) {
        // A missing or empty header map returns silently, so getOrdersCommentListResult()
        // observers are not updated.
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("获取订单评论" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/comment"
                , "id:" + id + " , header:" + header.keySet());
        // ordersCommentList reads comments for the given order id using the caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().ordersCommentList(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersCommentListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersCommentListResult orderResult) {
                        GXLogUtils.getInstance().d("获取订单评论" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/comment"
                                , orderResult.toString());
                        if (orderResult == null) {
                            return;
                        }
                        // The parsed comment list replaces any earlier value in
                        // mOrdersCommentListResult.
                        mOrdersCommentListResult.setValue(orderResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // The error object is an OrdersCommentListResult holding only the mapped
                        // code and message.
                        OrdersCommentListResult ordersCommentResult = new OrdersCommentListResult();
                        ordersCommentResult.setCode(apiException.code);
                        ordersCommentResult.setMessage(apiException.message);
                        mOrdersCommentListResult.setValue(ordersCommentResult);
                        GXLogUtils.getInstance().d("获取订单评论" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/comment"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取取消原因列表
     */
    public LiveData<CnorCancelReasonsResult> getCnorCancelReasonsResult() {
        // Getter for the cancel-reasons LiveData, filled by the overload below.
        return mCnorCancelReasonsResult;
    }

    /**
     * cancelType is not checked. It is logged as given, with a null shown as the text null, and
     * passed unchanged to cnorCancelReasons.
     */
    public void getCnorCancelReasonsResult(String cancelType, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("取消原因列表" + "--发起"
                , "https://api.freight.example/cnor/cancel-reasons"
                , "cancelType:" + cancelType + " , header:" + header.keySet());

        // The reasons request uses the caller's headers and the same io and main-thread scheduling
        // as the other calls.
        HttpUtils.getInstance().getHttpRequestInterface().cnorCancelReasons(cancelType, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorCancelReasonsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CnorCancelReasonsResult result) {
                        GXLogUtils.getInstance().d("取消原因列表" + "--结果"
                                , "https://api.freight.example/cnor/cancel-reasons"
                                , result.toString());
                        if (result == null) {
                            return;
                        }
                        // Cancel reasons reach observers of getCnorCancelReasonsResult() on the
                        // main thread.
                        mCnorCancelReasonsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // A failed lookup stores a new CnorCancelReasonsResult carrying only the
                        // mapped code and message.
                        CnorCancelReasonsResult result = new CnorCancelReasonsResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCnorCancelReasonsResult.setValue(result);
                        GXLogUtils.getInstance().d("取消原因列表" + "--出错"
                                , "https://api.freight.example/cnor/cancel-reasons"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 支付申请
     */
    public LiveData<CnorOrderIdPayResult> getCnorOrderIdPayResult() {
        // Getter for the pay-request LiveData, filled by the three-argument overload below.
        return mCnorOrderIdPayResult;
    }

    /**
     * Only the header map is guarded. ask must be non-null because its toString() is concatenated
     * into the log line.
     */
    public void getCnorOrderIdPayResult(long id, CnorOrderIdPayAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("支付申请" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/pay"
                , "id:" + id + " , "+ask.toString()+" , header:" + header.keySet());

        // cnorOrderIdPay sends the order id, the pay ask as payload, and the caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().cnorOrderIdPay(id,ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorOrderIdPayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CnorOrderIdPayResult result) {
                        GXLogUtils.getInstance().d("支付申请" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/pay"
                                , result.toString());
                        if (result == null) {
                            return;
                        }
                        // The pay reply is stored for observers of getCnorOrderIdPayResult().
                        mCnorOrderIdPayResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // On error the pay LiveData receives a new result with only the mapped
                        // code and message.
                        CnorOrderIdPayResult result = new CnorOrderIdPayResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCnorOrderIdPayResult.setValue(result);
                        GXLogUtils.getInstance().d("支付申请" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/pay"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 支付结果检测
     */
    public LiveData<CnorOrderIdPayCheckResult> getCnorOrderIdPayCheckResult() {
        // Getter for the pay-check LiveData, filled by the four-argument overload below.
        return mCnorOrderIdPayCheckResult;
    }

    /**
     * payCatg and billId are forwarded unchanged alongside the order id. Only the header map is
     * checked before sending.
     */
    public void getCnorOrderIdPayCheckResult(long id, int payCatg, String billId, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("订单支付结果检测" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/pay"
                , "id:" + id + " , payCatg:" + payCatg + " , billId:" + billId + " , header:" + header.keySet());

        // cnorOrderIdPayCheck runs with the same io and main-thread scheduling as the other Rx
        // calls.
        HttpUtils.getInstance().getHttpRequestInterface().cnorOrderIdPayCheck(id, payCatg, billId, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorOrderIdPayCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CnorOrderIdPayCheckResult result) {
                        GXLogUtils.getInstance().d("订单支付结果检测" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/pay"
                                , result.toString());
                        if (result == null) {
                            return;
                        }
                        // The check result replaces any earlier value, so a repeated check
                        // overwrites the previous outcome.
                        mCnorOrderIdPayCheckResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // A failed check stores a new CnorOrderIdPayCheckResult with only the
                        // mapped code and message.
                        CnorOrderIdPayCheckResult result = new CnorOrderIdPayCheckResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCnorOrderIdPayCheckResult.setValue(result);
                        GXLogUtils.getInstance().d("订单支付结果检测" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/pay"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取船舶资料
     */
    public LiveData<CnorTransportersIidResult> getCnorTransportersIidResult() {
        // Getter for the transporter LiveData, filled by the overload below.
        return mCnorTransportersIidResult;
    }

    /**
     * The id is sent in the transporters request. A missing or empty header map returns silently.
     */
    public void getCnorTransportersIidResult(long id, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("船舶资料" + "--发起"
                , "https://api.freight.example/cnor/transporters/{id}"
                , "id:" + id + " , header:" + header.keySet());

        // cnorTransportersIid uses the caller's headers and runs on the io scheduler.
        HttpUtils.getInstance().getHttpRequestInterface().cnorTransportersIid(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorTransportersIidResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CnorTransportersIidResult result) {
                        GXLogUtils.getInstance().d("船舶资料" + "--结果"
                                , "https://api.freight.example/cnor/transporters/{id}"
                                , result.toString());
                        if (result == null) {
                            return;
                        }
                        // Transporter details reach observers on the main thread.
                        mCnorTransportersIidResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // On error the transporter LiveData holds a new result carrying only the
                        // mapped code and message.
                        CnorTransportersIidResult result = new CnorTransportersIidResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCnorTransportersIidResult.setValue(result);
                        GXLogUtils.getInstance().d("船舶资料" + "--出错"
                                , "https://api.freight.example/cnor/transporters/{id}"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 某订单时间轴
     */
    public LiveData<CnorOrderIdTimelinesResult> getCnorOrderIdTimelinesResult() {
        // Getter for the timeline LiveData, filled by the overload below.
        return mCnorOrderIdTimelinesResult;
    }

    /**
     * Fetches the timeline for one order id with the caller's headers and returns silently if they
     * are missing.
     */
    public void getCnorOrderIdTimelinesResult(long id, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("订单时间轴" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/timelines"
                , "id:" + id + " , header:" + header.keySet());

        // cnorOrderIdTimelines follows the same subscription pattern as the other caller-header
        // requests.
        HttpUtils.getInstance().getHttpRequestInterface().cnorOrderIdTimelines(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorOrderIdTimelinesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CnorOrderIdTimelinesResult result) {
                        GXLogUtils.getInstance().d("订单时间轴" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/timelines"
                                , result.toString());
                        if (result == null) {
                            return;
                        }
                        // The timeline replaces any earlier one stored for observers.
                        mCnorOrderIdTimelinesResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // A failed timeline request stores a new result with only the mapped code
                        // and message.
                        CnorOrderIdTimelinesResult result = new CnorOrderIdTimelinesResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCnorOrderIdTimelinesResult.setValue(result);
                        GXLogUtils.getInstance().d("订单时间轴" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/timelines"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 订单接单确认,header请自行构造
     */
    public LiveData<CnorOrderIdReceivedResult> getCnorOrderIdReceivedResult() {
        // Getter for the received-confirmation LiveData. The request method below signs its own
        // headers.
        return mCnorOrderIdReceivedResult;
    }

    /**
     * Takes only the order id. The headers are built and signed here with the same checks and
     * order as getOrdersLoadingResult.
     */
    public void getCnorOrderIdReceivedResult(long id) {
        //获取并判断请求头
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token2 = StringUtils.getToken();
        if (StringUtils.isEmpty(token2)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //请求头签名
        Map<String,String> sign_Map = new HashMap<>(2);
        sign_Map.put("Access-Id", "YOUR_ACCESS_ID");
        sign_Map.put("Nonce-Str", nonce_Str);
        sign_Map.put("Token", token2);
        String sign_Str = StringUtils.getSign(sign_Map);
        sign_Map.put("Sign",sign_Str);
        sign_Map.put("Content-Type","application/json");
        // The full signed header map, values included, is written to the log.
        GXLogUtils.getInstance().d("订单接单确认" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/received"
                , "id:" + id + " , header:" + sign_Map);

        // cnorOrderIdReceived sends the order id with the signed header map; there is no payload.
        HttpUtils.getInstance().getHttpRequestInterface().cnorOrderIdReceived(id,sign_Map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorOrderIdReceivedResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CnorOrderIdReceivedResult result) {
                        GXLogUtils.getInstance().d("订单接单确认" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/received"
                                , result.toString());
                        if (result == null) {
                            return;
                        }
                        // The LiveData is set before the event below is posted, both on the main
                        // thread.
                        mCnorOrderIdReceivedResult.setValue(result);

                        GXLogUtils.getInstance().d("订单接单确认--发起刷新 ：");
                        //给注册了event接口的控件传递事件
                        EventBusBean eventMsg = new EventBusBean("OredersFragment-->manageCnorOrderIdReceivedResult"
                                , result);
                        // The event carries a tag and the result without a status. It is posted
                        // only on success, so failures reach only LiveData observers.
                        EventBus.getDefault().post(eventMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // The error result is set on the LiveData alone, with the mapped code and
                        // message.
                        CnorOrderIdReceivedResult result = new CnorOrderIdReceivedResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCnorOrderIdReceivedResult.setValue(result);
                        GXLogUtils.getInstance().d("订单接单确认" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/received"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 业务员查看订单详情，header请自行构造
     */
    public LiveData<PromoteUserOrdersResult> getPromoteUserOrdersResult() {
        // Getter for the promote-user order LiveData, filled by the overload below.
        return mPromoteUserOrdersResult;
    }

    /**
     * Takes only an id and signs its own headers. The checks run in the same order as the other
     * self-signing methods.
     */
    public void getPromoteUserOrdersResult(long id) {
        //获取并判断请求头
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token2 = StringUtils.getToken();
        if (StringUtils.isEmpty(token2)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //请求头签名
        Map<String, String> sign_Map = new HashMap<>(2);
        sign_Map.put("Access-Id", "YOUR_ACCESS_ID");
        sign_Map.put("Nonce-Str", nonce_Str);
        sign_Map.put("Token", token2);
        String sign_Str = StringUtils.getSign(sign_Map);
        sign_Map.put("Sign", sign_Str);
        sign_Map.put("Content-Type", "application/json");
        GXLogUtils.getInstance().d("业务员查看订单详情" + "--发起"
                , "https://api.freight.example/cnor/promote-user-orders/{id}"
                , "id:" + id + " , header:" + sign_Map);

        // crirPromoteUserOrder sends the id with the signed headers, including Content-Type.
        HttpUtils.getInstance().getHttpRequestInterface().crirPromoteUserOrder(id, sign_Map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PromoteUserOrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PromoteUserOrdersResult result) {
                        GXLogUtils.getInstance().d("业务员查看订单详情" + "--结果"
                                , "https://api.freight.example/cnor/promote-user-orders/{id}"
                                , result.toString());
                        if (result == null) {
                            return;
                        }
                        // The reply is stored for observers of getPromoteUserOrdersResult().
                        mPromoteUserOrdersResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // On error a new PromoteUserOrdersResult carries only the mapped code and
                        // message.
                        PromoteUserOrdersResult result = new PromoteUserOrdersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mPromoteUserOrdersResult.setValue(result);
                        GXLogUtils.getInstance().d("业务员查看订单详情" + "--出错"
                                , "https://api.freight.example/cnor/promote-user-orders/{id}"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 订单补贴信息列表
     */
    public LiveData<SubsidiesResult> getSubsidiesResult() {
        // Getter for the subsidies LiveData, filled by the overload below.
        return mSubsidiesResult;
    }

    /**
     * Takes only an id and signs its own headers after the usual checks.
     */
    public void getSubsidiesResult(long id) {
        //获取并判断请求头
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token2 = StringUtils.getToken();
        if (StringUtils.isEmpty(token2)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //请求头签名
        Map<String, String> sign_Map = new HashMap<>(2);
        sign_Map.put("Access-Id", "YOUR_ACCESS_ID");
        sign_Map.put("Nonce-Str", nonce_Str);
        sign_Map.put("Token", token2);
        String sign_Str = StringUtils.getSign(sign_Map);
        // Unlike the other self-signing methods except the promo-code one, no Content-Type entry
        // is added after Sign, so the sent map holds four entries.
        sign_Map.put("Sign", sign_Str);
        GXLogUtils.getInstance().d("订单补贴信息列表" + "--发起"
                , "https://api.freight.example/crir/waybills/{id}/subsidies"
                , "id:" + id + " , header:" + sign_Map);

        // subsidies sends the id with the four-entry signed header map.
        HttpUtils.getInstance().getHttpRequestInterface().subsidies(id, sign_Map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubsidiesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SubsidiesResult result) {
                        GXLogUtils.getInstance().d("订单补贴信息列表" + "--结果"
                                , "https://api.freight.example/crir/waybills/{id}/subsidies"
                                , result.toString());
                        if (result == null) {
                            return;
                        }
                        // Subsidy data reaches observers on the main thread.
                        mSubsidiesResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // A failed request stores a new SubsidiesResult with only the mapped code
                        // and message.
                        SubsidiesResult result = new SubsidiesResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mSubsidiesResult.setValue(result);
                        GXLogUtils.getInstance().d("订单补贴信息列表" + "--出错"
                                , "https://api.freight.example/crir/waybills/{id}/subsidies"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 用户资料推广码
     */
    public LiveData<ProfilePromoCodeResult> getProfilePromoCodeResultL() {
        // This getter ends in L, unlike the others, so it does not share the name of the request
        // method below it.
        return mProfilePromoCodeResult;
    }

    /**
     * Takes no arguments. Everything it sends comes from the fixed Access-Id value and from
     * StringUtils.
     */
    public void getProfilePromoCodeResult() {
        //获取并判断请求头
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //签名
        Map<String, String> sign_Map = new HashMap<>(2);
        sign_Map.put("Access-Id", "YOUR_ACCESS_ID");
        sign_Map.put("Nonce-Str", nonce_Str);
        sign_Map.put("Token", token);
        String sign_Str = StringUtils.getSign(sign_Map);
        // No Content-Type entry is added here, so the sent headers are Access-Id, Nonce-Str, Token
        // and Sign.
        sign_Map.put("Sign", sign_Str);
        GXLogUtils.getInstance().d("个人推广码" + "--发起"
                , "https://api.freight.example/user/profile/promo-code"
                , " , headers:" + sign_Map);

        // profilePromoCode takes only the signed header map.
        HttpUtils.getInstance().getHttpRequestInterface().profilePromoCode(sign_Map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfilePromoCodeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfilePromoCodeResult ordersResult) {
                        GXLogUtils.getInstance().d("个人推广码" + "--结果"
                                , "https://api.freight.example/user/profile/promo-code"
                                , ordersResult.toString());
                        if (ordersResult == null) {
                            return;
                        }
                        // The promo-code result is stored for observers of
                        // getProfilePromoCodeResultL().
                        mProfilePromoCodeResult.setValue(ordersResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // On error a new ProfilePromoCodeResult carries only the mapped code and
                        // message.
                        ProfilePromoCodeResult ordersResult = new ProfilePromoCodeResult();
                        ordersResult.setCode(apiException.code);
                        ordersResult.setMessage(apiException.message);
                        mProfilePromoCodeResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("个人推广码" + "--出错"
                                , "https://api.freight.example/user/profile/promo-code"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * 订单保险关联
     */
    public LiveData<OrdersInsuranceResult> getOrdersInsuranceResult() {
        // Getter for the insurance-link LiveData, filled by the overload below.
        return mOrdersInsuranceResult;
    }

    /**
     * The ids are boxed Longs, so null is possible. A null id shows a centered alert to the user
     * and returns, unlike the other guards in this class, which return silently or only log.
     */
    public void getOrdersInsuranceResult(final Long orderId,final Long insuranceId) {
        // The order id is checked first, so if both ids are null only the order-id alert appears.
        if (orderId == null) {
            ToastUtils.showCenterAlertDef("订单ID异常，请重试！");
            return;
        }
        if (insuranceId == null) {
            ToastUtils.showCenterAlertDef("保单ID异常，请重试！");
            return;
        }
        //获取并判断请求头
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // After the id checks, the usual nonce and token checks run. An empty value logs a message
        // and stops the request.
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //签名（保单ID参与签名，但不作为请求头发送）
        Map<String, String> sign_Map = new HashMap<>(2);
        sign_Map.put("Access-Id", "YOUR_ACCESS_ID");
        sign_Map.put("Nonce-Str", nonce_Str);
        sign_Map.put("Token", token);
        // The Long is turned into its decimal text for signing, so an insuranceId of 42 adds the
        // entry insuranceId to 42.
        sign_Map.put("insuranceId", insuranceId + "");
        // At this point the map holds Access-Id, Nonce-Str, Token and insuranceId, so the
        // signature is computed over all four.
        String sign_Str = StringUtils.getSign(sign_Map);
        sign_Map.put("Sign", sign_Str);
        sign_Map.put("Content-Type", "application/json");
        // The removal must stay after getSign and the Sign put. Moving it above getSign would
        // leave the id out of the signed input, while the header map would end up the same.
        sign_Map.remove("insuranceId");
        //保单ID
        OrdersInsuranceAsk ordersInsuranceAsk = new OrdersInsuranceAsk();
        // toString() on the Long gives the same decimal text that was signed, so the payload value
        // matches the signed one (42 becomes 42).
        ordersInsuranceAsk.setInsuranceId(insuranceId.toString());
        // The log shows the ask, the order id and the full header map, which no longer includes
        // insuranceId.
        GXLogUtils.getInstance().d("订单保险绑定" + "--发起"
                , "https://api.freight.example/cnor/orders/{id}/insurance"
                ,  ordersInsuranceAsk + "orderId:" + orderId + " , headers:" + sign_Map);

        // ordersInsurance sends the order id in the path, the ask as payload, and the five-entry
        // signed headers.
        HttpUtils.getInstance().getHttpRequestInterface().ordersInsurance(orderId, ordersInsuranceAsk, sign_Map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersInsuranceResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersInsuranceResult ordersResult) {
                        GXLogUtils.getInstance().d("订单保险绑定" + "--结果"
                                , "https://api.freight.example/cnor/orders/{id}/insurance"
                                , ordersResult.toString());
                        if (ordersResult == null) {
                            return;
                        }
                        // The link result is stored for observers of getOrdersInsuranceResult().
                        mOrdersInsuranceResult.setValue(ordersResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // On error a new OrdersInsuranceResult carries only the mapped code and
                        // message.
                        OrdersInsuranceResult ordersResult = new OrdersInsuranceResult();
                        ordersResult.setCode(apiException.code);
                        ordersResult.setMessage(apiException.message);
                        mOrdersInsuranceResult.setValue(ordersResult);
                        GXLogUtils.getInstance().d("订单保险绑定" + "--出错"
                                , "https://api.freight.example/cnor/orders/{id}/insurance"
                                , e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




}
