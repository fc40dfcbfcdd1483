/*
 * Lets a consignor book a berth time range at the wharf that an order starts from. The order
 * arrives through the intent. From its origin id, the screen loads the wharf header and the berth
 * list, and it builds a ten-week date strip in which today is preselected. Tapping a date reloads
 * the berths for that date. Tapping a berth loads its time slots and opens a bottom popup grid. In
 * the grid, two taps mark a contiguous range of enabled slots. Confirming passes the order, the
 * berth and a filled WharfBerthAsk to WharfBerthAppointmentConfirmActivity. Fields carry state
 * between these steps: selectAppObj holds the chosen date, mWharfSelectListResultBean the tapped
 * berth, mWharfTimeListResultBean the loaded slots, startIndex and endIndex a pending pair of
 * taps, and startTime and endTime the confirmed range.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.SelectTimeBerthAdapter;
import com.bribevan.smartlogistics.consignor.adapter.WharfBerthAppointAdapter;
import com.bribevan.smartlogistics.consignor.adapter.WharfBerthTimeAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.DocksIdResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.WharfBerthAsk;
import com.bribevan.smartlogistics.consignor.bean.WharfSelectListResult;
import com.bribevan.smartlogistics.consignor.bean.WharfTimeListResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.MyTimeUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.TimeUtil;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectTerminalViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.WharfBerthViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wzh.calendar.bean.DateEntity;
import com.wzh.calendar.view.DataView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 码头泊位预约时间界面
 */
