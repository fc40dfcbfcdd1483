/*
 * Requests the list of broker users and publishes the outcome to a LiveData holder.
 * getCnorBrokersResultR builds the headers itself from a stored token, a fresh nonce and an access
 * id, then signs them and sends the request on the io scheduler. Results and errors are delivered
 * on the main thread into the same holder. Each subscription is added to a CompositeDisposable
 * that onCleared clears, so any request still running is disposed when the ViewModel is cleared.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.CnorBrokersResult;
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

public class SelectIntermediaryViewModel extends BaseViewModel {

    private MutableLiveData<CnorBrokersResult> mCnorBrokersResult = new MutableLiveData<>();
    /**
     * Collects the Disposable of each broker request so onCleared can dispose all of them at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // clear() disposes every collected subscription but leaves the composite reusable. Running
        // it before super.onCleared() stops callbacks from writing into the holder after teardown.
        mDisposables.clear();
        super.onCleared();
    }
    /**
     * 中介用户列表
     */
    @SuppressLint("CheckResult")
    public void getCnorBrokersResultR() {

        // Each precondition failure logs which value is empty and returns without sending a
        // request, leaving the LiveData unchanged.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        } else if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String string = StringUtils.getToken();
        if (StringUtils.isEmpty(string)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // A new nonce is taken on every call, and an empty one aborts the request like a missing
        // token.
        String noncestr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(noncestr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", noncestr);
        map.put("Token", string);
        // The signature is computed over Access-Id, Nonce-Str and Token only. Sign is added
        // afterwards, so putting it in the map first would make it part of its own input.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        String title = "中介用户列表";
        // only header names are logged, the token and signature stay out of the log
        GXLogUtils.getInstance().d(title + "--" + "发起", "https://api.example/cnor/brokers", "headers:" + map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .cnorBrokers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorBrokersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onCleared dispose the request.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(CnorBrokersResult result) {
                        // A null result is logged and dropped, so observers keep the previous
                        // value.
                        if (null == result) {
                            GXLogUtils.getInstance().d(title + "--" + "结果", "https://api.example/cnor/brokers", "null == result(CnorBrokersResult)");
                            return;
                        }
                        GXLogUtils.getInstance().d(title + "--" + "结果", "https://api.example/cnor/brokers", result.toString());
                        mCnorBrokersResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are converted into a CnorBrokersResult with the ApiException code
                        // and message and posted to the same holder as successful results.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CnorBrokersResult result = new CnorBrokersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mCnorBrokersResult.setValue(result);

                        GXLogUtils.getInstance().d(title + "--" + "出错", "https://api.example/cnor/brokers", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取CnorBrokersResult
     */
    public LiveData<CnorBrokersResult> getCnorBrokersResult() {
        // Read-only view of the broker result holder that getCnorBrokersResultR fills.
        return mCnorBrokersResult;
    }

}
