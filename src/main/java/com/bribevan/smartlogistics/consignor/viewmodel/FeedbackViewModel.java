/*
 * Sends one feedback request and publishes its result through a LiveData that every call shares.
 * The headers are signed over the content text together with the access and session values. The
 * content key is then removed again before sending, because the text itself travels in the request
 * body.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.bean.FeedbackAsk;
import com.bribevan.smartlogistics.consignor.bean.FeedbackResult;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈, also used to apply for closing the account.
 */
public class FeedbackViewModel extends BaseViewModel {

    private MutableLiveData<FeedbackResult> mFeedbackResult = new MutableLiveData<>();

    public LiveData<FeedbackResult> getFeedbackResult(FeedbackAsk ask) {
        String description = "意见反馈";
        String urlPath = "https://api.consignor.example/cfg/feedbacks";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("content", ask.getContent());
        // Sign covers Access-Id, Nonce-Str, Token and content only; Content-Type is put after
        // signing, so it never enters the signature.
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        header.put("Content-Type", "application/json");
        header.remove("content"); // 移除

        GXLogUtils.getInstance().d(description + "--发起", urlPath, ask + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .feedback(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<FeedbackResult>(mFeedbackResult, FeedbackResult.class, description, urlPath));
        // The same LiveData comes back from every call, so an observer also sees each later
        // result.
        return mFeedbackResult;
    }
}
