/*
 * Runs the wallet and order-payment requests (payment parameters, offline transfer info, recharge
 * apply and confirm, SMS payment confirmation and captcha resend) and routes each response to a
 * listener supplied by the caller. Each method builds signed headers and sends the call on the io
 * scheduler with delivery on the main thread. ObserverBase writes the response into that
 * endpoint's LiveData, which is then observed through an ObserverResponseBase wrapping the
 * activity and listener. Signing puts some request fields into the header map for a moment,
 * computes Sign over the whole map, then removes those fields so only the fixed headers and Sign
 * are sent. Observation is registered after subscribe, but the response is posted to the main
 * thread, so a method called there has already registered its observer before delivery.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersPayConfirmSMSAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersPayConfirmSMSResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersPayResendCaptchaAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorOrdersPayResendCaptchaResult;
import com.bribevan.smartlogistics.consignor.bean.PayAllinInfoAsk;
import com.bribevan.smartlogistics.consignor.bean.PayAllinInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPayInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeApplyAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeApplyResult;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeConfirmAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletRechargeConfirmResult;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AllinPayOrdersViewModel extends BaseViewModel {

    /**
     * A LiveData replaced here on an earlier call keeps its observer until the lifecycle owner is
     * destroyed, so a late response to an older call can still reach that call's listener.
     */
    private MutableLiveData<PayAllinInfoResult> mPayAllinInfoResult = new MutableLiveData<>();
    /**
     * These five LiveData objects are created once and live as long as the ViewModel, so each new
     * response overwrites the previous value of its endpoint.
     */
    private MutableLiveData<WalletAccountPayInfoResult> mWalletAccountPayInfoResult = new MutableLiveData<>();
    private MutableLiveData<WalletRechargeConfirmResult> mWalletRechargeConfirmResult = new MutableLiveData<>();
    private MutableLiveData<WalletRechargeApplyResult> mWalletRechargeApplyResult = new MutableLiveData<>();
    private MutableLiveData<CnorOrdersPayConfirmSMSResult> mCnorOrdersPayConfirmSMSResult = new MutableLiveData<>();
    private MutableLiveData<CnorOrdersPayResendCaptchaResult> mCnorOrdersPayResendCaptchaResult = new MutableLiveData<>();

    /**
     * Except for payment info and SMS payment confirmation, which build a fresh LiveData and observer
     * per call, each observer is built on the first call and reused afterwards, so only that first
     * call's activity and listener are ever used. LiveData treats re-observing with the same instance and
     * owner as a no-op; a different owner makes observe throw.
     */
    private Observer<PayAllinInfoResult> observablePayAllinInfoResult;
    private Observer<WalletAccountPayInfoResult> observerWalletAccountPayInfoResult;
    private Observer<WalletRechargeConfirmResult> observerWalletRechargeConfirmResult;
    private Observer<WalletRechargeApplyResult> observerWalletRechargeApplyResult;
    private Observer<CnorOrdersPayConfirmSMSResult> observerCnorOrdersPayConfirmSMSResult;
    private Observer<CnorOrdersPayResendCaptchaResult> observerCnorOrdersPayResendCaptchaResult;

    // 获取微信/支付宝支付参数回调
    public void getPayAllinInfoResult(Activity activity, LifecycleOwner lifecycleOwner,  PayAllinInfoAsk ask, final ObserverResponseBase.OnChangedListener<PayAllinInfoResult> listener) {
        // Access-Id, Nonce-Str and Token are the base headers every method starts from; the nonce
        // and token are fetched again on each call.
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", StringUtils.getNonceStr());
        headerMap.put("Token", StringUtils.getToken());

        // 删除
        headerMap.put("billId", ask.getBillId());
        // billId and code are put in the map only so that the signature below covers them.
        headerMap.put("code", ask.getCode());

        // At this point Sign is computed over five entries: the three base headers plus billId and
        // code.
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        // Content-Type is added after signing, so it is sent but is not among the signed entries.
        headerMap.put("Content-Type", "application/json");

        // After these removals the headers actually sent are Access-Id, Nonce-Str, Token, Sign and
        // Content-Type.
        headerMap.remove("billId");
        headerMap.remove("code");

        String flag = "获取微信/支付宝支付参数";
        // This string is used only for logging and is handed to ObserverBase; the endpoint that is
        // called is fixed by payAllinInfo on the request interface.
        String url = "https://api.consignor.example/pay/allin/bill/pay-info";
        GXLogUtils.getInstance().d(flag + "--发起", url, " , " + "header:" + headerMap.keySet());

        // The new instance must be in place before subscribe, so ObserverBase writes into the same
        // LiveData that is observed below.
        mPayAllinInfoResult = new MutableLiveData<>();
        HttpUtils.getInstance().getHttpRequestInterface().payAllinInfo(ask, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mPayAllinInfoResult,
                        PayAllinInfoResult.class, flag, url));

        observablePayAllinInfoResult = new ObserverResponseBase<>(activity, listener);
        // LiveData.observe must run on the main thread, so every method in this class has to be
        // called from there.
        mPayAllinInfoResult.observe(lifecycleOwner, observablePayAllinInfoResult);
    }

    // 获取用户大额转账信息
    public void getWalletAccountPayInfoResult(Activity activity, LifecycleOwner lifecycleOwner,  final ObserverResponseBase.OnChangedListener<WalletAccountPayInfoResult> listener) {
        // This call sends no body fields, so Sign covers only the three base headers, and no
        // Content-Type is added.
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", StringUtils.getNonceStr());
        headerMap.put("Token", StringUtils.getToken());
        headerMap.put("Sign", StringUtils.getSign(headerMap));

        String flag = "获取用户大额转账信息";
        String url = "https://api.consignor.example/wallet/account/v2/offline_pay_info";
        GXLogUtils.getInstance().d(flag + "--发起", url, " , " + "header:" + headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletAccountPayInfo(headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mWalletAccountPayInfoResult,
                        WalletAccountPayInfoResult.class, flag, url));

        if (observerWalletAccountPayInfoResult == null)
            observerWalletAccountPayInfoResult = new ObserverResponseBase<>(activity, listener);
        mWalletAccountPayInfoResult.observe(lifecycleOwner, observerWalletAccountPayInfoResult);
    }

    // 充值申请
    public void getWalletRechargeApplyResult(Activity activity, LifecycleOwner lifecycleOwner,  final WalletRechargeApplyAsk ask, final ObserverResponseBase.OnChangedListener<WalletRechargeApplyResult> listener) {
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", StringUtils.getNonceStr());
        headerMap.put("Token", StringUtils.getToken());

        // 删除
        headerMap.put("amount", ask.getAmount() + "");
        // For example, with a bank card Sign covers seven entries (three base headers plus amount,
        // payMode, clientOs and bankCardId); without one it covers six.
        headerMap.put("payMode", ask.getPayMode());
        headerMap.put("clientOs", ask.getClientOs());
        if (ask.getBankCardId() != null)
            headerMap.put("bankCardId", ask.getBankCardId() + "");

        // Unlike payment info and the two confirm calls, this method adds no Content-Type header.
        headerMap.put("Sign", StringUtils.getSign(headerMap));

        headerMap.remove("amount");
        headerMap.remove("payMode");
        headerMap.remove("clientOs");
        // Removing bankCardId does nothing when it was never added, because HashMap.remove ignores
        // a missing key.
        headerMap.remove("bankCardId");

        String flag = "充值申请";
        String url = "https://api.consignor.example/wallet/recharge";
        // Unlike the payment-info call, the request object itself is logged through its toString
        // along with the header keys.
        GXLogUtils.getInstance().d(flag + "--发起", url, ask + " , " + "header:" + headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletRechargeApply(ask, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mWalletRechargeApplyResult,
                        WalletRechargeApplyResult.class, flag, url));

        if (observerWalletRechargeApplyResult == null)
            observerWalletRechargeApplyResult = new ObserverResponseBase<>(activity, listener);
        mWalletRechargeApplyResult.observe(lifecycleOwner, observerWalletRechargeApplyResult);
    }

    // 充值确认
    public void getWalletRechargeConfirmResult(Activity activity, LifecycleOwner lifecycleOwner, final WalletRechargeConfirmAsk ask, final ObserverResponseBase.OnChangedListener<WalletRechargeConfirmResult> listener) {
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", StringUtils.getNonceStr());
        headerMap.put("Token", StringUtils.getToken());

        // 删除
        headerMap.put("billId", ask.getBillId()+ "");
        // billId is turned into text by string concatenation before it is signed; captcha is
        // signed as given.
        headerMap.put("captcha", ask.getCaptcha());

        // Sign covers five entries here: the three base headers plus billId and captcha.
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.put("Content-Type", "application/json");

        headerMap.remove("billId");
        // The sent headers end up the same five as in the payment-info call: the base three, Sign
        // and Content-Type.
        headerMap.remove("captcha");

        String flag = "充值确认(快捷支付短信验证码校验)";
        String url = "https://api.consignor.example/wallet/recharge/v2/confirm";
        GXLogUtils.getInstance().d(flag + "--发起", url, ask + " , " + "header:" + headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletRechargeConfirm(ask, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mWalletRechargeConfirmResult,
                        WalletRechargeConfirmResult.class, flag, url));

        if (observerWalletRechargeConfirmResult == null)
            observerWalletRechargeConfirmResult = new ObserverResponseBase<>(activity, listener);
        mWalletRechargeConfirmResult.observe(lifecycleOwner, observerWalletRechargeConfirmResult);
    }

    // 支付确认（短信验证码验证方式）
    public void getCnorOrdersPayConfirmSMSResult(Activity activity, LifecycleOwner lifecycleOwner, final Long orderId, final CnorOrdersPayConfirmSMSAsk ask,  final ObserverResponseBase.OnChangedListener<CnorOrdersPayConfirmSMSResult> listener) {
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", StringUtils.getNonceStr());
        headerMap.put("Token", StringUtils.getToken());

        // Three body fields join the signature here, so Sign covers six entries; payCatg and
        // billId are turned into text by concatenation.
        headerMap.put("payCatg", ask.getPayCatg() + "");
        headerMap.put("billId", ask.getBillId() + "");
        headerMap.put("captcha", ask.getCaptcha());

        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.put("Content-Type", "application/json");

        headerMap.remove("payCatg");
        headerMap.remove("billId");
        headerMap.remove("captcha");

        String flag = "支付确认（短信验证码验证方式）";
        // The literal {id} stays in the logged text; orderId is passed as its own argument to
        // cnorOrdersPayConfirmSMS and is logged next to the request object.
        String url = "https://api.consignor.example/cnor/orders/v2/{id}/pay/confirm-sms";
        GXLogUtils.getInstance().d(flag + "--发起", url, orderId + " , " + ask + " , " + "header:" + headerMap.keySet());

        // As with payment info, the new instance is assigned before subscribe so that ObserverBase
        // and the observer below share it.
        mCnorOrdersPayConfirmSMSResult = new MutableLiveData<>();
        HttpUtils.getInstance().getHttpRequestInterface().cnorOrdersPayConfirmSMS(orderId, ask, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mCnorOrdersPayConfirmSMSResult,
                        CnorOrdersPayConfirmSMSResult.class, flag, url));

        observerCnorOrdersPayConfirmSMSResult = new ObserverResponseBase<>(activity, listener);
        mCnorOrdersPayConfirmSMSResult.observe(lifecycleOwner, observerCnorOrdersPayConfirmSMSResult);
    }

    // 重发支付短信验证码
    public void getCnorOrdersPayResendCaptchaResult(Activity activity, LifecycleOwner lifecycleOwner, final Long orderId, final CnorOrdersPayResendCaptchaAsk ask, final ObserverResponseBase.OnChangedListener<CnorOrdersPayResendCaptchaResult> listener) {
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", "YOUR_ACCESS_ID");
        headerMap.put("Nonce-Str", StringUtils.getNonceStr());
        headerMap.put("Token", StringUtils.getToken());
        // Neither orderId nor any field of the request object goes into this signature, unlike the
        // SMS confirmation, so Sign covers only the three base headers.
        headerMap.put("Sign", StringUtils.getSign(headerMap));

        String flag = "重发支付短信验证码";
        // As with the SMS confirmation, {id} is left unfilled in this logged string and orderId
        // travels as a separate argument.
        String url = "https://api.consignor.example/cnor/orders/v2/{id}/pay/resend-captcha";
        GXLogUtils.getInstance().d(flag + "--发起", url, orderId + " , " + ask + " , " + "header:" + headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().cnorOrdersPayResendCaptcha(orderId, ask, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mCnorOrdersPayResendCaptchaResult,
                        CnorOrdersPayResendCaptchaResult.class, flag, url));

        if (observerCnorOrdersPayResendCaptchaResult == null)
            observerCnorOrdersPayResendCaptchaResult = new ObserverResponseBase<>(activity, listener);
        mCnorOrdersPayResendCaptchaResult.observe(lifecycleOwner, observerCnorOrdersPayResendCaptchaResult);
    }

}
