/*
 * Sends the consignor app's wallet, bank card, password and account requests and hands each reply
 * to the screens through one MutableLiveData per endpoint. A screen observes the LiveData from a
 * getter, then calls the matching request method. Most of these first check the header, log the
 * call, run the call from HttpUtils' request interface on an io thread and switch back to the main
 * thread, where the reply is set on the field. A failure is mapped by ExceptionEngineUtils into an
 * instance of the same result type that holds only a code and a message, so success and failure
 * travel down the same field. The fields are shared by every observer, and each call overwrites
 * the last value, which LiveData replays to observers that attach later.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.AccountDetailsListResult;
import com.bribevan.smartlogistics.consignor.bean.AccountDetailsResult;
import com.bribevan.smartlogistics.consignor.bean.AccountRechargeAsk;
import com.bribevan.smartlogistics.consignor.bean.AccountRechargeCheckResult;
import com.bribevan.smartlogistics.consignor.bean.AccountRechargeResult;
import com.bribevan.smartlogistics.consignor.bean.AccountUserResult;
import com.bribevan.smartlogistics.consignor.bean.AccountWithdrawalAsk;
import com.bribevan.smartlogistics.consignor.bean.AccountWithdrawalResult;
import com.bribevan.smartlogistics.consignor.bean.BankCardsResult;
import com.bribevan.smartlogistics.consignor.bean.BanksResult;
import com.bribevan.smartlogistics.consignor.bean.DelBankCardAsk;
import com.bribevan.smartlogistics.consignor.bean.DelBankCardResult;
import com.bribevan.smartlogistics.consignor.bean.IsWalletPasswordResult;
import com.bribevan.smartlogistics.consignor.bean.ModAccountPasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.ModAccountPasswordResult;
import com.bribevan.smartlogistics.consignor.bean.MyBankCardsAsk;
import com.bribevan.smartlogistics.consignor.bean.MyBankCardsResult;
import com.bribevan.smartlogistics.consignor.bean.PayModesResult;
import com.bribevan.smartlogistics.consignor.bean.RechargeAmountsResult;
import com.bribevan.smartlogistics.consignor.bean.SetAccountPasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.SetAccountPasswordResult;
import com.bribevan.smartlogistics.consignor.bean.WalletBankCardNoResult;
import com.bribevan.smartlogistics.consignor.bean.WalletPasswordCheckAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletPasswordCheckResult;
import com.bribevan.smartlogistics.consignor.bean.WalletTradeRecordsIDResult;
import com.bribevan.smartlogistics.consignor.bean.WithdrawalApplyAsk;
import com.bribevan.smartlogistics.consignor.bean.WithdrawalApplyResult;
import com.bribevan.smartlogistics.consignor.bean.WithdrawalChargeResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no request state beyond the twenty LiveData fields and one Observer. No Disposable is
 * kept, so a reply that arrives after a screen has closed is still set on its field and replayed
 * to the next observer of that field.
 */
public class AccountManageViewModel extends BaseViewModel {

