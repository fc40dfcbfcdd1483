/*
 * Displays a single wallet trade record fetched by its ID. initView obtains the
 * AccountManageViewModel and sets up the navigation bar. initData then registers the LiveData
 * observer before it reads the ID from the launching intent and sends the signed request, so the
 * observer is already in place when the result is posted. A successful response goes to
 * manageWalletTradeRecordsIDResult, which fills the text views and chooses between the withdrawal
 * and common sections by trade type. Token failure codes open LoginActivity, and any other code
 * shows a toast alert.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.WalletTradeRecordsIDResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AccountManageViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易详情
 */
public class TransactionInfoActivity extends BaseActivity {
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @BindView(R.id.transactioninfo_money)
    LinearLayout transactioninfo_money;

    @BindView(R.id.transactioninfo_money_txt)
    TextView transactioninfo_money_txt;

    @BindView(R.id.transactioninfo_type)
    LinearLayout transactioninfo_type;

    @BindView(R.id.transactioninfo_type_txt)
    TextView transactioninfo_type_txt;

    @BindView(R.id.transactioninfo_order)
    LinearLayout transactioninfo_order;

    @BindView(R.id.transactioninfo_order_txt)
    TextView transactioninfo_order_txt;

    @BindView(R.id.transactioninfo_trade_type)
    TextView transactioninfo_trade_type;

    @BindView(R.id.transactioninfo_time)
    LinearLayout transactioninfo_time;

    @BindView(R.id.transactioninfo_time_txt)
    TextView transactioninfo_time_txt;

    @BindView(R.id.transactioninfo_time_txt2)
    TextView transactioninfo_time_txt2;

    @BindView(R.id.transactioninfo_time_txt3)
    TextView transactioninfo_time_txt3;

    @BindView(R.id.transactioninfo_ps)
    LinearLayout transactioninfo_ps;

    @BindView(R.id.transactioninfo_ps_txt)
    TextView transactioninfo_ps_txt;

    @BindView(R.id.personal_text_type)
    TextView personal_text_type;

    /**
     * transactioninfo_withdrawal and transactioninfo_common are alternative sections:
     * manageWalletTradeRecordsIDResult shows exactly one of them and hides the other.
     */
    @BindView(R.id.transactioninfo_withdrawal)
    View transactioninfo_withdrawal;

    @BindView(R.id.transactioninfo_common)
    View transactioninfo_common;

    @BindView(R.id.r_moeny_text)
    TextView r_moeny_text;

    /**
     * Holds the fee and received-amount rows and is visible only for withdrawal records.
     */
    @BindView(R.id.money_root)
    View money_root;

