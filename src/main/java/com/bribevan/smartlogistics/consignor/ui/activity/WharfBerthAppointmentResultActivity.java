/*
 * Shows one berth appointment: its status, wharf and berth details, booked time window, cargo and
 * fleet list, plus the single action button that fits the current status. initData reads an AppObj
 * from the intent and asks WharfBerthViewModel for the detail by appObj.id; the observer sends a
 * success response to manageWharfDetailResult, which stores the bean, redraws the screen and
 * starts a countdown for the booked statuses. The call and cancel dialogs read that stored bean,
 * and a successful cancel fetches the detail again. Every resume after the first also refetches,
 * so the status stays current when the user comes back from another screen.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.WharfBerthFleetAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WharfCancelResult;
import com.bribevan.smartlogistics.consignor.bean.WharfDetailResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.MyTimeUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.TimeUtil;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectTerminalViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.WharfBerthViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预约泊位详情
 */

public class WharfBerthAppointmentResultActivity extends BaseActivity {
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.view_bg)
    LinearLayout view_bg;//背景布局
    @BindView(R.id.view_line)
    View view_line;//中间第一条线
    @BindView(R.id.view_line2)
    View view_line2;//中间第二条线

    @BindView(R.id.wharf_berth_info_img)
    ImageView wharf_berth_info_img;
    @BindView(R.id.wharf_berth_info_status)
    TextView wharf_berth_info_status;
    @BindView(R.id.wharf_berth_info_desc)
    TextView wharf_berth_info_desc;
    @BindView(R.id.wharf_berth_info_namew)
    TextView wharf_berth_info_namew;
    @BindView(R.id.wharf_berth_info_nameb)
    TextView wharf_berth_info_nameb;
    @BindView(R.id.wharf_berth_info_price)
    TextView wharf_berth_info_price;
    @BindView(R.id.wharf_berth_info_constact)
    TextView wharf_berth_info_constact;
    @BindView(R.id.wharf_berth_info_apptime)
    TextView wharf_berth_info_apptime;
    @BindView(R.id.wharf_berth_info_goods_type)
    TextView wharf_berth_info_goods_type;
    @BindView(R.id.wharf_berth_info_ton)
    TextView wharf_berth_info_ton;
    @BindView(R.id.wharf_berth_info_ship)
    TextView wharf_berth_info_ship;
    @BindView(R.id.wharf_berth_fleet_ll)
    LinearLayout wharf_berth_fleet_ll;
    @BindView(R.id.wharf_berth_info_constact_ll)
    LinearLayout wharf_berth_info_constact_ll;


    @BindView(R.id.cancel_appointment_berth)
    Button cancel_appointment_berth;
    @BindView(R.id.again_appointment_berth)
    Button again_appointment_berth;
    @BindView(R.id.inform_fleet)
    Button inform_fleet;
    @BindView(R.id.inform_fleet_go)
    Button inform_fleet_go;

    @BindView(R.id.wharf_berth_fleet)
    RecyclerView wharf_berth_fleet;

    /**
     * Created on the first response that has fleet entries. Later refreshes only call
     * notifyDataSetChanged on it.
     */
    private WharfBerthFleetAdapter mWharfBerthFleetAdapter;
    /**
     * The adapter holds this same list instance, so refreshes must clear and refill it in place
     * rather than assign a new list. The item click handler also reads from it by position.
     */
    private List<WharfDetailResult.DataBean.FleetDataBean> fleetDataBeanList = new ArrayList<>();

    /**
     * Holds the countdown that is running, if any. It is cancelled before each redraw and in
     * onDestroy, so an old timer cannot keep writing into wharf_berth_info_desc.
     */
    private CountDownTimer countDownTimer;

    private SelectTerminalViewModel mSelectTerminalViewModel;
    /**
     * Serves both the detail and the cancel requests. It is created in initNavBar.
     */
    private WharfBerthViewModel mWharfBerthViewModel;
    /**
     * Set once from the intent. Its id keys every detail fetch, and a null value stops all
     * fetching.
     */
    private AppObj appObj;

    /**
     * Becomes true on the first onResume, which does nothing else. The detail request from
     * initData is therefore not sent twice.
     */
    private boolean onceOpen;
    /**
     * Holds the latest successful detail and stays null until one arrives. The wharf call and
     * cancel dialogs read it when confirmed.
     */
    private WharfDetailResult.DataBean mWharfDetailResultBean;


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_wharf_berth_appointment_result, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        // initNavBar also creates the view models. It must run before initData, because the fetch
        // started there dereferences mWharfBerthViewModel.
        initNavBar();
    }


    /**
     * 只显示与传入视图 id 相同的按钮，其余按钮隐藏
     */
    private void showSwitchButton(View resultView) {
        // Each button is compared against the given view's id. Passing a view that is not one of
        // these buttons, such as view_bg, hides all four.
        cancel_appointment_berth.setVisibility((resultView.getId() == R.id.cancel_appointment_berth) ? View.VISIBLE : View.GONE);
        again_appointment_berth.setVisibility((resultView.getId() == R.id.again_appointment_berth) ? View.VISIBLE : View.GONE);
        inform_fleet.setVisibility((resultView.getId() == R.id.inform_fleet) ? View.VISIBLE : View.GONE);
        inform_fleet_go.setVisibility((resultView.getId() == R.id.inform_fleet_go) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // Loading the intent object also starts the first detail request.
        getIntentForSerializable();
    }

    @OnClick({R.id.wharf_berth_info_constact, R.id.again_appointment_berth, R.id.cancel_appointment_berth, R.id.inform_fleet, R.id.inform_fleet_go})
    public void onClick(View v) {
        // Drops clicks that AppUtils.isFastClick reports as too quick. This keeps a double tap
        // from opening two dialogs or two screens.
        if (AppUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.cancel_appointment_berth:
                showCancelAppointment();
                break;
            case R.id.again_appointment_berth:
                restartAppointmentBerth();
                break;
            case R.id.inform_fleet:
                showinformFleet();
                break;
            case R.id.wharf_berth_info_constact:
                showMakeCall();
                break;
            case R.id.inform_fleet_go:
                showinformFleetGo();
                break;
        }
    }

    private void restartAppointmentBerth() {
        // Re-booking is refused unless the order object carries status 32. When appObj or its
        // object is null, the check is skipped and the jump still happens.
        if (appObj != null && appObj.object != null) {
            OrdersInfoResult.DataBean appBean = (OrdersInfoResult.DataBean) appObj.object;
            if (appBean.getStatus() != 32) {
                ToastUtils.showCenterAlertDef("船东已上传磅单\n无法重新");
                return;
            }
        }
        AppUtils.jumpActivity(mActivity, WharfBerthAppointmentActivity.class, appObj, true);
    }

    private void showinformFleet() {
        // Opens the fleet notification screen with the same appObj. The status 3 button below
        // opens it the same way.
        AppUtils.jumpActivity(mActivity, WharfInformFleetActivity.class, appObj);
    }

    private void showinformFleetGo() {
        AppUtils.jumpActivity(mActivity, WharfInformFleetActivity.class, appObj);
    }

    /**
     * 初始化导航栏
     */
    private void initNavBar() {
        navigationBar.isStatusBarTextColorBlack(false)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.app_pay_back)
                .setTextCenter("预约泊位详情")
                .setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar navBar) {
                        finish();
                    }
                });
        // Both models are scoped to this activity through ViewModelProviders.of(this).
        mWharfBerthViewModel = ViewModelProviders.of(this).get(WharfBerthViewModel.class);
        mSelectTerminalViewModel = ViewModelProviders.of(this).get(SelectTerminalViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag. Every later one, such as coming back from a screen
        // opened here, reloads the detail so the status and buttons match the server.
        if (!onceOpen) {
            onceOpen = true;
            return;
        }
        if (appObj == null) return;
        getWharfDetailResult(appObj.id);
    }

    //获取传递过来的对象
    private void getIntentForSerializable() {
        // When no AppObj is found, nothing is fetched and the screen keeps its layout defaults.
        appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, WharfBerthAppointmentResultActivity.class);
        if (null == appObj) return;
        getWharfDetailResult(appObj.id);
        // The cast assumes the intent object is an OrdersInfoResult.DataBean. It is used here only
        // to log the order.
        OrdersInfoResult.DataBean appBean = (OrdersInfoResult.DataBean) appObj.object;
        if (null == appBean) return;
        d("预约结果界面：" + appBean.toString());
    }

    /**
     * Built once and reused for every detail fetch. If the view model hands back the same
     * LiveData, observing again with this instance and owner adds no duplicate callback.
     */
    private Observer<WharfDetailResult> observerWharfDetailResult;


    private void getWharfDetailResult(Long id) {
        if (observerWharfDetailResult == null) {
            observerWharfDetailResult = new Observer<WharfDetailResult>() {
                @Override
                public void onChanged(WharfDetailResult result) {
                    // 200000 means success. 421300 and 421301 both send the user to LoginActivity,
                    // and any other code shows the response as a toast.
                    switch (result.getCode()) {
                        case 200000:
                            manageWharfDetailResult(result);
                            break;
                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(result);
                            break;
                    }
                }
            };
        }
        // Observing with this activity as owner ties delivery to its lifecycle.
        mWharfBerthViewModel.getWharfDetailResult(id).observe(this, observerWharfDetailResult);
    }

    private void manageWharfDetailResult(WharfDetailResult result) {
        // A null response or a null data field leaves the screen as it was.
        if (result == null || result.getData() == null) return;
        WharfDetailResult.DataBean dataBean = result.getData();
        if (dataBean == null) return;

        // Stored before drawing so the dialogs always act on the newest appointment id and contact
        // phone.
        mWharfDetailResultBean = dataBean;
        //刷新时停止上一次的倒计时，避免覆盖新的状态描述
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The divider lines are reset to the normal style first. The cancelled branches below then
        // turn them red, so a refresh from a cancelled status to an active one restores them.
        view_line.setBackgroundResource(R.drawable.order_pay_line_bg_10);
        view_line2.setBackgroundResource(R.mipmap.app_pay_line);

        // -3 means the transport order was cancelled, with no button. -2 means the wharf cancelled
        // and -1 means the user cancelled, both offering re-booking. 0 means submitted, offering
        // cancel. 1 and 2 are booked with a countdown, where only 2 offers notify-fleet. 3 means
        // the fleet was notified, and 4 is done with no button. Any other value leaves the header,
        // texts and buttons from the previous draw.
        switch (dataBean.getOrderStatusValue()) {
            case -3:
                view_bg.setBackgroundResource(R.drawable.order_pay_fail_head);
                wharf_berth_info_img.setBackgroundResource(R.mipmap.app_icon_29);
                wharf_berth_info_status.setText("已取消！");
                wharf_berth_info_desc.setText("运输订单已取消");
                showSwitchButton(view_bg);
                view_line.setBackgroundResource(R.drawable.order_pay_red_line_bg_10);
                view_line2.setBackgroundResource(R.mipmap.app_pay_red_line);
                break;
            case -2:
                view_bg.setBackgroundResource(R.drawable.order_pay_fail_head);
                wharf_berth_info_img.setBackgroundResource(R.mipmap.app_icon_29);
                wharf_berth_info_status.setText("已取消！");
                wharf_berth_info_desc.setText("码头取消本次预约，具体原因请联系码头");
                showSwitchButton(again_appointment_berth);
                view_line.setBackgroundResource(R.drawable.order_pay_red_line_bg_10);
                view_line2.setBackgroundResource(R.mipmap.app_pay_red_line);
                break;
            case -1:
                view_bg.setBackgroundResource(R.drawable.order_pay_fail_head);
                wharf_berth_info_img.setBackgroundResource(R.mipmap.app_icon_29);
                wharf_berth_info_status.setText("已取消！");
                wharf_berth_info_desc.setText("您已取消本次预约");
                showSwitchButton(again_appointment_berth);
                view_line.setBackgroundResource(R.drawable.order_pay_red_line_bg_10);
                view_line2.setBackgroundResource(R.mipmap.app_pay_red_line);
                break;
            case 0:
                view_bg.setBackgroundResource(R.drawable.order_pay_suc_head);
                wharf_berth_info_img.setBackgroundResource(R.mipmap.app_icon_24);
                wharf_berth_info_status.setText("提交成功，受理中");
                wharf_berth_info_desc.setText("预约信息已提交至码头，请耐心等待回复。");
                showSwitchButton(cancel_appointment_berth);
                break;
            case 1:
                view_bg.setBackgroundResource(R.drawable.order_pay_suc_head);
                wharf_berth_info_img.setBackgroundResource(R.mipmap.app_icon_30);
                wharf_berth_info_status.setText("预约成功！");
                // The countdown replaces the description text instead of setText.
                showCountDown(wharf_berth_info_desc, dataBean.getCurrentDateTime(), dataBean.getWorkStartTime());
                showSwitchButton(view_bg);
                break;
            case 2:
                view_bg.setBackgroundResource(R.drawable.order_pay_suc_head);
                wharf_berth_info_img.setBackgroundResource(R.mipmap.app_icon_30);
                wharf_berth_info_status.setText("预约成功！");
                showCountDown(wharf_berth_info_desc, dataBean.getCurrentDateTime(), dataBean.getWorkStartTime());
                showSwitchButton(inform_fleet);
                break;
            case 3:
                view_bg.setBackgroundResource(R.drawable.order_pay_suc_head);
                wharf_berth_info_img.setBackgroundResource(R.mipmap.app_icon_30);
                wharf_berth_info_status.setText("已通知车队！");
                wharf_berth_info_desc.setText("已发送短信告知车队进场");
                showSwitchButton(inform_fleet_go);
                break;
            case 4:
                view_bg.setBackgroundResource(R.drawable.order_pay_suc_head);
                wharf_berth_info_img.setBackgroundResource(R.mipmap.app_icon_30);
                wharf_berth_info_status.setText("已完成！");
                wharf_berth_info_desc.setText("已发送短信告知车队进场！");
                showSwitchButton(view_bg);
                break;
        }
        wharf_berth_info_namew.setText(dataBean.getWharfName());//码头名称
        wharf_berth_info_nameb.setText(dataBean.getWharfBerthSn());//泊位编号
        // The price is converted to double, formatted by StringUtils.formatMoney2 and given the
        // per-ton unit suffix.
        wharf_berth_info_price.setText(StringUtils.formatMoney2(dataBean.getBerthUnitPrice().doubleValue()) + "元/吨");//泊位单价
        boolean constactIsEmpty = StringUtils.isEmpty(dataBean.getContactsPhone());
        boolean constactNameIsEmpty = StringUtils.isEmpty(dataBean.getContactsName());
        // The contact row appears only when both name and phone are non-empty. Tapping the name
        // opens the call dialog, which dials the stored phone.
        if (!constactIsEmpty && !constactNameIsEmpty) {
            wharf_berth_info_constact_ll.setVisibility(View.VISIBLE);
            wharf_berth_info_constact.setText(dataBean.getContactsName());//联系人
        } else {
            wharf_berth_info_constact_ll.setVisibility(View.GONE);
        }

        Date workStartTimeDate = TimeUtil.getDataDefault(dataBean.getWorkStartTime());
        Date workEndTimeDate = TimeUtil.getDataDefault(dataBean.getWorkEndTime());
        // %te yields the day of the month. When the start and end days differ, the end time gets
        // the next-day prefix; for example, a 22:00 start and 06:00 end the following day render
        // as the start date, then 22:00~次日06:00. %tF prints the date as year-month-day and %tR
        // prints 24-hour hours:minutes.
        String ri = String.format("%te", workStartTimeDate);
        String ri2 = String.format("%te", workEndTimeDate);
        String nextTime = ri.equals(ri2) ? "" : "次日";
        String apptime = String.format("%tF", workStartTimeDate) + " " + String.format("%tR", workStartTimeDate) + "~" + nextTime + String.format("%tR", workEndTimeDate);
        wharf_berth_info_apptime.setText(apptime);//预约时间
        wharf_berth_info_goods_type.setText(dataBean.getCargoTypeName());//货物类型
        wharf_berth_info_ton.setText(dataBean.getEstimateTonnage());//吨数
        // An empty transporter name shows the placeholder text instead.
        wharf_berth_info_ship.setText(StringUtils.isEmpty(dataBean.getTransporterName()) ? "待定" : dataBean.getTransporterName());//承运船东

        //车队集合
        if (dataBean.getFleetData() == null || dataBean.getFleetData().size() <= 0)
            return;
        // This is reached only when the response lists at least one fleet. A null or empty list
        // returns just above, leaving the fleet section and adapter as they were.
        fleetDataBeanList.clear();
        fleetDataBeanList.addAll(dataBean.getFleetData());
        // The list is non-empty at this point, so the section is always made visible here.
        wharf_berth_fleet_ll.setVisibility((fleetDataBeanList.size() > 0) ? View.VISIBLE : View.GONE);

        // The layout manager, adapter and click listener are set up once. Later responses reuse
        // them and just notify the change.
        if (mWharfBerthFleetAdapter == null) {
            LinearLayoutManager topManager = new LinearLayoutManager(mContext);
            wharf_berth_fleet.setLayoutManager(topManager);
            mWharfBerthFleetAdapter = new WharfBerthFleetAdapter(mContext, fleetDataBeanList);
            wharf_berth_fleet.setAdapter(mWharfBerthFleetAdapter);
            mWharfBerthFleetAdapter.setOnItemOnClickListener(new WharfBerthFleetAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The position indexes the shared list, which matches what the adapter shows
                    // because both use the same instance.
                    WharfDetailResult.DataBean.FleetDataBean fleetDataBean = fleetDataBeanList.get(position);
                    String fleetPhone = fleetDataBean.getContactPhone();
                    showMakeCall(fleetPhone);
                }
            });
        } else {
            mWharfBerthFleetAdapter.notifyDataSetChanged();
        }
    }

    private void showCountDown(TextView view, String currentDateTime, String workStartTime) {
        String desc = "<font color='#999999' >预计等待时间：</font>" +
                "<font color='#FF4B3B' >0 天 0 小时 0分</font>";
        // A zero placeholder is shown right away, since the first tick writes only after the timer
        // starts.
        AppUtils.setTextWithHtml(view, desc);
        // The wait is the server's work start time minus the server's current time, both parsed as
        // yyyy-MM-dd HH:mm:ss. The countdown therefore does not depend on the device clock. If the
        // start has already passed, the value is zero or negative and CountDownTimer calls
        // onFinish at once.
        long mMills = MyTimeUtils.getDatelongMills("yyyy-MM-dd HH:mm:ss", workStartTime) - MyTimeUtils.getDatelongMills("yyyy-MM-dd HH:mm:ss", currentDateTime);
        // It ticks every second and is kept in the field so a redraw or onDestroy can cancel it.
        countDownTimer = new CountDownTimer(mMills, 1000) {

            @Override
            public void onTick(long l) {
                // Ticks that arrive while the activity is finishing are ignored.
                if (!isFinishing()) {
                    // The remaining milliseconds are split into days, hours, minutes and seconds
                    // by peeling off each unit in turn. For example, 90061000 ms gives 1 day, a
                    // remainder of 3661000, then 1 hour, 61000, then 1 minute, 1000, then 1
                    // second.
                    long day = l / (1000 * 60 * 60 * 24);
                    long diffHours = l - (24 * 60 * 60 * 1000) * day;
                    long hour = diffHours / (1000 * 60 * 60);
                    long diffMins = diffHours - (60 * 60 * 1000) * hour;
                    long dmin = diffMins / (1000 * 60);
                    long diffSecond = diffMins - (60 * 1000) * dmin;
                    long dsec = diffSecond / 1000;
                    String desc = "<font color='#999999' >预计等待时间：</font>" +
                            "<font color='#FF4B3B' >" + day + " 天 " + hour + " 小时 " + dmin + " 分 " + dsec + " 秒</font>";
                    AppUtils.setTextWithHtml(view, desc);
                }
            }

            @Override
            public void onFinish() {
                // The final text drops the seconds field shown during ticking.
                String desc = "<font color='#999999' >预计等待时间：</font><font color='#FF4B3B' >0 天 0 小时 0 分</font>";
                AppUtils.setTextWithHtml(view, desc);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks do not keep updating a destroyed activity's view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Reused across cancel requests for the same reason as the detail observer.
     */
    private Observer<WharfCancelResult> observerWharfCancelResult;


    private void getWharfCancelResult(Long id) {
        if (observerWharfCancelResult == null) {
            observerWharfCancelResult = new Observer<WharfCancelResult>() {
                @Override
                public void onChanged(WharfCancelResult result) {
                    // Results are dispatched by the same code rules as the detail fetch.
                    switch (result.getCode()) {
                        case 200000:
                            manageWharfCancelResult(result);
                            break;
                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(result);
                            break;
                    }
                }
            };
        }
        mWharfBerthViewModel.getWharfCancelResult(id).observe(this, observerWharfCancelResult);
    }

    private void manageWharfCancelResult(WharfCancelResult result) {
        // After a successful cancel, the detail is fetched again so the status and buttons come
        // from the server. appObj is non-null here, because the cancel dialog needs a loaded
        // detail, and that detail is only fetched when appObj exists.
        if (result == null) return;
        ToastUtils.showCenterAlertDef("取消预约");
        getWharfDetailResult(appObj.id);
    }

    //"是否拨打码头人员电话？"
    private void showMakeCall() {
        AppUtils.showWharfTips(mActivity, "是否拨打码头人员电话？", "拨打", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail may not have loaded yet. In that case the confirm button only logs.
                if (mWharfDetailResultBean == null) {
                    d("打电话这空了");
                    return;
                }
                String phone = mWharfDetailResultBean.getContactsPhone();
                // The phone comes from the latest detail, so a refresh that changes the contact is
                // picked up.
                AppUtils.callPhoneAndPermissions(mActivity, phone);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * Fleet variant: the phone is captured from the tapped list item when the dialog opens.
     */
    private void showMakeCall(final String phone) {
        AppUtils.showWharfTips(mActivity, "是否拨打车队电话？", "拨打", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.callPhoneAndPermissions(mActivity, phone);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    private void showCancelAppointment() {

        AppUtils.showWharfTips(mActivity, "确定取消本次预约？", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling needs the appointment id from a loaded detail. Without one, the
                // confirm only logs.
                if (mWharfDetailResultBean == null) {
                    d("取消预约这空了");
                    return;
                }
                // The appointment id comes from the detail bean, while the refetch after
                // cancelling uses appObj.id.
                getWharfCancelResult(mWharfDetailResultBean.getId());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
