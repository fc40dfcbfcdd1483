/*
 * Issues the five pallet requests: two paged lists, add, modify by id and delete by id. Each
 * builds signed headers through header, logs the start with a description and a url built from
 * URL, and subscribes on the io scheduler with results on the main thread. It then returns the
 * LiveData kept for that request, which all its calls share. Paging values are signed as strings;
 * the add, modify and delete requests sign no extra pairs.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.bean.MyPalletsResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsAddAsk;
import com.bribevan.smartlogistics.consignor.bean.PalletsAddResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsDeleteAsk;
import com.bribevan.smartlogistics.consignor.bean.PalletsDeleteResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsModifyAsk;
import com.bribevan.smartlogistics.consignor.bean.PalletsModifyResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsResult;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 常用货盘与我的货盘: list, add, edit and delete pallets.
 */
public class PalletsViewModel extends BaseViewModel {

    /**
     * Base of the urls used in the log lines and handed to ObserverBase; the requests themselves
     * go through HttpUtils.
     */
    private static final String URL = "https://api.freight.example/";

    private MutableLiveData<PalletsResult> mPalletsResult = new MutableLiveData<>();
    private MutableLiveData<MyPalletsResult> mMyPalletsResult = new MutableLiveData<>();
    private MutableLiveData<PalletsAddResult> mPalletsAddResult = new MutableLiveData<>();
    private MutableLiveData<PalletsModifyResult> mPalletsModifyResult = new MutableLiveData<>();
    private MutableLiveData<PalletsDeleteResult> mPalletsDeleteResult = new MutableLiveData<>();

    /** Signed headers; the params are signed with them, then removed (they travel as query or body). */
    private Map<String, String> header(String... params) {
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        // Pairs are read two at a time, so header("offset", "0", "limit", "20") adds offset=0 and
        // limit=20. An odd count throws at params[i + 1].
        for (int i = 0; i < params.length; i += 2) header.put(params[i], params[i + 1]);
        // For that example the signature covers Access-Id, Nonce-Str, Token, offset and limit.
        header.put("Sign", StringUtils.getSign(header));
        // The paging pairs leave the map after signing because they are sent as arguments to the
        // request, not as headers.
        for (int i = 0; i < params.length; i += 2) header.remove(params[i]);
        // Put after signing, so Content-Type is never part of Sign.
        header.put("Content-Type", "application/json");
        return header;
    }

    public LiveData<PalletsResult> getPalletsResult(int offset, int limit) {
        GXLogUtils.getInstance().d("常用货盘--发起", URL + "cnor/pallets", "offset:" + offset + " , limit:" + limit);
        // offset and limit are turned into text with "" +, so the signed values are their decimal
        // strings, for example 0 and 20.
        HttpUtils.getInstance().getHttpRequestInterface().pallets(offset, limit, header("offset", "" + offset, "limit", "" + limit))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<>(mPalletsResult, PalletsResult.class, "常用货盘", URL + "cnor/pallets"));
        return mPalletsResult;
    }

    public LiveData<MyPalletsResult> getMyPalletsResult(int offset, int limit) {
        GXLogUtils.getInstance().d("我的货盘--发起", URL + "cnor/pallets", "offset:" + offset + " , limit:" + limit);
        // Same signing as the 常用货盘 list, but through myPallets; its log and ObserverBase url are
        // the same cnor/pallets path.
        HttpUtils.getInstance().getHttpRequestInterface().myPallets(offset, limit, header("offset", "" + offset, "limit", "" + limit))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<>(mMyPalletsResult, MyPalletsResult.class, "我的货盘", URL + "cnor/pallets"));
        return mMyPalletsResult;
    }

    public LiveData<PalletsAddResult> getPalletsAddResult(PalletsAddAsk ask) {
        GXLogUtils.getInstance().d("添加常用货盘--发起", URL + "pallets", ask.toString());
        // header() with no pairs signs only the three fixed entries; the pallet fields in ask are
        // not part of the signature.
        HttpUtils.getInstance().getHttpRequestInterface().palletsAdd(ask, header())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<>(mPalletsAddResult, PalletsAddResult.class, "添加常用货盘", URL + "pallets"));
        return mPalletsAddResult;
    }

    public LiveData<PalletsModifyResult> getPalletsModifyResult(long id, PalletsModifyAsk ask) {
        GXLogUtils.getInstance().d("编辑常用货盘--发起", URL + "pallets/" + id, "");
        // The id goes into the request and into the url text; neither id nor ask is signed.
        HttpUtils.getInstance().getHttpRequestInterface().palletsModify(id, ask, header())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<>(mPalletsModifyResult, PalletsModifyResult.class, "编辑常用货盘", URL + "pallets/" + id));
        return mPalletsModifyResult;
    }

    public LiveData<PalletsDeleteResult> getPalletsDeleteResult(long id) {
        GXLogUtils.getInstance().d("删除货盘--发起", URL + "cnor/pallets/" + id, "");
        // A new, empty PalletsDeleteAsk is sent as the body; only the id picks the pallet.
        HttpUtils.getInstance().getHttpRequestInterface().palletsDelete(id, new PalletsDeleteAsk(), header())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<>(mPalletsDeleteResult, PalletsDeleteResult.class, "删除货盘", URL + "cnor/pallets/" + id));
        return mPalletsDeleteResult;
    }
}
