/*
 * Runs the recharge screen: it loads the account balance, preset amount tiles and supported pay
 * modes through signed requests on AccountManageViewModel, and the observers registered in
 * initData feed the results back into the views. The user picks a tile or types an amount, which
 * both end up in rechargeMoney, and picks a mode, which sets indexTmp, payMode and payModeName.
 * pay() validates these and asks the server for pay data, which is stored in mPayDataBean and
 * handed to the cashier SDK. Returns from WeChat, Alipay, UnionPay or the cashier then trigger
 * bill-status checks. The checks are gated by isOpenCheck and retried through countCheck until the
 * bill succeeds or the retries run out.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.PaymentAdapter;
import com.bribevan.smartlogistics.consignor.adapter.RechargeAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AccountRechargeAsk;
import com.bribevan.smartlogistics.consignor.bean.AccountRechargeCheckResult;
import com.bribevan.smartlogistics.consignor.bean.AccountRechargeResult;
import com.bribevan.smartlogistics.consignor.bean.AccountUserResult;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.PayModesResult;
import com.bribevan.smartlogistics.consignor.bean.RechargeAmountsResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.pay.paytypelibrary.OrderInfo;
import com.pay.paytypelibrary.PayUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity {
    private static final long ZDY_ID = 9999;//自定义充值金额ID
    private AccountManageViewModel mAccountManageViewModel; //账号管理

    /**
     * Set from a tapped amount tile and read by pay(); the tile click handler, pull-to-refresh and
     * initData all reset it to null, so pay() normally takes the amount from rechargeMoney.
     */
    RechargeAmountsResult.DataBean tmpDataBean;             //选中的充值额度
    private List<RechargeAmountsResult.DataBean> mDataBean = new ArrayList<>();
    private RechargeAdapter mRechargeAdapter;               //充值额度列表
    /**
     * Index of the selected pay mode in mPayModeList; -1 means none, which pay() rejects. It is
     * set to 0 when the mode list loads and reset to -1 on pull-to-refresh.
     */
    private int indexTmp = -1;//0-下标
    /**
     * Amount to pay, kept in step with the edit box by the watcher in addEditTextLister; it is 0.0
     * when the box is empty or cannot be parsed.
     */
    private Double rechargeMoney = 0.0;//充值金额

    /**
     * Both bindings list cloud, WeChat and Alipay in the same order; setRadiosStateL relies on
     * that to map a tapped row to the radio at the same index.
     */
    @BindViews({R.id.payment_cloud_ll, R.id.payment_wechat_ll, R.id.payment_alipay_ll})
    List<LinearLayout> linearLayouts;
    @BindViews({R.id.payment_cloud, R.id.payment_wechat, R.id.payment_alipay})
    List<RadioButton> radios;


    private OrdersViewModel mOrdersViewModel;               //订单类
    /**
     * Inclusive bounds checked in pay(): exactly 1 or 50000 passes. As floats they appear in the
     * toasts as 1.0 and 50000.0.
     */
    private float MONEY_MIN = 1;                            //充值最小金额
    private float MONEY_MAX = 50000;                        //充值最大金额

    /**
     * Delays in milliseconds before the first, second and third re-check of an unpaid bill.
     * manageAccountRechargeCheckResult indexes this array with countCheck, which stays within 0..2
     * because a count of 3 ends polling first.
     */
    private int[] intervalTimes = new int[]{5000, 16000, 32000};//充值检测间隔时间
    /**
     * Number of re-checks scheduled for the current bill; reset to 0 when pay data arrives and
     * when polling ends with success or failure.
     */
    private int countCheck = 0;                             //次数
    /**
     * When true, getAccountRechargeCheckResult returns without sending a request. It is set true
     * while the cashier is launched and after a final result, and set false in each delayed task
     * that starts a check.
     */
    private boolean isOpenCheck = true;                     //是否阻断检测

    private String wxAgentKey = "YOUR_WX_AGENT_KEY";
    private String aliAgentKey = "YOUR_ALI_AGENT_KEY";
    private String unionAgentKey = "YOUR_UNION_AGENT_KEY";

    /**
     * Request code that onActivityResult compares against to read the UnionPay result bundle.
     */
    public static final int UNION_CODE = 10;//银联支付
    /**
     * 支付模式
     */
    private PaymentAdapter mPaymentAdapter;
    /**
     * Backing list shared with PaymentAdapter; it is cleared and refilled in place so the existing
     * adapter only needs to be notified.
     */
    private List<PayModesResult.DataBean> mPayModeList = new ArrayList<>();
    /**
     * Built once on the first pay-mode request and reused by later requests, so refreshing does
     * not create a new observer each time.
     */
    private Observer<PayModesResult> observerPayModesResult;

    /**
     * 点击
     *
     * @param view
     */
    @OnClick({R.id.payment_wechat_ll, R.id.payment_wechat, R.id.payment_alipay_ll, R.id.payment_alipay,
            R.id.payment_cloud_ll, R.id.payment_cloud, R.id.payment_pay, R.id.recharge_edit_clean})
    public void onClick(View view) {
        // Returns early when AppUtils.isFastClick reports a rapid repeat, which keeps a quick
        // double tap on pay from reaching pay() twice.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.payment_pay://支付按钮
                pay();
                break;
            // Row taps and radio taps are split because rows are matched by their index in
            // linearLayouts while radios are matched directly.
            case R.id.payment_cloud_ll://云闪付
            case R.id.payment_wechat_ll://微信支付
            case R.id.payment_alipay_ll://支付宝支付
                AppUtils.hideSoftInput(mActivity);
                setRadiosStateL(view);
                break;
            case R.id.payment_cloud://云闪付
            case R.id.payment_wechat://微信支付
            case R.id.payment_alipay://支付宝支付
                AppUtils.hideSoftInput(mActivity);
                setRadiosState(view);
                break;
            case R.id.recharge_edit_clean:
                // Clearing the box fires the amount watcher, which sets rechargeMoney back to 0.0.
                recharge_edit.setText("");
                break;
        }
    }

    /**
     * 只选中点击的按钮
     *
     * @param view
     */
    private void setRadiosState(View view) {
        // Checks only the radio that is the tapped view and unchecks the rest, which gives a
        // single choice across the three buttons.
        RadioButton radioButton;
        for (int i = 0; i < radios.size(); i++) {
            radioButton = radios.get(i);
            radioButton.setChecked(view == radios.get(i));
        }
    }

    /**
     * 只选中点击的布局对应的按钮
     *
     * @param view
     */
    private void setRadiosStateL(View view) {
        // Uses the index of the tapped row to check the radio at the same index; a view that is
        // not one of the rows unchecks all three.
        for (int i = 0; i < linearLayouts.size(); i++) {
            radios.get(i).setChecked(view == linearLayouts.get(i));
        }
    }

    /**
     * Code of the chosen pay mode, taken from the mode list. pay() compares it with "weixin" and
     * "alipay", and onActivityResult compares it with "alipay".
     */
    private String payMode;

    /**
     * 支付方式名
     */
    private String payModeName;

    /**
     * Amount of the recharge in progress; set in pay() and in getAccountRechargeResult, then
     * passed to the success screen together with payModeName.
     */
    private Double payMoney;

    /**
     * 支付按钮
     */
    private void pay() {
        // A selected index and a non-empty mode code are both required. After a pull-to-refresh
        // both are missing until the mode list arrives again.
        if (-1 == indexTmp) {
            ToastUtils.showCenterAlertDef("请选择支付方式");
            return;
        }
        if (StringUtils.isEmpty(payMode)) {
            ToastUtils.showCenterAlertDef("请选择支付方式");
            return;
        }
        Double moneyDouble = 0.0;
        // A selected tile wins over the typed amount; otherwise only a positive rechargeMoney is
        // accepted, so an empty or zero box stops here.
        if (tmpDataBean != null) {
            //选中的充值额度
            moneyDouble = tmpDataBean.getRealPrice();
        } else {
            //自定义去支付
            if (rechargeMoney > 0) {
                moneyDouble = rechargeMoney;
            } else {
                ToastUtils.showCenterAlertDef("请选择或输入充值金额");
                return;
            }
        }
        // Range check after the amount source is chosen: 0.5 fails the minimum and 60000 fails the
        // maximum, while 1 and 50000 pass.
        if (moneyDouble < MONEY_MIN) {
            ToastUtils.showCenterAlertDef("注意：您输入的金额不得低于" + MONEY_MIN + "元，请重试！");
            return;
        }
        if (moneyDouble > MONEY_MAX) {
            ToastUtils.showCenterAlertDef("注意：您输入的金额不得高于" + MONEY_MAX + "元，请重试！");
            return;
        }
        // The installed-app checks apply only to these two mode codes; any other code goes
        // straight to the request.
        if ("weixin".equals(payMode) && !AppUtils.isWeixinAvilible(mContext)) {
            ToastUtils.showCenterAlertDef("您手机未安装微信，无法支付！");
            return;
        }
        if ("alipay".equals(payMode) && !AppUtils.isAliPayInstalled(mContext)) {
            ToastUtils.showCenterAlertDef("您手机未安装支付宝，无法支付！");
            return;
        }
        // payMoney is stored before the request so the success screen can show it; focus is
        // cleared only after the request has been started.
        payMoney = moneyDouble;
        getAccountRechargeResult(moneyDouble, payMode);
        recharge_edit.clearFocus();
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_recharge, null);
    }

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;

    @Override
    public void initView() {
        // initData registers observers on this ViewModel, so it has to exist before that runs.
        initNavBar();
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
        setEditTextAndCleanButtonListener(recharge_edit, recharge_edit_clean);
    }

    /**
     * 设置 EditText 和 清空按钮 的显示与隐藏监控
     *
     * @param editText
     * @param clean
     */
    public void setEditTextAndCleanButtonListener(final EditText editText, final Button clean) {
        // Does nothing when either view is missing, so the clean button keeps its current
        // visibility.
        if (editText == null) {
            return;
        }
        if (clean == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                // Shows the clean button only for text that is non-empty after trimming; input
                // made only of spaces hides it.
                clean.setVisibility(StringUtils.isEmpty(trim) || trim.length() <= 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled; the load-more listener below has an empty body.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                // Clears the amount, the edit box, the chosen tile and the pay-mode choice before
                // refetching, so pay() refuses to run until the new mode list sets them again.
                rechargeMoney = 0.0;//清空自定义充值金额
                recharge_edit.setText("");
                tmpDataBean = null;//清空选中的充值额度
                indexTmp = -1;
                payMode = null;

                getAccountUserResult();//账号信息  充值额度信息  支持的支付方式信息
                getRechargeAmountsResult();
                getPayModesResult();
                // Ends the spinner after 800 ms whatever the state of the three requests, whose
                // results arrive later through the observers in initData and getPayModesResult.
                refreshLayout.finishRefresh(800, true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载
            }
        });
    }


    @Override
    public void initData() {
        // Every observer here follows one pattern: a null result is logged, code 200000 passes the
        // result to its manage method, 421300 and 421301 open LoginActivity, and any other code
        // shows a toast.
        mAccountManageViewModel.getRechargeAmountsResult().observe(this, new Observer<RechargeAmountsResult>() {
            @Override
            public void onChanged(RechargeAmountsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manageRechargeAmountsResult(result);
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
        });
        // Balance results update the header text through manageAccountUserResult.
        mAccountManageViewModel.getAccountUserResult().observe(this, new Observer<AccountUserResult>() {
            @Override
            public void onChanged(AccountUserResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manageAccountUserResult(result);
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
        });
        // The recharge and check observers also close the payment loading dialog on every path
        // that is not a success, because the requests that feed them open it.
        mAccountManageViewModel.getAccountRechargeResult().observe(this, new Observer<AccountRechargeResult>() {
            @Override
            public void onChanged(AccountRechargeResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    AppUtils.closeLoading();
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manageAccountRechargeResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        AppUtils.closeLoading();
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        AppUtils.closeLoading();
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        AppUtils.closeLoading();
                        break;
                }
            }
        });
        // Bill-status results drive the polling loop in manageAccountRechargeCheckResult.
        mAccountManageViewModel.getAccountRechargeCheckResult().observe(this, new Observer<AccountRechargeCheckResult>() {
            @Override
            public void onChanged(AccountRechargeCheckResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    AppUtils.closeLoading();
                    return;
                }
                switch (result.getCode()) {
                    case 200000:
                        manageAccountRechargeCheckResult(result);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        AppUtils.closeLoading();
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        AppUtils.closeLoading();
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        AppUtils.closeLoading();
                        break;
                }
            }
        });

        // Observers are registered before the first requests go out. The balance is not requested
        // here because onResume requests it.
        initRefreshLayout();
        addEditTextLister(recharge_edit);
        getRechargeAmountsResult();
        getPayModesResult();
        tmpDataBean = null;//清除选中的充值额度
    }

    /**
     * 支付信息返回
     */
    private AccountRechargeResult.DataBean mPayDataBean;

    /**
     * 充值账号支付结果
     *
     * @param result
     */
    private void manageAccountRechargeResult(AccountRechargeResult result) {
        // Without data, the loading dialog is closed and no payment is launched.
        if (result == null) {
            AppUtils.closeLoading();
            return;
        }
        if (result.getData() == null) {
            AppUtils.closeLoading();
            return;
        }
        mPayDataBean = result.getData();
        String payData = result.getData().getPayData();
        //拉起支付
        if (StringUtils.isEmpty(payData)) {
            ToastUtils.showCenterAlertDef("支付信息异常，请重试!");
            AppUtils.closeLoading();
            return;
        }
        d("拉起支付=================" + payData);

        // Launches the cashier SDK with the server's pay data.
        PayUtil.CashierPay(mActivity, payData);
        // Checks stay blocked and the retry count restarts. The delayed task only unblocks
        // checking after 15 seconds and does not send a check itself; a check starts from onResume
        // or onActivityResult.
        isOpenCheck = true;
        countCheck = 0;
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                isOpenCheck = false;//开启充值检测
                d("充值检测=======开启");
            }
        }, 15 * 1000);
    }

    @Override
    public void onResume() {
        // Each resume refreshes the balance. The shared WeChat return flag is cleared before use,
        // so later resumes do not start another check.
        super.onResume();
        //刷新数据
        getAccountUserResult();

        //微信支付后的返回页面刷新
        if (ConstantUtils.Common.isWxComeBack) {
            ConstantUtils.Common.isWxComeBack = false;
            // After 500 ms it unblocks and starts one bill check. If no recharge has stored
            // mPayDataBean, that check returns without a request.
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isOpenCheck = false;//开启充值检测
                    getAccountRechargeCheckResult();
                }
            }, 500);
        }


    }

    @BindView(R.id.recharge_money)
    TextView recharge_money;

    /**
     * 总计返回
     *
     * @param result
     */
    private void manageAccountUserResult(AccountUserResult result) {
        if (result == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        // Balance text is built from getTotalBalance formatted by StringUtils.formatMoney.
        recharge_money.setText("总余额：" + StringUtils.formatMoney(result.getData().getTotalBalance()) + "元");
    }

    @BindView(R.id.recharge_list)
    RecyclerView recharge_list; //充值额度列表
    @BindView(R.id.recharge_edit)
    EditText recharge_edit;//自定义输入框
    @BindView(R.id.recharge_edit_clean)
    Button recharge_edit_clean;//输入框清除按钮
    @BindView(R.id.recharge_edit_ll)
    RelativeLayout recharge_edit_ll;

    /**
     * 管理充值额度数据
     */
    private void manageRechargeAmountsResult(RechargeAmountsResult result) {
        if (result == null) {
            return;
        }

        // The list, layout manager and adapter are rebuilt on every successful load, with three
        // tiles per row.
        mDataBean.clear();
        mDataBean.addAll(result.getData());
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recharge_list.setLayoutManager(layoutManager);
        mRechargeAdapter = new RechargeAdapter(mContext, mDataBean);
        recharge_list.setAdapter(mRechargeAdapter);
        mRechargeAdapter.setOnItemOnClickListener(new RechargeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AppUtils.hideSoftInput(mActivity);
                // Negative positions are ignored.
                if (position < 0) {
                    return;
                }
                // The tile price is copied into rechargeMoney and written into the edit box, whose
                // watcher parses it back into rechargeMoney. tmpDataBean is then cleared, so pay()
                // takes the typed path with this amount.
                tmpDataBean = mDataBean.get(position);
                rechargeMoney = tmpDataBean.getRealPrice();
                recharge_edit.setText("" + StringUtils
                        .formatMoney4(tmpDataBean.getRealPrice().doubleValue()));
                tmpDataBean = null;
            }

        });

    }

    /**
     * 充值额度
     */
    private void getRechargeAmountsResult() {

        // contentType and access_Id are fixed literals, so their checks always pass; only the
        // nonce and token checks can stop the request, which happens when StringUtils returns an
        // empty value.
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        //准备提交的数据
        //拼接 注意：Content-Type不参与签名
        Map<String, String> map = new HashMap<>(2);
        // Access-Id, Nonce-Str and Token are signed together, then Sign is added, and the whole
        // map goes to the ViewModel.
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);
        //准备签名
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        //提交
        mAccountManageViewModel.getRechargeAmountsResult(map);
    }

    /**
     * 充值账号
     */
    private void getAccountRechargeResult(double bankCardID, String payMode) {
        // The parameter holds the amount despite its name; it is stored in payMoney and sent as
        // the body amount.
        payMoney = bankCardID;
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        //准备提交的数据
        //拼接 注意：Content-Type不参与签名
        HashMap<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);

        // amount, payMode and clientOs enter the map only so that getSign covers them; an amount
        // of 100 is signed as "100.0", the string form of the double.
        map.put("amount", "" + bankCardID);
        map.put("payMode", payMode);
        map.put("clientOs", "aos");

        //准备签名
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        // Content-Type and Version are added after signing, so they are sent but not signed. The
        // three body fields are removed so they travel only in AccountRechargeAsk, which carries
        // the same values that were signed.
        map.put("Content-Type", "application/json");
        map.put("Version", "1.1");
        map.remove("amount");
        map.remove("payMode");
        map.remove("clientOs");
        AccountRechargeAsk accountRechargeAsk = new AccountRechargeAsk();
        accountRechargeAsk.setAmount(bankCardID);
        accountRechargeAsk.setPayMode(payMode);
        accountRechargeAsk.setClientOs("aos");
        //提交
        mAccountManageViewModel.getAccountRechargeResult(accountRechargeAsk, map);
        // Opens the payment loading dialog; the observers and check handlers close it on their
        // failure paths.
        AppUtils.showLoadingPay(mActivity, "等待支付结果...");
    }

    /**
     * 账号管理 账号信息接口
     */
    private void getAccountUserResult() {

        // Same signed header set as the amounts request; the response updates the balance text.
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        //准备提交的数据
        //拼接 注意：Content-Type不参与签名
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);
        //准备签名
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        //提交
        mAccountManageViewModel.getAccountUserResult(map);
    }

    /**
     * 充值检测结果
     *
     * @param result
     */
    private void manageAccountRechargeCheckResult(AccountRechargeCheckResult result) {
        if (result == null) {
            AppUtils.closeLoading();
            return;
        }
        AccountRechargeCheckResult.DataBean data = result.getData();
        if (data == null) {
            AppUtils.closeLoading();
            return;
        }
        // Bill status 11 ends polling with the success screen, passing payModeName and payMoney
        // through AppObj, and forgets the bill.
        if (11 == data.getBillStatus()) {
            //11-> 成功
            AppObj appObj = new AppObj();
            appObj.str = payModeName;
            appObj.aDouble = payMoney;
            AppUtils.jumpActivity(mActivity, PaySucRechargeActivity.class, appObj, false);
            isOpenCheck = true;//终止检测
            d("成功：" + countCheck);
            countCheck = 0;
            // Clearing mPayDataBean makes any further scheduled check return without a request.
            mPayDataBean = null;
            AppUtils.closeLoading();
        } else {
            //1. 判断定时循环
            if (3 == countCheck) {//第三次还是失败，就标识无效
                AppUtils.jumpActivity(mActivity, PayFaileRechargeActivity.class);
                isOpenCheck = true;//终止检测
                d("失败12：" + countCheck);
                countCheck = 0;
                mPayDataBean = null;
                AppUtils.closeLoading();
                return;
            }
            int time = intervalTimes[countCheck];
            d("这是第 " + (countCheck + 1) + " 查询，" + time);
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Each re-check unblocks checking, sends the request and then raises
                    // countCheck, so the next response reads the next interval.
                    isOpenCheck = false;//开启充值检测
                    getAccountRechargeCheckResult();
                    countCheck = countCheck + 1;
                }
            }, time);
        }
    }

    /**
     * 充值检测
     */
    private void getAccountRechargeCheckResult() {
        // A check runs only after a delayed task has cleared isOpenCheck, and only while a bill
        // stored by manageAccountRechargeResult is held.
        if (isOpenCheck) {
            //拦截充值检测
            d("充值检测=======阻断");
            return;
        }
        if (mPayDataBean == null) {
            return;
        }
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        //准备提交的数据
        //拼接 注意：Content-Type不参与签名
        HashMap<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);
        //准备签名
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        // The bill id is checked after signing; a missing id shows a toast and closes the loading
        // dialog instead of sending the check.
        if (mPayDataBean.getBillId() == null) {
            ToastUtils.showCenterAlertDef("返回账号ID异常");
            AppUtils.closeLoading();
            return;
        }
        //提交
        mAccountManageViewModel.getAccountRechargeCheckResult(mPayDataBean.getBillId().toString(), map);
        AppUtils.showLoadingPay(mActivity, "等待支付结果...");
    }

    /**
     * 支付宝返回，记录 payCode
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs the payCode query parameter from the returning URI; no state changes here.
        Uri uri = intent.getData();
        if (uri != null) {
            String payCode = uri.getQueryParameter("payCode");
            d("拉起支付============支付宝======payCode:" + payCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        d("拉起支付==========requestCode:" + requestCode);
        //调用第三方支付，同步支付宝
        if ("alipay".equals(payMode)) {
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isOpenCheck = false;//开启充值检测
                    getAccountRechargeCheckResult();
                }
            }, 500);
        }

        if (data == null) {
            return;
        }

        switch (resultCode) {
            case RESULT_OK:
                // For UnionPay, success and fail both schedule a server check because the final
                // state is taken from the bill status; cancel only shows a toast and closes the
                // loading dialog.
                if (requestCode == UNION_CODE) {
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        return;
                    }
                    String result = extras.getString("pay_result");
                    d("result:" + result);
                    String message = "支付异常";
                    if (result != null) {
                        if (result.equalsIgnoreCase("success")) {
                            // 结果result为成功时，去商户后台查询一下再展示成功
                            message = "支付成功";
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isOpenCheck = false;//开启充值检测
                                    getAccountRechargeCheckResult();
                                }
                            }, 500);
                        } else if (result.equalsIgnoreCase("fail")) {
                            message = "支付失败";
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isOpenCheck = false;//开启充值检测
                                    getAccountRechargeCheckResult();
                                }
                            }, 500);

                        } else if (result.equalsIgnoreCase("cancel")) {
                            message = "用户取消支付";
                            ToastUtils.showCenterAlertDef("取消支付");
                            AppUtils.closeLoading();
                        }
                    }
                    d("拉起支付=========银联---message:" + message);

                } else if (requestCode == 100) {
                    //收银台SDK返回
                    OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
                    // Request code 100 carries an OrderInfo. A token id routes to the WeChat mini
                    // program; otherwise a trade number routes to UnionPay. In both cases the
                    // loading dialog closes 10 s later.
                    d("拉起支付=========PAY_CODE===sdk返回数据：" + orderInfo);
                    if (null != orderInfo) {
                        if (!TextUtils.isEmpty(orderInfo.getTokenId())) {
                            //微信小程序支付
                            RechargeActivity.startWxpay(mContext, orderInfo);
                        } else if (!TextUtils.isEmpty(orderInfo.getTradeNo())) {
                            //银联支付
                            RechargeActivity.startUnionpay(mContext, orderInfo.getTradeNo());
                        }
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.closeLoading();
                            }
                        }, 10 * 1000);

                    }

                }

                break;
            default:
                break;
        }
    }

    // 微信支付
    public static void startWxpay(Context context, OrderInfo orderInfo) {
        // 将该app注册到微信
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, orderInfo.getWxAppId());
        // Registers with the WeChat app id from OrderInfo, then opens the mini program page. Only
        // "token_id=" is appended, so pathUrl must already end with its separator: pathUrl "p?"
        // with token "t" gives "p?token_id=t".
        wxapi.registerApp(orderInfo.getWxAppId());

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();//小程序原始id
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId();  //拉起小程序页面的可带参路径
        // getMiniProgramType must hold an integer string; otherwise Integer.parseInt throws
        // NumberFormatException.
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());//可选打开 开发版，体验版和正式版
        wxapi.sendReq(req);
    }

    /**
     * 银联支付
     */
    public static void startUnionpay(Context context, String tn) {
        //发起支付,调用第三方支付，同步银联支付
        UPPayAssistEx.startPay(context, null, null, tn, "00");
    }


    /**
     * 获取支持的支付方式
     */
    private void getPayModesResult() {
        // Unlike the other requests, scene=recharge is included in the signature and then removed
        // from the headers; the same value goes to the ViewModel as a separate argument.
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);
        map.put("scene", "recharge");//scene 参与签名

        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.remove("scene");//签名成功后删除

        // The observer is created once, but each call still attaches it to the LiveData returned
        // for that request.
        if (observerPayModesResult == null) {
            observerPayModesResult = new Observer<PayModesResult>() {
                @Override
                public void onChanged(PayModesResult result) {
                    if (result == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    switch (result.getCode()) {
                        case 200000:
                            managePayModesResult(result);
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

        mAccountManageViewModel.getPayModesResult("recharge", map)
                .observe(this, observerPayModesResult);


    }


    @BindView(R.id.payment_list)
    RecyclerView payment_list; //支付方式列表

    /**
     * 获取支持的支付方式
     */
    private void managePayModesResult(PayModesResult result) {
        d(result.toString());
        if (result == null) {
            return;
        }
        // A missing or empty list keeps the previous list and selection and only shows a toast.
        if (result.getData() == null || result.getData().size() <= 0) {
            ToastUtils.showCenterAlertDef("没有可选的支付方式");
            return;
        }
        mPayModeList.clear();
        mPayModeList.addAll(result.getData());
        // The first mode is preselected and all others are cleared, so after each successful load
        // indexTmp is 0 and payMode and payModeName match the first entry.
        for (int i = 0; i < mPayModeList.size(); i++) {
            PayModesResult.DataBean dataBean = mPayModeList.get(i);
            if (i == 0) {
                //默认展示第一个
                indexTmp = i;
                payMode = dataBean.getCodeX();
                payModeName = dataBean.getName();
                dataBean.setSelect(true);
            } else {
                dataBean.setSelect(false);
            }
        }
        // The adapter and its click listener are set up only once; later loads just notify it that
        // the list was refilled.
        if (mPaymentAdapter == null) {
            payment_list.setLayoutManager(new LinearLayoutManager(mContext));
            mPaymentAdapter = new PaymentAdapter(mContext, mPayModeList);
            payment_list.setAdapter(mPaymentAdapter);
            mPaymentAdapter.setOnItemOnClickListener(new PaymentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Tapping the already selected mode does nothing.
                    if (indexTmp == position) {
                        return;
                    }
                    // An index that is unset or left over from an earlier, longer list clears
                    // every selection instead of a single item.
                    if (indexTmp < 0 || indexTmp >= mPayModeList.size()) {
                        for (PayModesResult.DataBean bean : mPayModeList) {
                            bean.setSelect(false);
                        }
                        mPaymentAdapter.notifyDataSetChanged();
                    } else {
                        // Normal case: only the old and the new rows are redrawn.
                        mPayModeList.get(indexTmp).setSelect(false);
                        mPaymentAdapter.notifyItemChanged(indexTmp);
                    }
                    indexTmp = position;
                    PayModesResult.DataBean dataBean = mPayModeList.get(indexTmp);
                    dataBean.setSelect(true);
                    mPaymentAdapter.notifyItemChanged(indexTmp);
                    // The tapped mode's code and name become the ones used by pay() and the
                    // success screen.
                    payMode = dataBean.getCodeX();
                    payModeName = dataBean.getName();
                    AppUtils.hideSoftInput(mActivity);

                }
            });
        } else {
            mPaymentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化导航栏
     */
    private void initNavBar() {
        // Transparent bar with a white title; setToggleBackgroundWithScrollView ties its toggle
        // colour to the scroll view, and the left icon closes the screen.
        navigationBar.isStatusBarTextColorBlack(false)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.app_pay_back)
                .setTextCenter("充值")
                .setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setNavToggleBackgroundColor(AppUtils.getColor(R.color.select_teerminal_select))
                .setToggleBackgroundWithScrollView(scrollView)
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar bar) {
                        finish();
                    }
                });
    }


    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * 设置输入框长度、格式限制，输入内容的监控
     *
     * @param editText
     */
    private void addEditTextLister(EditText editText) {
        // Normalises typed amounts and keeps rechargeMoney in step. Calling setText inside
        // afterTextChanged runs this watcher again on the new text, so the nested call sees input
        // that has already been corrected.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                try {
                    //第一个字符不能输入小数点
                    String substring = s.toString().trim().substring(0);
                    if (substring.equals(".")) {
                        String money = "0" + s.toString().trim();//第一个字符不能输入小数点
                        editText.setText(money);
                        editText.setSelection(2);//光标移动到末尾
                    }
                    //0后面不能输入0，并且0后面除了小数点不能输入其他数字
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        // Drops the leading zero unless a point follows it, e.g. "05" becomes "5";
                        // "0." is left as it is.
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.toString().substring(1));
                            editText.setSelection(editText.getText().length());
                        }
                    }
                    // Reads the text back from the view rather than from s, so any rewrite above
                    // is what gets trimmed and parsed.
                    String money = editText.getText().toString().trim();
                    if (!StringUtils.isEmpty(money)) {
                        //小数点后面不能输入超过2位数
                        if (money.contains(".")) {
                            // More than two digits after the point are cut off, not rounded:
                            // "12.345" becomes "12.34".
                            if (money.substring(money.indexOf(".") + 1).length() > 2) {
                                money = money.substring(0, money.indexOf(".") + 3);
                                editText.setText(money);
                                editText.setSelection(money.length());
                            }
                        }
                        // Commas are removed before parsing; any parse failure leaves
                        // rechargeMoney at 0.0 through the catch below.
                        rechargeMoney = Double.parseDouble(money.replace(",", ""));

                    } else {
                        rechargeMoney = 0.0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rechargeMoney = 0.0;
                }
            }
        });
    }

    public void onAlipay(AccountRechargeResult.DataBean dataBean) {
    }

    public void onUnionpay(AccountRechargeResult.DataBean dataBean) {
    }

    public void onWxpay(String payResultStr) {
    }
}
