/*
 * Fetches cargo-category data for goods-type selection through the shared HTTP request interface
 * and publishes each response into its own LiveData holder. Every request method runs the network
 * call on the io scheduler and delivers the outcome on the Android main thread. A success stores
 * the server result, and a failure stores a freshly built result of the same type that carries the
 * code and message from ExceptionEngineUtils. Observers therefore read both outcomes from one
 * stream. The two list methods return nothing and are read through their LiveData getters, while
 * the recent-category update and list methods hand back their holder directly.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsListResult;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsUpdataResult;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SelectGoodsTypeViewModel extends BaseViewModel {
    /**
     * Latest outcome of the cargo-catgs list request, either the server response or an error-built
     * result; exposed read-only through getCargoCatgsResult().
     */
    private MutableLiveData<CargoCatgsResult> mCargoCatgsResult = new MutableLiveData<>();
    /**
     * Latest outcome of the cargoCatgsNew request, filled the same way as mCargoCatgsResult.
     */
    private MutableLiveData<SelectGoodsTypeResult> mSelectGoodsTypeResult = new MutableLiveData<>();
    /**
     * Holder returned by getCargoCatgsUpdataResult(Long, Map); the same instance comes back on
     * every call.
     */
    private MutableLiveData<CargoCatgsUpdataResult> mCargoCatgsUpdataResult = new MutableLiveData<>();
    /**
     * Holder returned by getCargoCatgsListResult(Map) for the recent-category list.
     */
    private MutableLiveData<CargoCatgsListResult> mCargoCatgsListResult = new MutableLiveData<>();

    /**
     * 货物类别列表
     */
    @SuppressLint("CheckResult")
    public void getCargoCatgsResult(Map<String, String> map) {
        // A null or empty header map ends the call before any request or log, so observers keep
        // whatever value the holder already had.
        if (null == map || map.size() == 0) {
            return;
        }
        String title = "货物类别列表";
        GXLogUtils.getInstance().d(title + "--" + "发起", "https://api.example/cnor/cargo-catgs", "headers:" + map);
        // The call is subscribed on Schedulers.io() so the network work stays off the main thread.
        // observeOn(mainThread) is required because LiveData.setValue may only be called on the
        // main thread.
        HttpUtils.getInstance().getHttpRequestInterface()
                .cargoCatgs(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CargoCatgsResult>() {
                    // The Disposable is not kept, so this request is not cancelled from this class
                    // and runs until it succeeds or fails.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CargoCatgsResult result) {
                        GXLogUtils.getInstance().d(title + "--" + "结果", "https://api.example/cnor/cargo-catgs", result.toString());
                        if (null == result) {
                            return;
                        }
                        // setValue replaces the previous result and notifies active observers on
                        // the main thread.
                        mCargoCatgsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleException turns any Throwable into an ApiException. Its code and
                        // message are copied into a new result, so a failure reaches observers
                        // through the same holder as a success.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CargoCatgsResult result = new CargoCatgsResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCargoCatgsResult.setValue(result);

                        GXLogUtils.getInstance().d(title + "--" + "出错", "https://api.example/cnor/cargo-catgs", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取CargoCatgsResult
     */
    public LiveData<CargoCatgsResult> getCargoCatgsResult() {
        // Returned as LiveData so callers can observe but not post values.
        return mCargoCatgsResult;
    }

    /**
     * 新货物类别列表
     */
    @SuppressLint("CheckResult")
    public void getSelectGoodsTypeResult(Map<String, String> map) {
        // Same guard as getCargoCatgsResult(Map): a null or empty map sends no request.
        if (null == map || map.size() == 0) {
            return;
        }
        String title= "新货物类别列表";
        GXLogUtils.getInstance().d(title + "--" + "发起", "https://api.example/cnor/cargo-catgs", "headers:" + map);
        // Calls cargoCatgsNew, but logs under the same cargo-catgs path as the first list method.
        HttpUtils.getInstance().getHttpRequestInterface()
                .cargoCatgsNew(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelectGoodsTypeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SelectGoodsTypeResult result) {
                        GXLogUtils.getInstance().d(title + "--" + "结果", "https://api.example/cnor/cargo-catgs", result.toString());
                        if (null == result) {
                            return;
                        }
                        mSelectGoodsTypeResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        SelectGoodsTypeResult result = new SelectGoodsTypeResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mSelectGoodsTypeResult.setValue(result);

                        GXLogUtils.getInstance().d(title + "--" + "出错", "https://api.example/cnor/cargo-catgs", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取SelectGoodsTypeResult
     */
    public LiveData<SelectGoodsTypeResult> getSelectGoodsTypeResult() {
        return mSelectGoodsTypeResult;
    }

    /**
     * 最近使用货物类别更新
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<CargoCatgsUpdataResult> getCargoCatgsUpdataResult(Long cargoCatgId, Map<String, String> map) {
        // This method has no map guard; cargoCatgId and the map are passed to cargoCatgsUpdata as
        // they are.
        String title= "最近使用货物类别更新";
        GXLogUtils.getInstance().d(title + "--" + "发起", "https://api.example/cnor/recent-cargo-catgs/{cargoCatgId}", "headers:" + map);
        HttpUtils.getInstance().getHttpRequestInterface()
                .cargoCatgsUpdata(cargoCatgId, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CargoCatgsUpdataResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CargoCatgsUpdataResult result) {
                        GXLogUtils.getInstance().d(title + "--" + "结果", "https://api.example/cnor/recent-cargo-catgs/{cargoCatgId}", result.toString());
                        if (null == result) {
                            return;
                        }
                        // The value lands in the holder that was already returned to the caller,
                        // so a caller observing that return value sees the update.
                        mCargoCatgsUpdataResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CargoCatgsUpdataResult result = new CargoCatgsUpdataResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // Failures are wrapped into a CargoCatgsUpdataResult carrying only code
                        // and message, as in the other methods.
                        mCargoCatgsUpdataResult.setValue(result);

                        GXLogUtils.getInstance().d(title + "--" + "出错", "https://api.example/cnor/recent-cargo-catgs/{cargoCatgId}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
        // Returned at once, before the response arrives. The value is set later on the main
        // thread, and repeated calls share this one holder.
        return mCargoCatgsUpdataResult;
    }

    /**
     * 最近使用货物类别列表
     */
    @SuppressLint("CheckResult")
    public MutableLiveData<CargoCatgsListResult> getCargoCatgsListResult(Map<String, String> map) {
        // Like the update method, this list request runs without checking the map.
        String title = "最近使用货物类别列表";
        GXLogUtils.getInstance().d(title + "--" + "发起", "https://api.example/cnor/recent-cargo-catgs", "headers:" + map);
        HttpUtils.getInstance().getHttpRequestInterface()
                .cargoCatgsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CargoCatgsListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CargoCatgsListResult result) {
                        GXLogUtils.getInstance().d(title + "--" + "结果", "https://api.example/cnor/recent-cargo-catgs", result.toString());
                        if (null == result) {
                            return;
                        }
                        mCargoCatgsListResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CargoCatgsListResult result = new CargoCatgsListResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCargoCatgsListResult.setValue(result);

                        GXLogUtils.getInstance().d(title + "--" + "出错", "https://api.example/cnor/recent-cargo-catgs", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
        // Same holder on every call; the caller observes it for the asynchronous result.
        return mCargoCatgsListResult;
    }

}
