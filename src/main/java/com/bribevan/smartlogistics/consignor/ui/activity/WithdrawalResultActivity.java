/*
 * Shows the withdrawal-success screen with the same delayed panel animation as the failure screen:
 * after the 500 delay, pay_content_root grows from 0 to 240 dp over 1000 ms. withdrawal_back opens
 * WalletActivity. main_back opens MainTabActivity and then, after a 200 delay, posts an EventBus
 * event whose text is MainTabActivity-->showHome. The navigation bar's back icon just closes this
 * screen.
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
 * 提现成功页面
 */
public class WithdrawalResultActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @BindView(R.id.pay_content_root)
    RelativeLayout pay_content_root;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_withdrawal_result, null);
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
        // The animation is scheduled rather than run here, so pay_content_root is only touched
        // once the runnable fires.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewAnimator.animate(pay_content_root).height(0, MathUtils.dp2px(240)).duration(1000).start();
            }
        }, 500);
    }

    @OnClick({R.id.withdrawal_back, R.id.main_back})
    public void onClick(View view) {
        // Taps that AppUtils.isFastClick reports as rapid repeats are dropped.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.withdrawal_back:
                AppUtils.jumpActivity(mActivity, WalletActivity.class, true);
                break;
            case R.id.main_back://返回首页
                // The jump happens first; the event is posted afterwards from a separate delayed
                // runnable.
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // EventBus delivers a plain post only to subscribers registered at that
                        // moment. A receiver that registers after the 200 delay misses this event.
                        EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showHome"));
                    }
                }, 200);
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
