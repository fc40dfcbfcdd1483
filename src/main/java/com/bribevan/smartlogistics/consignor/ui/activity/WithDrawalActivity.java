/*
 * Lets the user withdraw account balance to a bank card. Each onResume requests the account
 * balance and the card list. Observers registered in initData store the balance in
 * tmpAccountUserResult and the picked card in tmpBean, and the submit path reads both. Submitting
 * takes three round trips: the pay button checks the amount and queries the fee, the fee result
 * opens a confirm sheet whose confirm shows a password popup, and finishing the password sends the
 * apply request with the amount read again from the input field. Every request carries Access-Id,
 * Nonce-Str and Token headers plus a Sign computed over them and, for the fee and apply calls,
 * over request values that are removed from the map before sending.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.animation.Animator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.WithDrawalAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AccountUserResult;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.BankCardsResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.WithdrawalApplyAsk;
import com.bribevan.smartlogistics.consignor.bean.WithdrawalApplyResult;
import com.bribevan.smartlogistics.consignor.bean.WithdrawalChargeResult;
import com.bribevan.smartlogistics.consignor.ui.fragment.WithdrawalFragment;
import com.bribevan.smartlogistics.consignor.ui.view.ISecurityPasswordView;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.MoneyTextWatcher;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AccountManageViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现
 */
public class WithDrawalActivity extends BaseActivity {

    /**
     * 用户类
     */
    private AccountUserResult tmpAccountUserResult;

    /**
     * 卡号临时变量
     */
    private BankCardsResult.DataBean tmpBean;

    /**
     * Runs the four requests and exposes their results as LiveData; initData and onResume
     * dereference it, so it must be assigned in initView before they run.
     */
    private AccountManageViewModel mAccountManageViewModel;

    /**
     * Amount input; its text is read twice, on pay and again when the password is finished, with
     * commas stripped each time.
     */
    @BindView(R.id.withdrawal_money)
    EditText withdrawal_money;
    @BindView(R.id.withdrawal_money_clean)
    Button withdrawal_money_clean;

    @BindView(R.id.withdrawal_person)
    EditText withdrawal_person;
    @BindView(R.id.withdrawal_person_clean)
    Button withdrawal_person_clean;

    @BindView(R.id.withdrawal_yinh)
    EditText withdrawal_yinh;
    @BindView(R.id.withdrawal_yinh_clean)
    Button withdrawal_yinh_clean;

    @BindView(R.id.withdrawal_kaih)
    EditText withdrawal_kaih;
    @BindView(R.id.withdrawal_kaih_clean)
    Button withdrawal_kaih_clean;

    /**
     * Shows the chosen card as bank name plus last four digits; manageBankCardsResult opens the
     * picker only while this still holds its placeholder text, and the text is passed on to the
     * result screen.
     */
    @BindView(R.id.bank_info)
    TextView bank_info;

    @BindView(R.id.withdrawal_cur_money)
    TextView withdrawal_cur_money;

    /**
     * Card picker panel; its VISIBLE or GONE state is what showSelectBankList and
     * hideSelectBankList check before animating.
     */
    @BindView(R.id.select_bank_root)
    LinearLayout select_bank_root;

    /**
     * Backdrop behind the picker; clicking it closes the picker.
     */
    @BindView(R.id.select_bank_fill)
    View select_bank_fill;

    @BindView(R.id.bank_image)
    ImageView bank_image;

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @BindView(R.id.select_bank_list)
    RecyclerView select_bank_list;


