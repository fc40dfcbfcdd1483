/*
 * Wraps the wallet endpoints of the payment service for the UI as LiveData: membership check,
 * phone bind and unbind, agreement check, pay-password set and modify, and bank-card code. Every
 * public method builds a fresh header map with a fixed Access-Id, a new Nonce-Str and the current
 * Token. It adds any request parameters to that map only while StringUtils.getSign runs, stores
 * the Sign, then removes those parameters again. The call then runs on the io scheduler and
 * delivers on the main thread. Each method owns one MutableLiveData field, returns that same
 * instance on every call, and hands it to ObserverBase with the response.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.bean.BankCardsCodeSendAsk;
import com.bribevan.smartlogistics.consignor.bean.BankCardsCodeSendResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountBindCodeSendResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountCheckResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPaypwdMdyAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPaypwdMdyResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPaypwdSetAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPaypwdSetResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPhoneBindResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPhoneUnanimousResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPhoneUnbindResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountSignCheckResult;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountUnbindCodeSendResult;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class AllinPayViewModel extends BaseViewModel {

    /**
     *  验证是否 通联会员、绑定手机、个人认证
     *  返回结果
     */
    private MutableLiveData<WalletAccountCheckResult> mWalletAccountCheckResult = new MutableLiveData<>();
    /**
     * Sends the membership, phone and identity check with no parameters, so the signature covers
     * only Access-Id, Nonce-Str and Token.
     */
    public LiveData<WalletAccountCheckResult> getWalletAccountCheckResult() {
        String description = "验证是否 通联会员,绑定手机,个人认证";
        String urlPath = "https://api.example/wallet/account/v2/check";

        // The map is rebuilt on every call so each request gets its own nonce and its own
        // signature.
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        // Sign is computed before it is put into the map, so the signature never covers itself.
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);

        // Only the header key names are logged, not their values, so the token and sign are not
        // written to the log.
        GXLogUtils.getInstance().d(description+"--发起", urlPath, " , header:"+header.keySet());
        // subscribeOn moves the network work to the io scheduler and observeOn brings the result
        // back to the main thread for the subscriber that holds the LiveData.
        HttpUtils.getInstance().getHttpRequestInterface()
                .walletAccountCheck(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountCheckResult>(mWalletAccountCheckResult,
                        WalletAccountCheckResult.class, description, urlPath));

        // Returned at once, before the response arrives, so callers must observe it; it may still
        // be empty or hold the value of an earlier call to this method.
        return mWalletAccountCheckResult;
    }


    /**
     *  发送短信验证码-用于绑定手机号
     *  返回结果
     */
    private MutableLiveData<WalletAccountBindCodeSendResult> mWalletAccountBindCodeSendResult = new MutableLiveData<>();
    /**
     * Sends the SMS code for binding a phone; newPhoneNum is passed to the request as an argument
     * and also, briefly, as a signing input.
     */
    public LiveData<WalletAccountBindCodeSendResult> getWalletAccountBindCodeSendResult(String newPhoneNum) {
        String description = "发送短信验证码-用于绑定手机号";
        String urlPath = "https://api.example/wallet/account/v2/bind-code/send";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        // The phone number joins the map only so getSign includes it: the signed keys are
        // Access-Id, Nonce-Str, Token and newPhoneNum, while the headers actually sent are
        // Access-Id, Nonce-Str, Token and Sign.
        header.put("newPhoneNum", newPhoneNum);
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        // Removal must come after getSign and before the request; earlier, the number would be
        // missing from the signature, and skipping it would send the number as an extra header.
        header.remove("newPhoneNum"); // 移除

        GXLogUtils.getInstance().d(description+"--发起", urlPath, newPhoneNum+" , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .walletAccountBindCodeSend(newPhoneNum, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountBindCodeSendResult>(mWalletAccountBindCodeSendResult,
                        WalletAccountBindCodeSendResult.class, description, urlPath));

        return mWalletAccountBindCodeSendResult;
    }


    /**
     *  通联 - 绑定手机号
     *  返回结果
     */
    private MutableLiveData<WalletAccountPhoneBindResult> mWalletAccountPhoneBindResult = new MutableLiveData<>();
    /**
     * Confirms the SMS code for the bind flow. Both newPhoneNum and verificationNum are signed and
     * then removed, so the values handed to walletAccountPhoneBind are exactly the ones Sign was
     * computed over.
     */
    public LiveData<WalletAccountPhoneBindResult> getWalletAccountPhoneBindResult(String newPhoneNum, String verificationNum) {
        String description = "通联绑定手机号-验证验证码";
        String urlPath = "https://api.example/wallet/account/v2/phone/bind";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        header.put("newPhoneNum", newPhoneNum);
        header.put("verificationNum", verificationNum);
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        header.remove("newPhoneNum"); // 移除
        header.remove("verificationNum"); // 移除

        GXLogUtils.getInstance().d(description+"--发起", urlPath, newPhoneNum+" , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .walletAccountPhoneBind(newPhoneNum, verificationNum, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPhoneBindResult>(mWalletAccountPhoneBindResult,
                        WalletAccountPhoneBindResult.class, description, urlPath));

        return mWalletAccountPhoneBindResult;
    }

    /**
     *  验证是否 签约电子协议
     *  返回结果
     */
    private MutableLiveData<WalletAccountSignCheckResult> mWalletAccountSignCheckResult= new MutableLiveData<>();
    /**
     * Checks whether the electronic agreement has been signed; it takes no parameters and reuses
     * one LiveData like the other getters.
     */
    public LiveData<WalletAccountSignCheckResult> getWalletAccountSignCheckResult() {
        String description = "验证是否 签约电子协议";
        String urlPath = "https://api.example/wallet/account/v2/sign/check";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        // Added after getSign, so App-Type is sent as a header but is not part of the signed set.
        header.put("App-Type", "app");

        GXLogUtils.getInstance().d(description+"--发起", urlPath, " , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .walletAccountSignCheck(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountSignCheckResult>(mWalletAccountSignCheckResult,
                        WalletAccountSignCheckResult.class, description, urlPath));

        return mWalletAccountSignCheckResult;
    }


    /**
     *  设置钱包支付密码
     */
    private MutableLiveData<WalletAccountPaypwdSetResult> mWalletAccountPaypwdSetResult= new MutableLiveData<>();
    /**
     * Requests pay-password setup, whose result the description labels as an H5 path. A null ask
     * object throws NullPointerException at its first getter, before any request is made.
     */
    public LiveData<WalletAccountPaypwdSetResult> getWalletAccountPaypwdSetResult(WalletAccountPaypwdSetAsk walletAccountPaypwdSetAsk) {
        String description = "设置支付密码 - 返回H5路径";
        String urlPath = "https://api.example/wallet/account/v2/pay-pwd/check";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        header.put("newPhoneNum", walletAccountPaypwdSetAsk.getNewPhoneNum());
        header.put("idCard", walletAccountPaypwdSetAsk.getIdCard());
        header.put("accountName", walletAccountPaypwdSetAsk.getAccountName());
        // The signed set here is six keys: Access-Id, Nonce-Str, Token, newPhoneNum, idCard and
        // accountName.
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        // Client-Type, Content-Type and App-Type are set after signing, so they are sent but
        // unsigned.
        header.put("Client-Type", "consignor");
        header.put("Content-Type", "application/json");
        header.put("App-Type", "app");
        // The three ask fields are removed so they do not go out as headers; they are still part
        // of the ask object given to walletAccountPaypwdSet.
        header.remove("newPhoneNum"); // 移除
        header.remove("idCard"); // 移除
        header.remove("accountName"); // 移除

        // The ask object is logged through its toString together with the header key names.
        GXLogUtils.getInstance().d(description+"--发起", urlPath, walletAccountPaypwdSetAsk+" , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .walletAccountPaypwdSet(walletAccountPaypwdSetAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPaypwdSetResult>(mWalletAccountPaypwdSetResult,
                        WalletAccountPaypwdSetResult.class, description, urlPath));

        return mWalletAccountPaypwdSetResult;
    }


    /**
     *  修改钱包支付密码
     */
    private MutableLiveData<WalletAccountPaypwdMdyResult> mWalletAccountPaypwdMdyResult = new MutableLiveData<>();
    /**
     * Same flow as the set call, against the modify endpoint with the modify ask object; unlike
     * the set call it adds no App-Type header.
     */
    public LiveData<WalletAccountPaypwdMdyResult> getWalletAccountPaypwdMdyResult(WalletAccountPaypwdMdyAsk walletAccountPaypwdMdyAsk) {
        String description = "修改支付密码 - 返回H5路径";
        String urlPath = "https://api.example/wallet/account/v2/pay-pwd/modify";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        header.put("newPhoneNum", walletAccountPaypwdMdyAsk.getNewPhoneNum());
        header.put("idCard", walletAccountPaypwdMdyAsk.getIdCard());
        header.put("accountName", walletAccountPaypwdMdyAsk.getAccountName());
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        // Client-Type and Content-Type go in after signing and are not covered by Sign.
        header.put("Client-Type", "consignor");
        header.put("Content-Type", "application/json");
        header.remove("newPhoneNum"); // 移除
        header.remove("idCard"); // 移除
        header.remove("accountName"); // 移除

        GXLogUtils.getInstance().d(description+"--发起", urlPath, walletAccountPaypwdMdyAsk+" , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .walletAccountPaypwdMdy(walletAccountPaypwdMdyAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPaypwdMdyResult>(mWalletAccountPaypwdMdyResult,
                        WalletAccountPaypwdMdyResult.class, description, urlPath));

        return mWalletAccountPaypwdMdyResult;
    }



    /**
     *  绑定银行卡-推送验证码
     *  返回结果
     */
    private MutableLiveData<BankCardsCodeSendResult> mBankCardsCodeSendResult = new MutableLiveData<>();
    /**
     * Sends the bank-card binding code. Four ask fields are signed (cardHolder, idCardNo,
     * bankCardPhoneNum, cardNo), giving seven signed keys together with the three base ones.
     */
    public LiveData<BankCardsCodeSendResult> getBankCardsCodeSendResult(BankCardsCodeSendAsk bankCardsCodeSendAsk) {
        String description = "申请绑定银行卡-推送验证码";
        String urlPath = "https://api.example/wallet/bank-cards/v2/code/send";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        header.put("cardHolder", bankCardsCodeSendAsk.getCardHolder());
        header.put("idCardNo", bankCardsCodeSendAsk.getIdCardNo());
        header.put("bankCardPhoneNum", bankCardsCodeSendAsk.getBankCardPhoneNum());
        header.put("cardNo", bankCardsCodeSendAsk.getCardNo());
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        // Content-Type is added after signing, so it is not covered by Sign.
        header.put("Content-Type", "application/json");
        // All four card fields are removed, so the card number and ID number do not travel as
        // headers; they remain only in the ask object passed to bankCardsCodeSend.
        header.remove("cardHolder"); // 移除
        header.remove("idCardNo"); // 移除
        header.remove("bankCardPhoneNum"); // 移除
        header.remove("cardNo"); // 移除

        GXLogUtils.getInstance().d(description+"--发起", urlPath, bankCardsCodeSendAsk+" , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .bankCardsCodeSend(bankCardsCodeSendAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<BankCardsCodeSendResult>(mBankCardsCodeSendResult,
                        BankCardsCodeSendResult.class, description, urlPath));

        return mBankCardsCodeSendResult;
    }



    /**
     *  发送短信验证码-用于解绑手机号
     *  返回结果
     */
    private MutableLiveData<WalletAccountUnbindCodeSendResult> mWalletAccountUnbindCodeSendResult = new MutableLiveData<>();
    /**
     * Sends the SMS code for unbinding, keyed by oldPhoneNum instead of newPhoneNum. The old
     * number is signed, then removed before sending.
     */
    public LiveData<WalletAccountUnbindCodeSendResult> getWalletAccountUnbindCodeSendResult(String oldPhoneNum) {
        String description = "发送短信验证码-用于解绑手机号";
        String urlPath = "https://api.example/wallet/account/v2/unbind-code/send";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        header.put("oldPhoneNum", oldPhoneNum);
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        header.remove("oldPhoneNum"); // 移除

        GXLogUtils.getInstance().d(description+"--发起", urlPath, oldPhoneNum+" , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .walletAccountUnbindCodeSend(oldPhoneNum, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountUnbindCodeSendResult>(mWalletAccountUnbindCodeSendResult,
                        WalletAccountUnbindCodeSendResult.class, description, urlPath));

        return mWalletAccountUnbindCodeSendResult;
    }



    /**
     *  通联 - 解绑手机号
     *  返回结果
     */
    private MutableLiveData<WalletAccountPhoneUnbindResult> mWalletAccountPhoneUnbindResult = new MutableLiveData<>();
    /**
     * Confirms the unbind SMS code: oldPhoneNum and verificationNum are signed, removed, then
     * passed separately to walletAccountPhoneUnbind. Its LiveData is separate from the bind
     * result, so bind and unbind responses never overwrite each other.
     */
    public LiveData<WalletAccountPhoneUnbindResult> getWalletAccountPhoneUnbindResult(String oldPhoneNum,
                                                                                      String verificationNum) {
        String description = "通联解绑手机号";
        String urlPath = "https://api.example/wallet/account/v2/phone/unbind";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        header.put("oldPhoneNum", oldPhoneNum);
        header.put("verificationNum", verificationNum);
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        header.remove("oldPhoneNum"); // 移除
        header.remove("verificationNum"); // 移除

        GXLogUtils.getInstance().d(description+"--发起", urlPath, oldPhoneNum+" , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .walletAccountPhoneUnbind(oldPhoneNum, verificationNum, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPhoneUnbindResult>(mWalletAccountPhoneUnbindResult,
                        WalletAccountPhoneUnbindResult.class, description, urlPath));

        return mWalletAccountPhoneUnbindResult;
    }

    /**
     *  检验用户手机号码与支付手机号码一致性
     *  返回结果
     */
    private MutableLiveData<WalletAccountPhoneUnanimousResult> mWalletAccountPhoneUnanimousResult = new MutableLiveData<>();
    /**
     * Checks whether the user's phone number matches the payment phone number. It takes no
     * parameters, so only the three base keys are signed and Sign is the only header added
     * afterwards.
     */
    public LiveData<WalletAccountPhoneUnanimousResult> getWalletAccountPhoneUnanimousResult() {
        String description = "检验用户手机号码与支付手机号码一致性";
        String urlPath = "https://api.example/wallet/account/v2/phone/unanimous";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        String nonce_str = StringUtils.getNonceStr();
        header.put("Nonce-Str", nonce_str);
        String token = StringUtils.getToken();
        header.put("Token", token);
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);

        GXLogUtils.getInstance().d(description+"--发起", urlPath, " , header:"+header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .walletAccountPhoneUnanimous(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPhoneUnanimousResult>(mWalletAccountPhoneUnanimousResult,
                        WalletAccountPhoneUnanimousResult.class, description, urlPath));

        return mWalletAccountPhoneUnanimousResult;
    }

}
