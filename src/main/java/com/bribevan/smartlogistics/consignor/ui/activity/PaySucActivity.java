/*
 * Shows the payment-success screen for an order and then checks whether that order won a
 * lucky-draw red envelope. initData reads the AppObj passed in to fill the amount and payment type
 * and to get the order id. It then animates the content panel open and asks OrderRewardViewModel
 * for the draw result. A successful result opens a two-step reward popup. The buttons either open
 * the order details for the same id or return to the main tab screen and ask it to show home.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.LuckDrawOrderIDResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.MathUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.OrderRewardViewModel;

import org.greenrobot.eventbus.EventBus;

public class PaySucActivity extends BaseActivity {

    /**
     * Object passed in through the intent. Its id is the order id, aDouble is the paid amount and
     * str is the payment-type label.
     */
    private AppObj mAppObj;// 接收数据
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.pay_money)
    TextView pay_money;
    @BindView(R.id.pay_type)
    TextView pay_type;
    @BindView(R.id.pay_content_root)
    RelativeLayout pay_content_root;
    /**
     * Stays -1 when no order id could be read. That value is still passed to both the details jump
     * and the draw lookup.
     */
    private long orderID = -1;
    private int payCatg;
    private OrderRewardViewModel mOrderRewardViewModel;
    private Observer mLuckDrawOrderIDResultObserver;
    /**
     * The reward popup currently shown, or null. showRewardDialog replaces it and
     * closeRewardDialog clears it.
     */
    private PopupWindow rewardDialog;

    @OnClick({R.id.pay_show_order, R.id.pay_back})
    public void onClick(View v) {
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.pay_show_order:
                jumpOrdersInfoActivity();
                break;
            case R.id.pay_back:
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                // The home event is posted 200 ms after the jump request. EventBus delivers it
                // only to subscribers registered at that moment.
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showHome"));
                    }
                }, 200);
                break;
        }
    }

    /**
     * 跳转到订单详情
     */
    private void jumpOrdersInfoActivity() {
        AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, orderID, true);
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_paysuc, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        initNavBar();
        // Must run before initData, which uses this ViewModel for the draw lookup.
        mOrderRewardViewModel = ViewModelProviders.of(this).get(OrderRewardViewModel.class);
    }

    @Override
    public void initData() {
        try {
            mAppObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, PaySucActivity.class);
            // If no AppObj comes back, this read throws. The catch then resets orderID to -1, and
            // both labels keep their layout text.
            orderID = mAppObj.id;
            // A null amount shows --. Otherwise the text is ￥ followed by StringUtils.formatMoney
            // of the amount.
            pay_money.setText(mAppObj == null || mAppObj.aDouble == null ? "--" : "￥" + StringUtils.formatMoney(mAppObj.aDouble));
            pay_type.setText(mAppObj == null || StringUtils.isEmpty(mAppObj.str) ? "--" : mAppObj.str);

        } catch (Exception e) {
            e.printStackTrace();
            orderID = -1;
        }
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewAnimator.animate(pay_content_root)
                        .height(0, MathUtils.dp2px(240))
                        .duration(1000)
                        .start();
            }
        }, 500);
        getLuckDrawOrderIDResult();
    }

    /**
     * 查询订单的抽奖结果，成功时弹出红包
     */
    private void getLuckDrawOrderIDResult() {
        LiveData<LuckDrawOrderIDResult> luckDrawOrderIDResult = mOrderRewardViewModel.getLuckDrawOrderIDResult(orderID);
        // A null LiveData is only logged through d, and no observer is attached.
        if (luckDrawOrderIDResult == null) {
            d("系统参数有问题");
            return;
        }
        if (mLuckDrawOrderIDResultObserver == null) {
            mLuckDrawOrderIDResultObserver = new Observer<LuckDrawOrderIDResult>() {
                @Override
                public void onChanged(LuckDrawOrderIDResult luckDrawOrderIDResult) {
                    // Any code other than 200000 counts as a failure and is shown as a centered
                    // alert. A success with no data shows nothing.
                    if (luckDrawOrderIDResult.getCode() != 200000) {
                        ToastUtils.showCenterAlertDef(luckDrawOrderIDResult);
                    } else {
                        LuckDrawOrderIDResult.DataBean data = luckDrawOrderIDResult.getData();
                        if (data == null) return;
                        showRewardDialog(1, data.getLuckDrawAmount());
                    }
                }
            };
        }
        // Tied to this activity's lifecycle, so results arrive only while it is at least started
        // and stop once it is destroyed.
        luckDrawOrderIDResult.observe(this, mLuckDrawOrderIDResultObserver);
    }

    /**
     * Builds the reward popup in one of two states. With statu 1 it shows the unopened envelope
     * and an 立即打开 button. Any other value shows the opened envelope with the amount and a 好的
     * button. In state 1 the button closes the popup and reopens it in state 2 with the same
     * amount. In state 2 the button only closes it.
     */
    private void showRewardDialog(int statu, Double awardAmount) {
        // Dismisses any earlier popup first, so rewardDialog holds at most one.
        closeRewardDialog();
        View view = mInflater.inflate(R.layout.popwindow_red_award, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        view.findViewById(R.id.reg_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeRewardDialog();
            }
        });
        view.findViewById(R.id.reg_todo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeRewardDialog();
                if (1 == statu) showRewardDialog(2, awardAmount);
            }
        });

        ((View) view.findViewById(R.id.reg_info)).setVisibility(statu == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.money_ll).setVisibility(statu == 1 ? View.GONE : View.VISIBLE);
        ((View) view.findViewById(R.id.reg_info1)).setVisibility(statu == 1 ? View.INVISIBLE : View.VISIBLE);

        ((LinearLayout) view.findViewById(R.id.red_ll)).setBackgroundResource(statu == 1 ? R.mipmap.app_dialog_2 : R.mipmap.app_dialog_3);
        ((TextView) view.findViewById(R.id.reg_todo)).setText(statu == 1 ? "立即打开" : "好的");
        TextView moneyView = ((TextView) view.findViewById(R.id.reg_money));
        // The null check comes first, so a null amount is never unboxed. A null or 0 amount hides
        // reg_money_f and shows ****. An amount such as 8.8 is formatted by
        // StringUtils.formatMoney2.
        if (awardAmount != null && 0 != awardAmount) {
            moneyView.setText(StringUtils.formatMoney2(awardAmount));
        } else {
            view.findViewById(R.id.reg_money_f).setVisibility(View.GONE);
            moneyView.setText("****");
        }
        rewardDialog = AppUtils.showCustomPopupView(mActivity, view, true);
    }

    /**
     * Does nothing when no popup is held, so the close button and the reopen path can both call
     * it.
     */
    private void closeRewardDialog() {
        if (rewardDialog != null) {
            rewardDialog.dismiss();
            rewardDialog = null;
        }
    }

    /**
     * 初始化导航栏
     */
    private void initNavBar() {
        // Title 支付结果 on a transparent bar. The back icon finishes this screen without sending the
        // home event that pay_back sends.
        navigationBar.isStatusBarTextColorBlack(false).isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.app_pay_back)
                .setTextCenter("支付结果").setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar mNavigationBar) {
                        PaySucActivity.this.finish();
                    }
                });
    }

}
