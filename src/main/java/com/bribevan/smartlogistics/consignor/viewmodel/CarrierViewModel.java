/*
 * Fetches one carrier's details by id and publishes them through a MutableLiveData that the UI
 * reads via the no-argument getCnorCarrierIDResult. The request method returns nothing: it checks
 * its header inputs, signs them and sends the call on the io scheduler. On the main thread it then
 * stores either the response or a result built from the error in the shared field, so callers
 * observe first and then trigger requests.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.CnorCarrierIDResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CarrierViewModel extends BaseViewModel {


    /**
     *  获取承运人信息
     *  返回结果
     */
    public Activity mActivity;
    private MutableLiveData<CnorCarrierIDResult> mCnorCarrierIDResult = new MutableLiveData<>();
    /**
     * Content-Type, Access-Id, nonce and token are each checked with StringUtils.isEmpty. If one
     * is empty the method logs which one and returns without sending, and the LiveData keeps its
     * last value.
     */
    public void getCnorCarrierIDResult(long id) {
        String description = "获取承运人信息";
        String urlPath = "https://api.example/cnor/carrier/{id}";

        String Content_Type_Value = "application/json";

        if (StringUtils.isEmpty(Content_Type_Value)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id_Value = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id_Value)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", Access_Id_Value);
        header.put("Nonce-Str", nonce_str);
        header.put("Token", token);
        // Only Access-Id, Nonce-Str and Token are signed; Content-Type is added afterwards and is
        // not covered by Sign.
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        header.put("Content-Type", Content_Type_Value);

        // urlPath appears only in log lines here; the request itself goes through cnorCarrierID
        // with the id argument.
        GXLogUtils.getInstance().d(description+"--发起", urlPath, "id:"+id+" , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .cnorCarrierID(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorCarrierIDResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(CnorCarrierIDResult cnorCarrierIDResult) {
                GXLogUtils.getInstance().d(description+"--结果", urlPath, cnorCarrierIDResult.toString());
                if(null == cnorCarrierIDResult){
                    return ;
                }
                mCnorCarrierIDResult.setValue(cnorCarrierIDResult);
            }
            @Override
            public void onError(Throwable e) {
                // Errors become a CnorCarrierIDResult carrying the code and message from
                // ExceptionEngineUtils, so observers receive failures through the same LiveData as
                // successes and tell them apart by that code.
                ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                CnorCarrierIDResult cnorCarrierIDResult = new CnorCarrierIDResult();
                cnorCarrierIDResult.setCode(apiException.code);
                cnorCarrierIDResult.setMessage(apiException.message);
                mCnorCarrierIDResult.setValue(cnorCarrierIDResult);
                GXLogUtils.getInstance().d(description+"--出错", urlPath, e.getMessage()+" ， code="+apiException.code+" ， message="+apiException.message);
            }
            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Returns the same field every time; it holds nothing until the first request ends.
     */
    public LiveData<CnorCarrierIDResult> getCnorCarrierIDResult() {
        return mCnorCarrierIDResult;
    }


}
