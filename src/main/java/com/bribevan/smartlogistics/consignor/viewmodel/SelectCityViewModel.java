/*
 * Backs city selection with four region lookups. These are a city list using caller-supplied
 * headers, a province list fetched into two separate LiveData, a city list whose headers are built
 * and signed here, and a recent-region lookup by id. Every request runs on the RxJava io scheduler
 * and reports on the main thread. There the matching MutableLiveData receives either the server
 * result or a result object filled with the code and message from ExceptionEngineUtils. The
 * province, signed-city and region-id methods start the request and return the LiveData to observe
 * in one call, while regionsCities pairs with the separate getRegionsCities getter. Each LiveData
 * is written only by its own request method.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesRegionIdResult;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.consignor.bean.RegionsCitiesResult200;
import com.bribevan.smartlogistics.consignor.bean.RegionsProvinceResult;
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

public class SelectCityViewModel extends BaseViewModel {

    /**
     * Filled by regionsCities with the city list fetched using the caller's headers.
     */
    private MutableLiveData<RegionsCitiesResult> mRegionsCities;
    /**
     * Filled by getRegionsCitiesResult200, which signs its own headers; it is kept apart from
     * mRegionsCities because the response type differs.
     */
    private MutableLiveData<RegionsCitiesResult200> mRegionsCitiesResult200;
    private MutableLiveData<RegionsProvinceResult> mRegionsProvinceResult;
    /**
     * Written only by getRegionsProvinceResult2, so an update here never reaches observers of
     * mRegionsProvinceResult, and the reverse also holds.
     */
    private MutableLiveData<RegionsProvinceResult> mRegionsProvinceResult2;
    private MutableLiveData<RegionsCitiesRegionIdResult> mRegionsCitiesRegionIdResult;

    /**
     * All five holders are created up front, so every getter returns a non-null LiveData even
     * before any request has been made.
     */
    public SelectCityViewModel(){
        mRegionsCities = new MutableLiveData<>();
        mRegionsCitiesResult200 = new MutableLiveData<>();
        mRegionsProvinceResult = new MutableLiveData<>();
        mRegionsProvinceResult2 = new MutableLiveData<>();
        mRegionsCitiesRegionIdResult = new MutableLiveData<>();
    }

    public LiveData<RegionsCitiesResult> getRegionsCities(){
        return mRegionsCities;
    }

    /**
     * Returns silently on a null or empty header map, with nothing logged or posted; otherwise the
     * result arrives later in mRegionsCities.
     */
    public void regionsCities(Map<String,String> header){

        if(header == null || header.size() == 0)
            return ;

        GXLogUtils.getInstance().d("获取城市列表" + "--发起", "https://api.logistics.example/cfg/regions/cities", "headers:" + header.keySet());
        // observeOn(mainThread) is needed because the setValue calls in the callbacks must run on
        // the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().regionsCities(header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RegionsCitiesResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegionsCitiesResult regionsCitiesResult) {
                GXLogUtils.getInstance().d("获取城市列表" + "--结果", "https://api.logistics.example/cfg/regions/cities", regionsCitiesResult.toString());
                if(regionsCitiesResult == null)
                    return ;
                mRegionsCities.setValue(regionsCitiesResult);
            }

            @Override
            public void onError(Throwable t) {
                ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(t);
                RegionsCitiesResult regionsCitiesResult = new RegionsCitiesResult();
                regionsCitiesResult.setCode(exception.code);
                regionsCitiesResult.setMessage(exception.message);
                // A failure still sets a value, so an observer waiting on mRegionsCities always
                // hears back once a request has been sent.
                mRegionsCities.setValue(regionsCitiesResult);
                GXLogUtils.getInstance().d("获取城市列表" + "--出错", "https://api.logistics.example/cfg/regions/cities", t.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);

            }

            @Override
            public void onComplete() {

            }

        });
    }

    //模拟2个接口请求同一个数据，但数据保存在不同的LiveData属性中，故2个接口需定义2个LiveData属性。
    public LiveData<RegionsProvinceResult> getRegionsProvinceResult(Long parentId,Map<String,String> header){

        // There is no header guard here: a null header is tolerated by this log line and passed
        // straight to regionsProvince, and parentId goes through unchecked. The LiveData is
        // returned right away, so an observer first sees any earlier value, then the new response
        // once it arrives.
        GXLogUtils.getInstance().d("获取省份列表" + "--发起", "https://api.logistics.example/cfg/regions", "headers:" + (header == null ? null : header.keySet()));
        HttpUtils.getInstance().getHttpRequestInterface().regionsProvince(parentId,header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RegionsProvinceResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegionsProvinceResult regionsProvinceResult) {

                GXLogUtils.getInstance().d("获取省份列表" + "--结果", "https://api.logistics.example/cfg/regions", regionsProvinceResult.toString());
                if(regionsProvinceResult == null)
                    return ;
                // Each call starts a fresh request but returns the same LiveData, so repeated
                // calls need no new observers; the last response to finish is the value that
                // stays.
                mRegionsProvinceResult.setValue(regionsProvinceResult);

            }

            @Override
            public void onError(Throwable t) {
                ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(t);
                RegionsProvinceResult regionsProvinceResult = new RegionsProvinceResult();
                regionsProvinceResult.setCode(exception.code);
                regionsProvinceResult.setMessage(exception.message);
                mRegionsProvinceResult.setValue(regionsProvinceResult);
                GXLogUtils.getInstance().d("获取省份列表" + "--出错", "https://api.logistics.example/cfg/regions", t.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);

            }

            @Override
            public void onComplete() {

            }

        });

            return mRegionsProvinceResult;
    }

    public LiveData<RegionsProvinceResult> getRegionsProvinceResult2(Long parentId,Map<String,String> header){

        GXLogUtils.getInstance().d("获取省份列表" + "--发起", "https://api.logistics.example/cfg/regions", "headers:" + (header == null ? null : header.keySet()));
        // Sends the same request as getRegionsProvinceResult; only the LiveData it writes to
        // differs.
        HttpUtils.getInstance().getHttpRequestInterface().regionsProvince(parentId,header).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RegionsProvinceResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegionsProvinceResult regionsProvinceResult) {

                GXLogUtils.getInstance().d("获取省份列表" + "--结果", "https://api.logistics.example/cfg/regions", regionsProvinceResult.toString());
                if(regionsProvinceResult == null)
                    return ;
                mRegionsProvinceResult2.setValue(regionsProvinceResult);

            }

            @Override
            public void onError(Throwable t) {
                ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(t);
                RegionsProvinceResult regionsProvinceResult = new RegionsProvinceResult();
                regionsProvinceResult.setCode(exception.code);
                regionsProvinceResult.setMessage(exception.message);
                mRegionsProvinceResult2.setValue(regionsProvinceResult);
                GXLogUtils.getInstance().d("获取省份列表" + "--出错", "https://api.logistics.example/cfg/regions", t.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);

            }

            @Override
            public void onComplete() {

            }

        });

            return mRegionsProvinceResult2;
    }

    //获取城市列表
    public LiveData<RegionsCitiesResult200> getRegionsCitiesResult200(){

        String Content_Type = "application/json";
        if(StringUtils.isEmpty(Content_Type))
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");

        String Access_Id = "YOUR_ACCESS_ID";
        if(StringUtils.isEmpty(Access_Id))
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");

        // Only an empty nonce or token stops the request. In that case the LiveData is returned
        // unchanged and no error value is set, so observers see nothing new.
        String Nonce_Str= StringUtils.getNonceStr();
        if(StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return mRegionsCitiesResult200;
        }

        String Token = StringUtils.getToken();
        if(StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return mRegionsCitiesResult200;
        }

        Map<String,String> headers = new HashMap<String,String>(2);

        headers.put("Access-Id", Access_Id);

        headers.put("Nonce-Str", Nonce_Str);

        headers.put("Token", Token);

        // The signature is computed while the map holds exactly Access-Id, Nonce-Str and Token. It
        // must come before Sign and Version are put in, or those entries would also be in the map
        // handed to getSign.
        String Sign = StringUtils.getSign(headers);

        headers.put("Sign", Sign);

        // Version is added after signing, so it goes out with the request but was not among the
        // entries getSign received.
        headers.put("Version", "1.1");

        // only header names are logged, the values contain the token and signature
        GXLogUtils.getInstance().d("获取城市列表" + "--发起", "https://api.logistics.example/cfg/regions/cities", "headers:" + headers.keySet());
        // regionsCities200 goes to the same logged path as regionsCities, but with the headers
        // built here and a different result type.
        HttpUtils.getInstance().getHttpRequestInterface().regionsCities200(headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RegionsCitiesResult200>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegionsCitiesResult200 regionsCitiesResult200) {
                GXLogUtils.getInstance().d("获取城市列表" + "--结果", "https://api.logistics.example/cfg/regions/cities", regionsCitiesResult200.toString());
                if(regionsCitiesResult200 == null)
                    return ;
                mRegionsCitiesResult200.setValue(regionsCitiesResult200);
            }

            @Override
            public void onError(Throwable t) {
                ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(t);
                // As in the other lookups, failure is reported as a result object, so the observer
                // of mRegionsCitiesResult200 handles success and error in one place.
                RegionsCitiesResult200 regionsCitiesResult200 = new RegionsCitiesResult200();
                regionsCitiesResult200.setCode(exception.code);
                regionsCitiesResult200.setMessage(exception.message);
                mRegionsCitiesResult200.setValue(regionsCitiesResult200);
                GXLogUtils.getInstance().d("获取城市列表" + "--出错", "https://api.logistics.example/cfg/regions/cities", t.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);

            }

            @Override
            public void onComplete() {

            }

        });

        return mRegionsCitiesResult200;
    }

    //获取最近入驻区域
    public LiveData<RegionsCitiesRegionIdResult> getRegionsCitiesRegionId(Long regionId){

        String Content_Type = "application/json";
        if(StringUtils.isEmpty(Content_Type))
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");

        String Access_Id = "YOUR_ACCESS_ID";
        if(StringUtils.isEmpty(Access_Id))
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");

        // Uses the same header recipe as getRegionsCitiesResult200, with the same early return on
        // an empty nonce or token, but no Version entry is added after signing.
        String Nonce_Str= StringUtils.getNonceStr();
        if(StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return mRegionsCitiesRegionIdResult;
        }

        String Token = StringUtils.getToken();
        if(StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return mRegionsCitiesRegionIdResult;
        }

        Map<String,String> headers = new HashMap<String,String>(2);

        headers.put("Access-Id", Access_Id);

        headers.put("Nonce-Str", Nonce_Str);

        headers.put("Token", Token);

        // Signed over Access-Id, Nonce-Str and Token only, before Sign itself is added to the map.
        String Sign = StringUtils.getSign(headers);

        headers.put("Sign", Sign);

        // only header names are logged, the values contain the token and signature
        GXLogUtils.getInstance().d("获取省份列表" + "--发起", "https://api.logistics.example/cfg/recent-regions/{regionId}", "headers:" + headers.keySet());
        // regionId fills the path segment that the log shows as the literal {regionId}, so the
        // actual id does not appear in the log line.
        HttpUtils.getInstance().getHttpRequestInterface().regionsCitiesRegionId(regionId,headers).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RegionsCitiesRegionIdResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegionsCitiesRegionIdResult regionsCitiesRegionIdResult) {
                GXLogUtils.getInstance().d("获取省份列表" + "--结果", "https://api.logistics.example/cfg/recent-regions/{regionId}", regionsCitiesRegionIdResult.toString());
                if(regionsCitiesRegionIdResult == null)
                    return ;
                mRegionsCitiesRegionIdResult.setValue(regionsCitiesRegionIdResult);
            }

            @Override
            public void onError(Throwable t) {
                ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(t);
                RegionsCitiesRegionIdResult regionsCitiesRegionIdResult = new RegionsCitiesRegionIdResult();
                regionsCitiesRegionIdResult.setCode(exception.code);
                regionsCitiesRegionIdResult.setMessage(exception.message);
                // The error result replaces any earlier value in mRegionsCitiesRegionIdResult, so
                // a previous region list is no longer shown to observers after a failure.
                mRegionsCitiesRegionIdResult.setValue(regionsCitiesRegionIdResult);
                GXLogUtils.getInstance().d("获取省份列表" + "--出错", "https://api.logistics.example/cfg/recent-regions/{regionId}", t.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);

            }

            @Override
            public void onComplete() {

            }

        });

        // Returned at once; the value set in onNext or onError arrives later on the main thread.
        return mRegionsCitiesRegionIdResult;
    }

}