    /**
     * Each field carries both successes and failures of its endpoint: onError builds an empty
     * result of the same type and fills only code and message, so observers must check the code
     * rather than assume the body is filled.
     */
    private MutableLiveData<RechargeAmountsResult> mRechargeAmountsResult = new MutableLiveData<>();
    private MutableLiveData<AccountRechargeResult> mAccountRechargeResult = new MutableLiveData<>();
    private MutableLiveData<AccountRechargeCheckResult> mAccountRechargeCheckResult = new MutableLiveData<>();
    private MutableLiveData<AccountWithdrawalResult> mAccountWithdrawalResult = new MutableLiveData<>();
    private MutableLiveData<BanksResult> mBanksResult = new MutableLiveData<>();
    /**
     * Written by both getBankCardsResult overloads, so a reply from either one reaches every
     * observer of this field, including the one the self-signing overload attaches.
     */
    private MutableLiveData<BankCardsResult> mBankCardsResult = new MutableLiveData<>();
    private MutableLiveData<MyBankCardsResult> mMyBankCardsResult = new MutableLiveData<>();
    private MutableLiveData<DelBankCardResult> mDelBankCardResult = new MutableLiveData<>();
    private MutableLiveData<SetAccountPasswordResult> mSetAccountPasswordResult = new MutableLiveData<>();
    private MutableLiveData<ModAccountPasswordResult> mModAccountPasswordResult = new MutableLiveData<>();
    private MutableLiveData<AccountUserResult> mAccountUserResult = new MutableLiveData<>();
    private MutableLiveData<AccountDetailsListResult> mAccountDetailsListResult = new MutableLiveData<>();
    private MutableLiveData<AccountDetailsResult> mAccountDetailsResult = new MutableLiveData<>();
    private MutableLiveData<IsWalletPasswordResult> mIsWalletPasswordResult = new MutableLiveData<>();
    private MutableLiveData<WalletPasswordCheckResult> mWalletPasswordCheckResult = new MutableLiveData<>();
    private MutableLiveData<WalletBankCardNoResult> mWalletBankCardNoResult = new MutableLiveData<>();
    private MutableLiveData<WithdrawalApplyResult> mWithdrawalApplyResult = new MutableLiveData<>();
    private MutableLiveData<WalletTradeRecordsIDResult> mWalletTradeRecordsIDResult = new MutableLiveData<>();
    /**
     * Has no plain getter; callers reach it only through the LiveData that getPayModesResult
     * returns.
     */
    private MutableLiveData<PayModesResult> mPayModesResult = new MutableLiveData<>();
    private MutableLiveData<WithdrawalChargeResult> mWithdrawalChargeResult = new MutableLiveData<>();

    //可充值金额列表
    public LiveData<RechargeAmountsResult> getRechargeAmountsResult() {
        // Returns the MutableLiveData typed as LiveData, so callers can observe it but cannot set
        // values on it.
        return mRechargeAmountsResult;
    }

