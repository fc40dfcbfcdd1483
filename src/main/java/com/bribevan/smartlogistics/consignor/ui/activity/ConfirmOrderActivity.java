/*
 * Collects everything needed to publish a cargo pallet: origin and destination wharves, cargo
 * category and tonnage band, freight per ton or per container, loading date and period, optional
 * ship requirements, contact, an optional assigned ship and insurance, then submits the order and
 * opens payment. Data arrives three ways: a Serializable extra read in initData, EventBus messages
 * handled in onMessageEvent (picker results and the two one-tap re-publish paths), and direct
 * edits. Every change that affects price calls getOrdersCostResult, and its LiveData result fills
 * the estimate. The TYPE_PAY flag decides whether a successful estimate also runs
 * getOrdersConfirmdResult, which validates the form and posts the order. Both requests build a
 * header map, sign it with StringUtils.getSign while the body fields are still in it, then remove
 * those body fields before sending.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.ConfirmSelectDayAdapter;
import com.bribevan.smartlogistics.consignor.adapter.ConfirmSelectDayAdapter2;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.consignor.bean.DocksIdResult;
import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersConfirmdAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersConfirmdResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCostResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderAddAsk;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.consignor.interfaces.IOptionsPickerView;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.DateFormatUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.MoneyTextWatcher;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.SelectTerminalViewModel;
import com.tbruyelle.rxpermissions2.Permission;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认信息
 */
public class ConfirmOrderActivity extends BaseActivity {

    /**
     * Custom bar whose title appears only once the page has scrolled; configured in initNavBar.
     */
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    /**
     * All three view models come from ViewModelProviders.of(this) in initView, so they are scoped
     * to this activity and must exist before initData registers observers on them.
     */
    private MainViewModel mMainViewModel;
    private OrdersViewModel mOrdersViewModel;
    private SelectTerminalViewModel mSelectTerminalViewModel;

    //  开始地址，目的地, 货物
    private DocksResult.DataBean    mStartAddrBean = new DocksResult.DataBean();
    /**
     * Both wharf beans start as empty objects, so getters can be called before any choice is made.
     * setStartAddr and setEndAddr replace them with the event's object, and exchangeAddr swaps the
     * two references. Their regionId feeds the estimate, and their id feeds the order.
     */
    private DocksResult.DataBean    mEndAddrBean = new DocksResult.DataBean();
    /**
     * Cargo choice: category id, tonnage band id, min/max weight and freight. A null or zero max
     * weight stops both the estimate and the order, and setGoodsType replaces the whole object on
     * each new choice.
     */
    private CargoCatgsResult.DataBean mGoodsTypeBean = new CargoCatgsResult.DataBean();

    //  获取码头
    private Long startID;
    /**
     * Ids of the chosen wharves. Each wharf picker is handed the opposite end's id: the start
     * picker gets endID and the end picker gets startID.
     */
    private Long endID;
    @BindView(R.id.addr_start) TextView addr_start; //出发地
    @BindView(R.id.addr_end) TextView addr_end; //目的地
    @BindView(R.id.addr_estimate) LinearLayout addr_estimate; //运费价格/区间
    @BindView(R.id.confirmorder_contacts_txt) EditText confirmorder_contacts_txt; //联系人
    @BindView(R.id.confirmorder_data_txt) TextView confirmorder_data_txt; //发车日期
    @BindView(R.id.confirmorder_desc_txt) EditText confirmorder_desc_txt; //描述
    @BindView(R.id.confirmorder_desc_txt_num) TextView confirmorder_desc_txt_num; //描述字数

    @BindView(R.id.confirmorder_type_txt) TextView confirmorder_type_txt; //装卸包期
    @BindView(R.id.confirmorder_phone_txt) EditText confirmorder_phone_txt; //手机号

    //选择地址省份-城市
    @BindView(R.id.addr_start_city) TextView addr_start_city;
    @BindView(R.id.addr_end_city) TextView addr_end_city;

    @BindView(R.id.addr_goodstype) LinearLayout addr_goodstype; //选择货物类型
    @BindView(R.id.addr_goodstype_txt) TextView addr_goodstype_txt; //选择货物类型
    @BindView(R.id.addr_goodston_txt) TextView addr_goodston_txt;   //吨位
    @BindView(R.id.addr_estimate_txt) TextView addr_estimate_txt; //. 估价
    /**
     * Freight per ton or per container. getOrdersCostResult, getOrdersConfirmdResult and the
     * broker-freight watcher strip commas from its text before parsing it, and the assigned-ship
     * entry refuses to open while it is empty.
     */
    @BindView(R.id.confirmorder_num_txt) TextView confirmorder_num_txt; //运费每吨数量
    @BindView(R.id.confirmorder_num_txt2) TextView confirmorder_num_txt2; //x/吨
    //  定金
    @BindView(R.id.addr_estimate_total) TextView addr_estimate_total; //定金

    @BindView(R.id.confirmorder_day_txt) TextView confirmorder_day_txt; //包期天数
    @BindView(R.id.assignShip_txt) TextView assignShip_txt; //  指定船
    @BindView(R.id.confirmorder_addressbook)  LinearLayout confirmorder_addressbook; //联系人

