/*
 * Shows the recharge-failed screen with a transparent navigation bar titled 充值 and a content panel
 * that grows open shortly after start. The pay_again button just finishes this activity. The
 * pay_back button jumps to the wallet screen through AppUtils.jumpActivity. The back icon in the
 * bar closes the screen like pay_again.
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

public class PayFaileRechargeActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.pay_content_root)
    RelativeLayout pay_content_root;

    @OnClick({R.id.pay_again, R.id.pay_back})
    public void onClick(View v) {
        // Drops the click when AppUtils.isFastClick reports a rapid repeat, on top of the
        // debouncing the binding's listener already does.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.pay_again:
                this.finish();
                break;
            case R.id.pay_back:
                AppUtils.jumpActivity(mActivity, WalletActivity.class, true);
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_payfaile_recharge, null);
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
        // After a 500 ms delay, animates the panel's height from 0 to MathUtils.dp2px(240) over
        // 1000 ms, so it opens from collapsed. Until the delay ends, the panel keeps its layout
        // height.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewAnimator.animate(pay_content_root)
                        .height(0, MathUtils.dp2px(240))
                        .duration(1000)
                        .start();
            }
        }, 500);
    }

    /**
     * 初始化导航栏
     */
    private void initNavBar() {
        // Transparent bar with white title text and the pay-back icon on the left. The left
        // handler only finishes the activity.
        navigationBar.isStatusBarTextColorBlack(false).isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.app_pay_back)
                .setTextCenter("充值").setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar mNavigationBar) {
                        PayFaileRechargeActivity.this.finish();
                    }
                });
    }
}