    /**
     * Returns at once, posting nothing, when the header is null or empty. A screen that passes no
     * header therefore sees no reply at all, not even an error, and its observer keeps whatever
     * value was there before.
     */
    public void getRechargeAmountsResult(Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        // Only header.keySet() goes into the log, so header values stay out of it; for a map
        // holding Token and Sign only those names are printed, in HashMap order.
        GXLogUtils.getInstance().d("可充值金额列表" + "--发起", "https://api.logistics.example/wallet/recharge-amounts", " , headers:" + header.keySet());
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) brings the callbacks back to it, which
        // setValue needs because LiveData.setValue throws when called from any other thread.
        HttpUtils.getInstance().getHttpRequestInterface().rechargeAmounts(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<RechargeAmountsResult>() {
                    // The Disposable is dropped here, so this class keeps no handle on the call
                    // and nothing in it cancels the call.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RechargeAmountsResult result) {
                        // The reply is logged in full through toString() before it is set on the
                        // field.
                        GXLogUtils.getInstance().d("可充值金额列表" + "--结果", "https://api.logistics.example/wallet/recharge-amounts", result.toString());
                        if (result == null) {
                            return;
                        }
                        // setValue replaces the held value and notifies active observers; an
                        // observer attached later still receives this value first.
                        mRechargeAmountsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleException turns the throwable into an ApiException whose code and
                        // message become the only filled fields of the result set below.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        RechargeAmountsResult result = new RechargeAmountsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        // Setting a built result keeps a single path for the screen: a failure
                        // arrives as an ordinary result carrying an error code, not as a separate
                        // error stream.
                        mRechargeAmountsResult.setValue(result);
                        // e.getMessage() may be null, in which case the log shows the text null
                        // before the mapped code and message.
                        GXLogUtils.getInstance().d("可充值金额列表" + "--出错", "https://api.logistics.example/wallet/recharge-amounts", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    // Nothing is done on completion because the value was already set in onNext.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    //账户充值
    public LiveData<AccountRechargeResult> getAccountRechargeResult() {
        return mAccountRechargeResult;
    }

    /**
     * After the header check the ask is sent as given; only the withdrawal, bank card binding,
     * bank card deletion and the two password methods also return early on a null ask.
     */
    public void getAccountRechargeResult(AccountRechargeAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        // This log line writes the whole ask through toString(), so whatever AccountRechargeAsk
        // prints ends up in the log next to the header names.
        GXLogUtils.getInstance().d("账户充值" + "--发起", "https://api.logistics.example/wallet/recharge", ask.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().accountRecharge(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AccountRechargeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountRechargeResult result) {
                        GXLogUtils.getInstance().d("账户充值" + "--结果", "https://api.logistics.example/wallet/recharge", result.toString());
                        if (result == null) {
                            return;
                        }
                        // The recharge check below sets a different field, so a screen that runs
                        // both calls has to observe both getters.
                        mAccountRechargeResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        AccountRechargeResult result = new AccountRechargeResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mAccountRechargeResult.setValue(result);
                        GXLogUtils.getInstance().d("账户充值" + "--出错", "https://api.logistics.example/wallet/recharge", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //账户充值状态检测接口
    public LiveData<AccountRechargeCheckResult> getAccountRechargeCheckResult() {
        return mAccountRechargeCheckResult;
    }

    /**
     * The id is a String sent unchanged; a null or empty id is not rejected here and goes to
     * accountRechargeCheck as it is.
     */
    public void getAccountRechargeCheckResult(String id, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        // {id} in the logged URL is literal text; the actual id is logged separately after the id:
        // prefix, e.g. id "R1" gives id:R1 , header:[...].
        GXLogUtils.getInstance().d("账户充值状态检测" + "--发起", "https://api.logistics.example/wallet/recharge/check/{id}", "id:" + id + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().accountRechargeCheck(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AccountRechargeCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountRechargeCheckResult result) {
                        GXLogUtils.getInstance().d("账户充值状态检测" + "--结果", "https://api.logistics.example/wallet/recharge/check/{id}", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Each check replaces the previous one, so repeated checks leave only the
                        // latest reply in the field.
                        mAccountRechargeCheckResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        AccountRechargeCheckResult result = new AccountRechargeCheckResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mAccountRechargeCheckResult.setValue(result);
                        GXLogUtils.getInstance().d("账户充值状态检测" + "--出错", "https://api.logistics.example/wallet/recharge/check/{id}", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //账户提现
    public LiveData<AccountWithdrawalResult> getAccountWithdrawalResult() {
        return mAccountWithdrawalResult;
    }

    /**
     * Two guards run in order, the header first, then a null ask; either one returns without
     * setting anything, so an observer waiting for a reply gets none.
     */
    public void getAccountWithdrawalResult(AccountWithdrawalAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        if (ask == null) {
            return;
        }

        // The URL string is only passed to the logger; the request itself goes to whatever path
        // accountWithdrawal is bound to on the request interface.
        GXLogUtils.getInstance().d("账户提现" + "--发起", "https://api.logistics.example/account/withdrawal", ask.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().accountWithdrawal(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AccountWithdrawalResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountWithdrawalResult result) {
                        GXLogUtils.getInstance().d("账户提现" + "--结果", "https://api.logistics.example/account/withdrawal", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Withdrawal replies and withdrawal application replies go to two
                        // different fields, this one and mWithdrawalApplyResult.
                        mAccountWithdrawalResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        AccountWithdrawalResult result = new AccountWithdrawalResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mAccountWithdrawalResult.setValue(result);
                        GXLogUtils.getInstance().d("账户提现" + "--出错", "https://api.logistics.example/account/withdrawal", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //银行列表
    public LiveData<BanksResult> getBanksResult() {
        return mBanksResult;
    }

    /**
     * Only the header is needed; the bank list takes no ask or id.
     */
    public void getBanksResult(Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("银行列表" + "--发起", "https://api.logistics.example/wallet/banks", "header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().banks(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BanksResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BanksResult result) {
                        GXLogUtils.getInstance().d("银行列表" + "--结果", "https://api.logistics.example/wallet/banks", result.toString());
                        if (result == null) {
                            return;
                        }
                        // The list replaces any earlier list held here, including an error result
                        // from a previous failed call.
                        mBanksResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        BanksResult result = new BanksResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mBanksResult.setValue(result);
                        // This error log separates its parts with a plain comma and leaves out the
                        // code= and message= labels the other error logs use, so a log search for
                        // code= will not find bank list failures.
                        GXLogUtils.getInstance().d("银行列表" + "--出错", "https://api.logistics.example/wallet/banks", e.getMessage() + " , " + exception.code + " , " + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //银行卡列表
    public LiveData<BankCardsResult> getBankCardsResult() {
        return mBankCardsResult;
    }

    /**
     * Takes a header built by the caller; the overload below builds and signs its own header
     * instead.
     */
    public void getBankCardsResult(Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("银行卡列表" + "--发起", "https://api.logistics.example/wallet/bank-cards", "header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().bankCards(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<BankCardsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BankCardsResult result) {
                        GXLogUtils.getInstance().d("银行卡列表" + "--结果", "https://api.logistics.example/wallet/bank-cards", result.toString());
                        if (result == null) {
                            return;
                        }
                        // The other overload also hands this same field to ObserverBase, so
                        // replies from both land here.
                        mBankCardsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        BankCardsResult result = new BankCardsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mBankCardsResult.setValue(result);
                        GXLogUtils.getInstance().d("银行卡列表" + "--出错", "https://api.logistics.example/wallet/bank-cards", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * This observer is created lazily by the self-signing bank card overload and kept for the life
     * of this view model. It is tied to whichever activity and listener that overload most
     * recently received.
     */
    private Observer<BankCardsResult> observerBankCardsResult;

    /**
     * Must run on the main thread, because LiveData.observe throws on any other thread. The
     * activity and listener go into the ObserverResponseBase, while the owner decides when that
     * observer is active.
     */
    public void getBankCardsResult(Activity activity, LifecycleOwner owner, ObserverResponseBase.OnChangedListener<BankCardsResult> listener) {
        // A new map is built on each call, so each request gets a fresh nonce from getNonceStr and
        // the token as getToken returns it at that moment.
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        // Sign is put last: getSign receives the map while it holds exactly Access-Id, Nonce-Str
        // and Token, so moving this line earlier would change what is signed.
        header.put("Sign", StringUtils.getSign(header));

        // The logged names come from this map, so they are the four keys put above, printed in
        // HashMap order.
        GXLogUtils.getInstance().d("银行卡列表" + "--发起", "https://api.logistics.example/wallet/bank-cards", " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().bankCards(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mBankCardsResult, BankCardsResult.class, "银行卡列表" ,"https://api.logistics.example/wallet/bank-cards"));

        // The previous observer is detached and a new one is built for the activity and listener
        // passed in this call.
        if (observerBankCardsResult != null) {
            // Without this removal each call would leave one more observer on mBankCardsResult,
            // and the listener from every earlier call would also fire on each new reply.
            mBankCardsResult.removeObserver(observerBankCardsResult);
        }
        // The request above is already running, but its reply is posted to the main thread, which
        // this method runs on, so it cannot arrive before this observer is attached.
        observerBankCardsResult = new ObserverResponseBase<BankCardsResult>(activity, listener);
        // The observer also gets the last value held, which may be a result from an earlier call.
        mBankCardsResult.observe(owner, observerBankCardsResult);
    }

    //我的银行卡列表，绑定银行卡
    public LiveData<MyBankCardsResult> getMyBankCardsResult() {
        return mMyBankCardsResult;
    }

    /**
     * Uses myBankCards with an ask, not bankCards, and sets mMyBankCardsResult, so its replies
     * never reach observers of the plain bank card list.
     */
    public void getMyBankCardsResult(MyBankCardsAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        // A null ask returns here silently, after the header check, with nothing set on the field.
        if (ask == null) {
            return;
        }

        // Shares its logged URL with the bank card list, so the tag text is what tells the two
        // calls apart in the log.
        GXLogUtils.getInstance().d("我的银行卡列表,绑定银行卡" + "--发起", "https://api.logistics.example/wallet/bank-cards", ask.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().myBankCards(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<MyBankCardsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MyBankCardsResult result) {
                        GXLogUtils.getInstance().d("我的银行卡列表,绑定银行卡" + "--结果", "https://api.logistics.example/wallet/bank-cards", result.toString());
                        if (result == null) {
                            return;
                        }
                        // The reply replaces any earlier one, so after a bind the screen sees only
                        // the latest result.
                        mMyBankCardsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        MyBankCardsResult result = new MyBankCardsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mMyBankCardsResult.setValue(result);
                        GXLogUtils.getInstance().d("我的银行卡列表,绑定银行卡" + "--出错", "https://api.logistics.example/wallet/bank-cards", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //删除银行卡
    public LiveData<DelBankCardResult> getDelBankCardResult() {
        return mDelBankCardResult;
    }

    /**
     * The id travels apart from the ask and both go to delBankCard; a zero or negative id is not
     * rejected here.
     */
    public void getDelBankCardResult(long id, DelBankCardAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        if (ask == null) {
            return;
        }

        // Only the ask and header names are logged; the id is not written, and {id} stays as
        // literal text in the URL.
        GXLogUtils.getInstance().d("删除银行卡" + "--发起", "https://api.logistics.example//wallet/bank-cards/{id}", ask.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().delBankCard(id, ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<DelBankCardResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DelBankCardResult result) {
                        GXLogUtils.getInstance().d("删除银行卡" + "--结果", "https://api.logistics.example//wallet/bank-cards/{id}", result.toString());
                        if (result == null) {
                            return;
                        }
                        // After a successful delete nothing here refreshes mBankCardsResult or
                        // mMyBankCardsResult, so a screen that shows the cards must request them
                        // again.
                        mDelBankCardResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        DelBankCardResult result = new DelBankCardResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mDelBankCardResult.setValue(result);
                        GXLogUtils.getInstance().d("删除银行卡" + "--出错", "https://api.logistics.example//wallet/bank-cards/{id}", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //设置账户钱包密码
    public LiveData<SetAccountPasswordResult> getSetAccountPasswordResult() {
        return mSetAccountPasswordResult;
    }

    /**
     * Header first, then a null ask; either guard returns without setting anything.
     */
    public void getSetAccountPasswordResult(SetAccountPasswordAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        if (ask == null) {
            return;
        }

        // Unlike the recharge and withdrawal logs, this line leaves the ask out, so whatever it
        // holds is not written to the log.
        GXLogUtils.getInstance().d("设置账户钱包密码" + "--发起", "https://api.logistics.example/wallet/password", "header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().setAccountPassword(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<SetAccountPasswordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SetAccountPasswordResult result) {
                        GXLogUtils.getInstance().d("设置账户钱包密码" + "--结果", "https://api.logistics.example/wallet/password", result.toString());
                        if (result == null) {
                            return;
                        }
                        // The set and change password replies go to separate fields even though
                        // both, and the set-or-not check, log under the same /wallet/password URL.
                        mSetAccountPasswordResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        SetAccountPasswordResult result = new SetAccountPasswordResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mSetAccountPasswordResult.setValue(result);
                        GXLogUtils.getInstance().d("设置账户钱包密码" + "--出错", "https://api.logistics.example/wallet/password", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //修改账户钱包密码
    public LiveData<ModAccountPasswordResult> getModAccountPasswordResult() {
        return mModAccountPasswordResult;
    }

    /**
     * Same guards as setting the password: a null or empty header or a null ask returns with no
     * reply.
     */
    public void getModAccountPasswordResult(ModAccountPasswordAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        if (ask == null) {
            return;
        }

        // The ask is kept out of the log here too; only the header names are written.
        GXLogUtils.getInstance().d("修改账户钱包密码" + "--发起", "https://api.logistics.example/wallet/password", "header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().modAccountPassword(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<ModAccountPasswordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ModAccountPasswordResult result) {
                        GXLogUtils.getInstance().d("修改账户钱包密码" + "--结果", "https://api.logistics.example/wallet/password", result.toString());
                        if (result == null) {
                            return;
                        }
                        // A screen that offers both set and change must observe this field,
                        // because replies to a change never reach mSetAccountPasswordResult.
                        mModAccountPasswordResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        ModAccountPasswordResult result = new ModAccountPasswordResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mModAccountPasswordResult.setValue(result);
                        GXLogUtils.getInstance().d("修改账户钱包密码" + "--出错", "https://api.logistics.example/wallet/password", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //账户信息
    public LiveData<AccountUserResult> getAccountUserResult() {
        return mAccountUserResult;
    }

    /**
     * Takes no arguments beyond the header, so repeated calls fetch the same account again and
     * each reply replaces the last.
     */
    public void getAccountUserResult(Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("账户信息" + "--发起", "https://api.logistics.example/wallet/account", "header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().accountUser(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AccountUserResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountUserResult result) {
                        GXLogUtils.getInstance().d("账户信息" + "--结果", "https://api.logistics.example/wallet/account", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Failed calls also land here as a result with only code and message
                        // filled, so reading other fields of an error result gives their defaults.
                        mAccountUserResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        AccountUserResult result = new AccountUserResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mAccountUserResult.setValue(result);
                        GXLogUtils.getInstance().d("账户信息" + "--出错", "https://api.logistics.example/wallet/account", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //账号明细列表
    public LiveData<AccountDetailsListResult> getAccountDetailsListResult() {
        return mAccountDetailsListResult;
    }

    /**
     * offset and limit are sent unchanged and not range-checked; e.g. offset 20 and limit 10 logs
     * offset:20 , limit:10 and asks for that window.
     */
    public void getAccountDetailsListResult(int offset, int limit, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("账号明细列表" + "--发起", "https://api.logistics.example/wallet/trade-records", "offset:" + offset + " , limit:" + limit + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().accountDetailsList(offset, limit, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AccountDetailsListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountDetailsListResult result) {
                        GXLogUtils.getInstance().d("账号明细列表" + "--结果", "https://api.logistics.example/wallet/trade-records", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Each page replaces the previous value, so a screen that pages through
                        // records must keep and append earlier items itself.
                        mAccountDetailsListResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        AccountDetailsListResult result = new AccountDetailsListResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mAccountDetailsListResult.setValue(result);
                        GXLogUtils.getInstance().d("账号明细列表" + "--出错", "https://api.logistics.example/wallet/trade-records", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //账户安全码是否设置
    public LiveData<IsWalletPasswordResult> getIsWalletPasswordResult() {
        return mIsWalletPasswordResult;
    }

    /**
     * Takes only the header and logs under the same URL as the two password-changing calls, but
     * sets its own field.
     */
    public void getIsWalletPasswordResult(Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("账户安全码是否设置" + "--发起", "https://api.logistics.example/wallet/password", " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().isWalletPassword(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<IsWalletPasswordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IsWalletPasswordResult result) {
                        GXLogUtils.getInstance().d("账户安全码是否设置" + "--结果", "https://api.logistics.example/wallet/password", result.toString());
                        if (result == null) {
                            return;
                        }
                        // The reply is kept until the next call, so a screen that checks again
                        // after setting a password sees the old answer until the new one arrives.
                        mIsWalletPasswordResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        IsWalletPasswordResult result = new IsWalletPasswordResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mIsWalletPasswordResult.setValue(result);
                        GXLogUtils.getInstance().d("账户安全码是否设置" + "--出错", "https://api.logistics.example/wallet/password", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //校验账户安全码
    public LiveData<WalletPasswordCheckResult> getWalletPasswordCheckResult() {
        return mWalletPasswordCheckResult;
    }

    /**
     * The ask is not checked for null before it is sent, and like the password calls it is left
     * out of the log.
     */
    public void getWalletPasswordCheckResult(WalletPasswordCheckAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("校验账户安全码" + "--发起", "https://api.logistics.example/wallet/password/check", "header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().walletPasswordCheck(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<WalletPasswordCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WalletPasswordCheckResult result) {
                        GXLogUtils.getInstance().d("校验账户安全码" + "--结果", "https://api.logistics.example/wallet/password/check", result.toString());
                        if (result == null) {
                            return;
                        }
                        // A failed network call also arrives here as a result with a code, so the
                        // screen has to tell a failed call from a rejected password by that code.
                        mWalletPasswordCheckResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        WalletPasswordCheckResult result = new WalletPasswordCheckResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mWalletPasswordCheckResult.setValue(result);
                        GXLogUtils.getInstance().d("校验账户安全码" + "--出错", "https://api.logistics.example/wallet/password/check", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //账号明细详情
    public LiveData<AccountDetailsResult> getAccountDetailsResult() {
        return mAccountDetailsResult;
    }

    /**
     * The id fills the {id} of the path.
     */
    public void getAccountDetailsResult(long id, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        // The log starts with the bare id, so id 42 is written as 42 , header:[...].
        GXLogUtils.getInstance().d("账号明细详情" + "--发起", "https://api.logistics.example/account-details/{id}", id + " , " + "header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().accountDetails(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<AccountDetailsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AccountDetailsResult result) {
                        GXLogUtils.getInstance().d("账号明细详情" + "--结果", "https://api.logistics.example/account-details/{id}", result.toString());
                        if (result == null) {
                            return;
                        }
                        // This detail reply has its own field, apart from the trade record detail
                        // in mWalletTradeRecordsIDResult.
                        mAccountDetailsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        AccountDetailsResult result = new AccountDetailsResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mAccountDetailsResult.setValue(result);
                        GXLogUtils.getInstance().d("账号明细详情" + "--出错", "https://api.logistics.example/account-details/{id}", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //根据卡号获取银行ID
    public LiveData<WalletBankCardNoResult> getWalletBankCardNoResult() {
        return mWalletBankCardNoResult;
    }

    /**
     * The card number is passed as given. A null or empty cardNo is not checked here.
     */
    public void getWalletBankCardNoResult(String cardNo, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        // Only the header names are written to the log; the card number is left out.
        GXLogUtils.getInstance().d("根据卡号获取银行ID" + "--发起", "https://api.logistics.example/wallet/bank-card/{cardNo}", "header:" + header.keySet());
        // cardNo goes to walletBankCardNo unchanged, so any spaces or separators the user typed
        // are sent as well.
        HttpUtils.getInstance().getHttpRequestInterface().walletBankCardNo(cardNo, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<WalletBankCardNoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WalletBankCardNoResult result) {
                        // The reply is logged through toString(), so what the request log leaves
                        // out can still appear here if the result prints it.
                        GXLogUtils.getInstance().d("根据卡号获取银行ID" + "--结果", "https://api.logistics.example/wallet/bank-card/{cardNo}", result.toString());
                        if (result == null) {
                            return;
                        }
                        // A lookup for a new card number replaces the earlier reply, which may
                        // belong to a number the user has since changed.
                        mWalletBankCardNoResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        WalletBankCardNoResult result = new WalletBankCardNoResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mWalletBankCardNoResult.setValue(result);
                        GXLogUtils.getInstance().d("根据卡号获取银行ID" + "--出错", "https://api.logistics.example/wallet/bank-card/{cardNo}", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //提现申请
    public LiveData<WithdrawalApplyResult> getWithdrawalApplyResult() {
        return mWithdrawalApplyResult;
    }

    /**
     * Only the header is checked; the ask is then logged and sent as given.
     */
    public void getWithdrawalApplyResult(WithdrawalApplyAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        // The ask goes into the log with an ask: prefix, followed by the header names.
        GXLogUtils.getInstance().d("提现申请" + "--发起", "https://api.logistics.example/wallet/withdrawal/apply", "ask:" + ask.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().withdrawalApply(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<WithdrawalApplyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WithdrawalApplyResult result) {
                        GXLogUtils.getInstance().d("提现申请" + "--结果", "https://api.logistics.example/wallet/withdrawal/apply", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Replies to the charge query and to the application itself go to
                        // different fields, so the fee shown and the application result are
                        // observed apart.
                        mWithdrawalApplyResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        WithdrawalApplyResult result = new WithdrawalApplyResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mWithdrawalApplyResult.setValue(result);
                        GXLogUtils.getInstance().d("提现申请" + "--出错", "https://api.logistics.example/wallet/withdrawal/apply", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //交易记录详情
    public LiveData<WalletTradeRecordsIDResult> getWalletTradeRecordsIDResult() {
        return mWalletTradeRecordsIDResult;
    }

    /**
     * The id fills the path and is logged as well, e.g. 7 logs id:7 , header:[...].
     */
    public void getWalletTradeRecordsIDResult(long id, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("交易记录详情" + "--发起", "https://api.logistics.example/wallet/trade-records/{id}", "id:" + id + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().walletTradeRecordsID(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<WalletTradeRecordsIDResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WalletTradeRecordsIDResult result) {
                        GXLogUtils.getInstance().d("交易记录详情" + "--结果", "https://api.logistics.example/wallet/trade-records/{id}", result.toString());
                        if (result == null) {
                            return;
                        }
                        // A single record's detail goes here, apart from the list held in
                        // mAccountDetailsListResult.
                        mWalletTradeRecordsIDResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        WalletTradeRecordsIDResult result = new WalletTradeRecordsIDResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mWalletTradeRecordsIDResult.setValue(result);
                        GXLogUtils.getInstance().d("交易记录详情" + "--出错", "https://api.logistics.example/wallet/trade-records/{id}", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //支付方式列表
    public LiveData<PayModesResult> getPayModesResult(String scene, Map<String, String> header) {

        // There is no header guard here: a null header is logged as header:null instead of
        // throwing, and the request is sent anyway.
        GXLogUtils.getInstance().d("支付方式列表" + "--发起", "https://api.logistics.example/pay/pay-modes", "scene:" + scene + " , header:" + (header == null ? null : header.keySet()));
        // scene is passed unchanged and a null scene is not rejected.
        HttpUtils.getInstance().getHttpRequestInterface().payModes(scene, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<PayModesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PayModesResult result) {
                        GXLogUtils.getInstance().d("支付方式列表" + "--结果", "https://api.logistics.example/pay/pay-modes", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Set on the field this method returns, which is the only way callers
                        // reach it.
                        mPayModesResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        PayModesResult result = new PayModesResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mPayModesResult.setValue(result);
                        GXLogUtils.getInstance().d("支付方式列表" + "--出错", "https://api.logistics.example/pay/pay-modes", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Returned right after the request starts, before any reply, so an observer attached now
        // first gets the value from an earlier call, if there is one, and then this call's reply.
        return mPayModesResult;
    }

    // 账户提现手续费
    public LiveData<WithdrawalChargeResult> getWithdrawalChargeResult() {
        return mWithdrawalChargeResult;
    }

    /**
     * applyAmount is a double sent as is; 100 logs as applyAmount:100.0, and 0.1 + 0.2 logs as
     * 0.30000000000000004, because a double cannot hold such values exactly.
     */
    public void getWithdrawalChargeResult(double applyAmount, Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("账户提现手续费" + "--发起", "https://api.logistics.example/wallet/withdrawal/charge", "applyAmount:" + applyAmount + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().withdrawalCharge(applyAmount, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<WithdrawalChargeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WithdrawalChargeResult result) {
                        GXLogUtils.getInstance().d("账户提现手续费" + "--结果", "https://api.logistics.example/wallet/withdrawal/charge", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Each call replaces the held fee. Calls run on io threads and are not
                        // ordered, so when several are made in quick succession the reply set last
                        // is the one that arrived last, not the one requested last.
                        mWithdrawalChargeResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        // A failed fee query sets a result with only code and message, so the
                        // screen gets no fee value from it.
                        WithdrawalChargeResult result = new WithdrawalChargeResult();
                        result.setCode(exception.code);
                        result.setMessage(exception.message);
                        mWithdrawalChargeResult.setValue(result);
                        GXLogUtils.getInstance().d("账户提现手续费" + "--出错", "https://api.logistics.example/wallet/withdrawal/charge", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
