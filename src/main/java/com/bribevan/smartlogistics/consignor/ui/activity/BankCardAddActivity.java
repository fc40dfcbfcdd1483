/*
 * Binds a bank card in three steps driven by LiveData observers. initData registers the observers
 * and loads the bank list. next validates the four fields and looks up the card number; that
 * result marks the matching bank in the list and sends an SMS code. The code-send result keeps the
 * transaction number in mTranceNum and opens a single SMSWindowFragment, whose buttons resend the
 * code or call bind with the typed code. bind posts the transaction number and code, and its
 * result closes the loading dialog, the SMS window and the screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.BankCardAddAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.BankCardsCodeSendAsk;
import com.bribevan.smartlogistics.consignor.bean.BankCardsCodeSendResult;
import com.bribevan.smartlogistics.consignor.bean.BanksResult;
import com.bribevan.smartlogistics.consignor.bean.MyBankCardsAsk;
import com.bribevan.smartlogistics.consignor.bean.MyBankCardsResult;
import com.bribevan.smartlogistics.consignor.bean.WalletBankCardNoResult;
import com.bribevan.smartlogistics.consignor.ui.fragment.SMSWindowFragment;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.AllinPayViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds a bank card: the holder, ID card, card number and the bank's phone; the card number picks the
 * bank in the list (wallet/bank-card/{cardNo}), an SMS code goes to that phone, and the code binds the
 * card (POST wallet/bank-cards).
 */
public class BankCardAddActivity extends BaseActivity {

