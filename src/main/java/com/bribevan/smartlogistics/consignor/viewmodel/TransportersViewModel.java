/*
 * Fetches two lists from the server for the consignor side: a page of entries selected by offset
 * and limit, and a list looked up by name, each published through its own LiveData. Both request
 * methods follow the same sequence. They check that a fresh nonce and a stored token are
 * non-empty, put them into a map with the query values, and sign that map. They then strip the
 * query values so that only the header entries are sent, run the call on the io scheduler and
 * deliver the outcome on the Android main thread. A failure becomes a result object holding the
 * code and message from ExceptionEngineUtils, so an observer receives one value for each request
 * that reaches the network, whether it succeeds or fails.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.AssignTransportersResult;
import com.bribevan.smartlogistics.consignor.bean.TransportersResult;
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

public class TransportersViewModel extends BaseViewModel {
    /**
     * Latest page result, or a result built from an error; screens read it through the no-argument
     * getTransportersResult().
     */
    private MutableLiveData<TransportersResult> mTransportersResult;
    private MutableLiveData<AssignTransportersResult> mAssignTransportersResult;

    /**
     * Both LiveData objects are created here, so the getters never return null and observers can
     * attach before any request is made.
     */
    public TransportersViewModel() {
        super();
        mTransportersResult = new MutableLiveData<>();
        mAssignTransportersResult = new MutableLiveData<>();
    }


    /**
     *  作用：获取船舶列表
     */
    public void getTransportersResult(int offset,int limit){

        if (StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A new nonce is taken for each request; if it or the token below is empty, the method
        // logs and returns without calling the server, and neither LiveData changes.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }


        Map<String,String> map = new HashMap<>(2);

        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // offset and limit enter the map only so the signature covers them; for example, offset 0
        // and limit 20 are signed as the strings "0" and "20".
        map.put("offset", offset+"");
        map.put("limit", limit+"");
        // The signature is computed while the map still holds all five entries; computing it after
        // the removals below would leave the query values out of what is signed.
        map.put("Sign", StringUtils.getSign(map));

        // After removal, the map holds Access-Id, Nonce-Str, Token and Sign, which are sent as
        // headers, while offset and limit travel as separate call arguments.
        map.remove("offset");
        map.remove("limit");

        // Only the header names are logged, not their values.
        GXLogUtils.getInstance().d("船舶列表" + "--发起", "https://api.shipping.example/cnor/transporters", "offset:"+offset+" , limit:"+limit+" , header:"+map.keySet());
        // The request runs on the io scheduler and callbacks run on the main thread, which is why
        // setValue rather than postValue is used below.
        HttpUtils.getInstance().getHttpRequestInterface().cnorTransporters(offset,limit,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {}
                    @Override
                    public void onNext(TransportersResult result) {
                        GXLogUtils.getInstance().d("船舶列表" + "--结果", "https://api.shipping.example/cnor/transporters", result.toString());
                        if (result == null) return;
                        mTransportersResult.setValue(result);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The throwable is converted into a code and message, and these are copied
                        // into an empty result object, so observers must inspect the code to tell
                        // a failure from a real list.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        TransportersResult result = new TransportersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mTransportersResult.setValue(result);

                        GXLogUtils.getInstance().d("船舶列表" + "--出错", "https://api.shipping.example/cnor/transporters", e.getMessage()+" ， code="+apiException.code+" ， message="+apiException.message);
                    }
                    @Override
                    public void onComplete() {}
                });

    }

    /**
     * Read-only view for observers; new values come only from the request method of the same name.
     */
    public LiveData<TransportersResult> getTransportersResult() {
        return mTransportersResult;
    }



    /**
     *  作用：获取指派船舶列表
     */
    public void getAssignTransportersResult(String name){


        // Unlike the other checks, an empty name is reported to the user with a centred toast as
        // well as a log line.
        if (StringUtils.isEmpty(name)){
            GXLogUtils.getInstance().d("name 为空 , 请求操作终止");
            ToastUtils.showCenterAlertDef("船舶名称不能为空");
            return;
        }

        if (StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }


        Map<String,String> map = new HashMap<>(2);

        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // The name is signed together with the headers, then removed so that it is passed only as
        // the call argument.
        map.put("name", name);
        map.put("Sign", StringUtils.getSign(map));

        map.remove("name");

        GXLogUtils.getInstance().d("指派船舶列表" + "--发起", "https://api.shipping.example/cnor/assign-transporters",  " , name:"+name+" , header:"+map.keySet());
        // Uses the same threading and error mapping as the paged request, but publishes to
        // mAssignTransportersResult.
        HttpUtils.getInstance().getHttpRequestInterface().cnorAssignTransporters(name,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AssignTransportersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {}
                    @Override
                    public void onNext(AssignTransportersResult result) {
                        GXLogUtils.getInstance().d("指派船舶列表" + "--结果", "https://api.shipping.example/cnor/assign-transporters", result.toString());
                        if (result == null) return;
                        mAssignTransportersResult.setValue(result);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        AssignTransportersResult result = new AssignTransportersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // A failed lookup still posts a value, carrying the mapped code and
                        // message.
                        mAssignTransportersResult.setValue(result);

                        GXLogUtils.getInstance().d("指派船舶列表" + "--出错", "https://api.shipping.example/cnor/assign-transporters", e.getMessage()+" ， code="+apiException.code+" ， message="+apiException.message);
                    }
                    @Override
                    public void onComplete() {}
                });

    }

    /**
     * Read-only view of the name lookup results.
     */
    public LiveData<AssignTransportersResult> getAssignTransportersResult() {
        return mAssignTransportersResult;
    }


}
