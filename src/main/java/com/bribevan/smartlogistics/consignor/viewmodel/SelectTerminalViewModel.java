/*
 * Loads dock lists, a single dock's details and the recently used docks from the freight API, and
 * records a dock as recently used. Each response is published through a LiveData that the screen
 * observes. Every request method takes or builds request headers, runs the HTTP call on the io
 * scheduler and switches back to the main thread. It then sets the parsed result into its
 * LiveData, or on failure a result carrying only a code and message. getQueryProvinceAreas and
 * getQueryProvinceAreas200 share mDocks, while getQueryProvinceArea200 writes mDocks2, so the
 * method a caller picks decides which channel it observes.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.DocksIdResult;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.bean.RecentDocksListResult;
import com.bribevan.smartlogistics.consignor.bean.RecentDocksUpdataResult;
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

public class SelectTerminalViewModel extends BaseViewModel {
    //获取码头列表
    private MutableLiveData<DocksResult> mDocks;
    /**
     * Separate dock-list channel written only by getQueryProvinceArea200, so its results never
     * overwrite what observers of mDocks see.
     */
    private MutableLiveData<DocksResult> mDocks2;
    //最近使用码头更新
    private MutableLiveData<RecentDocksUpdataResult> mRecentDocksUpdataResult;
    //最近使用码头列表
    private MutableLiveData<RecentDocksListResult> mRecentDocksListResult;
    //获取码头信息
    private MutableLiveData<DocksIdResult> mDocksIdResult;
    /**
     * Holds the subscription handed over in getQueryProvinceAreas so onCleared can dispose it when
     * the ViewModel goes away.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The fields are still null when the constructor runs, so each LiveData is created here
     * exactly once. Later calls reuse the same instances, which lets an observer attached once
     * receive every subsequent response.
     */
    public SelectTerminalViewModel() {
        if (mDocks == null) {
            mDocks = new MutableLiveData<>();
        }
        if (mDocks2 == null) {
            mDocks2 = new MutableLiveData<>();
        }
        if (mRecentDocksUpdataResult == null) {
            mRecentDocksUpdataResult = new MutableLiveData<>();
        }
        if (mRecentDocksListResult == null) {
            mRecentDocksListResult = new MutableLiveData<>();
        }
        if (mDocksIdResult == null) {
            mDocksIdResult = new MutableLiveData<>();
        }
    }

    /**
     * Returns nothing: the response lands in mDocks, which callers observe through
     * getQueryProvinceAreas(). The headers map is used as the caller prepared it.
     */
    public void getQueryProvinceAreas(String url, Map<String, String> headers) {
        // Without headers no request is sent and mDocks is left unchanged, so observers get no
        // callback at all for this call.
        if (headers == null || headers.size() == 0) {
            return;
        }
        // header values carry the token, so only their names are logged
        GXLogUtils.getInstance().d("获取码头列表" + "--发起", "https://api.freight.example/cnor/docks", "headers:" + headers.keySet());

        // The call runs on the io scheduler and its results are delivered on the Android main
        // thread, which is where MutableLiveData.setValue must be called.
        HttpUtils.getInstance().getHttpRequestInterface().docks(url, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocksResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable ties the in-flight request to the ViewModel's
                        // lifetime; onCleared disposes it so no callback sets mDocks afterwards.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(DocksResult result) {
                        GXLogUtils.getInstance().d("获取码头列表" + "--结果", "https://api.freight.example/cnor/docks", result.toString());
                        if (result == null) {
                            return;
                        }
                        mDocks.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are mapped to an ApiException and posted as a DocksResult
                        // holding only code and message. Observers therefore read success and
                        // error from the same LiveData and tell them apart by the code.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        DocksResult result = new DocksResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mDocks.setValue(result);
                        GXLogUtils.getInstance().d("获取码头列表" + "--出错", "https://api.freight.example/cnor/docks", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike getQueryProvinceAreas, this sends an id with the request and goes ahead even when
     * headers are null or empty. It returns mDocks at once; the value arrives later on the main
     * thread. Because it shares mDocks, its result and that of getQueryProvinceAreas overwrite
     * each other.
     */
    public LiveData<DocksResult> getQueryProvinceAreas200(String url, String id, Map<String, String> headers) {
        GXLogUtils.getInstance().d("获取码头列表" + "--发起", "https://api.freight.example/cnor/docks", "headers:" + (headers == null ? null : headers.keySet()));

        HttpUtils.getInstance().getHttpRequestInterface().docks(url, id, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocksResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DocksResult result) {
                        GXLogUtils.getInstance().d("获取码头列表" + "--结果", "https://api.freight.example/cnor/docks", result.toString());
                        if (result == null) {
                            return;
                        }
                        mDocks.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        DocksResult result = new DocksResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mDocks.setValue(result);
                        GXLogUtils.getInstance().d("获取码头列表" + "--出错", "https://api.freight.example/cnor/docks", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return this.mDocks;
    }

    /**
     * Read-only view of mDocks for observing results of getQueryProvinceAreas and
     * getQueryProvinceAreas200.
     */
    public LiveData<DocksResult> getQueryProvinceAreas() {
        return this.mDocks;
    }

    /**
     * Same request shape as getQueryProvinceAreas200, but delivered through mDocks2, so this list
     * and the one in mDocks stay separate.
     */
    public LiveData<DocksResult> getQueryProvinceArea200(String url, String data, Map<String, String> headers) {
        GXLogUtils.getInstance().d("获取码头列表" + "--发起", "https://api.freight.example/cnor/docks", "headers:" + (headers == null ? null : headers.keySet()));

        HttpUtils.getInstance().getHttpRequestInterface().docks(url, data, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocksResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DocksResult result) {
                        GXLogUtils.getInstance().d("获取码头列表" + "--结果", "https://api.freight.example/cnor/docks", result.toString());
                        if (result == null) {
                            return;
                        }
                        mDocks2.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        DocksResult result = new DocksResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        // Errors go to mDocks2 as well, keeping this channel's success and failure
                        // results together.
                        mDocks2.setValue(result);
                        GXLogUtils.getInstance().d("获取码头列表" + "--出错", "https://api.freight.example/cnor/docks", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return this.mDocks2;
    }

    /**
     * 最近使用码头更新
     */
    public MutableLiveData<RecentDocksUpdataResult> getRecentDocksUpdataResult(Long dockId) {
        // The recent-dock update is sent form-encoded, unlike the JSON content type used by the
        // list and detail requests below.
        String contentType = "application/x-www-form-urlencoded";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }
        // Nonce and token are read at call time rather than stored in the ViewModel, so every
        // request gets the values current when it is made.
        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", accessId);
        headers.put("Nonce-Str", NonceStr);
        headers.put("Token", token);
        // Sign is computed while the map holds only Access-Id, Nonce-Str and Token. Content-Type
        // is put afterwards, so it is not part of what getSign receives.
        headers.put("Sign", StringUtils.getSign(headers));
        headers.put("Content-Type", contentType);
        GXLogUtils.getInstance().d("最近使用码头更新" + "--发起", "https://api.freight.example/cnor/recent-docks/{dockId}", "headers:" + headers.keySet());

        // dockId is passed straight to the request interface without checks, and fills the dockId
        // placeholder of the recent-docks update endpoint.
        HttpUtils.getInstance().getHttpRequestInterface().recentDocksUpdata(dockId, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecentDocksUpdataResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecentDocksUpdataResult result) {
                        GXLogUtils.getInstance().d("最近使用码头更新" + "--结果", "https://api.freight.example/cnor/recent-docks/{dockId}", result.toString());
                        if (result == null) {
                            return;
                        }
                        mRecentDocksUpdataResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        RecentDocksUpdataResult result = new RecentDocksUpdataResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mRecentDocksUpdataResult.setValue(result);
                        GXLogUtils.getInstance().d("最近使用码头更新" + "--出错", "https://api.freight.example/cnor/recent-docks/{dockId}", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        // Returned before the request finishes; the caller observes it to get either the update
        // response or the code/message error result.
        return mRecentDocksUpdataResult;
    }

    /**
     * 最近使用码头列表
     */
    public MutableLiveData<RecentDocksListResult> getRecentDocksListResult() {
        // Builds the same signed header set as the update call, but no Content-Type entry is put
        // into this map.
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }
        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", accessId);
        headers.put("Nonce-Str", NonceStr);
        headers.put("Token", token);
        // Nothing is put after Sign here, so getSign receives every header this request sends.
        headers.put("Sign", StringUtils.getSign(headers));
        GXLogUtils.getInstance().d("最近使用码头列表" + "--发起", "https://api.freight.example/cnor/recent-docks", "headers:" + headers.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().recentDocksList(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecentDocksListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RecentDocksListResult result) {
                        GXLogUtils.getInstance().d("最近使用码头列表" + "--结果", "https://api.freight.example/cnor/recent-docks", result.toString());
                        if (result == null) {
                            return;
                        }
                        mRecentDocksListResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        RecentDocksListResult result = new RecentDocksListResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mRecentDocksListResult.setValue(result);
                        GXLogUtils.getInstance().d("最近使用码头列表" + "--出错", "https://api.freight.example/cnor/recent-docks", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return mRecentDocksListResult;
    }

    /**
     * 获取码头信息
     */
    public MutableLiveData<DocksIdResult> getDocksIdResult(Long id) {
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }
        String NonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", accessId);
        headers.put("Nonce-Str", NonceStr);
        headers.put("Token", token);
        headers.put("Sign", StringUtils.getSign(headers));
        GXLogUtils.getInstance().d("获取码头信息" + "--发起", "https://api.freight.example/cnor/docks/{id}", "headers:" + headers.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().docksId(id, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DocksIdResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DocksIdResult result) {
                        GXLogUtils.getInstance().d("获取码头信息" + "--结果", "https://api.freight.example/cnor/docks/{id}", result.toString());
                        if (result == null) {
                            return;
                        }
                        // A later lookup for a different id overwrites this value, so observers
                        // always see the most recent response rather than a cache per id.
                        mDocksIdResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        DocksIdResult result = new DocksIdResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mDocksIdResult.setValue(result);
                        GXLogUtils.getInstance().d("获取码头信息" + "--出错", "https://api.freight.example/cnor/docks/{id}", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return mDocksIdResult;
    }

    @Override
    protected void onCleared() {
        // clear() disposes every tracked subscription, so an in-flight dock-list request cannot
        // set mDocks after the ViewModel is gone.
        mDisposables.clear();
        super.onCleared();
    }
}
