/*
 * Shows the withdrawal-failed screen. After the 500 delay passed to AppUtils.postDelayed,
 * pay_content_root grows in height from 0 to 240 dp over 1000 ms. The transparent navigation bar's
 * back icon and the 返回提现 button both close the screen, while main_back opens WalletActivity.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.MathUtils;

/**
 * 提现失败页面
 */
public class WithdrawalFailActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @BindView(R.id.pay_content_root)
    RelativeLayout pay_content_root;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_withdrawal_fail, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        initNavBar();
    }

    @Override
    public void initData() {
        // initData only schedules the animation. pay_content_root is read when the runnable runs,
        // so the view binding must have filled it by then.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // height(0, ...) starts from zero, so the panel first collapses and then expands
                // to dp2px(240) pixels within one second.
                ViewAnimator.animate(pay_content_root).height(0, MathUtils.dp2px(240)).duration(1000).start();
            }
        }, 500);
    }

    @OnClick({R.id.withdrawal_back, R.id.main_back})
    public void onClick(View view) {
        // Rapid repeats reported by AppUtils.isFastClick are ignored.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.withdrawal_back://返回提现
                finish();
                break;
            case R.id.main_back:
                // Unlike withdrawal_back, this moves on to the wallet screen instead of returning
                // to the previous one.
                AppUtils.jumpActivity(mActivity, WalletActivity.class, true);
                break;
            default:
                break;
        }
    }

    private void initNavBar() {
        navigationBar.isStatusBarTextColorBlack(false).isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.app_pay_back).setTextCenter("提现")
                .setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar sjNavigationBar) {
                        finish();
                    }
                });
    }
}
