/*
 * Runs the consignor's cargo insurance form: it prefills cargo and route details, lets the user
 * pick an insurer from a slide-up list and submits the application. getIntentForSerializable
 * decides the prefill source from the launching screen's class name. A SecureOrderAddAsk comes
 * straight from ConfirmOrderActivity, while an order id from OrdersInfoActivity triggers an order
 * fetch. Every request goes through a ViewModel, and the LiveData observers registered in initData
 * handle each response: code 200000 goes to a manage method, 421300 or 421301 opens LoginActivity,
 * and anything else shows a toast. initData uses the view models that initView creates, so
 * initView must run first. A successful submit posts the new policy id on EventBus under a tag
 * chosen by the launching screen, then closes the activity.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.ShipListAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderAddAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderAddResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCompanyListResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateResult;
import com.bribevan.smartlogistics.consignor.ui.view.SwipeItemLayout;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.MoneyTextWatcher;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.InsuranceViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 货主版----投保界面的Activity
 */
public class ConfirmOrderInsuranceActivity extends BaseActivity {
    /**
     * 规则UI组件属性变量
     */
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;//返回按钮
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;//返回按钮图片
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;//标题
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;//标题栏---中间布局

    /**
     * 自定义
     */
    @BindView(R.id.nestedScrollView_ll)
    NestedScrollView nestedScrollView_ll;
    @BindView(R.id.ship_refreshLayout)
    SmartRefreshLayout ship_refreshLayout;
    @BindView(R.id.ship_list)
    RecyclerView ship_list;
    @BindView(R.id.insured_good)
    TextView insured_good;//货物
    @BindView(R.id.insured_weight)
    TextView insured_weight;//货物重量
    @BindView(R.id.insured_weight_name)
    TextView insured_weight_name;//货物重量标题

    @BindView(R.id.insured_start)
    TextView insured_start;//运输起始地
    @BindView(R.id.insured_end)
    TextView insured_end;//运输目的地
    @BindView(R.id.insured_name)
    EditText insured_name;//投保人
    @BindView(R.id.insured_phone)
    EditText insured_phone;//投保人联系方式
    @BindView(R.id.insured_cargo_name)
    EditText insured_cargo_name;//发货人
    @BindView(R.id.insured_cargo_phone)
    EditText insured_cargo_phone;//发货人联系电话
    @BindView(R.id.insured_img)
    ImageView insured_img;//承保公司logo

    @BindView(R.id.insured_radioBtn)
    RadioButton insured_radioBtn;//勾选确认

    @BindView(R.id.insured_price)
    EditText insured_price;//货物价值

    /**
     * Panel holding the insurer list. It slides in over the form, and tapping the panel itself
     * also closes it.
     */
    @BindView(R.id.select_ship)
    RelativeLayout select_ship;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;//选择船布局

    @BindView(R.id.no_data_ll)
    LinearLayout no_data_ll;//没有数据

    @BindView(R.id.insured_company)
    TextView insured_company;//连接点击

    /**
     * Class name of the activity that opened this screen. It picks the prefill branch and the
     * EventBus tag posted after a successful submit.
     */
    private String _comeFrom;
    private Long companyId;