    @BindView(R.id.t_money_text)
    TextView t_money_text;
    /**
     * 业务关联
     */
    private AccountManageViewModel mAccountManageViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_transactioninfo, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        //业务关联
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
        //初始化导航条
        initNavBar();
    }

    /**
     * 获取传入的 交易记录ID
     */
    private void getIntentForSerializable() {
        long id;
        // The extra is cast to Long and unboxed. A missing extra fails on unboxing and a value of
        // another type fails the cast; either exception is caught and the method returns without
        // any request, so no data is loaded.
        try {
            id = (Long) AppUtils.getIntentForSerializable(mActivity, TransactionInfoActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //获取 交易记录ID 结果
        getWalletTradeRecordsIDResult(id);
    }

    @Override
    public void initData() {
        //观察获取 交易记录ID 结果
        mAccountManageViewModel.getWalletTradeRecordsIDResult().observe(this, new Observer<WalletTradeRecordsIDResult>() {
            @Override
            public void onChanged(WalletTradeRecordsIDResult walletTradeRecordsIDResult) {
                if (walletTradeRecordsIDResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Token codes route to LoginActivity; unlike the list screen, there is no refresh
                // layout here, so there are no indicators to stop on failure.
                switch (walletTradeRecordsIDResult.getCode()) {
                    case 200000://没有问题
                        manageWalletTradeRecordsIDResult(walletTradeRecordsIDResult);
                        break;
                    case 421300://token 不存在
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token 过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default://其他错误
                        ToastUtils.showCenterAlertDef(walletTradeRecordsIDResult);
                        break;
                }//end switch
            }
        });
        //获取传入的 交易记录ID 并请求
        getIntentForSerializable();
    }//end initData

    /**
     * @describe 管理 交易记录ID 结果
     */
    private void manageWalletTradeRecordsIDResult(WalletTradeRecordsIDResult result) {
        if (result == null) {
            return;
        }
        WalletTradeRecordsIDResult.DataBean data = result.getData();
        if (data == null) {
            return;
        }
        // Positive amounts get a leading plus, so 12.5 becomes "+" followed by the formatted 12.5
        // and " 元"; zero and negative amounts get no added prefix.
        transactioninfo_money_txt.setText((data.getTotalAmount() > 0 ? "+" : "") + StringUtils.formatMoney(data.getTotalAmount()) + " 元");
        transactioninfo_type_txt.setText(data.getTitle());
        transactioninfo_trade_type.setText(data.getTradeModeStr());
        transactioninfo_time_txt.setText(data.getCreateTime());
        transactioninfo_time_txt2.setText(data.getUpdateTime());
        // An order ID of 0 is treated as absent and hides the order row; any other value is shown
        // as plain digits.
        if (data.getOrderId() == 0) {
            transactioninfo_order.setVisibility(View.GONE);
        } else {
            transactioninfo_order.setVisibility(View.VISIBLE);
            transactioninfo_order_txt.setText(data.getOrderId() + "");
        }

        // Withdrawal records show the creation and update times in the withdrawal section plus the
        // fee breakdown; every other type shows only the creation time, in the common section.
        if (21 == data.getTradeType()) {//提现
            transactioninfo_withdrawal.setVisibility(View.VISIBLE);
            transactioninfo_common.setVisibility(View.GONE);
            transactioninfo_time_txt.setText(data.getCreateTime());
            transactioninfo_time_txt2.setText(data.getUpdateTime());
            money_root.setVisibility(View.VISIBLE);// 显示手续费与到账
            // The received amount is the absolute total minus the fee: a total of -100 with a fee
            // of 2 shows ￥ followed by the formatted 98, and the fee row shows the formatted 2.
            t_money_text.setText("￥" +
                    StringUtils.formatMoney(Math.abs(data.getTotalAmount()) - data.getWithdrawalChargeFeeAmount()));
            r_moeny_text.setText("￥" +
                    StringUtils.formatMoney(data.getWithdrawalChargeFeeAmount()));
        } else {//其他
            transactioninfo_common.setVisibility(View.VISIBLE);
            transactioninfo_withdrawal.setVisibility(View.GONE);
            transactioninfo_time_txt3.setText(data.getCreateTime());
            money_root.setVisibility(View.GONE);// 隐藏手续费与到账
        }

        // An empty remark is shown as 无 instead of a blank field.
        transactioninfo_ps_txt.setText(StringUtils.isEmpty(data.getRemark()) ? "无" : data.getRemark());
        personal_text_type.setText(data.getTradeStatuStr());
    }


    /**
     * @describe 获取 交易记录ID 结果
     */
    private void getWalletTradeRecordsIDResult(long id) {
        //Content-Type
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //Access-Id
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //Nonce-Str
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //Token
        String Token = StringUtils.getToken();
        // An empty token only logs and returns here, with no redirect to LoginActivity, so the
        // detail fields stay unfilled.
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //生成 headers
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        //Sign 计算与填充
        String Sign = StringUtils.getSign(headers);
        // The signature covers Access-Id, Nonce-Str and Token only; the record ID goes to the
        // ViewModel as a separate argument and is not part of the signed set.
        headers.put("Sign", Sign);
        mAccountManageViewModel.getWalletTradeRecordsIDResult(id, headers);
    }//end getWalletTradeRecordsIDResult


    /**
     * 初始化导航条
     */
    private void initNavBar() {
        // Same bar setup as the list screen apart from the title; the back icon finishes the
        // activity.
        navigationBar
                .isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.title_color))
                .setTextLeftIcon(R.mipmap.app_back)
                .setNavText(null, "交易详情", null)
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar SJNavigationBar) {
                        finish();
                    }
                });
    }//end initNavBar


}