    @BindView(R.id.linearLayout) LinearLayout linearLayout; //整体
    @BindView(R.id.relativeLayout) RelativeLayout relativeLayout; //整体

    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.scrollView_fillView) View scrollView_fillView;

    @BindView(R.id.serice_money) TextView serice_money;
    @BindView(R.id.freight_moeny) TextView freight_moeny; //. 估价

    //  船方差价
    @BindView(R.id.assignShip_diff) TextView assignShip_diff; //差价
    @BindView(R.id.assignShip_diff_dw) TextView assignShip_diff_dw; //元/吨
    @BindView(R.id.assignShip_diff_name) TextView assignShip_diff_name; // 每吨运费差价
    //  给船东运费
    @BindView(R.id.assignShip_price) EditText assignShip_price; //给船东运费
    @BindView(R.id.assignShip_price_dw) TextView assignShip_price_dw; //元/吨
    @BindView(R.id.assignShip_price_name) TextView assignShip_price_name; // 给船东每吨运费
    @BindView(R.id.assignShip_price_root) LinearLayout assignShip_price_root; // 给船东运费布局

    @BindView(R.id.assignShip_root)
    LinearLayout assignShip_root;
    @BindView(R.id.assignShip_diff_root) LinearLayout assignShip_diff_root;

    @BindView(R.id.confirm_check) CheckBox confirm_check;
    @BindView(R.id.confirm_show) TextView confirm_show; //显示协议

    @BindView(R.id.assignShip_txt_clean) ImageView assignShip_txt_clean; //清除
    @BindView(R.id.assignShip_txt_go) ImageView assignShip_txt_go; //跳转到

    //  保险页面
    @BindView(R.id.info_money_1) RelativeLayout info_money_1;
    @BindView(R.id.confirm_assignShip_root) LinearLayout confirm_assignShip_root;

    @BindView(R.id.flag_money) ImageView flag_money;
    @BindView(R.id.insurance_no_ll) RelativeLayout insurance_no_ll;


    @BindView(R.id.insurance_yes_ll) RelativeLayout insurance_yes_ll;
    @BindView(R.id.info_money_2) RelativeLayout info_money_2; //显示货宝保单信息

    //船舶要求显示
    @BindView(R.id.show_view_1) LinearLayout show_view_1; //显示页面
    @BindView(R.id.show_view_2) LinearLayout show_view_2; //显示页面
    @BindView(R.id.cockpitFloor_txt) TextView cockpitFloor_txt; //显示
    @BindView(R.id.coverDevice_txt) TextView coverDevice_txt; //显示
    @BindView(R.id.holdDepth_txt) TextView holdDepth_txt; //显示

    @BindView(R.id.show_ship_requirement) View show_ship_requirement; //显示布局

    @BindView(R.id.show_ship_tip_text) TextView show_ship_tip_text; //显示文本

    //  存储属性参数
    private PalletsResult.DataBean.RowsBean mRowsBean;
    /**
     * Insurance draft handed to the insurance screen. The address setters, setGoodsType and the
     * one-tap paths keep its origin, target, cargo name and cargo amount in step with the form.
     */
    private SecureOrderAddAsk mSecureOrderAddAsk = new SecureOrderAddAsk();

    private int mHeightDifference;

    /**
     * Begin and end of loading in "yyyy-MM-dd 00:00:00" form, set by a date dialog. The order is
     * refused while either is empty.
     */
    private String mPlanLoadingBeginTime;
    private String mPlanLoadingEndTime;

    /**
     * Period type code: 0 means nothing chosen yet. The period popup stores modeIndex + 1, so 装卸包期
     * is 1 and 卸货包期 is 2.
     */
    private int periodType;

    /**
     * Latest successful estimate. Its plan amounts and deposit are copied into the order, and the
     * order is refused while it is null.
     */
    private OrdersCostResult mOrdersCostResult;

    /**
     * The next four values are optional parts of the order. Each is put into the signed map and
     * the request only when it is non-null.
     */
    private Double  mBrokerFreightPerTon; //提交的船主运费信息
    private Long    mTransporterId; //提交指定船
    /**
     * Sent only when non-null; the order observer resets it to null when the server answers
     * 421404.
     */
    private Long    brokerId; //中介ID
    /**
     * Set from the insurance screen's event; it also switches between the "insured" and "not
     * insured" rows.
     */
    private Long    insuranceId; //保单ID

    //  弹窗
    private PopupWindow dayPopupWindow;
    /**
     * Popups for the period and ship-requirement choices. The close helpers dismiss them and reset
     * them to null.
     */
    private PopupWindow shipPopupWindow;

    /**
     * Grid positions in the period popup, null until a cell is tapped. Each is stored on the tap
     * itself, before the popup's confirm button, and both survive the popup closing.
     */
    private Integer modeIndex; //选中的方式位置
    private Integer dayIndex; //选中的天数位置
    /**
     * The cell last marked selected in each grid, so the next tap can clear that cell's highlight
     * before marking the new one.
     */
    private View oldModeView; //老View
    private View oldDayView; //老View

    private PopupWindow     privacyPop;

    /**
     * Hold depth in metres. Zero or below shows no text, and -1 is the value used for no
     * requirement.
     */
    float holdDepth = -1.0f;

    @OnClick({2131362125, 2131362122, 2131361889, 2131361888, 2131361900, 2131361886, 2131361895, 2131361892,
            2131362128, 2131362120, 2131362384, 2131362389, 2131363220, 2131361928, 2131361930, 2131363222, 2131362376,
            2131362377})
    public void onClick(View v) {
        // A tap that AppUtils.isFastClick treats as too soon after the previous one is dropped, so
        // a double tap cannot open two screens or two popups.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.addr_goodstype: //货物类型
                selectGoodsType(ConfirmOrderActivity.class.getName());
                AppUtils.umBuriedPointStatistics("Click_publishpallet_goodstype");
                break;
            // index 0 marks the start end for the wharf picker, and str carries this class name as
            // the callback value.
            case R.id.addr_start_ll: { //选择出发地
                AppObj appObj = new AppObj();
                appObj.index = 0;
                appObj.id = endID;
                appObj.str = ConfirmOrderActivity.class.getName();
                selectWharf(appObj);
                AppUtils.umBuriedPointStatistics("Click_publishpallet_startwharf");
                break;
            }
            case R.id.addr_end_ll: { //选择目的地
                AppObj appObj = new AppObj();
                appObj.index = 1;
                appObj.id = startID;
                appObj.str = ConfirmOrderActivity.class.getName();
                selectWharf(appObj);
                AppUtils.umBuriedPointStatistics("Click_publishpallet_terminiwharf");
                break;
            }
            case R.id.addr_exchange:
                exchangeAddr();
                break;
            case R.id.addr_estimate_tips:
                AppUtils.jumpActivity(mActivity,CostDescriptionActivity.class); //预估费用描述说明
                break;
            // The submit button does not send anything itself. It opens the agreement popup, and
            // only that popup's confirm button starts the estimate-then-submit chain.
            case R.id.addr_estimate_next:
                showPrivacyWebView();
                AppUtils.umBuriedPointStatistics("Click_publishpallet_submit_button");
                break;
            case R.id.confirmorder_addressbook: //显示通讯录
                showAddressBook();
                break;
            case R.id.confirmorder_data: //显示时间
                AppUtils.hideSoftInput(mActivity);
                showPeriodTypeView();
                AppUtils.umBuriedPointStatistics("Click_publishpallet_loadeddate");
                break;
            // The assigned-ship screen stays closed until a freight value exists, because the
            // per-unit difference shown after a ship is chosen is computed from that freight.
            case R.id.assignShip_root:

                if(StringUtils.isEmpty(confirmorder_num_txt.getText().toString())){
                    ToastUtils.showCenterAlertDef("请先选择货物类型");
                    break;
                }
                AppUtils.jumpActivity(mActivity,TransportersAssignedActivity.class); //指定船页面
                break;
            // Clearing the assigned ship clears both its id and its label. It hides the
            // owner-freight and difference rows and shows the arrow icon again. The owner-freight
            // text is left as it is.
            case R.id.assignShip_txt_clean: //关闭指定船
                assignShip_txt.setText("");
                mTransporterId = null;
                assignShip_price_root.setVisibility(View.GONE);
                assignShip_diff_root.setVisibility(View.GONE);
                assignShip_txt_clean.setVisibility(View.GONE);
                assignShip_txt_go.setVisibility(View.VISIBLE);
                break;

            case R.id.insurance_no_ll: //保险
                showInsuranceActivity();
                AppUtils.umBuriedPointStatistics("Click_publishpallet_Freightinsurance");
                break;
            case R.id.confirm_show: //协议页面
                AppUtils.jumpActivity(mActivity,PrivacyActivity.class);
                break;

            case R.id.show_ship_requirement_root: //展开/收起船舶要求
                showShipSelect();
                break;

            case R.id.show_view_1: //船舶要求选择
                showShipView();
                AppUtils.umBuriedPointStatistics("Click_publishpallet_shipdemand");
                break;

        }
    }

    /**
     * True means the optional ship-requirement rows are collapsed. It starts true to match
     * initView hiding show_view_1 and show_view_2, and each call to showShipSelect flips it and
     * redraws the icon, rows and hint text.
     */
    private boolean isUp = true;
    private void showShipSelect(){

        isUp = !isUp;

        show_ship_requirement.setBackgroundResource(isUp ? R.mipmap.confirm_icon_5 : R.mipmap.confirm_icon_6);
        show_view_1.setVisibility(isUp?View.GONE:View.VISIBLE);
        show_view_2.setVisibility(isUp?View.GONE:View.VISIBLE);
        show_ship_tip_text.setText(isUp ? "查看选填选项" : "收起选填选项");
    }

    //  保险详情
    private void showInsuranceInfoActivity(){
        // Without a policy id there is nothing to show, so the user gets a retry message instead
        // of an empty detail screen.
        if(insuranceId == null){
            ToastUtils.showCenterAlertDef("保单ID异常，请重试！");
            return;
        }
        AppUtils.jumpActivity(mActivity, ConfirmOrderInsuranceInfoActivity.class, insuranceId,false,ConfirmOrderActivity.class.getName());
    }

    //  保险详情页面
    private void showInsuranceActivity(){
        // The insurance screen needs a cargo name in mSecureOrderAddAsk, which is only filled once
        // a cargo type is chosen. An empty goods-type label therefore blocks it.
        String goodsTypeName = addr_goodstype_txt.getText().toString().trim();
        if(StringUtils.isEmpty(goodsTypeName)){
            ToastUtils.showCenterAlertDef("请选择货物类型");
            return;
        }
        AppUtils.jumpActivity(mActivity, ConfirmOrderInsuranceActivity.class, mSecureOrderAddAsk,false,ConfirmOrderActivity.class.getName());
    }

    //  驾驶舱
    private int cockpitFloor_index = 0; //记录选中的位置
    /**
     * Display names for cockpit codes 1 to 4 at positions 0 to 3. cockpitFloor_list2 holds the
     * same names with a selected flag that the ship popup's adapter reads.
     */
    List<String> cockpitFloor_list = new ArrayList<String>() {{
        add("层半");
        add("两层");
        add("两层半");
        add("三层");
    }};

    //  是否显示重新选择的样式
    List<AppObj> cockpitFloor_list2 = new ArrayList<AppObj>() {{
        add(new AppObj("层半", false));
        add(new AppObj("两层", false));
        add(new AppObj("两层半", false));
        add(new AppObj("三层", false));

    }};

    private void showCockpitFloor(){

        AppUtils.showSelector(mActivity, "选择驾驶舱楼层", cockpitFloor_list, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                cockpitFloor_txt.setText(cockpitFloor_list.get(options1));
                // The picker gives a 0-based position and the stored code is 1-based: position 2
                // gives code 3, 两层半.
                cockpitFloor_index = options1+1;

            }
        });

    }

    //  封舱设备
    private int coverDevice_index = 0; //记录选中位置  1-无帆布  3-有帆布
    List<String> coverDevice_list = new ArrayList<String>() {{
        add("无");
        add("有");
    }};

    List<AppObj> coverDevice_list2 = new ArrayList<AppObj>() {{
        add(new AppObj("无", false));
        add(new AppObj("有", false));
    }};

    /**
     * The cover-device picker maps its two positions onto codes 1 and 3. There is no code 2 in
     * this form.
     */
    private void showCoverDevice(){

        AppUtils.showSelector(mActivity, "选择封舱设备", coverDevice_list, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                coverDevice_txt.setText(coverDevice_list.get(options1));
                // Position 0 gives 0 + 1 = 1 (无), and position 1 gives 1 + 2 = 3 (有).
                coverDevice_index = options1 == 0 ? options1+1 : options1+2;

            }
        });
    }

    //  选择码头标记是--起点还是终点
    //  开始选择码头
    private void selectWharf(AppObj obj){
        // The AppObj carries which end is being chosen (index), the opposite wharf's id and this
        // class's name. The chosen wharf comes back as a setStartAddr or setEndAddr message.
        AppUtils.jumpActivity(mActivity, SelectTerminalActivity2.class,obj);
    }

    //  开启选择码头界面
    private void selectWharf(int start_or_end, DocksResult.DataBean dataB,String classPath) {
        // Bundle form of the wharf request: start_or_end is 0 for start and 1 for end. wharf_id is
        // added only when a current wharf bean is passed.
        Bundle bundle = new Bundle();
        bundle.putInt("start_or_end", start_or_end); //  0-起点，1-终点
        if(dataB != null){
            bundle.putLong("wharf_id", dataB.getId());
        }
        bundle.putString("callBack",classPath); //回调地址
        AppUtils.jumpActivity(mActivity, SelectTerminalActivity2.class, bundle);
    }

    //  选择货物类型
    private void selectGoodsType(String classPath){
        // The picker receives this class name under callBack. The chosen category, child and
        // weight band come back as a setGoodsType message.
        Bundle bundle = new Bundle();
        bundle.putString("callBack",classPath);
        AppUtils.jumpActivity(mActivity, SelectGoodsTypeActivity.class, bundle);
    }

    /**
     * 交换地址
     */
    private void exchangeAddr() {
        // The bean objects themselves are swapped, so every field moves with its end. Each end is
        // then re-rendered; one lacking a region short name or a name is shown as blank and its
        // insurance name is nulled. mRowsBean is only overwritten for an end that has both, and it
        // must be non-null, which getIntentForSerializable guarantees.
        DocksResult.DataBean dataBean = mStartAddrBean; //转到开始--结束
        mStartAddrBean = mEndAddrBean;
        mEndAddrBean = dataBean;

        d("mStartAddrBean:"+(mStartAddrBean==null)+" , mEndAddrBean:"+(mEndAddrBean==null));

        if(StringUtils.isEmpty(mStartAddrBean.getRegionShortName()) ||StringUtils.isEmpty(mStartAddrBean.getName())) {
            addr_start.setText("");
            mSecureOrderAddAsk.setOriginName(null);
            AppUtils.setWharfIconToTextView(addr_start,null);
        }else{
            addr_start.setText(mStartAddrBean.getName());
            AppUtils.setWharfIconToTextView(addr_start,mStartAddrBean.getWharfType());
            mRowsBean.setOriginId(mStartAddrBean.getId());
            mRowsBean.setOriginName(mStartAddrBean.getName());
            mRowsBean.setRegionId(mStartAddrBean.getRegionId());
            mRowsBean.setRegionShortName(mStartAddrBean.getRegionShortName());
            mSecureOrderAddAsk.setOriginName(mStartAddrBean.getName());
        }
        if(StringUtils.isEmpty(mEndAddrBean.getRegionShortName()) ||StringUtils.isEmpty(mEndAddrBean.getName())) {
            addr_end.setText("");
            mSecureOrderAddAsk.setTargetName(null);
            AppUtils.setWharfIconToTextView(addr_end,null);
        } else{
            addr_end.setText(mEndAddrBean.getName());
            AppUtils.setWharfIconToTextView(addr_end,mEndAddrBean.getWharfType());
            mRowsBean.setTargetId(mEndAddrBean.getId());
            mRowsBean.setTargetName(mEndAddrBean.getName());
            mRowsBean.setRegionId2(mEndAddrBean.getRegionId());
            mRowsBean.setRegionShortName2(mEndAddrBean.getRegionShortName());
            mSecureOrderAddAsk.setTargetName(mEndAddrBean.getName());
        }
    }

    /**
     * 接受信息
     * @param event
     */
    @Override
    public void onMessageEvent(EventBusBean event) {
        // Routing has two stages. The message text is first mapped to a type code, then the code
        // picks a handler. Unknown messages keep type -1 and do nothing, and type 3
        // (selectIntermeddiary) is matched but has no action.
        super.onMessageEvent(event);

        if (event == null) {
            return;
        }

        String msg = event.getMsg();
        int type = -1;
        switch (msg) {
            case "ConfirmOrderActivity-->selectIntermeddiary":
                type = 3;
                break;
            case "ConfirmOrderActivity-->setInsuranceId":
                type = 4;
                break;
            case "ConfirmOrderActivity-->setAssignShip":
                type = 5;
                break;
            case "ConfirmOrderActivity-->setStartAddr":
                type = 0;
                break;
            case "ConfirmOrderActivity-->setEndAddr":
                type = 1;
                break;
            case "ConfirmOrderActivity-->setGoodsType":
                type = 2;
                break;
            case "ConfirmOrderActivity-->fastRelease":
                type = 6;
                break;
            case "ConfirmOrderActivity-->fastReleaseInfo":
                type = 7;
                break;
        }
        switch (type) {
            case 0:
                setStartAddr(event);
                break;
            case 1:
                setEndAddr(event);
                break;
            case 2:
                setGoodsType(event);
                break;
            case 3:
                break;
            case 4:
                setInsuranceId(event);
                break;
            case 5:
                setAssignShip(event);
                break;
            case 6:
                //  一键发盘
                fastRelease(event);
                break;
            case 7:
                //  一键发盘
                fastReleaseInfo(event);
                break;

        }
    }

    private void fastRelease(EventBusBean event){
        // Re-publishes from a pallet-list row. It copies wharves, cargo, freight mode, contact,
        // remark and ship requirements into the form and beans, leaving date, period, assigned
        // ship and agreement for the user. Wharf details are fetched so the city labels can be
        // filled.
        OrdersResult.DataBean.RowsBean rowsBean = (OrdersResult.DataBean.RowsBean) event.getObj();

        if(rowsBean == null){
            d("货盘列表跳转过来，数据异常");
            return;
        }
        d("一键发盘:"+rowsBean.toString());

        // The two dock ids must be stored before the lookup starts, because manageDocksIdResult
        // compares each response's id with them to decide which city label it fills.
        startDockId = rowsBean.getOriginId();
        endDockId = rowsBean.getTargetId();
        getDocksIdResult(startDockId);

        mStartAddrBean.setId(rowsBean.getOriginId());
        mStartAddrBean.setName(rowsBean.getOriginName());
        mStartAddrBean.setRegionId(rowsBean.getOriginRegionId());
        mStartAddrBean.setRegionShortName(rowsBean.getOriginRegionName());
        mStartAddrBean.setWharfType(rowsBean.getOriginWharfType());

        mEndAddrBean.setId(rowsBean.getTargetId());
        mEndAddrBean.setName(rowsBean.getTargetName());
        mEndAddrBean.setRegionId(rowsBean.getTargetRegionId());
        mEndAddrBean.setRegionShortName(rowsBean.getTargetRegionName());
        mEndAddrBean.setWharfType(rowsBean.getTargetWharfType());

        addr_start.setText(mStartAddrBean.getName());
        addr_end.setText(mEndAddrBean.getName());
        AppUtils.setWharfIconToTextView(addr_start,mStartAddrBean.getWharfType());
        AppUtils.setWharfIconToTextView(addr_end,mEndAddrBean.getWharfType());


        startID = mStartAddrBean.getId(); //存储起点
        endID = mEndAddrBean.getId(); //存储终点

        //  获取属性
        String cargoCatgName = rowsBean.getCargoCatgName();
        String cargoWeightName = rowsBean.getCargoWeightName();

        //  运费计算方式
        assignShip_diff_name.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "每柜运费差价"  : "每吨运费差价"); //每吨运费差价
        assignShip_price_name.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "给船东每柜运费"  : "给船东每吨运费"); //给船东每吨运费
        assignShip_price_dw.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "元/柜" : "元/吨"); //元/吨
        assignShip_diff_dw.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "元/柜" : "元/吨"); //元/吨

        mGoodsTypeBean.setCargoCatgId(rowsBean.getCargoCatgId());
        mGoodsTypeBean.setName(cargoCatgName);
        mGoodsTypeBean.setWeightStr(cargoWeightName);
        mGoodsTypeBean.setWeight(rowsBean.getWeight());
        mGoodsTypeBean.setFreightPerTon(rowsBean.getFreightPerTon());
        mGoodsTypeBean.setCargoWeightId(rowsBean.getCargoWeightId());

        addr_goodstype_txt.setText(cargoCatgName);
        addr_goodston_txt.setText(cargoWeightName);
        // The freight is shown formatted; readers of this field strip commas before parsing.
        confirmorder_num_txt.setText(StringUtils.formatMoney(rowsBean.getFreightPerTon()));
        confirmorder_num_txt2.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "元/柜" : "元/吨");

        mGoodsTypeBean.setCargoMinWeight(rowsBean.getPlanMinWeight());
        mGoodsTypeBean.setCargoMaxWeight(rowsBean.getPlanMaxWeight());

        assignShip_price.setText(""); //船东指定信息费
        confirmorder_contacts_txt.setText(rowsBean.getContact());
        confirmorder_phone_txt.setText(rowsBean.getPhone());

        //  船舶要求
        //驾驶舱  1：层半 2：两层 3：两层半 4：三层
        cockpitFloor_index = rowsBean.getCockpitFloor();
        // A code of 0, or the -1 this form stores when nothing is picked, means no cockpit
        // requirement. Codes 1 to 4 index the list one lower, so code 3 shows "驾驶舱两层半".
        cockpitFloor_txt.setText(cockpitFloor_index <= 0 ? ""  : "驾驶舱"+cockpitFloor_list.get(rowsBean.getCockpitFloor()-1));
        //封舱设备 1:无 3:有
        coverDevice_index = rowsBean.getCoverDevice();
        // Code 3 shows 有篷布 and any other positive code shows 无篷布, matching the 1 and 3 codes
        // stored by the pickers.
        coverDevice_txt.setText(coverDevice_index <= 0 ? "" : rowsBean.getCoverDevice() == 3 ? "有篷布"  : "无篷布");
        //舱深（米）
        holdDepth = rowsBean.getHoldDepth();
        holdDepth_txt.setText(holdDepth <= 0 ? "" : "舱深"+StringUtils.formatMoney(rowsBean.getHoldDepth())+"米");

        // Any stored requirement expands the optional section. showShipSelect flips isUp, which
        // starts true, so the first such call opens it.
        if(cockpitFloor_index>0||coverDevice_index > 0||holdDepth > 0){
            showShipSelect();
        }

        confirmorder_desc_txt.setText(StringUtils.isEmpty(rowsBean.getRemark()) ? "" : rowsBean.getRemark());

        mSecureOrderAddAsk.setOriginName(mStartAddrBean.getName());
        mSecureOrderAddAsk.setTargetName(mEndAddrBean.getName());
        mSecureOrderAddAsk.setCargoAmount(mGoodsTypeBean.getFreightPerTon());
        mSecureOrderAddAsk.setCargoName(mGoodsTypeBean.getName());
        mSecureOrderAddAsk.setWeight(mGoodsTypeBean.getCargoMaxWeight());

        // The weight placed in the insurance draft ends at 0.0 here, as in setGoodsType and
        // getIntentForSerializable.
        mSecureOrderAddAsk.setWeight(0.0);

        d("一键发盘2:");
        // The estimate runs one second later with TYPE_PAY 0, so it only refreshes the shown price
        // and never submits the order.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                d("一键发盘3:");
                TYPE_PAY = 0;
                getOrdersCostResult();
            }
        },1000);
    }

    //  详情一键发盘
    private void fastReleaseInfo(EventBusBean event){
        // Same fill as fastRelease, but the source is an order-detail bean.
        OrdersInfoResult.DataBean rowsBean = (OrdersInfoResult.DataBean) event.getObj();

        if(rowsBean == null){
            d("货盘列表跳转过来，数据异常");
            return;
        }
        d("一键发盘info:"+rowsBean.toString());

        startDockId = rowsBean.getOriginId();
        endDockId = rowsBean.getTargetId();
        getDocksIdResult(startDockId);

        mStartAddrBean.setId(rowsBean.getOriginId());
        mStartAddrBean.setName(rowsBean.getOriginName());
        mStartAddrBean.setRegionId(rowsBean.getOriginRegionId());
        mStartAddrBean.setRegionShortName(rowsBean.getOriginRegionName());
        mStartAddrBean.setWharfType(rowsBean.getOriginWharfType());

        mEndAddrBean.setId(rowsBean.getTargetId());
        mEndAddrBean.setName(rowsBean.getTargetName());
        mEndAddrBean.setRegionId(rowsBean.getTargetRegionId());
        mEndAddrBean.setRegionShortName(rowsBean.getTargetRegionName());
        mEndAddrBean.setWharfType(rowsBean.getTargetWharfType());

        addr_start.setText(mStartAddrBean.getName());
        addr_end.setText(mEndAddrBean.getName());
        AppUtils.setWharfIconToTextView(addr_start,mStartAddrBean.getWharfType());
        AppUtils.setWharfIconToTextView(addr_end,mEndAddrBean.getWharfType());


        startID = mStartAddrBean.getId(); //存储起点
        endID = mEndAddrBean.getId(); //存储终点

        //  获取属性
        String cargoCatgName = rowsBean.getCargoCatgName();
        String cargoWeightName = rowsBean.getCargoWeightName();

        //  运费计算方式
        assignShip_diff_name.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "每柜运费差价"  : "每吨运费差价"); //每吨运费差价
        assignShip_price_name.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "给船东每柜运费"  : "给船东每吨运费"); //给船东每吨运费
        assignShip_price_dw.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "元/柜" : "元/吨"); //元/吨
        assignShip_diff_dw.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "元/柜" : "元/吨"); //元/吨

        mGoodsTypeBean.setCargoCatgId(rowsBean.getCargoCatgId());
        mGoodsTypeBean.setName(cargoCatgName);
        mGoodsTypeBean.setWeightStr(cargoWeightName);
        // A missing weight on the detail bean becomes 0 instead of being copied as null.
        mGoodsTypeBean.setWeight(rowsBean.getWeight() == null ? 0 : rowsBean.getWeight());
        mGoodsTypeBean.setFreightPerTon(rowsBean.getFreightPerTon());
        mGoodsTypeBean.setCargoWeightId(rowsBean.getCargoWeightId());

        addr_goodstype_txt.setText(cargoCatgName);
        addr_goodston_txt.setText(cargoWeightName);
        confirmorder_num_txt.setText(StringUtils.formatMoney(rowsBean.getFreightPerTon()));
        confirmorder_num_txt2.setText(rowsBean.getFreightCalcMode() != null && rowsBean.getFreightCalcMode() == 2 ? "元/柜" : "元/吨");

        mGoodsTypeBean.setCargoMinWeight(rowsBean.getPlanMinWeight());
        mGoodsTypeBean.setCargoMaxWeight(rowsBean.getPlanMaxWeight());

        assignShip_price.setText(""); //船东指定信息费
        confirmorder_contacts_txt.setText(rowsBean.getContact());
        confirmorder_phone_txt.setText(rowsBean.getPhone());

        //  船舶要求
        //驾驶舱  1：层半 2：两层 3：两层半 4：三层
        cockpitFloor_index = rowsBean.getCockpitFloor();
        // Codes 1 to 4 map to list positions 0 to 3, so code 1 shows "驾驶舱层半". A code of 0 or below
        // shows nothing.
        cockpitFloor_txt.setText(cockpitFloor_index <= 0 ? ""  : "驾驶舱"+cockpitFloor_list.get(rowsBean.getCockpitFloor()-1));
        //封舱设备 1:无 3:有
        coverDevice_index = rowsBean.getCoverDevice();
        coverDevice_txt.setText(coverDevice_index <= 0 ? "" : rowsBean.getCoverDevice() == 3 ? "有篷布"  : "无篷布");
        //舱深（米）
        holdDepth = rowsBean.getHoldDepth();
        holdDepth_txt.setText(holdDepth <= 0 ? "" : "舱深"+StringUtils.formatMoney(rowsBean.getHoldDepth())+"米");

        if(cockpitFloor_index>0||coverDevice_index > 0||holdDepth > 0){
            showShipSelect();
        }

        confirmorder_desc_txt.setText(StringUtils.isEmpty(rowsBean.getRemark()) ? "" : rowsBean.getRemark());

        mSecureOrderAddAsk.setOriginName(mStartAddrBean.getName());
        mSecureOrderAddAsk.setTargetName(mEndAddrBean.getName());
        mSecureOrderAddAsk.setCargoAmount(mGoodsTypeBean.getFreightPerTon());
        mSecureOrderAddAsk.setCargoName(mGoodsTypeBean.getName());
        mSecureOrderAddAsk.setWeight(mGoodsTypeBean.getCargoMaxWeight());

        mSecureOrderAddAsk.setWeight(0.0);

        d("一键发盘2:");
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                d("一键发盘3:");
                TYPE_PAY = 0;
                getOrdersCostResult();
            }
        },1000);
    }

    //  设置指定航运方
    private void setAssignShip(EventBusBean event){
        // The event's AppObj carries the transporter id in id and its display name in object. Once
        // a ship is set, the owner-freight and difference rows appear, and the clear icon replaces
        // the arrow.
        AppObj appObj = (AppObj) event.getObj();
        mTransporterId = appObj.id;
        assignShip_txt.setText((String) appObj.object);
        assignShip_price_root.setVisibility(View.VISIBLE);
        assignShip_diff_root.setVisibility(View.VISIBLE);
        assignShip_txt_clean.setVisibility(View.VISIBLE);
        assignShip_txt_go.setVisibility(View.GONE);
    }

    //  保单ID
    private void setInsuranceId(EventBusBean event){
        // A null id hides the "insured" row and shows the "add insurance" row; a non-null id does
        // the opposite.
        insuranceId = (Long) event.getObj();
        insurance_yes_ll.setVisibility(insuranceId != null ? View.VISIBLE : View.GONE);
        insurance_no_ll.setVisibility(insuranceId != null ? View.GONE : View.VISIBLE);
    }

    //  设置开始地址
    private void setStartAddr(EventBusBean event) {
        // The event's bean replaces mStartAddrBean by reference. Province and city are taken from
        // the first two region names only when at least two exist; otherwise the city label keeps
        // its previous text.
        DocksResult.DataBean dataBean = (DocksResult.DataBean) event.getObj();
        mStartAddrBean = dataBean;
        addr_start.setText(mStartAddrBean.getName());
        AppUtils.setWharfIconToTextView(addr_start,mStartAddrBean.getWharfType());

        startID = mStartAddrBean.getId(); //存储起点ID

        mRowsBean.setOriginId(mStartAddrBean.getId());
        mRowsBean.setOriginName(mStartAddrBean.getName());

        //  记录省份
        if(mStartAddrBean.getRegionNames()!= null&&mStartAddrBean.getRegionNames().size() >= 2){
            mRowsBean.province = mStartAddrBean.getRegionNames().get(0);
            mRowsBean.city = mStartAddrBean.getRegionNames().get(1);
            addr_start_city.setText(mRowsBean.province+"  "+mRowsBean.city);
        }

        mSecureOrderAddAsk.setOriginName(dataBean.getName());
        d("码头--收到-出发地："+dataBean.toString());
    }

    //  获取目的地
    private void setEndAddr(EventBusBean event) {
        // Mirror of setStartAddr for the destination, storing province2 and city2 on mRowsBean.
        DocksResult.DataBean dataBean = (DocksResult.DataBean) event.getObj();
        mEndAddrBean = dataBean;
        addr_end.setText(mEndAddrBean.getName());
        AppUtils.setWharfIconToTextView(addr_end,mEndAddrBean.getWharfType());

        endID = mEndAddrBean.getId(); //存储终点ID

        mRowsBean.setTargetId(mEndAddrBean.getId());
        mRowsBean.setTargetName(mEndAddrBean.getName());

        //  记录省份
        if(mEndAddrBean.getRegionNames()!= null&&mEndAddrBean.getRegionNames().size() >= 2){
            mRowsBean.province2 = mEndAddrBean.getRegionNames().get(0);
            mRowsBean.city2 = mEndAddrBean.getRegionNames().get(1);
            addr_end_city.setText(mRowsBean.province2+"  "+mRowsBean.city2);
        }

        mSecureOrderAddAsk.setTargetName(dataBean.getName());
        d("码头--收到-目的地："+dataBean.toString());
    }

    //  获取货物类型和吨位范围
    private void setGoodsType(EventBusBean event) {
        // The result holds the whole category tree plus three chosen indices: top category
        // (index_1), child (index_2) and weight band (index_3). The label is "parent-child", and
        // the band supplies the id, min and max weight.
        SelectGoodsTypeResult goodsTypeResult = (SelectGoodsTypeResult) event.getObj();

        if(goodsTypeResult == null){
            return;
        }

        String categoryName = goodsTypeResult.getData().get(goodsTypeResult.index_1).getName()+"-"+goodsTypeResult.getData().get(goodsTypeResult.index_1).getChildren().get(goodsTypeResult.index_2).getName();
        String weightName = goodsTypeResult.getData().get(goodsTypeResult.index_1).getChildren().get(goodsTypeResult.index_2).getWeights().get(goodsTypeResult.index_3).getName();
        SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean bean = goodsTypeResult.getData().get(goodsTypeResult.index_1).getChildren().get(goodsTypeResult.index_2).getWeights().get(goodsTypeResult.index_3);

        // A fresh bean is built so that nothing from an earlier choice, such as the attach name
        // copied from the intent, survives into the new cargo.
        mGoodsTypeBean = new CargoCatgsResult.DataBean();

        // Band id 0 is labelled from its own range as "min~max吨". In container mode
        // (freightCalcMode 2) the label becomes the minimum count plus 柜, which overrides the band
        // name or range.
        if(bean.getId() == 0) weightName = bean.getMinWeight()+"~"+bean.getMaxWeight()+"吨";
        if(goodsTypeResult.freightCalcMode != null && goodsTypeResult.freightCalcMode == 2) weightName = StringUtils.formatMoney2(bean.getMinWeight())+"柜";

        //  运费计算方式
        assignShip_diff_name.setText((goodsTypeResult.freightCalcMode != null && goodsTypeResult.freightCalcMode == 2 ? "每柜运费差价" : "每吨运费差价")); //每吨运费差价
        assignShip_price_name.setText((goodsTypeResult.freightCalcMode != null && goodsTypeResult.freightCalcMode == 2 ? "给船东每柜运费" : "给船东每吨运费"));
        assignShip_price_dw.setText(goodsTypeResult.freightCalcMode != null && goodsTypeResult.freightCalcMode == 2 ? "元/柜" : "元/吨");
        assignShip_diff_dw.setText(goodsTypeResult.freightCalcMode != null && goodsTypeResult.freightCalcMode == 2 ? "元/柜" : "元/吨");

        mGoodsTypeBean.setCargoCatgId(goodsTypeResult.getData().get(goodsTypeResult.index_1).getChildren().get(goodsTypeResult.index_2).getId());
        mGoodsTypeBean.setName(categoryName);
        mGoodsTypeBean.setWeightStr(weightName);
        mGoodsTypeBean.setWeight(bean.getMaxWeight());
        mGoodsTypeBean.setFreightPerTon(goodsTypeResult.freightPerTon);

        mGoodsTypeBean.setCargoWeightId(bean.getId());

        addr_goodstype_txt.setText(categoryName);
        addr_goodston_txt.setText(weightName);
        confirmorder_num_txt.setText(StringUtils.formatMoney(goodsTypeResult.freightPerTon.doubleValue()));
        confirmorder_num_txt2.setText(goodsTypeResult.freightCalcMode != null && goodsTypeResult.freightCalcMode == 2 ? "元/柜" : "元/吨");

        mGoodsTypeBean.setCargoMinWeight(bean.getMinWeight());
        mGoodsTypeBean.setCargoMaxWeight(bean.getMaxWeight());

        mSecureOrderAddAsk.setCargoAmount(goodsTypeResult.freightPerTon);
        mSecureOrderAddAsk.setCargoName(categoryName);
        mSecureOrderAddAsk.setWeight(0.0);

        d("zhangsan--收到--吨位区间ID："+bean.getId()+" ,货物ID:"+goodsTypeResult.getData().get(goodsTypeResult.index_1).getChildren().get(goodsTypeResult.index_2).getId());
        // Clearing the owner freight fires its watcher. BigDecimal("") throws
        // NumberFormatException, so the difference row is blanked as well.
        assignShip_price.setText(""); //清空船东指定信息费
    }

    //  显示联系人
    private void showAddressBook(){
        // The contact picker opens only after READ_CONTACTS is granted, using request code 0. A
        // temporary or permanent refusal shows the same toast and lets
        // AppUtils.dealWithPermissions handle that permission.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0); //打开通讯录
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext,getString(R.string.confirm_text_31));
                AppUtils.dealWithPermissions(mActivity,permission.name);
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext,getString(R.string.confirm_text_31));
                AppUtils.dealWithPermissions(mActivity,permission.name);
            }
        }, Manifest.permission.READ_CONTACTS); //读取通讯录

    }

    // 获取返回回来的
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every RESULT_OK return is treated as a contact pick, whatever the request code. The
        // first row of the returned contact gives its id, then all phone rows for that id are
        // read.
        if (resultCode == RESULT_OK) {
            String contactName;
            //取得电话本中开始一项的光标
            ContentResolver cr = getContentResolver();
            Cursor cursor = managedQuery(data.getData(), null, null, null,null);
             cursor.moveToFirst();

            //取得联系人ID
            String pCur_id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // 取得电话号码(可能存在多个号码)
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{pCur_id}, null);
            // Each phone row overwrites both fields, so with several numbers the last one read is
            // the one left in the form. Spaces are removed from the number.
            while (phone.moveToNext()) {
                 // 遍历所有电话号码
                String strPhoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).trim();
                strPhoneNumber = strPhoneNumber.replace(" ",""); //去除空格
                contactName = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                confirmorder_contacts_txt.setText(StringUtils.isEmpty(contactName) ? "" : contactName);
                confirmorder_phone_txt.setText(StringUtils.isEmpty(strPhoneNumber) ? "" : strPhoneNumber);
            }
        }
    }

    //  选择时间
    private void showDatePickerDialog() {
        showDialogTwo();
    }

    /**
     * A dialog with start and end date pickers, neither earlier than now. The end picker starts
     * two days after the start.
     */
    private void showDialogTwo(){
        View view = mInflater.inflate(R.layout.popwindow_date, null);
        final DatePicker startTime =  view.findViewById(R.id.st);
        final DatePicker endTime =  view.findViewById(R.id.et);

        startTime.updateDate(startTime.getYear(), startTime.getMonth(), startTime.getDayOfMonth());
        startTime.setMinDate(System.currentTimeMillis());

        endTime.updateDate(startTime.getYear(), startTime.getMonth(), startTime.getDayOfMonth() + 2);
        endTime.setMinDate(System.currentTimeMillis());

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择受装日期");
        builder.setView(view);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Calendar instance1 = Calendar.getInstance();
                instance1.set(startTime.getYear(), startTime.getMonth(), startTime.getDayOfMonth());
                int day1 = instance1.get(Calendar.DAY_OF_YEAR);
                String date1 = DateFormatUtils.getDateStr(instance1.getTime(), "yyyy-MM-dd");



                Calendar instance2 = Calendar.getInstance();
                instance2.set(endTime.getYear(), endTime.getMonth(), endTime.getDayOfMonth());
                int day2 = instance2.get(Calendar.DAY_OF_YEAR);
                String date2 = DateFormatUtils.getDateStr(instance2.getTime(), "yyyy-MM-dd");

                // The span must be 0 to 4 days. From day 10 to day 13 gives 3 and is accepted;
                // from day 10 to day 16 gives 6 and shows the "range not valid" toast without
                // storing anything.
                long daySub = getDaySub(date1,date2);
                d(date1+"-"+date2+" , "+daySub);
                if(daySub < 0||daySub >4 ){
                    ToastUtils.showCenterAlertDef("受装时间范围不合法");
                    return;
                }

                // The stored times are the chosen days at midnight, in the same format the period
                // popup uses.
                mPlanLoadingBeginTime = DateFormatUtils.getDateStr(instance1.getTime(), "yyyy-MM-dd 00:00:00");
                mPlanLoadingEndTime = DateFormatUtils.getDateStr(instance2.getTime(), "yyyy-MM-dd 00:00:00");
                confirmorder_data_txt.setText(date1+" 至 "+date2);
                d(date1+" 至 "+date2+" , "+mPlanLoadingBeginTime+" , "+mPlanLoadingEndTime);
            }
        });
        builder.setNegativeButton("取消", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        //对话框弹出时隐藏软键盘
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * 计算相隔的天数，开始日期为beginDateStr，结束日期为endDateStr
     */
    public static long getDaySub(String beginDateStr,String endDateStr)
    {
        // Both strings are parsed as "yyyy-MM-dd", and the millisecond gap is divided by
        // 86,400,000 with integer division. One day apart gives 1. If either string fails to
        // parse, the result stays 0.
        long day=0;
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.util.Date beginDate;
        java.util.Date endDate;
        try
        {
            beginDate = format.parse(beginDateStr);
            endDate= format.parse(endDateStr);
            day=(endDate.getTime()-beginDate.getTime())/(24*60*60*1000);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        System.out.println("day:"+day);

        return day;
    }

    @Override
    public View getContentView() {
        // Resize mode lets the window shrink when the keyboard opens. scrollViewTo then moves the
        // focused field into view by scrolling the ScrollView.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view =  mInflater.inflate(R.layout.activity_consignor_confirmorder, null);
        return view;
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        // Records entry to the page, creates the view models and sets the shared
        // ConstantUtils.Common.isLoadLocation flag. It then hides the estimate, owner-freight,
        // difference, insurance and optional ship rows until data fills them.
        AppUtils.umBuriedPointStatistics("Enter_publishpallets_page");

        // 获得ViewModel
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mSelectTerminalViewModel = ViewModelProviders.of(this).get(SelectTerminalViewModel.class);

        ConstantUtils.Common.isLoadLocation = true; //打开定位

        assignShip_diff_root.setVisibility(View.GONE); //船东运费差价
        assignShip_price_root.setVisibility(View.GONE); //给船东每吨运费
        addr_estimate.setVisibility(View.GONE); //预估费用

        initNavBar();

        confirm_assignShip_root.setVisibility(View.GONE); //保险展示

        show_view_1.setVisibility(View.GONE);
        show_view_2.setVisibility(View.GONE);
    }

    private void initNavBar(){
        // The bar starts transparent with white text and changes its background as the ScrollView
        // scrolls.
        navigationBar.isStatusBarTextColorBlack(false).isStartusBarHideAndBgColor(true,R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent)).setTextLeftIcon(R.mipmap.confirm_icon_0)
                .setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setNavToggleBackgroundColor(AppUtils.getColor(R.color.select_teerminal_select))
                .setToggleBackgroundWithScrollView(scrollView, new SJNavigationBar.IToggleAlpha() {
                    @Override
                    public void alpha(float alpha) {
                        // The title "发布货盘" appears only at full alpha, once the bar is fully
                        // opaque; below that the centre text is empty.
                        if(alpha>=1.0f){
                            navigationBar.setTextCenter("发布货盘");
                        }else{
                            navigationBar.setTextCenter("");
                        }
                    }
                }).setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
            @Override
            public void onClickLeftUI(SJNavigationBar navigationBar) {
                finish();
            }
        });
    }

    // 获取数据
    @Override
    public void initData() {

        // Estimate observer: the estimate row is hidden on every response and shown again only for
        // code 200000. 421300 and 421301 both send the user to login, and any other code shows the
        // server message.
        mMainViewModel.getOrdersCostResult().observe(this, new Observer<OrdersCostResult>() {
            @Override
            public void onChanged(OrdersCostResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                addr_estimate.setVisibility(View.GONE);
                switch (result.getCode()) {
                    case 200000:
                        manageOrdersCostResult(result);
                        addr_estimate.setVisibility(View.VISIBLE);
                        break;
                    case 421300: // TOKEN信息为空
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    case 421301: // 过期或无效
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        // Every failed estimate is asked for again after 3 seconds while the screen
                        // is open. The retry keeps the current TYPE_PAY, so a retry that started
                        // during a submit still sends the order once an estimate succeeds.
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    getOrdersCostResult();
                                }
                            }
                        }, 3000);
                        break;
                }
            }
        });

        // Order observer: the loading shown by getOrdersConfirmdResult is closed before any code
        // is handled. Success goes to payment, 421300 and 421301 go to login, and 421404 clears
        // brokerId.
        mOrdersViewModel.getOrdersConfirmdResult().observe(this, new Observer<OrdersConfirmdResult>() {
            @Override
            public void onChanged(OrdersConfirmdResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                AppUtils.closeLoading(); //隐藏loading

                switch (result.getCode()) {
                    case 200000:
                        manageOrdersConfirmdResult(result);
                        break;
                    case 421300: // TOKEN信息为空
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    case 421301: // 过期或无效
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    case 421404:
                        ToastUtils.showCenterAlertDef("选择的船务或中介不存在");
                        brokerId = null;
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // Listeners are attached before the intent data is written into the fields.
        editTextLienter();
        getIntentForSerializable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including return from a picker, resets TYPE_PAY to 0 and re-estimates. The
        // price refreshes without submitting, and a submit still waiting on an estimate becomes
        // estimate-only.
        TYPE_PAY = 0;
        getOrdersCostResult();
    }

    private void getIntentForSerializable(){
        // Without the extra, an empty RowsBean is created so later writes to mRowsBean from the
        // address setters and exchangeAddr have an object to write to.
        mRowsBean = (PalletsResult.DataBean.RowsBean) AppUtils.getIntentForSerializable(mActivity,ConfirmOrderActivity.class.getName());
        if(mRowsBean == null) {
            GXLogUtils.getInstance().d("收到的数据为空");
            mRowsBean = new PalletsResult.DataBean.RowsBean();
            return;
        }
        GXLogUtils.getInstance().d("收到的数据为："+mRowsBean.toString());

        mStartAddrBean.setId(mRowsBean.getOriginId());
        mStartAddrBean.setName(mRowsBean.getOriginName());
        mStartAddrBean.setRegionId(mRowsBean.getRegionId());
        mStartAddrBean.setRegionShortName(mRowsBean.getRegionShortName());
        mStartAddrBean.setWharfType(mRowsBean.getOriginWharfType());

        // Region names are rebuilt from the stored province and city only when both are present,
        // and the city label is shown in that case too.
        if(!StringUtils.isEmpty(mRowsBean.province)&&!StringUtils.isEmpty(mRowsBean.city)){
            List<String> startRegionNames = new ArrayList<>();
            startRegionNames.add(mRowsBean.province);
            startRegionNames.add(mRowsBean.city);
            mStartAddrBean.setRegionNames(startRegionNames);
            addr_start_city.setText(mRowsBean.province+"  "+mRowsBean.city);
        }

        mEndAddrBean.setId(mRowsBean.getTargetId());
        mEndAddrBean.setName(mRowsBean.getTargetName());
        mEndAddrBean.setRegionId(mRowsBean.getRegionId2());
        mEndAddrBean.setRegionShortName(mRowsBean.getRegionShortName2());
        mEndAddrBean.setWharfType(mRowsBean.getTargetWharfType());

        if(!StringUtils.isEmpty(mRowsBean.province2)&&!StringUtils.isEmpty(mRowsBean.city2)){
            List<String> endRegionNames = new ArrayList<>();
            endRegionNames.add(mRowsBean.province2);
            endRegionNames.add(mRowsBean.city2);
            mEndAddrBean.setRegionNames(endRegionNames);
            addr_end_city.setText(mRowsBean.province2+"  "+mRowsBean.city2);
        }

        mGoodsTypeBean.setCargoCatgId(mRowsBean.getCargoCatgId());
        mGoodsTypeBean.setAttachName(mRowsBean.getAttachName());
        mGoodsTypeBean.setName(mRowsBean.getCargoCatgName());
        mGoodsTypeBean.setWeightStr(mRowsBean.getWeightStr());
        mGoodsTypeBean.setWeight(mRowsBean.getWeight());
        mGoodsTypeBean.setFreightPerTon(mRowsBean.getFreightPerTon());
        mGoodsTypeBean.setCargoWeightId(mRowsBean.getCargoWeightId());
        mGoodsTypeBean.setCargoWeightId(mRowsBean.getCargoWeightId());

        mGoodsTypeBean.setCargoMinWeight(mRowsBean.getCargoMinWeight());
        mGoodsTypeBean.setCargoMaxWeight(mRowsBean.getCargoMaxWeight());

        addr_start.setText(mStartAddrBean.getName());
        addr_end.setText(mEndAddrBean.getName());

        AppUtils.setWharfIconToTextView(addr_start,mStartAddrBean.getWharfType());
        AppUtils.setWharfIconToTextView(addr_end,mEndAddrBean.getWharfType());

        startID = mStartAddrBean.getId(); //存储起点
        endID = mEndAddrBean.getId(); //存储终点

        addr_goodstype_txt.setText(mGoodsTypeBean.getName());

        //  运费计算方式
        assignShip_diff_name.setText(mRowsBean.freightCalcMode != null && mRowsBean.freightCalcMode == 2 ? "每柜运费差价" : "每吨运费差价"); //每吨运费差价
        assignShip_price_name.setText(mRowsBean.freightCalcMode != null && mRowsBean.freightCalcMode == 2 ? "给船东每柜运费" : "给船东每吨运费");
        assignShip_price_dw.setText(mRowsBean.freightCalcMode != null && mRowsBean.freightCalcMode == 2 ? "元/柜" : "元/吨");
        assignShip_diff_dw.setText(mRowsBean.freightCalcMode != null && mRowsBean.freightCalcMode == 2 ? "元/柜" : "元/吨");


        mSecureOrderAddAsk.setOriginName(mStartAddrBean.getName());
        mSecureOrderAddAsk.setTargetName(mEndAddrBean.getName());
        mSecureOrderAddAsk.setWeight(0.0);

        d("zhangsan--原始--吨位区间ID："+mRowsBean.getCargoWeightId()+" ,货物ID:"+mRowsBean.getCargoCatgId());

    }

    /**
     * 监测编辑
     */
    private void editTextLienter() {


        // Example: freight 120 and owner freight 117 make the difference 3, formatted by
        // formatMoney2.
        assignShip_price.addTextChangedListener(new MoneyTextWatcher(assignShip_price) {
            @Override
            public void afterTextChanged(Editable s) {
                // 每吨运费差价 is the freight less the broker freight, empty while either is empty.
                try {
                    assignShip_diff.setText(StringUtils.formatMoney2(new BigDecimal(confirmorder_num_txt.getText().toString().trim().replaceAll(",", ""))
                            .subtract(new BigDecimal(s.toString().trim().replaceAll(",", ""))).doubleValue()));
                } catch (NumberFormatException e) {
                    assignShip_diff.setText("");
                }
            }
        });

        // The counter shows the trimmed length out of 80 and turns red at 80 or more. Trailing
        // spaces are not counted, so "abc  " shows 3/80.
        confirmorder_desc_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                confirmorder_desc_txt_num.setText(trim.length() + "/80");
                confirmorder_desc_txt_num.setTextColor(ContextCompat.getColor(mContext, trim.length() >= 80 ? R.color.redColor : R.color.blackColor));
            }
        });

        // When the freight field loses focus, its text is parsed with Double.valueOf, with no
        // comma stripping. A value from 1 to 10000 triggers an estimate-only request; 0.5 or 20000
        // shows the "amount not valid" toast and leaves the estimate unchanged.
        confirmorder_num_txt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    d(" 获取到焦点了。。。。。。");
                }else{
                    d(" 失去焦点了。。。。。。");
                    //  算费用 --调整时，计算费用
                    String s= confirmorder_num_txt.getText().toString().trim();

                    double d2 = 0.0;
                    try {
                        d2 = Double.valueOf(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showCenterAlertDef("输入金额不合法");
                        return;
                    }

                    if (d2 < 1.0 || d2 > 10000.0) {
                        ToastUtils.showCenterAlertDef("输入金额不合法");
                        return;
                    }
                    TYPE_PAY = 0;
                    getOrdersCostResult();
                }
            }
        });

        // These four inputs scroll the page to two thirds of the ScrollView's height when focused
        // or tapped: a 1800 px tall view scrolls to y = 1200.
        scrollViewTo(assignShip_price,0.6666667f);
        scrollViewTo(confirmorder_contacts_txt,0.6666667f);
        scrollViewTo(confirmorder_phone_txt,0.6666667f);
        scrollViewTo(confirmorder_desc_txt,0.6666667f);
    }

    /**
     * 根据系数自动滑动
     * @param scrollTo 需要响应滑动的view
     */
    private void scrollViewTo(View scrollTo, float proportion){
        // This replaces any earlier focus listener on the view. Focusing the remark field also
        // records a statistics event.
        scrollTo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    d(" 获取到焦点了。。。。。。"+scrollView.getHeight()+" , "+proportion+" , "+(int) (scrollView.getHeight() * proportion));
                    scrollView.scrollTo(0, (int) (scrollView.getHeight() * proportion));

                    if(scrollTo == confirmorder_desc_txt){//打点上报
                        AppUtils.umBuriedPointStatistics("Click_publishpallet_ordernotes");
                    }
                }else{
                    d(" 失去焦点了。。。。。。");
                }
            }
        });
        // A tap repeats the same scroll, covering a field that already has focus, where no focus
        // change fires.
        scrollTo.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                d(" 调整界面高度==="+scrollView.getHeight()+" , "+proportion+" , "+(int) (scrollView.getHeight() * proportion));
                scrollView.scrollTo(0,  (int) (scrollView.getHeight() * proportion));
            }
        });

    }

    //显示包期信息
    private void showPeriodType(){
        // Selector for the period type. It sets periodType to the chosen position + 1, the same 1
        // and 2 codes the period popup produces.
        List<String> listString = new ArrayList<>();
        listString.add("装卸包期");
        listString.add("卸货包期");

        AppUtils.showSelector(mActivity, getString(R.string.confirm_type), listString, new IOptionsPickerView() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                periodType = options1+1;
            }
        });
    }

    /**
     * Estimate request. Each guard returns with only a log line: no origin region, no destination
     * region, no max weight, empty freight. Freight text that cannot be parsed gives a toast. The
     * freight text has its commas removed before BigDecimal parses it.
     */
    private void getOrdersCostResult(){

        String fromccID = "";
        fromccID += mStartAddrBean.getRegionId();
        if(StringUtils.isEmpty(fromccID)){
            d("请选择起始码头");
            return;
        }

        String toccID = "";
        toccID += mEndAddrBean.getRegionId();
        if(StringUtils.isEmpty(toccID)){
            d("请选择起始码头");
            return;
        }

        // Despite the name, startDockID holds the cargo weight band id, sent as cargoWeightId.
        Long startDockID = mGoodsTypeBean.getCargoWeightId();
        Double minWeight = mGoodsTypeBean.getCargoMinWeight();
        final Double maxWeight = mGoodsTypeBean.getCargoMaxWeight();

        if(maxWeight == null || maxWeight == 0){
            d("请选择货物类型及吨位");
            return;
        }

        d("码头--计算---originId："+fromccID+" ， targetId："+toccID);

        String s = confirmorder_num_txt.getText().toString().trim();
        s = s.replaceAll(",","");
        d("=========freightStr:"+s);
        if (StringUtils.isEmpty(s)) {
            d("请输入每吨运费");
            return;
        }

        Double freightPerTon = Double.valueOf(0.0);

        try {
            freightPerTon = new BigDecimal(s).doubleValue();
        } catch (Exception e) {
            ToastUtils.showCenterAlertDef(R.string.goods_text_20);
            return;
        }

        final String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("originId", ""+fromccID);
        map.put("targetId", ""+toccID);
        map.put("cargoWeightId", ""+startDockID);
        map.put("cargoMinWeight", ""+minWeight);
        map.put("cargoMaxWeight", ""+maxWeight);
        map.put("freightPerTon", ""+freightPerTon); //每吨运费

        // The signature covers the headers and all six body fields, so they must be in the map
        // when getSign runs. They are then removed, leaving Access-Id, Nonce-Str, Token and Sign
        // as headers, while the same values go to the view model as arguments.
        map.put("Sign", StringUtils.getSign(map));

        map.remove("originId");
        map.remove("targetId");
        map.remove("cargoWeightId");
        map.remove("cargoMinWeight");
        map.remove("cargoMaxWeight");
        map.remove("freightPerTon");


        d("zhangsan--运费--originId："+fromccID+" ， targetId："+toccID
                +" ， cargoWeightId："+startDockID+" ， freightPerTon："+freightPerTon);

        mMainViewModel.getOrdersCostResult(fromccID,toccID,startDockID,minWeight,maxWeight,freightPerTon,map);

    }

    /**
     * A null result or null data is ignored, keeping any earlier estimate.
     */
    private void manageOrdersCostResult(OrdersCostResult ordersCostResult) {
        if (ordersCostResult == null || ordersCostResult.getData() == null ) {
            return;
        }

        mOrdersCostResult = ordersCostResult;

        double planMinAmount = ordersCostResult.getData().getPlanMinAmount();
        double planMaxAmount = ordersCostResult.getData().getPlanMaxAmount();

        // Equal bounds show a single amount; otherwise both labels show a "min~max" range. Min
        // 3000 and max 4500 show ￥3000 to ￥4500 after formatMoney.
        if(planMaxAmount  == planMinAmount){
            AppUtils.setTextWithHtml(addr_estimate_txt,"<font color='#B5B5B5' >预估：</font>￥<big>"+ StringUtils.formatMoney(planMinAmount)+"</big>");
            AppUtils.setTextWithHtml(freight_moeny,"￥<big>"+StringUtils.formatMoney(planMinAmount)+"</big>");
        }else{
            AppUtils.setTextWithHtml(addr_estimate_txt,"<font color='#B5B5B5' >预估：</font>￥<big>"+StringUtils.formatMoney(planMinAmount)+"</big>~￥<big>"+StringUtils.formatMoney(planMaxAmount)+"</big>");
            AppUtils.setTextWithHtml(freight_moeny,"￥<b>"+StringUtils.formatMoney(planMinAmount)+"</b>~￥<b>"+StringUtils.formatMoney(planMaxAmount)+"</b>");
        }

        AppUtils.setTextWithHtml(addr_estimate_total,"<font color='#B5B5B5' >定金：</font>￥<big>"+StringUtils.formatMoney(ordersCostResult.getData().getDepositAmount())+"</big>"); //定金

        mOrdersCostResult = ordersCostResult;

        // Only a submit started from the agreement popup has TYPE_PAY 1, so only then does the
        // estimate go on to the order request. The flag stays 1 until onResume or another estimate
        // caller sets it back to 0.
        if(TYPE_PAY == 1){ getOrdersConfirmdResult(); }

    }

    /**
     * Builds and sends the order. Checks run in a fixed order and the first failure shows its
     * toast and stops: tonnage, freight, loading date, period type, period days, contact, phone,
     * estimate, agreement box, owner freight.
     */
    private void getOrdersConfirmdResult() {
        final String Nonce_Str = StringUtils.getNonceStr();
        final String Token = StringUtils.getToken();

        // These ids are unboxed to long, so start, destination, category and weight band must
        // already be set.
        long originId = mStartAddrBean.getId();
        long targetId = mEndAddrBean.getId();
        long cargoCatgId = mGoodsTypeBean.getCargoCatgId();
        long cargoWeightId = mGoodsTypeBean.getCargoWeightId();
        double planMinWeight = mGoodsTypeBean.getCargoMinWeight();
        double planMaxWeight = mGoodsTypeBean.getCargoMaxWeight();

        if (planMaxWeight == 0.0) {
            ToastUtils.showCenterAlertDef("请选择货物类型及吨位");
            return;
        }

        String s = confirmorder_num_txt.getText().toString().trim();
        s = s.replaceAll(",","");
        if (StringUtils.isEmpty(s)) {
            ToastUtils.showCenterAlertDef("请输入每吨运费");
            return;
        }

        Double freightPerTon = Double.valueOf(0.0);

        try {
            freightPerTon = new BigDecimal(s).doubleValue();
        } catch (Exception e) {
            ToastUtils.showCenterAlertDef(R.string.goods_text_20);
            return;
        }

        String data = confirmorder_data_txt.getText().toString().trim();
        // The label counts as unset when it is empty or still equals the home_text_3 placeholder,
        // and both stored loading times must be present too.
        if (StringUtils.isEmpty(data) || getString(R.string.home_text_3).equals(data)
            || StringUtils.isEmpty(mPlanLoadingBeginTime) || StringUtils.isEmpty(mPlanLoadingEndTime) ) {
            ToastUtils.showCenterAlertDef("请选择装货时间");
            return;
        }

        if(periodType == 0){
            ToastUtils.showCenterAlertDef("请选择包期信息");
            return;
        }

        if(dayIndex == null){
            ToastUtils.showCenterAlertDef("请选择包期天数");
            return;
        }
        // The day grid has seven cells, so positions 0 to 6 give 1 to 7 days; position 2 gives 3.
        long periodDays = dayIndex + 1 ; //包期天数

        if(periodDays < 1 || periodDays > 7){
            ToastUtils.showCenterAlertDef("包期天数在1~7天");
            return;
        }

        try {
            final String holdDepth_text = holdDepth_txt.getText().toString().trim(); //舱深
            // A negative hold depth is sent as -1; a positive depth from the ship popup is sent
            // unchanged.
            if(!StringUtils.isEmpty(holdDepth_text)) holdDepth = holdDepth < 0 ? -1 : holdDepth; //舱深要求
        } catch (Exception e) {
            e.printStackTrace();
            holdDepth = -1;
        }

        String contact = confirmorder_contacts_txt.getText().toString().trim();
        if (StringUtils.isEmpty(contact)) {
            ToastUtils.showCenterAlertDef(R.string.confirm_text_36);
            return;
        }

        String phone = confirmorder_phone_txt.getText().toString().trim().replaceAll(" ","");
        // Spaces are removed first, so "138 0013 8000" is validated as an 11-digit string.
        if (!StringUtils.isValidPhoneNum(phone)) {
            ToastUtils.showCenterAlertDef(R.string.confirm_text_37);
            return;
        }

        String remark = confirmorder_desc_txt.getText().toString().trim();


        if (mOrdersCostResult == null) {
            ToastUtils.showCenterAlertDef(R.string.confirm_text_39);
            return;
        }

        double planMaxAmount = mOrdersCostResult.getData().getPlanMaxAmount();
        double planMinAmount = mOrdersCostResult.getData().getPlanMinAmount();
        double depositAmount = mOrdersCostResult.getData().getDepositAmount(); //定金

        if (!confirm_check.isChecked()) {
            ToastUtils.showCenterAlertDef(R.string.order_text_92);
            return;
        }

        String brokerFreight = assignShip_price.getText().toString().trim().replaceAll(",","");
        mBrokerFreightPerTon = StringUtils.isEmpty(brokerFreight) ? null : new BigDecimal(brokerFreight).doubleValue();
        // The owner freight may not exceed the freight, and the gap may not exceed 5. With freight
        // 120, owner freight 116 passes (gap 4), 114 fails (gap 6) and 121 fails (above the
        // freight).
        if(mBrokerFreightPerTon != null&&(mBrokerFreightPerTon > freightPerTon || (freightPerTon-mBrokerFreightPerTon) > 5.0)){
            ToastUtils.showCenterAlertDef("给船东每吨运费差价不能超5元");
            return;
        }

        final String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str2 = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str2)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token2 = StringUtils.getToken();
        if (StringUtils.isEmpty(Token2)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // Headers and body fields share one map for signing, with optional fields added only when
        // non-null.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str2);
        map.put("Token", Token2);


        map.put("originId", ""+originId);
        map.put("targetId", ""+targetId);
        map.put("cargoCatgId", ""+cargoCatgId);
        map.put("cargoWeightId", ""+cargoWeightId);
        map.put("planMinWeight", ""+planMinWeight);
        map.put("planMaxWeight", ""+planMaxWeight);

        map.put("periodType", ""+periodType); //包期类型
        map.put("periodDays", ""+periodDays); //包期天数
        map.put("planLoadingBeginTime", ""+mPlanLoadingBeginTime); //受装时间
        map.put("planLoadingEndTime", ""+mPlanLoadingEndTime); //受装时间


        map.put("holdDepth", ""+holdDepth); //舱深
        map.put("cockpitFloor", ""+cockpitFloor_index); //驾驶舱楼层
        map.put("coverDevice", ""+coverDevice_index); //封舱设备


        map.put("contact", ""+contact); //联系人
        map.put("phone", ""+phone); //联系人手机

        map.put("planMaxAmount", ""+planMaxAmount); //预估最大价格
        map.put("planMinAmount", ""+planMinAmount); //预估最小价格

        map.put("depositAmount", ""+depositAmount); //定金

        map.put("freightPerTon", ""+freightPerTon); //每吨运费

        map.put("remark", ""+remark); //备注

        //  非必填项
        if(brokerId != null) map.put("brokerId", ""+brokerId); //中介ID
        if(insuranceId != null) map.put("insuranceId", ""+insuranceId); //保险ID
        if(mTransporterId != null) map.put("transporterId", ""+mTransporterId); //船东ID
        if(mBrokerFreightPerTon != null) map.put("brokerFreightPerTon", ""+mBrokerFreightPerTon); //船东运费

        map.put("Sign", StringUtils.getSign(map));
        // Content-Type is added after Sign, so it is sent as a header but is not part of the
        // signed values.
        map.put("Content-Type", Content_Type);

        // Every body field is removed after signing; optional ones only when they were added,
        // leaving just the header entries.
        map.remove("originId");
        map.remove("targetId");
        map.remove("cargoCatgId");
        map.remove("cargoWeightId");
        map.remove("planMinWeight");
        map.remove("planMaxWeight");

        map.remove("periodType");
        map.remove("periodDays");
        map.remove("planLoadingBeginTime");
        map.remove("planLoadingEndTime");

        map.remove("cockpitFloor");
        map.remove("coverDevice");
        map.remove("holdDepth");

        map.remove("contact");
        map.remove("phone");
        map.remove("planMaxAmount");
        map.remove("planMinAmount");
        map.remove("depositAmount");
        map.remove("freightPerTon");
        map.remove("remark");
        if(brokerId != null) map.remove("brokerId"); //中介ID
        if(insuranceId != null) map.remove("insuranceId"); //保险ID
        if(mTransporterId != null) map.remove("transporterId"); //船东ID
        if(mBrokerFreightPerTon != null) map.remove("brokerFreightPerTon"); //船东运费

        // The request body carries the same values that were signed, so the two must stay in step
        // when a field is added or renamed.
        OrdersConfirmdAsk ordersConfirmdAsk = new OrdersConfirmdAsk();
        ordersConfirmdAsk.setOriginId(originId);
        ordersConfirmdAsk.setTargetId(targetId);
        ordersConfirmdAsk.setCargoCatgId(cargoCatgId);
        ordersConfirmdAsk.setCargoWeightId(cargoWeightId);
        ordersConfirmdAsk.setPlanMinWeight(planMinWeight);
        ordersConfirmdAsk.setPlanMaxWeight(planMaxWeight);

        ordersConfirmdAsk.setPeriodType(periodType);
        ordersConfirmdAsk.setPeriodDays(periodDays);
        ordersConfirmdAsk.setPlanLoadingBeginTime(mPlanLoadingBeginTime);
        ordersConfirmdAsk.setPlanLoadingEndTime(mPlanLoadingEndTime);

        ordersConfirmdAsk.setCoverDevice(coverDevice_index);
        ordersConfirmdAsk.setCockpitFloor(cockpitFloor_index);
        ordersConfirmdAsk.setHoldDepth(holdDepth);

        ordersConfirmdAsk.setContact(contact);
        ordersConfirmdAsk.setPhone(phone);

        ordersConfirmdAsk.setPlanMaxAmount(planMaxAmount);
        ordersConfirmdAsk.setPlanMinAmount(planMinAmount);
        ordersConfirmdAsk.setFreightPerTon(freightPerTon);
        ordersConfirmdAsk.setDepositAmount(depositAmount);
        ordersConfirmdAsk.setRemark(remark);
        ordersConfirmdAsk.setBrokerId(brokerId);
        ordersConfirmdAsk.setInsuranceId(insuranceId);
        ordersConfirmdAsk.setTransporterId(mTransporterId);
        ordersConfirmdAsk.setBrokerFreightPerTon(mBrokerFreightPerTon);


        d("zhangsan--发布--出发ID："+originId+" ， 目的ID:"+cargoCatgId+" , 吨位："+planMinWeight+" , 吨位："+planMaxWeight+"， 运费："+(double)freightPerTon);
        mOrdersViewModel.getOrdersConfirmdResult(ordersConfirmdAsk,map);

        // Loading stays up until the order observer receives a response and closes it.
        scrollView_fillView.setVisibility(View.GONE);
        AppUtils.showLoading(mActivity);
    }

    private void manageOrdersConfirmdResult(OrdersConfirmdResult ordersConfirmdResult) {
        if (ordersConfirmdResult == null) {
            return;
        }
        // The result's data is passed to the payment screen as a Long order id along with this
        // class name.
        AppUtils.jumpActivity(mActivity, PaymentActivity.class, Long.valueOf(ordersConfirmdResult.getData()),true,
                ConfirmOrderActivity.class.getName());

    }

    //  选择包期详情
    private void showPeriodTypeView() {
        // Period popup: a start date from today on, a 1 to 5 day loading span, a period mode grid
        // and a 1 to 7 period-day grid. Confirm needs both grid choices and writes the times and
        // labels.
        View view =  mInflater.inflate(R.layout.popwindow_confirm_time, null);


        view.findViewById(R.id.select_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePeriodTypeView();
            }
        });

        final DatePicker dataPicker =  view.findViewById(R.id.dataPicker);
        dataPicker.setMinDate(System.currentTimeMillis());

        NumberPicker numberPicker = view.findViewById(R.id.numberPicker);
        List<String> modelList = new ArrayList<>();
        for (int i = 1; i < 6; i++) {
            modelList.add(i + "天");
        }
        // The picker shows "1天" to "5天" at values 0 to 4, so a value of v means a span of v + 1
        // days.
        numberPicker .setDisplayedValues(modelList.toArray(new String[modelList.size()]));
        numberPicker .setMaxValue(modelList.size()-1);
        numberPicker .setMinValue(0);
        numberPicker .setValue(0); //初始为1天
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                d(newVal);
            }
        });

        GridView modeGrid =  view.findViewById(R.id.mode_list);
        modeGrid.setAdapter(new ConfirmSelectDayAdapter(mContext,modeData));
        modeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(AppUtils.isFastClick()){
                    return;
                }

                // The previous cell's highlight is cleared only when a different cell is tapped;
                // tapping the same cell again leaves it selected.
                if(oldModeView != view){
                    if(oldModeView != null) oldModeView.findViewById(R.id.content).setSelected(false);
                    view.findViewById(R.id.content).setSelected(true);
                    oldModeView = view;
                }
                modeIndex = position;
            }
        });

        List<String> dayData = new ArrayList<>();
        for (int i = 1; i < 8; i++) {
            dayData.add(i + "天");
        }

        GridView dayGrid =  view.findViewById(R.id.day_list);
        dayGrid.setAdapter(new ConfirmSelectDayAdapter(mContext,dayData));
        dayGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(AppUtils.isFastClick()){
                    return;
                }

                if(oldDayView != view){
                    if(oldDayView != null) oldDayView.findViewById(R.id.content).setSelected(false);
                    view.findViewById(R.id.content).setSelected(true);
                    oldDayView = view;
                }
                dayIndex = position;
            }
        });

        view.findViewById(R.id.select_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(modeIndex == null){
                    ToastUtils.showCenterAlertDef("请选择包期方式");
                    return;
                }

                if(dayIndex == null){
                    ToastUtils.showCenterAlertDef("请选择包期天数");
                    return;
                }

                Calendar instance1 = Calendar.getInstance();
                instance1.set(dataPicker.getYear(), dataPicker.getMonth(), dataPicker.getDayOfMonth());
                String date1 = DateFormatUtils.getDateStr(instance1.getTime(), "yyyy.MM.dd");

                Calendar instance2 = Calendar.getInstance();
                // The end day is the start day plus the span. Calendar rolls overflow into the
                // next month, so the 30th of a 30-day month with value 2 gives the 3rd of the next
                // month.
                instance2.set(dataPicker.getYear(), dataPicker.getMonth(), dataPicker.getDayOfMonth()+(numberPicker.getValue()+1));
                String date2 = DateFormatUtils.getDateStr(instance2.getTime(), "yyyy-MM-dd");


                mPlanLoadingBeginTime = DateFormatUtils.getDateStr(instance1.getTime(), "yyyy-MM-dd 00:00:00");
                mPlanLoadingEndTime = DateFormatUtils.getDateStr(instance2.getTime(), "yyyy-MM-dd 00:00:00");

                d(mPlanLoadingBeginTime+" , "+mPlanLoadingEndTime+" , "+(numberPicker.getValue()+1)+" , "+modeIndex+" , "+dayIndex);

                confirmorder_data_txt.setText(date1);
                // The type label joins mode and period days, so positions 0 and 2 give "装卸包期3天".
                confirmorder_type_txt.setText(modeData.get(modeIndex)+dayData.get(dayIndex));
                periodType = modeIndex+1;
                // The day label shows the loading span as "+N", where N is the picker value + 1.
                confirmorder_day_txt.setText("+"+(numberPicker.getValue()+1));
                closePeriodTypeView();
            }
        });

        dayPopupWindow = AppUtils.showCustomPopupView(mActivity, view, Gravity.BOTTOM, true);
    }

    private void closePeriodTypeView(){
        // Nulling the field after dismissing lets the next open create a fresh popup.
        if(dayPopupWindow != null){
            dayPopupWindow.dismiss();
            dayPopupWindow = null;
        }
    }

    //  包期方式
    List<String> modeData = new ArrayList<String>() {{
        // The order of these two items fixes periodType: position 0 gives 1 and position 1 gives
        // 2.
        add("装卸包期");
        add("卸货包期");
    }};

    /**
     * Working choices inside the ship popup, -1 (or below) for none. They are copied to
     * cockpitFloor_index and coverDevice_index only when the popup's confirm button is pressed.
     */
    private Integer layerIndex;
    private Integer tarpaulinIndex;
    private View oldLayerView; //老View
    private View oldTarpaulinView; //老View

    private void showShipView() {
        View view =  mInflater.inflate(R.layout.popwindow_confirm_ship, null);


        view.findViewById(R.id.select_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeShipView();
            }
        });


        // A stored cockpit code of 0 or -1 becomes a negative index, so no cell is flagged; code 3
        // flags position 2.
        layerIndex = (cockpitFloor_index - 1); //驾驶舱

        for(int i = 0;i < cockpitFloor_list2.size();i++){
            cockpitFloor_list2.get(i).bool = i == (cockpitFloor_index - 1);
        }

        GridView layerGrid =  view.findViewById(R.id.mode_list);
        ConfirmSelectDayAdapter2 layerAdapter = new ConfirmSelectDayAdapter2(mContext, cockpitFloor_list2);
        layerGrid.setAdapter(layerAdapter);
        layerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(AppUtils.isFastClick()){
                    return;
                }
                // Tapping a new cell flags only that one. Tapping the flagged cell again clears it
                // and sets the working index to -1.
                if(layerIndex != position){
                    layerIndex = position;
                    for(int i = 0;i < cockpitFloor_list2.size();i++){
                        cockpitFloor_list2.get(i).bool = i == position;
                    }
                }else{
                    cockpitFloor_list2.get(position).bool = false;
                    layerIndex = -1;
                }
                layerAdapter.notifyDataSetChanged();
            }
        });

        // Stored cover code 1 selects cell 0 (无) and code 3 selects cell 1 (有); any other code
        // starts with nothing selected.
        if(coverDevice_index == 1){
            coverDevice_list2.get(0).bool = true;
            coverDevice_list2.get(1).bool = false;
            tarpaulinIndex = 0;
        }else if(coverDevice_index == 3){
            coverDevice_list2.get(0).bool = false;
            coverDevice_list2.get(1).bool = true;
            tarpaulinIndex = 1;
        }else{
            coverDevice_list2.get(0).bool = false;
            coverDevice_list2.get(1).bool = false;
            tarpaulinIndex = -1;
        }

        GridView dayGrid =  view.findViewById(R.id.day_list);
        ConfirmSelectDayAdapter2 dayAdapter = new ConfirmSelectDayAdapter2(mContext, coverDevice_list2);
        dayGrid.setAdapter(dayAdapter);
        dayGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(AppUtils.isFastClick()){
                    return;
                }
                // Same toggle as the cockpit grid: a new tap selects, and tapping the selected
                // cell again clears the choice.
                if(tarpaulinIndex != position){
                    if(position == 0){
                        coverDevice_list2.get(0).bool = true;
                        coverDevice_list2.get(1).bool = false;
                        tarpaulinIndex = position;
                    }else if(position == 1){
                        coverDevice_list2.get(0).bool = false;
                        coverDevice_list2.get(1).bool = true;
                        tarpaulinIndex = position;
                    }else{
                        coverDevice_list2.get(0).bool = false;
                        coverDevice_list2.get(1).bool = false;
                        tarpaulinIndex = -1;
                    }
                }else{
                    coverDevice_list2.get(position).bool = false;
                    tarpaulinIndex = -1;
                }
                dayAdapter.notifyDataSetChanged();
            }
        });

        EditText holdDepth_edit = view.findViewById(R.id.holdDepth_edit); //舱深
        // A positive stored depth is shown for editing; otherwise the field starts empty.
        holdDepth_edit.setText(""+(holdDepth > 0 ? holdDepth : ""));
        holdDepth_edit.addTextChangedListener(new MoneyTextWatcher(holdDepth_edit));
        holdDepth_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                //需要等待键盘加载完成
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(oldLayerView != null){
                            oldLayerView.setSelected(true);
                        }
                        if(oldDayView != null){
                            oldDayView.setSelected(true);
                        }
                    }
                },300);

            }
        });

        view.findViewById(R.id.select_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Working index 2 stores code 3 and shows "驾驶舱两层半". No choice stores -1 and clears
                // the text.
                if(layerIndex != null && layerIndex >= 0){
                    cockpitFloor_index = layerIndex + 1;
                    cockpitFloor_txt.setText("驾驶舱"+cockpitFloor_list.get(layerIndex));
                }else{
                    cockpitFloor_index = -1;
                    cockpitFloor_txt.setText("");
                }

                if(tarpaulinIndex != null && tarpaulinIndex >= 0){
                    // Cell 0 stores code 1 and shows "无篷布"; cell 1 stores code 3 and shows "有篷布".
                    coverDevice_index = tarpaulinIndex == 0 ? (tarpaulinIndex + 1) : (tarpaulinIndex + 2);
                    coverDevice_txt.setText(coverDevice_list.get(tarpaulinIndex)+"篷布");
                }else{
                    coverDevice_index = -1;
                    coverDevice_txt.setText("");
                }

                 // The depth is updated only when the field has text, so leaving it empty keeps
                 // the earlier depth and label.
                 if(!StringUtils.isEditTextEmpty(holdDepth_edit)){
                     holdDepth_txt.setText("舱深"+holdDepth_edit.getText().toString()+"米");
                     holdDepth = Float.parseFloat(holdDepth_edit.getText().toString());
                 }

                closeShipView();
            }
        });

        shipPopupWindow = AppUtils.showCustomPopupView(mActivity, view, Gravity.BOTTOM, true);
    }

    private void closeShipView(){
        if(shipPopupWindow != null){
            shipPopupWindow.dismiss();
            shipPopupWindow = null;
        }
    }

    /**
     * 0 means an estimate only refreshes the price; 1 means a successful estimate goes on to
     * submit the order. Only the agreement popup's confirm button sets it to 1.
     */
    private int TYPE_PAY = 0;

    //  协议页面
    private void showPrivacyWebView() {
        // At most one agreement popup exists; an open one is dismissed before a new one is built.
        if(privacyPop != null) {
            closePrivacyWebView();
        }

        View view =  mInflater.inflate(R.layout.popwindow_confirm_privacy, null);

        final ProgressBar progressBar = view.findViewById(R.id.progressBar);
        final WebView webView = view.findViewById(R.id.webView);

        webView.loadUrl("https://portal.example/privacy/206.html");
        webView.setWebViewClient(new WebViewClient() {

            // Links in the agreement page load in this WebView instead of leaving the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Once loaded, a script passes the page body's height to App.resize, and the
                // progress bar is hidden.
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        view.findViewById(R.id.select_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePrivacyWebView();
            }
        });

        view.findViewById(R.id.select_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming the agreement closes the popup and starts the estimate with TYPE_PAY
                // 1; the order is sent from manageOrdersCostResult if that estimate succeeds.
                closePrivacyWebView();
                TYPE_PAY = 1;
                getOrdersCostResult();
                AppUtils.umBuriedPointStatistics("Click_publishpallet_submit_button");
            }
        });


        privacyPop = AppUtils.showCustomPopupView(mActivity, view, Gravity.BOTTOM, true);
    }

    private void closePrivacyWebView(){
        if(privacyPop != null){
            privacyPop.dismiss();
            privacyPop = null;
        }
    }

    /**
     * Dock ids from the one-tap paths, compared with each dock detail response to tell start from
     * destination.
     */
    private Long startDockId;
    private Long endDockId;

    private Observer<DocksIdResult> observerDocksIdResult;
    //  获取码头详情
    private void getDocksIdResult(Long dockId) {
        // A single observer instance is created once and reused on every lookup.
        if(observerDocksIdResult == null){
            observerDocksIdResult = new Observer<DocksIdResult>() {
                @Override
                public void onChanged(DocksIdResult Result) {
                    switch (Result.getCode()) {
                        case 200000:
                            manageDocksIdResult(Result);
                            break;
                        case 421300: // TOKEN信息为空
                            AppUtils.jumpActivity(mActivity,LoginActivity.class);
                            break;
                        case 421301: // 过期或无效
                            AppUtils.jumpActivity(mActivity,LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(Result);
                            break;
                    }
                }
            };
        }
        // Each lookup attaches the shared observer to the LiveData returned for that dock id, tied
        // to this activity's lifecycle.
        mSelectTerminalViewModel.getDocksIdResult(dockId)
                .observe(this, observerDocksIdResult);

    }

    //  管理 码头
    private void manageDocksIdResult(DocksIdResult Result) {
        if (Result == null || Result.getData() == null) {
            return;
        }


        DocksIdResult.DataBean data = Result.getData();

        // The lookups are chained. A response matching the start id fills the start city label and
        // only then requests the destination, whose response fills the end city label. A start
        // dock with fewer than two region names never triggers the destination lookup.
        if(startDockId != null&&data.getId() != null&&startDockId.longValue() == data.getId().longValue()){

            if(data.getRegionNames()!= null && data.getRegionNames().size() >= 2){
                addr_start_city.setText(data.getRegionNames().get(0)+"  "+data.getRegionNames().get(1));
                getDocksIdResult(endDockId);
            }


        }else if(endDockId != null &&data.getId() != null&&endDockId.longValue() == data.getId().longValue()){

            if(data.getRegionNames()!= null&& data.getRegionNames().size() >= 2){
                addr_end_city.setText(data.getRegionNames().get(0)+"  "+data.getRegionNames().get(1));
            }
        }

    }
}