public class WharfBerthAppointmentActivity extends BaseActivity{
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.wharf_week)
    DataView wharf_week;//日历自定义view

    @BindView(R.id.wharf_time)
    RecyclerView wharf_time;//日历View

    @BindView(R.id.berth_list)
    RecyclerView berth_list;//泊位数据

    @BindView(R.id.wharf_name)
    TextView wharf_name;

    @BindView(R.id.wharf_city)
    TextView wharf_city;

    @BindView(R.id.select_time)
    TextView select_time;

    /**
     * Berth last tapped in berth_list. The slot-retry runnable and the popup's berth id read it,
     * so it must be set before any slot request is sent.
     */
    private WharfSelectListResult.DataBean mWharfSelectListResultBean;

    private WharfBerthViewModel mWharfBerthViewModel;
    private SelectTerminalViewModel mSelectTerminalViewModel;//码头数据管理

    /**
     * Backs the berth adapter. The berth click handler looks up positions in this same list.
     */
    private List<WharfSelectListResult.DataBean> wharfSelectList = new ArrayList<>();
    /**
     * Time slots of the tapped berth. timeList is built from it one-to-one, so a timeList index
     * also indexes this list when the confirm button reads start and end times.
     */
    private List<WharfTimeListResult.DataBean> mWharfTimeListResultBean = new ArrayList<>();

    /**
     * Each observer is created once and reused. Every request attaches it to the LiveData that the
     * view model returns for that call.
     */
    private Observer<DocksIdResult> observerDocksIdResult;
    private Observer<WharfSelectListResult> observerWharfSelectListResult;
    private Observer<WharfTimeListResult> observerWharfTimeListResult;

    /**
     * The order taken from the intent. While it is null, berth and slot requests return without
     * doing anything.
     */
    private OrdersInfoResult.DataBean mDataBean;

    /**
     * initTestData sets it to today's cell, and each date tap replaces it. Its name, a yyyy-MM-dd
     * string, is sent with the berth and slot requests.
     */
    private AppObj selectAppObj;//当前选中的日期

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_wharf_berth_appoint,null);
    }

    @Override
    public void initView() {
        navigationBar
                .isStatusBarTextColorBlack(true)//状态栏文字颜色
                .isStartusBarHideAndBgColor(true, R.color.transparent)//状态栏背景颜色
                .setNavBackgroundColor(AppUtils.getColor(R.color.title_color))//toolbar的背景颜色
                .setTextLeftIcon(R.mipmap.app_back)//设置左边图标
                .setNavText(null, "预约码头",  "")//标题 左边标题,中间标题,右边标题
                .setTextColor(AppUtils.getColor(R.color.black))//导航字体颜色
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar sjNavigationBar) {
                        finish();
                    }
                });

        topMargin(mSmartRefreshLayout);

        //viewMode
        mWharfBerthViewModel = ViewModelProviders.of(this).get(WharfBerthViewModel.class);
        mSelectTerminalViewModel = ViewModelProviders.of(this).get(SelectTerminalViewModel.class);
    }

    @Override
    public void initData() {
        // Runs before initTestData. The first berth request therefore goes out before any date is
        // selected.
        getIntentForSerializable();

        initRefreshLayout();

        initTestData();
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    //本地数据传递
    private void getIntentForSerializable(){
        AppObj appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity,WharfBerthAppointmentActivity.class);
        if(appObj == null){
            return;
        }
        // The caller must put an OrdersInfoResult.DataBean in AppObj.object; any other type fails
        // at this cast.
        mDataBean = (OrdersInfoResult.DataBean)appObj.object;
        if(mDataBean == null){
            return;
        }
        getDocksIdResult(mDataBean.getOriginId());
        // The first berth list is requested with a null time. Later date taps resend it with the
        // selected date's name.
        getWharfSelectListResult(mDataBean.getOriginId(),null);
    }

    /**
     * 获取码头信息
     *
     * @param id
     */
    private void getDocksIdResult(Long id) {
        if (observerDocksIdResult == null) {
            observerDocksIdResult = new Observer<DocksIdResult>() {
                @Override
                public void onChanged(DocksIdResult docksIdResult) {
                    // Code 200000 goes on to manageDocksIdResult, and codes 421300 and 421301 both
                    // open LoginActivity. Any other code only shows a toast built from the result.
                    switch (docksIdResult.getCode()) {
                        case 200000:
                            manageDocksIdResult(docksIdResult);
                            break;
                        case 421300:
                            AppUtils.jumpActivity(mActivity,LoginActivity.class);
                            break;
                        case 421301:
                            AppUtils.jumpActivity(mActivity,LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(docksIdResult);
                            break;
                    }
                }
            };
        }
        mSelectTerminalViewModel.getDocksIdResult(id).observe(this, observerDocksIdResult);
    }

    /**
     * 管理码头信息
     *
     * @param result
     */
    private void manageDocksIdResult(DocksIdResult result) {
        if (result == null) {
            return;
        }
        DocksIdResult.DataBean data = result.getData();
        if (data == null) {
            return;
        }
        // At least two region names are needed. Otherwise the name and city views keep their
        // layout text.
        if (data.getRegionNames() == null || data.getRegionNames().size() < 2) {
            return;
        }
        wharf_name.setText(data.getName());
        AppUtils.setWharfIconToTextView(wharf_name,1);
        // Shows the first two region names separated by two spaces.
        wharf_city.setText(data.getRegionNames().get(0) + "  " + data.getRegionNames().get(1));
    }


    //HttpRequest,码头泊位列表
    private void getWharfSelectListResult(Long id,String time) {
        if(mDataBean == null){
            return;
        }
        if(observerWharfSelectListResult == null){
            observerWharfSelectListResult = new Observer<WharfSelectListResult>() {
                @Override
                public void onChanged(WharfSelectListResult wharfSelectListResult) {
                    switch (wharfSelectListResult.getCode()) {
                        case 200000:
                            manageWharfSelectListResult(wharfSelectListResult);
                            break;
                        case 421300:
                            AppUtils.jumpActivity(mActivity,LoginActivity.class);
                            break;
                        case 421301:
                            AppUtils.jumpActivity(mActivity,LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(wharfSelectListResult);
                            break;
                    }
                }
            };
        }
        mWharfBerthViewModel.getWharfSelectListResult(id,time).observe(this, observerWharfSelectListResult);
    }

    //数据处理
    private void manageWharfSelectListResult(WharfSelectListResult result) {
        if (result == null) {
            return;
        }
        if(result.getData() == null){
            return;
        }
        // Clears and refills the list instead of replacing it, so the list handed to the new
        // adapter is the one the click handler indexes.
        wharfSelectList.clear();
        wharfSelectList.addAll(result.getData());
        // A new layout manager and adapter are installed on every successful response, which
        // replaces any earlier berth rows.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        berth_list.setLayoutManager(linearLayoutManager);
        WharfBerthAppointAdapter adapter = new WharfBerthAppointAdapter(mContext,wharfSelectList);
        berth_list.setAdapter(adapter);

        adapter.setOnItemOnClickListener(new WharfBerthAppointAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mWharfSelectListResultBean = wharfSelectList.get(position);
                // selectAppObj is set by the time this runs, because initTestData sets it during
                // initData, before the user can tap a berth.
                getWharfTimeListResult(mWharfSelectListResultBean.getId(),selectAppObj.name);
            }
        });
    }

    //HttpRequest,码头泊位时间
    private void getWharfTimeListResult(Long id,String time) {
        if(mDataBean == null){
            return;
        }
        if(observerWharfTimeListResult == null){
            observerWharfTimeListResult = new Observer<WharfTimeListResult>() {
                @Override
                public void onChanged(WharfTimeListResult wharfTimeListResult) {
                    // Handles the same code branches as the other observers, except that the
                    // default branch also schedules a retry.
                    switch (wharfTimeListResult.getCode()) {
                        case 200000:
                            manageWharfTimeListResult(wharfTimeListResult);
                            break;
                        case 421300:
                            AppUtils.jumpActivity(mActivity,LoginActivity.class);
                            break;
                        case 421301:
                            AppUtils.jumpActivity(mActivity,LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(wharfTimeListResult);
                            // On any other code, the request is sent again after 3 seconds for the
                            // same berth and the selected date, while the screen is open. Each
                            // further failure schedules another retry.
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing()) {
                                        getWharfTimeListResult(mWharfSelectListResultBean.getId(),selectAppObj.name);
                                    }
                                }
                            },3000L);
                            break;
                    }
                }
            };
        }
        mWharfBerthViewModel.getWharfTimeListResult(id,time).observe(this, observerWharfTimeListResult);
    }

    //数据处理
    private void manageWharfTimeListResult(WharfTimeListResult result) {
        if (result == null) {
            return;
        }
        if(result.getData() == null){
            return;
        }
        // Replaces the slots with the new response and then rebuilds the popup from them.
        mWharfTimeListResultBean.clear();
        mWharfTimeListResultBean.addAll(result.getData());
        showSelectTime(mWharfSelectListResultBean);
    }

    //下拉刷新
    private void initRefreshLayout(){
        // Both pull gestures are turned off. The listeners take effect only if refresh or
        // load-more is enabled again.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends a refresh after 500 ms and reports it as successful.
                refreshLayout.finishRefresh(500, true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    private void initDataView(){
        wharf_week.setOnSelectListener(new DataView.OnSelectListener() {
            @Override
            public void onSelected(DateEntity entity) {
                d("日期：" + entity.date +
                        "\n周几：" + entity.weekName +
                        "\n今日：" + entity.isToday +
                        "\n时间戳：" + entity.million + "\n");
                Log.e("calendar--------------",entity.toString());
                select_time.setText(entity.date);
            }
        });

        wharf_week.getData(TimeUtil.getTimeS(System.currentTimeMillis()));

    }

    //初始化日历表
    private void initTestData(){
        // Starts at the current time. It is then moved to week boundaries and serves as the
        // running cursor for weeks after the first.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));

        int year = 0,month = 0,day = 0,weekDay;

        d("周几：" + calendar.get(Calendar.DAY_OF_WEEK)
                +" , " + calendar.get(Calendar.YEAR) +
                " , " + (calendar.get(Calendar.MONTH) + 1) +
                " , " + calendar.get(Calendar.DAY_OF_MONTH));

        List<List<AppObj>> appObj = new ArrayList<>();
        // Builds 10 rows of 7 days, 70 cells in all. Each row runs Sunday to Saturday, starting
        // with the week that holds today.
        for(int k=0;k<10;k++){//周
            List<AppObj> objs = new ArrayList<>(2);
            if(k == 0){
                // java.util.Calendar numbers Sunday as 1 and Saturday as 7, so weekDay is also
                // today's 1-based slot in the row.
                weekDay = calendar.get(Calendar.DAY_OF_WEEK);
                Calendar calendar1 = Calendar.getInstance();
                for(int i=1;i<=7;i++){//日
                    AppObj obj = new AppObj();
                    // Example: on a Wednesday, weekDay is 4. Cells i=1..3 get day minus 3, 2 and 1
                    // and are flagged invalid. Cells 4..7 get day plus 0..3.
                    if(i < weekDay){
                        obj.invalid = true;
                        // Calendar is lenient by default, so a day of 0 or less rolls into the
                        // previous month, and one past the month's end rolls forward.
                        calendar1.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH) - (weekDay-i));
                    }else{
                        calendar1.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH) + (i-weekDay));
                    }

                    obj.k = k;
                    obj.i = i;
                    obj.year = calendar1.get(Calendar.YEAR);
                    obj.month = calendar1.get(Calendar.MONTH);
                    obj.day = calendar1.get(Calendar.DAY_OF_MONTH);
                    // Pads month and day to two digits. For example, month field 2 and day 5
                    // produce "...-03-05", because Calendar months start at 0.
                    obj.name = obj.year + "-" + (obj.month+1 <= 9 ? (0 + "" + (obj.month+1)):(obj.month+1)) + "-" + (obj.day <= 9 ? (0+""+obj.day):(obj.day));
                    obj.str = calendar1.get(Calendar.DAY_OF_MONTH) + "";
                    // Only today's cell matches. Seven consecutive days never repeat a day of
                    // month.
                    obj.bool = (calendar1.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH));

                    year = calendar1.get(Calendar.YEAR);
                    month = calendar1.get(Calendar.MONTH);
                    day = calendar1.get(Calendar.DAY_OF_MONTH);
                    // Today's cell becomes the initial selection, so selectAppObj is never left
                    // unset by this loop.
                    if(obj.bool){
                        select_time.setText(obj.name);
                        selectAppObj = obj;
                    }


                    objs.add(obj);
                }
                // Moves the cursor to the row's Saturday, so week 1 starts on the following
                // Sunday.
                calendar.set(year,month,day);
            }else{
                for(int j=1;j<=7;j++){
                    // Advances the cursor one day before each cell. Month and year rollover again
                    // comes from leniency.
                    calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH) + 1);
                    AppObj obj = new AppObj();
                    obj.k = k;
                    obj.i = j;
                    obj.year = calendar.get(Calendar.YEAR);
                    obj.month = calendar.get(Calendar.MONTH);
                    obj.day = calendar.get(Calendar.DAY_OF_MONTH);
                    obj.name = obj.year + "-" + (obj.month+1 <= 9 ? (0 + "" + (obj.month+1)):(obj.month+1)) + "-" + (obj.day <= 9 ? (0+""+obj.day):(obj.day));
                    obj.str = calendar.get(Calendar.DAY_OF_MONTH) + "";
                    obj.bool = false;
                    objs.add(obj);
                }
            }
            appObj.add(objs);
        }

        //布局管理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false);
        wharf_time.setLayoutManager(linearLayoutManager);
        WharfBerthTimeAdapter wharfBerthTimeAdapter = new WharfBerthTimeAdapter(mContext,appObj);
        wharf_time.setAdapter(wharfBerthTimeAdapter);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(wharf_time);

        //日期interface
        wharfBerthTimeAdapter.setOnItemClickListener(new WharfBerthTimeAdapter.OnItemClickListener() {
            @Override
            public void onClick(AppObj obj) {
                // Clears every cell's selection flag, so exactly one cell stays marked after this
                // tap.
                for(int k=0;k<appObj.size();k++){
                    for(int i=0;i<appObj.get(k).size();i++){
                        appObj.get(k).get(i).bool = false;
                    }
                }
                // obj.i is 1-based, so subtracting 1 gives the list position.
                appObj.get(obj.k).get(obj.i-1).bool = true;
                wharfBerthTimeAdapter.notifyDataSetChanged();
                // Logs the 1-based day ordinal across the strip. For example, k=1 and i=3 give 10.
                d(obj.k * 7 + obj.i);
                select_time.setText(appObj.get(obj.k).get(obj.i-1).name);
                selectAppObj = appObj.get(obj.k).get(obj.i-1);
                // Reloading the berths leaves mWharfSelectListResultBean as it was, so a slot
                // retry still refers to the berth tapped before.
                getWharfSelectListResult(mDataBean.getOriginId(),selectAppObj.name);
            }
        });

    }

    //展示码头选择时间界面
    private SelectTimeBerthAdapter selectTimeBerthAdapter;//适配器
    private List<AppObj> timeList = new ArrayList<>(3);
    private Integer startIndex,endIndex;
    private Integer startTime,endTime;//1，开始时间，2，结束时间

    private PopupWindow timePopupWindow;
    /**
     * The parameter hides the order field of the same name. Inside this method, mDataBean is the
     * berth, and WharfBerthAppointmentActivity.this.mDataBean is the order.
     */
    private void showSelectTime(WharfSelectListResult.DataBean mDataBean){

        // Dismisses any earlier popup first, so a new slot response never stacks a second popup.
        closeSelectTime();
        //数据初始化
        initListDatas();

        //显示
        View contentView = mInflater.inflate(R.layout.popwindow_select_berth_time,null);
        contentView.findViewById(R.id.select_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSelectTime();
            }
        });
        //确认
        contentView.findViewById(R.id.order_confirm).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // startTime and endTime are set only after a contiguous range passes, and
                // initListDatas clears them whenever timeList is rebuilt.
                if(startTime == null || endTime == null){
                    ToastUtils.showCenterAlertDef("请选择起始时间");
                    return;
                }
                if(selectAppObj == null){
                    return;
                }
                // startTime is never greater than endTime, because isContinuou swaps the pending
                // indices before they are copied.
                String workStartTime = mWharfTimeListResultBean.get(startTime).getTime();
                String workEndTime = mWharfTimeListResultBean.get(endTime).getTime();
                d(workStartTime + " , " + workEndTime);
                WharfBerthAsk wharfBerthAsk = new WharfBerthAsk();
                // The berth id comes from the tapped berth, while the wharf and order ids come
                // from the order.
                wharfBerthAsk.setBerthId(mDataBean.getId());
                wharfBerthAsk.setWorkStartTime(workStartTime);
                wharfBerthAsk.setWorkEndTime(workEndTime);
                wharfBerthAsk.setWharfId(WharfBerthAppointmentActivity.this.mDataBean.getOriginId());
                wharfBerthAsk.setCwOrderId(WharfBerthAppointmentActivity.this.mDataBean.getId());
                wharfBerthAsk.setConsignorUserId(StringUtils.getUserID());
                AppObj appObj = new AppObj();
                d(WharfBerthAppointmentActivity.this.mDataBean.toString());
                d(wharfBerthAsk.toString());
                d(mDataBean.toString());
                // object3 holds the berth, object2 the request, and object the order.
                appObj.object3 = mDataBean;
                appObj.object2 = wharfBerthAsk;
                appObj.object = WharfBerthAppointmentActivity.this.mDataBean;
                AppUtils.jumpActivity(mActivity,WharfBerthAppointmentConfirmActivity.class,appObj);
            }
        });
        GridView grid_view = contentView.findViewById(R.id.time_list);
        selectTimeBerthAdapter = new SelectTimeBerthAdapter(mContext,timeList);
        grid_view.setAdapter(selectTimeBerthAdapter);
        // The contentView listeners are attached before the popup is shown. The grid listener is
        // attached after.
        timePopupWindow = AppUtils.showCustomPopupView(mActivity,contentView, Gravity.BOTTOM,true);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Slots whose index is 0 were loaded as disabled and ignore taps.
                if(timeList.get(position).index == 0){//该泊位不可用
                    return;
                }
                // The first tap of a pair. resetList wipes any earlier marks and confirmed range
                // before this slot is marked as start.
                if(startIndex == null){
                    resetList();
                    startIndex = position;
                    timeList.get(position).typeIndex = 2;
                    timeList.get(position).index = 2;
                    selectTimeBerthAdapter.notifyDataSetChanged();
                    endIndex = null;
                }else {
                    // The second tap of a pair. It can land before or after the start, and
                    // isContinuou orders the two.
                    endIndex = position;
                    timeList.get(position).typeIndex = 2;
                    timeList.get(position).index = 2;
                    selectTimeBerthAdapter.notifyDataSetChanged();
                }

                if(endIndex != null && startIndex != null){
                    // Tapping the same slot twice is rejected. The list is reset, and the next tap
                    // begins a new pair.
                    if(endIndex.intValue() == startIndex.intValue()){
                        ToastUtils.showCenterAlertDef("预约时间不低于两小时");
                        resetList();
                        return;
                    }
                    // Example: taps on 5 and then 2 are swapped to 2..5. Slot 2 gets typeIndex 1,
                    // slots 3 and 4 get 2, and slot 5 gets 3. startTime becomes 2 and endTime 5.
                    if(isContinuou()){
                        for(int i=startIndex;i<=endIndex;i++){
                            if(i == startIndex){
                                timeList.get(i).typeIndex = 1;
                            }else if(i == endIndex){
                                timeList.get(i).typeIndex = 3;
                            }else{
                                timeList.get(i).typeIndex = 2;
                            }
                        }

                        selectTimeBerthAdapter.notifyDataSetChanged();
                        startTime = startIndex;
                        endTime = endIndex;
                        // Clearing the pending pair makes the next tap start a fresh selection.
                        startIndex = endIndex = null;

                    }else{
                        ToastUtils.showCenterAlertDef("请选择连续的时间段");
                        resetList();
                    }

                }

            }
        });
    }

    //初始化数据
    private void initListDatas(){
        // Rebuilt from mWharfTimeListResultBean in the same order, which keeps the two lists
        // index-aligned.
        timeList.clear();
        // A rebuilt list holds no confirmed range.
        startTime = endTime = null;
        // Ensures that only the first slot falling outside today gets isMD set.
        boolean md = false;
        for(int i=0;i<mWharfTimeListResultBean.size();i++){
            AppObj obj = new AppObj();
            WharfTimeListResult.DataBean dataBean = mWharfTimeListResultBean.get(i);
            obj.name = dataBean.getTime();
            // %tR formats the parsed time as 24-hour hours and minutes, such as 09:30.
            obj.str = String.format("%tR", TimeUtil.getDataDefault(dataBean.getTime()));
            obj.index = dataBean.isEnabled() ? 1 : 0;//0，不可用，1，可用；2，选点选中；3，范围选中；
            obj.typeIndex = 0;//0，初始状态，1，开始时间点，2，重合时间点，3，结束时间点；
            // Example: if slots 0..5 are today and 6..9 are not, only slot 6 gets isMD true.
            if(!MyTimeUtils.isToday(obj.name)){
                if(!md){
                    obj.isMD = !MyTimeUtils.isToday(obj.name);
                    md = true;
                }
            }
            timeList.add(obj);
        }
    }

    //数据重置
    private void resetList(){
        // Rebuilding clears every mark and the confirmed range. The adapter must already exist,
        // which holds because only grid taps call this.
        initListDatas();//初始化数据；
        startIndex = endIndex = null;
        selectTimeBerthAdapter.notifyDataSetChanged();
    }

    //判断选择时间是否连续
    private boolean isContinuou() {
        // Both pending indices must be set. Otherwise the check fails without changing anything.
        if(startIndex == null){
            return false;
        }
        if(endIndex == null){
            return false;
        }
        //判断大小
        if(endIndex >= startIndex){
            startIndex = startIndex;
            endIndex = endIndex;
        }else{
            // Swaps the pending indices so startIndex is the smaller one. The swap remains even
            // when the check below fails.
            int end = endIndex;
            endIndex = startIndex;
            startIndex = end;

        }
        //选取时间段中判断是否有不可用时间
        for(int i = startIndex;i<=endIndex;i++){
            // One disabled slot anywhere in the span fails the check before any slot is changed.
            if(timeList.get(i).index == 0){
                return false;
            }
        }

        //刷新
        for(int i=startIndex;i<=endIndex;i++){
            // Marks the whole span as range-selected. The caller then sets typeIndex on the span's
            // ends.
            timeList.get(i).index = 2;
        }

        return true;
    }

    /**
     * Does nothing when no popup is open. Clearing the field lets the next call skip the dismiss.
     */
    private void closeSelectTime(){
        if(timePopupWindow == null){
            return;
        }
        timePopupWindow.dismiss();
        timePopupWindow = null;
    }

    @OnClick({R.id.select_time})
    public void onClick(View v){
        // Taps that AppUtils.isFastClick reports as too quick are dropped. An accepted tap on
        // select_time only logs.
        if(AppUtils.isFastClick()){
            return;
        }
        switch (v.getId()){
            case R.id.select_time:
                d("点击时间按钮");
                break;
        }
    }

    /**
     * EventBus 事件
     */
    @Override
    public void onMessageEvent(EventBusBean event) {
        super.onMessageEvent(event);
        // An event whose message is exactly this string finishes the activity. Any other message
        // only reaches the base handler.
        switch (event.getMsg()) {
            case "WharfBerthAppointmentActivity-->finish":
                finish();
                break;
        }
    }
}
