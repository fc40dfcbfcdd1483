/*
 * Shows the account name, account number, bank, bank address, branch name and branch number
 * fetched through AllinPayOrdersViewModel, and lets the user copy each one. initView sets up the
 * nav bar, gets the view model and shows a tips dialog. initData then starts the request that
 * fills six text views and keeps retrying on failure. Taps arrive through onClick: copy taps go to
 * the clipboard, two taps open web pages and remittance_pay closes the screen. Every exit passes
 * through onDestroy, which posts an EventBus event.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.WalletAccountPayInfoResult;
import com.bribevan.smartlogistics.consignor.ui.fragment.RemittanceTipsFragment;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AllinPayOrdersViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 汇入金页面
 */

public class RemittanceAmountActivity extends BaseActivity {

    @BindView(R.id.navBar)
    SJNavigationBar navBar;
    @BindView(R.id.scrollView)
    androidx.core.widget.NestedScrollView scrollView;

    @BindView(R.id.remittance_user)
    TextView remittance_user;
    @BindView(R.id.remittance_account)
    TextView remittance_account;
    @BindView(R.id.remittance_bank)
    TextView remittance_bank;
    @BindView(R.id.remittance_bank_addr)
    TextView remittance_bank_addr;
    @BindView(R.id.remittance_subbranch_addr)
    TextView remittance_subbranch_addr;
    @BindView(R.id.remittance_bankid)
    TextView remittance_bankid;
    /**
     * Assigned in initView and first used by the request that initData starts. initView has to run
     * before initData, or that request dereferences null.
     */
    private AllinPayOrdersViewModel mAllinPayOrdersViewModel;
    private WalletAccountPayInfoResult mWalletAccountPayInfoResult;

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        // With a null parent, the inflated root's own layout_ attributes are not applied during
        // inflation.
        return mInflater.inflate(R.layout.activity_consignor_remittane, null);
    }

    @Override
    public void initView() {
        initNavBar();
        topMargin(scrollView);
        // ViewModelProviders.of scopes the view model to this activity, so the same instance
        // survives configuration changes within it.
        mAllinPayOrdersViewModel = ViewModelProviders.of(RemittanceAmountActivity.this).get(AllinPayOrdersViewModel.class);
        // The tips dialog opens on every initView call, and its click listener does nothing.
        showPayTips();
    }

    private void initNavBar() {
        // The status bar is transparent with dark text over a white title bar with black text. A
        // tap on the left icon finishes the activity.
        navBar.isStartusBarHideAndBgColor(false, R.color.transparent)
                .isStatusBarTextColorBlack(true)
                .setCustomStatusBarBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setCustomTitleBarBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextColor(AppUtils.getColor(R.color.blackColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setNavText(null, "汇入金", null)
                .setOnClickLeft(bar -> finish());
    }

    @OnClick({R.id.remittance_banks, R.id.remittance_guide, R.id.remittance_user_copy,
            R.id.remittance_account_copy, R.id.remittance_bank_copy, R.id.remittance_bank_addr_copy,
            R.id.remittance_subbranch_addr_copy, R.id.remittance_pay, R.id.remittance_bankid_copy})
    public void onClick(View view) {
        // This check runs on top of the binding listener's debounce. When AppUtils.isFastClick()
        // returns true, the tap is dropped before any case runs.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.remittance_banks: {
                // Both web cases build an AppObj whose str is a single space and whose object is a
                // page address, then pass it to WebActivity. The two cases differ only in that
                // address.
                AppObj appObj = new AppObj();
                appObj.str = " ";
                appObj.object = "https://logistics.example/privacy/234.html";
                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj);
            }
            break;

            case R.id.remittance_guide: {
                AppObj appObj = new AppObj();
                appObj.str = " ";
                appObj.object = "https://logistics.example/privacy/235.html";
                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj);
            }
            break;

            // Copy cases trim the shown text first, so surrounding whitespace never reaches the
            // clipboard. Before the account data arrives, they copy whatever the view currently
            // holds.
            case R.id.remittance_user_copy:
                AppUtils.copyContentToClipboard(remittance_user.getText().toString().trim());
                break;
            case R.id.remittance_account_copy:
                AppUtils.copyContentToClipboard(remittance_account.getText().toString().trim());
                break;
            case R.id.remittance_bank_copy:
                AppUtils.copyContentToClipboard(remittance_bank.getText().toString().trim());
                break;
            case R.id.remittance_bank_addr_copy:
                AppUtils.copyContentToClipboard(remittance_bank_addr.getText().toString().trim());
                break;
            case R.id.remittance_subbranch_addr_copy:
                AppUtils.copyContentToClipboard(remittance_subbranch_addr.getText().toString().trim());
                break;
            case R.id.remittance_pay:
                // Finishing leads to onDestroy, so this tap also posts the EventBus event, just as
                // the nav bar's back icon does.
                finish();
                break;
            case R.id.remittance_bankid_copy:
                AppUtils.copyContentToClipboard(remittance_bankid.getText().toString().trim());
                break;
        }
    }

    private void showPayTips() {
        RemittanceTipsFragment f = new RemittanceTipsFragment(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        f.show(getSupportFragmentManager(), "RemittanceTipsFragment");
    }


    /**
     * Fills the account fields when data arrives. On failure the method schedules itself again
     * with no attempt limit, so it keeps retrying until a call reports success or the screen closes.
     */
    private void getWalletRechargeConfirmResult() {
        mAllinPayOrdersViewModel.getWalletAccountPayInfoResult(mActivity,
                this, new ObserverResponseBase.OnChangedListener<WalletAccountPayInfoResult>() {
                    @Override
                    public void success(WalletAccountPayInfoResult bean) {
                        // A success with a null bean or null data leaves the six views unchanged
                        // and, unlike fail, schedules no retry. Each getter value is set as is,
                        // and a null one shows as empty text.
                        if (bean != null && null != bean.getData()) {
                            WalletAccountPayInfoResult.DataBean data = bean.getData();
                            remittance_user.setText(data.getAccountName());
                            remittance_account.setText(data.getAccountNumber());

                            remittance_bank.setText(data.getBankName());
                            remittance_bank_addr.setText(data.getBankAddress());

                            remittance_subbranch_addr.setText(data.getBankBranchName());
                            remittance_bankid.setText(data.getBankBranchNumber());
                        }
                    }

                    @Override
                    public void fail(WalletAccountPayInfoResult bean) {
                        // retry after 3 seconds, while the screen is open
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // isFinishing() is checked when the delay ends, not when it is
                                // scheduled, so a finish() during the 3000 ms wait ends the chain.
                                // With instant failures, requests go out at about 0 s, 3 s and 6
                                // s.
                                if (!isFinishing()) {
                                    getWalletRechargeConfirmResult();
                                }
                            }
                        }, 3000);
                    }
                });
    }


    @Override
    public void initData() {
        // Only this first request starts here. Later requests come from the fail callback alone.
        getWalletRechargeConfirmResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy() on each destroy, whether the screen closed through
        // remittance_pay, the back icon or the system back key. The event carries only this
        // string.
        EventBus.getDefault().post(new EventBusBean("PaymentActivity-->showInwardRemittanceDialog"));
    }


}
