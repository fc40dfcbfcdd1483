/*
 * Shows a wharf berth booking for the user to confirm, then submits it. The intent carries an
 * AppObj: object holds the order, object2 the booking request and object3 the chosen berth.
 * getIntentForSerializable fills the date, time and berth fields from these and starts two
 * lookups: the dock details by the order's origin id, and the estimated charge by order id and
 * berth id. Each lookup and the final submission returns LiveData from a ViewModel, watched by an
 * observer that is created once and reused. On a successful submission the new id is stored on
 * appObj, the result screen opens and an EventBus event tagged for WharfBerthAppointmentActivity
 * is posted.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.DocksIdResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WharfBerthAsk;
import com.bribevan.smartlogistics.consignor.bean.WharfBerthResult;
import com.bribevan.smartlogistics.consignor.bean.WharfConfirmInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WharfSelectListResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.TimeUtil;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectTerminalViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.WharfBerthViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class WharfBerthAppointmentConfirmActivity extends BaseActivity {

    /**
     * Intent payload set in getIntentForSerializable; onClick reads object2 from it, so it has to
     * be non-null by the time the book button is tapped.
     */
    private AppObj appObj;
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.wharf_time)
    TextView wharf_time;
    @BindView(R.id.wharf_date)
    TextView wharf_date;
    @BindView(R.id.wharf_name)
    TextView wharf_name;
    @BindView(R.id.wharf_city)
    TextView wharf_city;
    @BindView(R.id.wharf_berth)
    TextView wharf_berth;
    @BindView(R.id.wharf_berth_type)
    TextView wharf_berth_type;
    @BindView(R.id.wharf_goods_type)
    TextView wharf_goods_type;
    @BindView(R.id.wharf_price)
    TextView wharf_price;
    @BindView(R.id.wharf_money)
    TextView wharf_money;

    private WharfBerthViewModel mWharfBerthViewModel;
    private SelectTerminalViewModel mSelectTerminalViewModel;
    /**
     * Order taken from appObj.object; it supplies the origin id for the dock lookup and the order
     * id for the charge estimate.
     */
    private OrdersInfoResult.DataBean mDataBean;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_wharf_berth_appoint_confirm, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar.isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.title_color))
                .setTextLeftIcon(R.mipmap.app_back)
                .setNavText(null, "确认预约信息", "")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar navigationBar) {
                        finish();
                    }
                });
        topMargin(mSmartRefreshLayout);
        // ViewModelProviders.of(this) scopes both view models to this activity, so they are kept
        // across configuration changes for as long as it lives.
        mWharfBerthViewModel = ViewModelProviders.of(this).get(WharfBerthViewModel.class);
        mSelectTerminalViewModel = ViewModelProviders.of(this).get(SelectTerminalViewModel.class);
    }

    @Override
    public void initData() {
        // The refresh layout is set up first; getIntentForSerializable then reads the intent and
        // starts the network lookups.
        initRefreshLayout();
        getIntentForSerializable();
    }

    @OnClick({R.id.appointment_berth})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        // Submits the request object from the intent unchanged; getWharfBerthResult returns early
        // if it is null.
        if (view.getId() == R.id.appointment_berth) {
            getWharfBerthResult((WharfBerthAsk) appObj.object2);
        }
    }

    private void getIntentForSerializable() {
        appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, WharfBerthAppointmentConfirmActivity.class);
        if (appObj == null) {
            return;
        }
        mDataBean = (OrdersInfoResult.DataBean) appObj.object;
        if (mDataBean == null) {
            return;
        }
        // Each later step needs the one before it. Without the order nothing is shown. Without the
        // request only the dock lookup runs. Without the berth, the date and time are shown but
        // the berth fields and the charge estimate stay empty.
        getDocksIdResult(mDataBean.getOriginId());
        WharfBerthAsk wharfBerthAsk = (WharfBerthAsk) appObj.object2;
        if (wharfBerthAsk == null) {
            return;
        }
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(TimeUtil.getDataDefault(wharfBerthAsk.getWorkStartTime()));
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(TimeUtil.getDataDefault(wharfBerthAsk.getWorkEndTime()));
        // Takes the text between the first space and the last colon. For a start value made of a
        // date, a space and 22:00:00, start becomes 22:00, and end is cut the same way.
        String start = wharfBerthAsk.getWorkStartTime().substring(wharfBerthAsk.getWorkStartTime().indexOf(" ") + 1, wharfBerthAsk.getWorkStartTime().lastIndexOf(":"));
        String end = wharfBerthAsk.getWorkEndTime().substring(wharfBerthAsk.getWorkEndTime().indexOf(" ") + 1, wharfBerthAsk.getWorkEndTime().lastIndexOf(":"));
        // The date is everything before the last space of the start time.
        wharf_date.setText(wharfBerthAsk.getWorkStartTime().substring(0, wharfBerthAsk.getWorkStartTime().lastIndexOf(" ")));
        // Puts the next-day marker before the end time when its day of month differs from the
        // start's. With start 22:00 and end 06:00 on the following day, the text is 22:00~次日06:00.
        wharf_time.setText(start + "~" + (endTime.get(Calendar.DAY_OF_MONTH) == startTime.get(Calendar.DAY_OF_MONTH) ? "" : "次日") + end);
        WharfSelectListResult.DataBean dataBean = (WharfSelectListResult.DataBean) appObj.object3;
        if (dataBean == null) {
            return;
        }
        wharf_berth.setText(dataBean.getBerthSn());
        wharf_berth_type.setText(dataBean.getBerthTypeName());
        wharf_goods_type.setText(dataBean.getCargoTypeName());
        // Price in red followed by the per-tonne unit in grey, rendered as HTML, with the amount
        // passed through formatMoney2.
        AppUtils.setTextWithHtml(wharf_price, "<font color='#FF4B3B' >" +
                StringUtils.formatMoney2(dataBean.getStandardChargeAmount()) + "</font><font color='#333333' >元/吨</font>");
        // The estimate needs both the order id and the berth id, so it is only requested once the
        // berth is known.
        getWharfConfirmInfoResult(mDataBean.getId(), dataBean.getId());
    }

    private void initRefreshLayout() {
        // Both pull gestures are switched off, so the listeners below only act if they are turned
        // back on; a refresh would then just end after 500 ms, reporting success.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(500, true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Created on first use and reused, so repeated calls attach the same observer instance.
     */
    private Observer<DocksIdResult> observerDocksIdResult;

    private void getDocksIdResult(Long originId) {
        if (observerDocksIdResult == null) {
            observerDocksIdResult = new Observer<DocksIdResult>() {
                @Override
                public void onChanged(DocksIdResult docksIdResult) {
                    // 200000 is success; 421300 and 421301 open the login screen; any other code
                    // is shown as an alert built from the result. The other two observers follow
                    // the same mapping.
                    switch (docksIdResult.getCode()) {
                        case 200000:
                            manageDocksIdResult(docksIdResult);
                            break;
                        case 421300:
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(docksIdResult);
                            break;
                    }
                }
            };
        }
        // This activity is the lifecycle owner, so updates stop reaching the observer once it is
        // destroyed.
        mSelectTerminalViewModel.getDocksIdResult(originId).observe(this, observerDocksIdResult);
    }

    /**
     * 码头信息
     */
    private void manageDocksIdResult(DocksIdResult docksIdResult) {
        if (docksIdResult == null) {
            return;
        }
        if (docksIdResult.getData() == null) {
            return;
        }
        DocksIdResult.DataBean dataBean = docksIdResult.getData();
        if (dataBean == null) return;
        if (dataBean.getRegionNames() == null) return;
        // With fewer than two region names, the name and city fields are left unchanged. With two
        // or more, the city shows the first two joined by two spaces: names A, B, C give "A  B".
        if (dataBean.getRegionNames().size() >= 2) {
            wharf_name.setText(dataBean.getName());
            AppUtils.setWharfIconToTextView(wharf_name, 1);
            wharf_city.setText(dataBean.getRegionNames().get(0) + "  " + dataBean.getRegionNames().get(1));
        }
    }


    /**
     * 完成预约
     */
    private Observer<WharfBerthResult> observerWharfBerthResult;

    private void getWharfBerthResult(WharfBerthAsk wharfBerthAsk) {
        if (wharfBerthAsk == null) {
            return;
        }
        // A null request returns before any observer or view model call is made.
        if (observerWharfBerthResult == null) {
            observerWharfBerthResult = new Observer<WharfBerthResult>() {
                @Override
                public void onChanged(WharfBerthResult wharfBerthResult) {
                    switch (wharfBerthResult.getCode()) {
                        case 200000:
                            manageWharfBerthResult(wharfBerthResult);
                            break;
                        case 421300:
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(wharfBerthResult);
                            break;
                    }
                }
            };
        }
        // Every tap that passes the fast-click check asks the view model again with the same
        // request object.
        mWharfBerthViewModel.getWharfBerthResult(wharfBerthAsk).observe(this, observerWharfBerthResult);
    }

    /**
     * 完成预约
     */
    private void manageWharfBerthResult(WharfBerthResult wharfBerthResult) {
        if (wharfBerthResult == null) {
            return;
        }
        if (wharfBerthResult.getData() == null) {
            return;
        }
        // The data string is parsed as a long, so a non-numeric value throws NumberFormatException
        // here.
        appObj.id = Long.parseLong(wharfBerthResult.getData());
        // The same appObj, now carrying the new id along with the order, request and berth, is
        // passed on to the result screen.
        AppUtils.jumpActivity(mActivity, WharfBerthAppointmentResultActivity.class, appObj, true);
        // Posted on the default bus, so any subscriber that matches this tag can react after the
        // result screen has been requested.
        EventBus.getDefault().post(new EventBusBean("WharfBerthAppointmentActivity-->finish"));
        ToastUtils.showCenterAlertDef("预约成功");
    }

    /**
     * 确认预约信息
     */
    private Observer<WharfConfirmInfoResult> observerWharfConfirmInfoResult;

    private void getWharfConfirmInfoResult(Long orderId, Long berthId) {
        if (observerWharfConfirmInfoResult == null) {
            observerWharfConfirmInfoResult = new Observer<WharfConfirmInfoResult>() {
                @Override
                public void onChanged(WharfConfirmInfoResult wharfConfirmInfoResult) {
                    switch (wharfConfirmInfoResult.getCode()) {
                        case 200000:
                            manageWharfConfirmInfoResult(wharfConfirmInfoResult);
                            break;
                        case 421300:
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(wharfConfirmInfoResult);
                            break;
                    }
                }
            };
        }
        mWharfBerthViewModel.getWharfConfirmInfoResult(orderId, berthId).observe(this, observerWharfConfirmInfoResult);
    }

    /**
     * 确认预约信息
     */
    private void manageWharfConfirmInfoResult(WharfConfirmInfoResult wharfConfirmInfoResult) {
        if (wharfConfirmInfoResult == null) {
            return;
        }
        if (wharfConfirmInfoResult.getData() == null) {
            return;
        }
        // The estimated amount is inserted as returned by the server; unlike the unit price, it is
        // not passed through formatMoney2.
        AppUtils.setTextWithHtml(wharf_money, "<font color='#FF4B3B' >" + wharfConfirmInfoResult.getData().getEstimateAmount() + "</font><font color='#333333' >元</font>");
    }
}
