/*
 * Result screen that animates its content panel open after a short delay; one button returns to
 * MainTabActivity and posts an EventBus message for it, while the other button and the navigation
 * bar's left control simply close this screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.MathUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付失败
 */
public class PayFaileActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.pay_content_root)
    RelativeLayout pay_content_root;

    @OnClick({R.id.pay_back,R.id.pay_again})
    public void onClick(View view){
        // Rapid repeat taps are dropped before any navigation happens.
        if (AppUtils.isFastClick()){
            return;
        }
        switch (view.getId()){
            case R.id.pay_back:
                AppUtils.jumpActivity(mActivity, MainTabActivity.class,true);
                // The message is posted 200 ms after the jump, not in the same call; a plain
                // EventBus post reaches only subscribers registered at that moment.
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showHome"));
                    }
                },200);
                break;
            case R.id.pay_again:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_payfaile, null);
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
        // Waits 500 ms, then grows pay_content_root from 0 to 240 dp over 1,000 ms, so the panel
        // is fully open about 1.5 s after initData.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewAnimator
                        .animate(pay_content_root)
                        .height(0,MathUtils.dp2px(240))
                        .duration(1000)
                        .start();
            }
        },500);
    }

    private void initNavBar(){
        // Transparent status and navigation bar with white text; the left control finishes the
        // activity exactly as pay_again does.
        navigationBar
                .isStatusBarTextColorBlack(false)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.app_pay_back)
                .setTextCenter("支付结果")
                .setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar bar) {
                        finish();
                    }
                });
    }

}