    @OnClick({R.id.withdrawall, R.id.withdrawal_person_clean, R.id.payment_pay, R.id.bankcard_add_root, R.id.select_bank_fill, R.id.circular_white_degrees_10,R.id.bankcard_close,
            R.id.withdrawal_customer,R.id.bankcard_ll_close,R.id.withdrawal_money_clean,R.id.withdrawal_yinh_clean,R.id.withdrawal_kaih_clean})
    public void onClick(View view) {
        // Drops the click when AppUtils.isFastClick reports a rapid repeat, so a double tap does
        // not run a case twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bankcard_close://选择银行-关闭按钮
                hideSelectBankList();
                break;
            case R.id.bankcard_ll_close://选择银行-关闭按钮
                hideSelectBankList();
                break;
            case R.id.bankcard_add_root://选择银行-添加银行卡
                // Opens the add-card screen with this class name under the key callBack; on return
                // onResume fetches the card list again, so a newly added card shows up.
                addBankCard(WithDrawalActivity.class.getName());
                break;
            case R.id.circular_white_degrees_10://选择银行
                showSelectBankList();
                break;

            case R.id.select_bank_fill:
                hideSelectBankList();
                break;
            case R.id.withdrawal_money_clean:
                withdrawal_money.setText("");
                break;
            case R.id.withdrawal_person_clean:
                withdrawal_person.setText("");
                break;
            case R.id.withdrawal_yinh_clean:
                withdrawal_yinh.setText("");
                break;
            case R.id.withdrawal_kaih_clean:
                withdrawal_kaih.setText("");
                break;
            case R.id.withdrawal_customer:
                AppUtils.jumpActivity(mActivity, CustomerCenterActivity.class);
                break;
            case R.id.withdrawall:
                // tmpAccountUserResult is stored only when its data is non-null, so getData() is
                // non-null here; the field is filled with the whole withdrawable balance.
                if (tmpAccountUserResult != null) {
                    withdrawal_money.setText(StringUtils.formatMoney3(tmpAccountUserResult.getData().getWithdrawalBalance()));
                }
                break;
            case R.id.payment_pay:
                // Commas are stripped so a grouped amount such as 1,234.50 parses as 1234.5.
                String money2 = withdrawal_money.getText().toString().trim().replace(",", "");
                if (StringUtils.isEmpty(money2)) {
                    ToastUtils.showCenterAlertDef(R.string.warning_with_money);
                    return;
                }
                // A parse failure leaves value at 0, which the minimum check below refuses.
                double value = 0;
                try {
                    value = Double.parseDouble(money2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The minimum is MIN_AMOUNT (10): 9.99 is refused, 10 passes.
                if (value < MIN_AMOUNT) {
                    ToastUtils.showCenterAlertDef("提现金额不能低于" + MIN_AMOUNT + "元");
                    return;
                }
                /**
                 * 提现金额限制50000
                 */
                if (value >= MAX_AMOUNT) {
                    // The limit uses >=, so exactly 50000 is refused while 49999.99 passes.
                    ToastUtils.showCenterAlertDef("提现金额单次不超过50000.0元");
                    return;
                }
                // Needs the balance from the account request; if it has not arrived yet the user
                // is asked to retry.
                if (tmpAccountUserResult == null || tmpAccountUserResult.getData() == null) {
                    ToastUtils.showCenterAlertDef("数据异常，请重试！");
                    return;
                }
                // Example: with a balance of 1000, an input of 1234.5 is refused here.
                if (tmpAccountUserResult.getData().getWithdrawalBalance() < value) {
                    ToastUtils.showCenterAlertDef(R.string.warning_with_money_more);
                    AppUtils.closeLoading();
                    return;
                }
                AppUtils.hideSoftInput(mActivity);
                // Only queries the fee; the withdrawal itself is sent later from the password
                // popup through getWithdrawalApplyResult.
                getWithdrawalChargeResult(value);
                break;
        }
    }

    /**
     * Holds the password value passed to the latest getWithdrawalApplyResult call, which may be
     * empty.
     */
    private String mSecurityPassword;

    /**
     * Password popup; each callback of the password view dismisses it and sets it to null, so it
     * is non-null only while shown.
     */
    private PopupWindow dialog;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_withdrawal, null);
    }

    @Override
    public void initView() {
        initNavBar();
        // ViewModelProviders.of(this) returns the same view model for this activity across
        // configuration changes.
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);

        AppUtils.setEditTextAndCleanButtonListener(withdrawal_money, withdrawal_money_clean);
        AppUtils.setEditTextAndCleanButtonListener(withdrawal_person, withdrawal_person_clean);
        AppUtils.setEditTextAndCleanButtonListener(withdrawal_yinh, withdrawal_yinh_clean);
        AppUtils.setEditTextAndCleanButtonListener(withdrawal_kaih, withdrawal_kaih_clean);

        withdrawal_money.addTextChangedListener(new MoneyTextWatcher(withdrawal_money));
        // countTmp2 is static, so the logged count grows with every initView of any instance of
        // this activity during the process lifetime.
        GXLogUtils.getInstance().d("countTmp2:" + (++countTmp2));
    }

    private static int countTmp, countTmp2;

    /**
     * Index in mRowsBeanList of the checked row, or -1 when none; reset on every card list reload.
     */
    private int oldIndex = -1;

    private WithDrawalAdapter mWithDrawalAdapter;

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each reload.
     */
    private List<BankCardsResult.DataBean> mRowsBeanList = new ArrayList<>();

    /**
     * 最小提现金额（元）
     */
    private float MIN_AMOUNT = 10;

    /**
     * 最大提现金额（元）
     */
    private final float MAX_AMOUNT = 50000;


    @Override
    public void initData() {
        // Observers are bound to this activity's lifecycle, so results reach them only while it is
        // started and they are removed when it is destroyed.
        mAccountManageViewModel.getAccountUserResult().observe(this, new Observer<AccountUserResult>() {
            @Override
            public void onChanged(AccountUserResult accountUserResult) {
                // A null result is only logged; no toast or navigation follows.
                if (accountUserResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // 200000 is treated as success; 421300 and 421301 both open the login screen; any
                // other code is shown as a toast built from the result.
                switch (accountUserResult.getCode()) {
                    case 200000:
                        manageAccountUserResult(accountUserResult);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(accountUserResult);
                        break;
                }
            }
        });
        // Same code handling as the account observer; success rebuilds the card picker.
        mAccountManageViewModel.getBankCardsResult().observe(this, new Observer<BankCardsResult>() {
            @Override
            public void onChanged(BankCardsResult bankCardsResult) {
                if (bankCardsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (bankCardsResult.getCode()) {
                    case 200000:
                        manageBankCardsResult(bankCardsResult);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(bankCardsResult);
                        break;
                }
            }
        });
        mAccountManageViewModel.getWithdrawalApplyResult().observe(this, new Observer<WithdrawalApplyResult>() {
            @Override
            public void onChanged(WithdrawalApplyResult withdrawalApplyResult) {
                if (withdrawalApplyResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Loading is closed before the code switch, so it ends whichever code comes back.
                AppUtils.closeLoading();
                switch (withdrawalApplyResult.getCode()) {
                    case 200000:
                        manageWithdrawalApplyResult(withdrawalApplyResult);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(withdrawalApplyResult);
                        // A failed apply shows the server message and also opens the failure
                        // screen.
                        AppUtils.jumpActivity(mActivity, WithdrawalFailActivity.class);
                        break;
                }
            }
        });
        mAccountManageViewModel.getWithdrawalChargeResult().observe(this, new Observer<WithdrawalChargeResult>() {
            @Override
            public void onChanged(WithdrawalChargeResult withdrawalChargeResult) {
                if (withdrawalChargeResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Loading is closed before the code switch, as in the apply observer.
                AppUtils.closeLoading();
                switch (withdrawalChargeResult.getCode()) {
                    case 200000:
                        manageWithdrawalChargeResult(withdrawalChargeResult);
                        break;
                    case 421300://登录失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(withdrawalChargeResult);
                        // A failed fee query opens the result screen with bool false, while a
                        // failed apply opens WithdrawalFailActivity.
                        AppObj appObj = new AppObj();
                        appObj.bool = false;
                        AppUtils.jumpActivity(mActivity, WithdrawalResultActivity.class, appObj);
                        break;
                }
            }
        });
    }

    /**
     * Opens the security password screen with this class name under the key callBack; reached when
     * the apply path runs without a password.
     */
    private void openSecurityPassword(String callBack) {
        Bundle bundle = new Bundle();
        bundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity, SecurityPasswordActivity.class, bundle);
    }

    private void addBankCard(String callBack) {
        Bundle bundle = new Bundle();
        bundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity, BankCardAddActivity.class, bundle);
    }

    /**
     * 刷新卡号列表
     *
     * @param bus
     */
    private void updataBankCardList(EventBusBean bus) {
        // Only logs; the card list itself is reloaded by onResume.
        GXLogUtils.getInstance().d("-----提现银行列表刷新");
    }

    /**
     * 获取卡号列表
     */
    private void getBankCardsResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce for each request; the request is dropped if it is empty.
        String Nonce_StrValue = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_StrValue)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String tokenValue = StringUtils.getToken();
        if (StringUtils.isEmpty(tokenValue)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headerMapParams = new HashMap<>(2);
        headerMapParams.put("Access-Id", "YOUR_ACCESS_ID");
        headerMapParams.put("Nonce-Str", Nonce_StrValue);
        headerMapParams.put("Token", tokenValue);
        // Sign must be put last because getSign reads the map passed in, so it covers the three
        // headers already there.
        headerMapParams.put("Sign", StringUtils.getSign(headerMapParams));

        //获取
        mAccountManageViewModel.getBankCardsResult(headerMapParams);
    }

    private void manageBankCardsResult(BankCardsResult bankCardsResult) {
        if (bankCardsResult == null) {
            return;
        }
        // Layout manager and adapter are recreated on every reload, which also replaces the item
        // listener.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        select_bank_list.setLayoutManager(mLayoutManager);
        mRowsBeanList.clear();
        // Selection is reset before refilling, since old indexes no longer match the new rows.
        oldIndex = -1;
        mRowsBeanList.addAll(bankCardsResult.getData());
        mWithDrawalAdapter = new WithDrawalAdapter(mContext, mRowsBeanList);
        select_bank_list.setAdapter(mWithDrawalAdapter);
        mWithDrawalAdapter.setOnItemOnClickListener(new WithDrawalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Unchecks the previous row and refreshes only that row before checking the new
                // one.
                if (oldIndex != -1) {
                    mRowsBeanList.get(oldIndex).setCheck(false);
                    mWithDrawalAdapter.notifyItemChanged(oldIndex);
                }
                oldIndex = postion;
                BankCardsResult.DataBean model = mRowsBeanList.get(oldIndex);
                // tmpBean is set before the null check, so tapping a null row clears the selection
                // and the apply path then asks the user to select a bank.
                tmpBean = model;
                if (model == null) {
                    return;
                }
                model.setCheck(true);
                mWithDrawalAdapter.notifyItemChanged(postion);
                updateBankCard(model);
                hideSelectBankList();
                //记录选择的银行卡
                StringUtils.setTXbankid(model.getId());
            }
        });
        // With exactly one card it is selected and remembered without opening the picker; an empty
        // list skips both branches and reaches the picker check at the end.
        if (mRowsBeanList.size() == 1) {
            BankCardsResult.DataBean model = mRowsBeanList.get(0);
            if (model == null) {
                return;
            }
            //默认选择这个
            oldIndex = 0;
            tmpBean = model;
            updateBankCard(model);
            //记录选择的银行卡
            StringUtils.setTXbankid(model.getId());
            return;
        }
        // With several cards, the stored last-picked id chooses one; when none matches, the stored
        // id is reset to 0 and execution falls through to the picker check.
        if (mRowsBeanList.size() > 1) {
            //记录上次选择的
            Long txbankid = StringUtils.getTXbankid();
            // Example: stored id 7 matching the row at index 2 sets oldIndex to 2 and shows that
            // card without opening the picker.
            for (int i = 0; i < mRowsBeanList.size(); i++) {
                BankCardsResult.DataBean model = mRowsBeanList.get(i);
                if (model.getId() == txbankid) {
                    oldIndex = i;
                    tmpBean = model;
                    updateBankCard(model);
                    return;
                }
            }
            //上次选择的提现银行被删除
            StringUtils.setTXbankid(0L);
        }
        //弹出选择银行框
        if (select_bank_root.getVisibility()==View.GONE && "请选择".equals(bank_info.getText().toString())) {
            //弹出选择银行
            showSelectBankList();
        }
    }

    /**
     * 更新银行卡ui显示
     *
     * @param model
     */
    private void updateBankCard(BankCardsResult.DataBean model) {
        if (model == null) {
            return;
        }
        GlideUtils.loadImageCrop(mContext, model.getBankLogo(), bank_image);
        String cardNo = model.getCardNo();
        // Shows the name plus the last four characters, e.g. card 1234567890 gives the bank name
        // followed by (7890); the card number needs at least four characters or substring throws
        // StringIndexOutOfBoundsException.
        bank_info.setText(model.getBankName() + "(" + cardNo.substring(cardNo.length() - 4, cardNo.length()) + ")");
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both are fetched on every resume, so returning from the add-card or password screens
        // refreshes the balance and the cards.
        getAccountUserResult();
        getBankCardsResult();
    }

    private void showSelectBankList() {
        // Returns early when already visible so the enter animation does not replay.
        if (select_bank_root.getVisibility() == View.VISIBLE) {
            return;
        }
        select_bank_root.setVisibility(View.VISIBLE);
        AppUtils.startPopwindowAnimator(select_bank_root);
    }

    private void hideSelectBankList() {
        if (select_bank_root.getVisibility() == View.GONE) {
            return;
        }
        // Visibility becomes GONE only in onAnimationEnd; until then the panel still counts as
        // visible.
        AppUtils.endPopwindowAnimator(select_bank_root, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                select_bank_root.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 显示当前余额
     *
     * @param accountUserResult
     */
    private void manageAccountUserResult(AccountUserResult accountUserResult) {
        if (accountUserResult == null) {
            return;
        }
        AccountUserResult.DataBean model = accountUserResult.getData();
        if (model == null) {
            return;
        }
        // Stored only when data is non-null; the pay and apply checks rely on this.
        this.tmpAccountUserResult = accountUserResult;
        String nicknameTxt = "当前余额" + StringUtils.formatMoney2(model.getWithdrawalBalance()) + "元，";
        AppUtils.setTextWithHtml(withdrawal_cur_money, nicknameTxt);
    }

    /**
     * 获取账户信息
     */
    private void getAccountUserResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_StrValue = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_StrValue)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String tokenValue = StringUtils.getToken();
        if (StringUtils.isEmpty(tokenValue)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headerMapParams = new HashMap<>(2);
        headerMapParams.put("Access-Id", "YOUR_ACCESS_ID");
        headerMapParams.put("Nonce-Str", Nonce_StrValue);
        headerMapParams.put("Token", tokenValue);
        headerMapParams.put("Sign", StringUtils.getSign(headerMapParams));
        //获取数据
        mAccountManageViewModel.getAccountUserResult(headerMapParams);
    }


    private void manageWithdrawalApplyResult(WithdrawalApplyResult withdrawalApplyResult) {
        if (withdrawalApplyResult == null) {
            return;
        }
        // On success shows a toast, then opens the result screen with the typed amount in str and
        // the card label in type.
        ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_withdra_sccu2));
        AppObj appObj = new AppObj();
        appObj.str = withdrawal_money.getText().toString();
        appObj.type = bank_info.getText().toString();
        AppUtils.jumpActivity(mActivity, WithdrawalResultActivity.class, appObj, true);
    }

    /**
     * 提现申请
     */
    private void getWithdrawalApplyResult(String password) {
        // Checks card, balance and amount again at submit time, reading the amount from the field
        // rather than reusing the value sent with the fee query; each rejection closes the loading
        // indicator.
        if (tmpBean == null) {
            ToastUtils.showCenterAlertDef(R.string.warning_select_bank);
            AppUtils.closeLoading();
            return;
        }
        if (tmpAccountUserResult == null || tmpAccountUserResult.getData() == null) {
            ToastUtils.showCenterAlertDef(R.string.warning_usr_ex);
            AppUtils.closeLoading();
            return;
        }

        String money = withdrawal_money.getText().toString().trim().replace(",", "");
        if (StringUtils.isEmpty(money)) {
            ToastUtils.showCenterAlertDef(R.string.warning_with_money);
            AppUtils.closeLoading();
            return;
        }
        double value;
        try {
            value = Double.parseDouble(money);
        } catch (Exception e) {
            e.printStackTrace();
            value = 0;
        }
        // Here the lower bound is zero rather than MIN_AMOUNT; a parse failure becomes 0 and is
        // refused.
        if (value <= 0) {
            ToastUtils.showCenterAlertDef(R.string.warning_with_money_ex);
            AppUtils.closeLoading();
            return;
        }
        /**
         * 提现金额限制50000
         */
        if (value >= MAX_AMOUNT) {
            ToastUtils.showCenterAlertDef("提现金额单次不超过50000.0元");
            AppUtils.closeLoading();
            return;
        }
        if (tmpAccountUserResult.getData().getWithdrawalBalance() < value) {
            ToastUtils.showCenterAlertDef(R.string.warning_with_money_more);
            AppUtils.closeLoading();
            return;
        }
        // An empty password means none has been entered, so the user is sent to the security
        // password screen instead of submitting.
        mSecurityPassword = password;
        if (StringUtils.isEmpty(password)) {
            //跳转安全密码
            openSecurityPassword(WithDrawalActivity.class.getName());
            return;
        }
        //提现申请
        long bankCardId = tmpBean.getId();
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_StrValue = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_StrValue)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String tokenValue = StringUtils.getToken();
        if (StringUtils.isEmpty(tokenValue)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headerMapParams = new HashMap<>(2);
        headerMapParams.put("Access-Id", "YOUR_ACCESS_ID");
        headerMapParams.put("Nonce-Str", Nonce_StrValue);
        headerMapParams.put("Token", tokenValue);

        // 参与签名的请求参数，签名后移除
        headerMapParams.put("amount", "" + value);
        headerMapParams.put("bankCardId", "" + bankCardId);
        headerMapParams.put("password", "" + password);

        // Sign is computed while amount, bankCardId and password are still in the map;
        // Content-Type is added afterwards, so it is not among the signed values.
        headerMapParams.put("Sign", StringUtils.getSign(headerMapParams));
        headerMapParams.put("Content-Type", "application/json");
        // Removes the three request values so only headers remain; the same values travel in the
        // WithdrawalApplyAsk body below.
        headerMapParams.remove("amount");
        headerMapParams.remove("bankCardId");
        headerMapParams.remove("password");

        // Body values match what was signed: amount 1234.5 was signed as the string "1234.5".
        WithdrawalApplyAsk withdrawalApplyAsk = new WithdrawalApplyAsk();
        withdrawalApplyAsk.setAmount(value);
        withdrawalApplyAsk.setBankCardId(bankCardId);
        withdrawalApplyAsk.setPassword(password);
        //申请提现
        mAccountManageViewModel.getWithdrawalApplyResult(withdrawalApplyAsk, headerMapParams);
    }

    private void showSecurityPass() {
        // Opens the password popup at the bottom of the screen through PopupWindowUtils; the
        // password view inside reports its events to the listener set in initSecurityPasswordView.
        View contentView = mInflater.inflate(R.layout.view_securitypassword_main, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.BOTTOM, true);
        SecurityPasswordView mSecurityPasswordView = contentView.findViewById(R.id.securitypassword);
        initSecurityPasswordView(mSecurityPasswordView);
    }

    private void initSecurityPasswordView(final SecurityPasswordView mSecurityPasswordView) {
        mSecurityPasswordView.setOnFinishInput(new ISecurityPasswordView() {


            @Override
            public void inputFinish() {
                // Submits with the entered password, then closes the popup and clears the
                // reference.
                String password = mSecurityPasswordView.getStrPassword();
                // 申请提现
                getWithdrawalApplyResult(password);
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void outfo() {
                dialog.dismiss();
                dialog = null;
            }

            @Override
            public void forgetPwd() {
                // 跳转页面，修改密码
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
                dialog.dismiss();
                dialog = null;

            }

            @Override
            public void setPwd() {
                //设置新密码
                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                dialog.dismiss();
                dialog = null;
            }
        });
    }

    private void initNavBar() {
        // Transparent bar with a white title and a back icon whose click finishes the activity.
        navigationBar.isStatusBarTextColorBlack(false)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.app_pay_back)
                .setTextCenter("提现")
                .setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar sjNavigationBar) {
                        finish();
                    }
                });

    }

    /**
     * 提现手续费结果，输入密码支付界面
     *
     * @param withdrawalChargeResult
     */
    private void manageWithdrawalChargeResult(WithdrawalChargeResult withdrawalChargeResult) {
        if (withdrawalChargeResult == null) {
            return;
        }
        // The sheet gets the applied amount, the amount after the fee and the fee: applying 100
        // with a charge of 2 gives 98 as the second value.
        WithdrawalChargeResult.DataBean model = withdrawalChargeResult.getData();
        if (model == null) {
            return;
        }
        //处理界面逻辑
        WithdrawalFragment withdrawalFragment = new WithdrawalFragment(getSupportFragmentManager(),
                mActivity,
                StringUtils.formatMoney(model.getApplyAmount()),
                "￥" + StringUtils.formatMoney(model.getApplyAmount() - model.getChargeAmount()),
                "￥" + StringUtils.formatMoney(model.getChargeAmount()),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //取消
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the fee sheet opens the password popup, which leads to the apply
                // request.
                showSecurityPass();
            }
        });
        withdrawalFragment.show(getSupportFragmentManager(), "WithdrawalFragment");
    }

    /**
     * 获取提现手续费
     */
    private void getWithdrawalChargeResult(double amount) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String Nonce_StrValue = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_StrValue)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String tokenValue = StringUtils.getToken();
        if (StringUtils.isEmpty(tokenValue)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> headerMapParams = new HashMap<>(2);
        headerMapParams.put("Access-Id", "YOUR_ACCESS_ID");
        headerMapParams.put("Nonce-Str", Nonce_StrValue);
        headerMapParams.put("Token", tokenValue);

        // applyAmount is in the map only so the signature covers it, e.g. 1234.5 as "1234.5"; it
        // is removed after Sign is set, and the amount goes to the view model as a parameter.
        headerMapParams.put("applyAmount", "" + amount);

        headerMapParams.put("Sign", StringUtils.getSign(headerMapParams));
        // Content-Type is added after signing, so it is not among the signed values.
        headerMapParams.put("Content-Type", "application/json");
        headerMapParams.remove("applyAmount");
        //查询手续费
        mAccountManageViewModel.getWithdrawalChargeResult(amount, headerMapParams);
    }
}