    /**
     * Returning false keeps the system status bar visible on this screen.
     */
    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        // Inflated without a parent; the returned view becomes the screen content for the base
        // class.
        View rootView = mInflater.inflate(R.layout.activity_consignor_insurance, null);
        return rootView;
    }//end fun

    /**
     * Sets up the navigation bar and creates the three view models scoped to this activity. The
     * observers in initData subscribe to their LiveData, so this must run before initData.
     */
    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText("货运险");

        //创建或获取Activity生命周期同步的 虚拟数据视图对象 ， ViewModel
        mInsuranceViewModel = ViewModelProviders.of(this).get(InsuranceViewModel.class);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        // 适配顶部Margin
        topMargin(nestedScrollView_ll);
    }


    /**
     * One handler covers seven view ids: back, both submit buttons, the agreement link, the
     * insurer row, and the panel's close button and background.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.insured_submit, R.id.insured_agreement, R.id.insured_company_ll,
            R.id.ship_close, R.id.select_ship, R.id.insured_submit2})
    public void onClick(View v) {
        // Taps that AppUtils.isFastClick reports as too quick are dropped, so a double tap does
        // not send a request twice.
        if (AppUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                this.finish();
                break;
            case R.id.insured_company_ll:
                AppUtils.hideSoftInput(mActivity);
                // Fetches insurers only when the list is still empty, for example if the first
                // load in initData returned no data. It reuses the current mOffset, which initData
                // set to 0.
                if (mRowsBeanList.size() <= 0) {
                    mRefurbishMode = -1;
                    mLimit = 20;
                    getSecureOrderCompanyListResult(mOffset, mLimit);
                }
                // The panel is made visible and slid from 5000 px below to its place over 500 ms.
                // Closing only slides it back down and leaves it visible off screen.
                select_ship.setVisibility(View.VISIBLE);
                ViewAnimator.animate(select_ship)
                        .translationY(5000, 0)
                        .duration(500)
                        .start();

                break;
            case R.id.ship_close:
            // Falls through, so the close button and a tap on the panel background both slide the
            // panel away.
            case R.id.select_ship:
                ViewAnimator.animate(select_ship)
                        .translationY(0, 5000)
                        .duration(500)
                        .start();
                break;
            case R.id.insured_agreement:
                // WebActivity receives the page title in str and the page address in object.
                AppObj appObj = new AppObj();
                appObj.str = "咨询人协议";
                appObj.object = "https://insurance.example/insuranceAgreement.html";
                AppUtils.jumpActivity(mActivity, WebActivity.class, appObj);
                break;
            case R.id.insured_submit:
                // Submits a new application after input checks.
                getSecureOrderAddResult();
                break;
            case R.id.insured_submit2:
                // Sends the update ask as it stands, with no input checks.
                getSecureOrderUpdateResult();
                break;

        }
    }

    @Override
    public void initData() {

        //0.订阅-获取保险公司列表结果
        mInsuranceViewModel.getSecureOrderCompanyListResult().observe(this, new Observer<SecureOrderCompanyListResult>() {
            @Override
            public void onChanged(SecureOrderCompanyListResult result) {
                // A null response is ignored without a message.
                if (result == null)
                    return;
                switch (result.getCode()) {
                    // Success passes the insurer page to manageSecureOrderCompanyListResult, which
                    // builds or extends the list.
                    case 200000://code==200000时进入，数据获取成功
                        manageSecureOrderCompanyListResult(result);
                        break;
                    case 421300://421300登录过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://421301登录过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });


        //1.订阅-获取订单对象结果
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult result) {
                // A null order response is only logged, so the form keeps whatever it showed
                // before.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }//end if
                switch (result.getCode()) {
                    case 200000://code==200000时进入，获取数据成功
                        manageOrdersInfoResult(result);
                        break;
                    case 421300://421300  登录过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://421301  需刷新令牌
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }//end switch
            }
        });


        //2.订阅-增加投保数据的结果
        mInsuranceViewModel.getSecureOrderAddResult().observe(this, new Observer<SecureOrderAddResult>() {
            @Override
            public void onChanged(SecureOrderAddResult result) {
                // The loading dialog opened on submit is closed before the null check, so it also
                // closes when the response is null.
                AppUtils.closeLoading();
                if (result == null)
                    return;
                switch (result.getCode()) {
                    case 200000://效验令牌通过
                        manageSecureOrderAddResult(result);
                        break;
                    case 421300://令牌过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://令牌过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// msg  提示错误信息
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }//end switch
            }
        });


        //3.订阅-获取修改投保数据的结果
        mInsuranceViewModel.getSecureOrderUpdateResult().observe(this, new Observer<SecureOrderUpdateResult>() {
            @Override
            public void onChanged(SecureOrderUpdateResult result) {
                // Unlike the add observer, this closes no loading dialog, since the update request
                // does not open one.
                if (result == null)
                    return;
                switch (result.getCode()) {
                    case 200000://效验令牌通过
                        manageSecureOrderUpdateResult(result);
                        break;
                    case 421300://421300 令牌过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://421301 令牌过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:// msg  提示错误信息
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }//end switch
            }
        });


        //3.订阅-获取个人信息结果
        mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {
            @Override
            public void onChanged(ProfileResult result) {
                // A null profile leaves the consignor fields empty for the user to fill in.
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000://code==200000时执行
                        managerProfileResult(result);
                        break;
                    case 421300://令牌过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://需刷新令牌
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }//end switch
            }
        });


        // Sets up the refresh listeners before the first list request goes out.
        initRefreshLayout2();

        //一般用于刷新
        mRefurbishMode = -1;
        // Mode -1 makes the first response replace the list rather than append to it.
        mLimit = 20;
        // mOffset is static and could keep a value from an earlier instance, so it is reset to 0
        // inline before the first page request.
        getSecureOrderCompanyListResult(mOffset = 0, mLimit);
        // Runs after the list request is sent. The list response arrives asynchronously through
        // its observer, so the two do not depend on each other.
        getIntentForSerializable();

        //软键盘弹出、隐藏，UI自动上拉、下拉
        addEditTextSoftKeyboardAutoStretch();

        //获取个人信息
        getProfileResult();
    }

    private void addEditTextSoftKeyboardAutoStretch() {
        // Each of the four contact fields is registered with the same scroll view and with
        // insured_price. The price field gets its own watcher below.
        AppUtils.addEditTextSoftKeyboardAutoStretch(nestedScrollView_ll, insured_name, insured_price);
        AppUtils.addEditTextSoftKeyboardAutoStretch(nestedScrollView_ll, insured_phone, insured_price);
        AppUtils.addEditTextSoftKeyboardAutoStretch(nestedScrollView_ll, insured_cargo_name, insured_price);
        AppUtils.addEditTextSoftKeyboardAutoStretch(nestedScrollView_ll, insured_cargo_phone, insured_price);
        // The price text is still checked at submit with Double.parseDouble, which rejects
        // non-numeric text.
        insured_price.addTextChangedListener(new MoneyTextWatcher(insured_price));//金额输入监听
    }

    /**
     * 获取上一个界面传递过来的数据
     */
    private void getIntentForSerializable() {
        // The value is a fully qualified class name, compared with getName() of the known source
        // screens.
        _comeFrom = (String) AppUtils.getIntentForSerializableWithComefrom(mActivity);
        d("获取数据来源界面-----" + _comeFrom);
        // From ConfirmOrderActivity the payload is a whole SecureOrderAddAsk. Weight shows "待定"
        // because that ask carries no weight to show.
        if (!StringUtils.isEmpty(_comeFrom) && ConfirmOrderActivity.class.getName().equals(_comeFrom)) {
            SecureOrderAddAsk ask = (SecureOrderAddAsk) AppUtils.getIntentForSerializable(mActivity, ConfirmOrderInsuranceActivity.class);
            if (ask != null) {
                // 货物
                insured_good.setText(StringUtils.isEmpty(ask.getCargoName()) ? "" : ask.getCargoName());
                // 重量
                insured_weight.setText("待定");
                // 起始地
                insured_start.setText(StringUtils.isEmpty(ask.getOriginName()) ? "" : ask.getOriginName());
                // 目的地
                insured_end.setText(StringUtils.isEmpty(ask.getTargetName()) ? "" : ask.getTargetName());
                // Replaces the default ask, so the submit sends the fields set by
                // ConfirmOrderActivity plus the user's input. The profile response arrives after
                // this call, so it writes into this new ask.
                this.ask = ask;

                // 设置名字
                if (!StringUtils.isEmpty(insured_good.getText().toString().trim()) &&
                        insured_good.getText().toString().trim().contains("集装箱")) {
                    // The label reads "货物柜数" when the cargo name contains "集装箱", otherwise "货物重量".
                    insured_weight_name.setText("货物柜数");
                } else {
                    insured_weight_name.setText("货物重量");
                }//end if
            }
        } else if (!StringUtils.isEmpty(_comeFrom) && OrdersInfoActivity.class.getName().equals(_comeFrom)) {
            // From OrdersInfoActivity the payload is only an order id. The form is filled later,
            // when the order response reaches manageOrdersInfoResult.
            Long orderId = (Long) AppUtils.getIntentForSerializable(mActivity, ConfirmOrderInsuranceActivity.class);
            getOrdersInfoResult(orderId);
            orderIdTmp = orderId;
        } else {
            // For any other source the form stays empty and ask keeps its default instance.
            ToastUtils.showCenterAlertDef("数据异常，请重试！");
        }//end if
    }

    /**
     * 获取订单结果
     *
     * @param id
     */
    private void getOrdersInfoResult(Long id) {
        // Without an id no request is sent; the toast is the only feedback.
        if (id == null) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        // Content_Type is checked but never put into the header map.
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }//end if
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }//end if
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }//end if
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }//end if
        // The map holds Access-Id, Nonce-Str and Token when Sign is computed. Sign is added
        // afterwards, so it is not part of its own input.
        Map<String, String> headMap = new HashMap<>(2);
        headMap.put("Access-Id", Access_Id);
        headMap.put("Nonce-Str", Nonce_Str);
        headMap.put("Token", Token);
        String Sign = StringUtils.getSign(headMap);
        headMap.put("Sign", Sign);
        // The result arrives through the OrdersInfoResult observer registered in initData.
        mOrdersViewModel.getOrdersInfoResult(id, headMap);
    }

    /**
     * Request sent on submit. It is filled from the intent or the fetched order, the chosen
     * insurer, the profile and the form fields.
     */
    private SecureOrderAddAsk ask = new SecureOrderAddAsk();
    /**
     * Order id received from OrdersInfoActivity; it stays null for other sources.
     */
    private Long orderIdTmp = null;//订单ID

    /**
     * 管理订单结果
     *
     * @param result
     */
    private void manageOrdersInfoResult(OrdersInfoResult result) {
        if (result == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        // Kept in a field so later code can read the fetched order.
        mDataBean = result.getData();//预览界面服务器的数据对象
        //用户确认订单，参数设置
        ask.setOrderId(mDataBean.getId());//订单ID
        ask.setCargoName(mDataBean.getCargoCatgName());//货物名称
        // A missing weight is sent as 0.00 on the add request, while the screen shows "待定".
        ask.setWeight(mDataBean.getWeight() == null ? 0.00 : mDataBean.getWeight());
        // Place names are built as region name, a dash, then place name, the same format the
        // labels below display.
        ask.setOriginName(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());//起始地名称
        ask.setTargetName(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());//目的地名称


        //处理显示
        String _weightName = "重量";//货物重量标题
        String unit = "吨";//单位
        // Freight mode 2 switches the label to "柜数" and the unit to "柜". Any other mode, or null,
        // keeps "重量" and "吨". For example, a mode-2 order shows the formatted weight followed by
        // "柜".
        if (mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2) {
            _weightName = "柜数";
            unit = "柜";
        }
        insured_weight_name.setText("货物" + _weightName);
        insured_good.setText(mDataBean.getCargoCatgName());//货物
        insured_weight.setText(mDataBean.getWeight() == null ? "待定" : (StringUtils.formatMoney2(mDataBean.getWeight())) + unit);//货物重量
        insured_start.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());//起始地
        insured_end.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());//目的地


        // When both weight and transporter are null, the update ask gets no order data. Submitting
        // it via insured_submit2 then sends only what other code set.
        if (mDataBean.getWeight() == null && mDataBean.getTransporter() == null) {//重量和运输船只同时为空
            return;
        }
        // Unlike ask, the update ask keeps a null weight as null.
        mSecureOrderUpdateAsk.setOrderId(mDataBean.getId());//订单
        mSecureOrderUpdateAsk.setCargoName(mDataBean.getCargoCatgName());//货物名称
        mSecureOrderUpdateAsk.setOriginName(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());//起始地名称
        mSecureOrderUpdateAsk.setTargetName(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());//目的地名称
        mSecureOrderUpdateAsk.setWeight(mDataBean.getWeight());//重量
        // Transporter id and MMSI are copied only when a vessel is attached to the order.
        if (mDataBean.getTransporter() != null) {//尚未分配运输船只时不设置船舶信息
            mSecureOrderUpdateAsk.setTransporterId(mDataBean.getTransporter().getId());//船ID
            mSecureOrderUpdateAsk.setMmsi(mDataBean.getTransporter().getMmsi());//船舶标识码
        }

    }

    /**
     * 【修改投保数据订单】获取投保数据订单号
     */
    private void getSecureOrderUpdateResult() {
        // 更新投保货船参数
        mInsuranceViewModel.getSecureOrderUpdateResult(mSecureOrderUpdateAsk);
    }

    /**
     * 【按钮调用】校验输入并提交投保数据
     */
    private void getSecureOrderAddResult() {
        // The agreement box must be checked before any field is read.
        if (!insured_radioBtn.isChecked()) {
            ToastUtils.showCenterAlertDef("请查看并同意协议");
            return;
        }
        // Contact fields are copied untrimmed and before any check. The ask therefore keeps them
        // even when validation stops below; the next submit overwrites them.
        ask.setApplicant(insured_name.getText().toString());// 投保人
        ask.setApplicantMobile(insured_phone.getText().toString());// 联系电话
        ask.setConsignorName(insured_cargo_name.getText().toString());// 发货人
        ask.setConsignorMobile(insured_cargo_phone.getText().toString());// 联系电话
        // 货物价值
        String cargoAmount = insured_price.getText().toString().trim();
        // The amount is checked first, so an empty price is reported before missing names or
        // phones.
        if (StringUtils.isEmpty(cargoAmount)) {
            ToastUtils.showCenterAlertDef("请输入货物价值");
            return;
        }//end if
        // Text that is not a number, such as ".", makes parseDouble throw. The user then gets a
        // toast and nothing is sent.
        try {
            ask.setCargoAmount(Double.parseDouble(cargoAmount));
        } catch (Exception e) {
            ToastUtils.showCenterAlertDef("输入货物价值不合理！");
            return;
        }//end try
        // The checks run in form order and stop at the first failure, so only one toast shows per
        // tap.
        if (StringUtils.isEmpty(ask.getApplicant())) {
            ToastUtils.showCenterAlertDef("请输入投保人");
            return;
        }
        if (StringUtils.isEmpty(ask.getApplicantMobile())) {
            ToastUtils.showCenterAlertDef("请输入投保人联系方式");
            return;
        }
        // Both phone numbers must pass StringUtils.isPhone as well as being non-empty.
        if(!StringUtils.isPhone(ask.getApplicantMobile())){
            ToastUtils.showCenterAlertDef("投保人联系方式，不是有效手机号");
            return;
        }
        if (StringUtils.isEmpty(ask.getConsignorName())) {
            ToastUtils.showCenterAlertDef("请输入发货人姓名");
            return;
        }
        if (StringUtils.isEmpty(ask.getConsignorMobile())) {
            ToastUtils.showCenterAlertDef("请输入发货人联系方式");
            return;
        }
        if(!StringUtils.isPhone(ask.getConsignorMobile())){
            ToastUtils.showCenterAlertDef("发货人联系方式，不是有效手机号");
            return;
        }

        //将当前的用户输入信息，上传到服务器，获取投保相关并返回
        mInsuranceViewModel.getSecureOrderAddResult(ask);
        // Opened after the request is handed to the view model; the add observer closes it when a
        // response arrives.
        AppUtils.showLoading(mActivity);
    }

    /**
     * Update request. manageOrdersInfoResult fills its order data, and a successful add sets its
     * policy id.
     */
    private SecureOrderUpdateAsk mSecureOrderUpdateAsk = new SecureOrderUpdateAsk();//投保货船对象

    /**
     * 服务器返回投保订单数据回调回来
     */
    private void manageSecureOrderAddResult(SecureOrderAddResult result) {
        // A response without data shows no success toast and leaves the screen open.
        if (result == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        // The policy id returned by the server is stored on the update ask.
        mSecureOrderUpdateAsk.setId(result.getData().getId());//保单ID，通过服务器返回

        ToastUtils.showCenterAlertDef("投保受理成功");//获取数据成功.

        // The tag tells the receiving screen where to apply the policy id. Sources other than the
        // two known screens get no event, but the screen still closes.
        if (!StringUtils.isEmpty(_comeFrom) && ConfirmOrderActivity.class.getName().equals(_comeFrom)) {
            EventBus.getDefault().post(new EventBusBean("ConfirmOrderActivity-->setInsuranceId", result.getData().getId()));
        } else if (!StringUtils.isEmpty(_comeFrom) && OrdersInfoActivity.class.getName().equals(_comeFrom)) {
            EventBus.getDefault().post(new EventBusBean("OrdersInfoActivity-->setInsuranceId", result.getData().getId()));
        }
        // Closes right after the toast; the update ask is not sent from here.
        this.finish();
    }

    /**
     * 服务器返回修改投保数据的结果
     */
    private void manageSecureOrderUpdateResult(SecureOrderUpdateResult result) {
    }


    /**
     * 测试数据
     */
    private void testData() {
        // Builds a fake response of 20 insurers with ids 0 to 19, names "承保方" plus the id, and
        // sort values equal to the id.
        SecureOrderCompanyListResult result = new SecureOrderCompanyListResult();
        List<SecureOrderCompanyListResult.DataBean> rows = new ArrayList<>();
        for (Long i = 0L; i < 20L; i++) {
            SecureOrderCompanyListResult.DataBean _DataBean = new SecureOrderCompanyListResult.DataBean();
            _DataBean.setId(i);
            _DataBean.setName("承保方" + i);
            _DataBean.setSort(i * 1.0);
            rows.add(_DataBean);
        }//end for
        result.setData(rows);
        // Fed through the same path as a server response, so it builds or extends the real list.
        manageSecureOrderCompanyListResult(result);
    }


    //自定义刷新控件
    private void initRefreshLayout2() {
        // Both gestures are disabled, so these listeners do not fire from pull or scroll. The list
        // loads from initData or from opening the panel.
        ship_refreshLayout.setEnableLoadMore(false);//是否启用加载更多
        ship_refreshLayout.setEnableRefresh(false);//是否启用下拉刷新
        ship_refreshLayout.setOnRefreshListener(new OnRefreshListener() {//设置刷新响应事件
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //执行刷新操作，一般执行异步操作
                mRefurbishMode = -1;
                // A refresh restarts at the first page of 20 and replaces the list.
                mOffset = 0;
                mLimit = 20;
                getSecureOrderCompanyListResult(mOffset, mLimit);
            }
        });
        ship_refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//设置刷新加载数据响应事件
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //执行刷新操作，一般执行异步操作
                mRefurbishMode = 1;
                // The next offset is the current offset plus the page size. For example, with
                // mOffset 0, mLimit 20 and mTotal 35, temp is 20 and the next page loads. On the
                // call after that, temp is 40, which exceeds 35, so no request is sent.
                int temp = mOffset + mLimit;
                if (temp > mTotal) {
                    // No request is sent, and the layout stops offering load more.
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    return;
                }
                mOffset = temp;
                mLimit = 20;
                getSecureOrderCompanyListResult(mOffset, mLimit);
            }
        });
    }

    //刷新模式
    private int mRefurbishMode;//-1，刷新界面，1是加载更多
    /**
     * These three are static, so every instance of this activity shares them.
     */
    private static int mTotal = 0;//总条数
    private static int mOffset = 0;
    private static int mLimit = 20;


    /**
     * 获取保险公司列表结果
     */
    private void getSecureOrderCompanyListResult(int offset, int limit) {
        // Offset and limit pass straight to the view model; the page arrives through the insurer
        // list observer.
        mInsuranceViewModel.getSecureOrderCompanyListResult(offset, limit);
    }


    /**
     * Created on the first non-null insurer response and reused for every later page.
     */
    private ShipListAdapter mShipListAdapter;
    //适配器数据
    private List<SecureOrderCompanyListResult.DataBean> mRowsBeanList = new ArrayList<>();//列表，保险公司的集合

    private OrdersInfoResult.DataBean mDataBean;

    /**
     * 服务器返回保险公司列表结果
     */
    private void manageSecureOrderCompanyListResult(SecureOrderCompanyListResult result) {
        //返回的数据对象为空
        if (result == null) {
            return;
        }
        //返回的数据集合为空
        if (result.getData() == null) {
            return;
        }
        // The first response sets the layout manager, copies the rows into mRowsBeanList and
        // builds the adapter over that same list. Later responses only change the list and notify
        // the adapter.
        if (mShipListAdapter == null) {// 界面适配对象为null
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            ship_list.setLayoutManager(layoutManager);//设置RecyclerView布局管理器（为linearLayout）
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData());
            mShipListAdapter = new ShipListAdapter(mContext, mRowsBeanList, false);
            ship_list.setAdapter(mShipListAdapter);//设置RecyclerView的适配器
            mShipListAdapter.setOnItemOnClickListener(new ShipListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // 选中保险公司
                    SecureOrderCompanyListResult.DataBean _DataBean = mRowsBeanList.get(index);
                    if (_DataBean == null) {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + index);
                        return;
                    }
                    d("mDeleteIndex:" + index);
                    // The insurer id is sent as a string, for example 7 becomes "7".
                    ask.setCompanyId(_DataBean.getId() + "");
                    ask.setCompanyName(_DataBean.getName());

                    // The insurer logo replaces the default icon; app_icon_bao is passed for both
                    // fallback arguments.
                    GlideUtils.loadImageWithRightAngle4(mContext,
                            _DataBean.getLogoUrl(),
                            R.mipmap.app_icon_bao,
                            R.mipmap.app_icon_bao,
                            insured_img);


                    // The panel slides away as soon as an insurer is picked.
                    ViewAnimator.animate(select_ship)
                            .translationY(0, 5000)
                            .duration(500)
                            .start();
                }
            });

            // Added only when the adapter is created, so later pages do not stack duplicate touch
            // listeners.
            ship_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));

            ship_refreshLayout.finishRefresh(500, true);//结束刷新，返回刷新结果  ----->没有传入（默认）时间表示立即结束刷新

        } else {//界面适配对象有

            // A refresh clears the rows before appending. Twenty rows refreshed with twenty new
            // ones leaves twenty, not forty.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                ship_refreshLayout.finishRefresh(500, true);//结束刷新，返回刷新结果  ----->没有传入（默认）时间表示立即结束刷新
            } else if (mRefurbishMode == 1) {
                // Load more keeps the existing rows and appends the new page.
                ship_refreshLayout.finishLoadMore(500, true, false);//结束加载数据，是否加载和加载成功
            } else {
                // Mode 0, the field's initial value, is finished like a refresh but without
                // clearing.
                ship_refreshLayout.finishRefresh(500, true);//结束刷新，返回刷新结果  ----->没有传入（默认）时间表示立即结束刷新
            }

            // New rows are appended to the same list the adapter holds, so notifying it is enough
            // to redraw.
            mRowsBeanList.addAll(result.getData());
            mShipListAdapter.notifyDataSetChanged();//适配器集合数据发生变化可以通知
        }//end if
    }//end fun


    //获取个人信息
    private void getProfileResult() {
        // Builds the same signed Access-Id, Nonce-Str, Token and Sign headers as the order
        // request.
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }//end if
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }//end if
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }//end if
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }//end if
        Map<String, String> headMap = new HashMap<>(2);
        headMap.put("Access-Id", Access_Id);
        headMap.put("Nonce-Str", Nonce_Str);
        headMap.put("Token", Token);
        String Sign = StringUtils.getSign(headMap);
        headMap.put("Sign", Sign);
        // The profile arrives through the ProfileResult observer and ends in managerProfileResult.
        mMainViewModel.getProfileResult(headMap);
    }

    /**
     * Created in initView; used only for the profile request.
     */
    private MainViewModel mMainViewModel;

    //管理个人信息
    private void managerProfileResult(ProfileResult result) {
        if (result == null) {
            return;
        }
        ProfileResult.DataBean dataBean = result.getData();
        if (dataBean == null) {
            return;
        }
        // The profile prefills the consignor name and mobile on ask and in the form. Submit
        // re-reads the form, so any edit the user makes replaces these values.
        ask.setConsignorName(dataBean.getRealname());
        ask.setConsignorMobile(dataBean.getMobile());

        insured_cargo_name.setText(dataBean.getRealname());
        insured_cargo_phone.setText(dataBean.getMobile());
    }


    /**
     * Created in initView; used only to fetch order details.
     */
    private OrdersViewModel mOrdersViewModel;
    /**
     * Created in initView; handles the insurer list, new applications and updates.
     */
    private InsuranceViewModel mInsuranceViewModel;
}
