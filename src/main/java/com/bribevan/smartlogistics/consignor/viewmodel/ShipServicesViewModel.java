/*
 * Fetches a ship's latest position and its track between two times, both keyed by MMSI. Each fetch
 * has a void method that starts the request and a getter with the same name that returns the
 * LiveData it fills. Observers can therefore register before the request is started. Headers are
 * signed over the fixed entries only.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipHistorTrackResult;
import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Ship data by MMSI: the latest position and the history track of the order's ship.
 */
public class ShipServicesViewModel extends BaseViewModel {
    private MutableLiveData<ShipxyGetShipLatestResult> mShipxyGetShipLatestResult = new MutableLiveData<>();
    private MutableLiveData<ShipxyGetShipHistorTrackResult> mShipxyGetShipHistorTrackResult = new MutableLiveData<>();

    private Map<String, String> header() {
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        // Signed over Access-Id, Nonce-Str and Token alone; mmsi and the time range are not part
        // of Sign.
        header.put("Sign", StringUtils.getSign(header));
        // Added after signing, so Content-Type does not enter the signature.
        header.put("Content-Type", "application/json");
        return header;
    }

    public LiveData<ShipxyGetShipLatestResult> getShipxyGetShipLatestResult() {
        return mShipxyGetShipLatestResult;
    }

    public void getShipxyGetShipLatestResult(String mmsi) {
        // The {shipId} placeholder stays literal; this string only labels the log line and
        // ObserverBase, while mmsi goes to the request as an argument.
        String url = "https://api.freight.example/map/h5/getSingleShip/{shipId}";
        GXLogUtils.getInstance().d("船舶最新位置--发起", url, "mmsi:" + mmsi);
        HttpUtils.getInstance().getHttpRequestInterface().shipxyGetShipLatest(mmsi, header())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<>(mShipxyGetShipLatestResult, ShipxyGetShipLatestResult.class, "船舶最新位置", url));
    }

    public LiveData<ShipxyGetShipHistorTrackResult> getShipxyGetShipHistorTrackResult() {
        return mShipxyGetShipHistorTrackResult;
    }

    public void getShipxyGetShipHistorTrackResult(String mmsi, String beginTime, String endTime) {
        String url = "https://api.freight.example/map/h5/getShipTrack/{shipId}";
        GXLogUtils.getInstance().d("船舶历史轨迹--发起", url, "mmsi:" + mmsi + " , beginTime:" + beginTime + " , endTime:" + endTime);
        // beginTime and endTime are passed as given, as strings; no format and no order between
        // them is checked here.
        HttpUtils.getInstance().getHttpRequestInterface().shipxyGetShipHistorTrack(mmsi, beginTime, endTime, header())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<>(mShipxyGetShipHistorTrackResult, ShipxyGetShipHistorTrackResult.class, "船舶历史轨迹", url));
    }
}