    private EditText bankcard_holder, bankcard_idcard, bankcard_no, bankcard_phone;
    private RecyclerView bank_list;
    /**
     * Handed to the adapter once, so it is refilled in place, and selection flags are set on its
     * items.
     */
    private List<BanksResult.DataBean> mBankList = new ArrayList<>();
    private BankCardAddAdapter mBankCardAddAdapter;
    private AccountManageViewModel mAccountManageViewModel;
    private AllinPayViewModel mAllinPayViewModel;
    /**
     * Kept as one instance, so every sendCode call attaches the same observer to the LiveData it
     * gets back.
     */
    private Observer<BankCardsCodeSendResult> observerCodeSend;
    /**
     * Non-null while the SMS window is open, which stops a resend from opening a second window.
     */
    private SMSWindowFragment mSMSWindowFragment;
    /**
     * Transaction number from the latest code send; a resend replaces it, so bind sends the newest
     * one.
     */
    private String mTranceNum;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_bankcardadd, null);
    }

    @Override
    public void initView() {
        bankcard_holder = findViewById(R.id.bankcard_holder);
        bankcard_idcard = findViewById(R.id.bankcard_idcard);
        bankcard_no = findViewById(R.id.bankcard_no);
        bankcard_phone = findViewById(R.id.bankcard_phone);
        bank_list = findViewById(R.id.bank_list);
        findViewById(R.id.bankcard_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.isFastClick()) next();
            }
        });
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
        mAllinPayViewModel = ViewModelProviders.of(this).get(AllinPayViewModel.class);
    }

    @Override
    public void initData() {
        mAccountManageViewModel.getBanksResult().observe(this, new Observer<BanksResult>() {
            @Override
            public void onChanged(BanksResult result) {
                // Any code other than 200000 shows the result as a toast and leaves the list
                // unchanged.
                if (result.getCode() != 200000) {
                    ToastUtils.showCenterAlertDef(result);
                    return;
                }
                mBankList.clear();
                mBankList.addAll(result.getData());
                // The layout manager and adapter are created on the first successful load; later
                // loads only notify the adapter.
                if (mBankCardAddAdapter == null) {
                    bank_list.setLayoutManager(new LinearLayoutManager(mContext));
                    mBankCardAddAdapter = new BankCardAddAdapter(mContext, mBankList);
                    bank_list.setAdapter(mBankCardAddAdapter);
                    mBankCardAddAdapter.setOnItemOnClickListener(new BankCardAddAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // A tap marks that bank by name; it does not change the card number or
                            // start a request.
                            selectBank(mBankList.get(position).getName());
                        }
                    });
                } else {
                    mBankCardAddAdapter.notifyDataSetChanged();
                }
            }
        });
        mAccountManageViewModel.getWalletBankCardNoResult().observe(this, new Observer<WalletBankCardNoResult>() {
            @Override
            public void onChanged(WalletBankCardNoResult result) {
                if (result.getCode() != 200000) {
                    ToastUtils.showCenterAlertDef(result);
                    return;
                }
                // The bank found for the card number is marked before the code is sent. If no
                // listed bank has that name, every bank is unmarked.
                selectBank(result.getData().getName());
                sendCode();
            }
        });
        mAccountManageViewModel.getMyBankCardsResult().observe(this, new Observer<MyBankCardsResult>() {
            @Override
            public void onChanged(MyBankCardsResult result) {
                // Closes the loading dialog opened in bind, on both success and failure.
                AppUtils.closeLoading();
                if (result.getCode() != 200000) {
                    ToastUtils.showCenterAlertDef(result);
                    return;
                }
                // The window is open at this point, since bind is only reached from its confirm
                // button.
                mSMSWindowFragment.dismiss();
                ToastUtils.showCenterAlertDef("银行卡添加成功");
                finish();
            }
        });
        observerCodeSend = new Observer<BankCardsCodeSendResult>() {
            @Override
            public void onChanged(BankCardsCodeSendResult result) {
                if (result.getCode() != 200000) {
                    ToastUtils.showCenterAlertDef(result);
                    return;
                }
                mTranceNum = result.getData().getTranceNum();
                // On a resend the window already exists, so only mTranceNum is refreshed.
                if (mSMSWindowFragment != null) return;
                String cardNo = bankcard_no.getText().toString().trim();
                mSMSWindowFragment = new SMSWindowFragment(getSupportFragmentManager(), mActivity, "添加银行卡", cardNo,
                        bankcard_phone.getText().toString().trim(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the reference lets the next successful code send open a new
                        // window.
                        mSMSWindowFragment = null;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendCode();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the code from the window's input field at the moment of the tap.
                        bind(mSMSWindowFragment.login_edit_code.getText().toString().trim());
                    }
                });
                mSMSWindowFragment.show(getSupportFragmentManager(), "SMSWindowFragment");
            }
        };
        mAccountManageViewModel.getBanksResult(headers());
    }

    private void selectBank(String name) {
        // Banks whose name equals the given one are checked and all others unchecked: with banks
        // A, B, C and name "B", only B ends up checked.
        for (BanksResult.DataBean bank : mBankList) bank.setCheck(bank.getName().equals(name));
        if (mBankCardAddAdapter != null) mBankCardAddAdapter.notifyDataSetChanged();
    }

    private void next() {
        if (StringUtils.isEditTextEmpty(bankcard_holder)) {
            ToastUtils.showCenterAlertDef("请输入持卡人姓名");
            return;
        }
        // Only the ID number's length is checked, not its content.
        if (bankcard_idcard.getText().toString().trim().length() != 18) {
            ToastUtils.showCenterAlertDef("请输入正确的身份证号");
            return;
        }
        String cardNo = bankcard_no.getText().toString().trim();
        // Card numbers shorter than 16 characters are rejected; longer ones, such as 19 digits,
        // pass.
        if (cardNo.length() < 16) {
            ToastUtils.showCenterAlertDef("请输入正确的银行卡号");
            return;
        }
        if (!StringUtils.isValidPhoneNumWithEditText(bankcard_phone)) {
            ToastUtils.showCenterAlertDef("请输入正确的手机号");
            return;
        }
        AppUtils.hideSoftInput(mActivity);
        // Only the card number is sent here; sendCode reads the holder, ID and phone again from
        // the fields.
        mAccountManageViewModel.getWalletBankCardNoResult(cardNo, headers());
    }

    private void sendCode() {
        BankCardsCodeSendAsk ask = new BankCardsCodeSendAsk();
        ask.setCardHolder(bankcard_holder.getText().toString().trim());
        ask.setIdCardNo(bankcard_idcard.getText().toString().trim());
        ask.setCardNo(bankcard_no.getText().toString().trim());
        ask.setBankCardPhoneNum(bankcard_phone.getText().toString().trim());
        // Each call gets a LiveData from the ViewModel and observes it with the shared
        // observerCodeSend.
        mAllinPayViewModel.getBankCardsCodeSendResult(ask).observe(this, observerCodeSend);
    }

    private void bind(String code) {
        // An empty code stops here, before any request and before the loading dialog.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showCenterAlertDef("请输入验证码");
            return;
        }
        Map<String, String> map = headers();
        // Content-Type is added after the signature is made, so Sign does not cover it.
        map.put("Content-Type", "application/json");
        MyBankCardsAsk ask = new MyBankCardsAsk();
        ask.setTranceNum(mTranceNum);
        ask.setVerificationCode(code);
        mAccountManageViewModel.getMyBankCardsResult(ask, map);
        // The loading dialog opens after the request is issued; the getMyBankCardsResult observer
        // closes it.
        AppUtils.showLoading(mActivity);
    }

    private Map<String, String> headers() {
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        map.put("Sign", StringUtils.getSign(map));
        return map;
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
