/*
 * Drives the consignor's payment screen for one order: it reads the order id from the launching
 * intent, loads the order to decide between a deposit and a remaining-balance payment, loads the
 * account balance, then the list of pay modes, and submits the chosen mode. Every request carries
 * Access-Id, Nonce-Str and Token entries plus a Sign computed over them and any extra signed
 * parameters, and each response arrives through a LiveData observer that sends code 200000 to a
 * manage method and codes 421300 and 421301 to LoginActivity. Wallet payments pass a password
 * popup and a password check before the pay request, while other modes hand the returned pay data
 * to the PayUtil cashier and then poll the pay-check endpoint once the user comes back from the
 * payment app. The fields isOpenCheck, countNet, mOrderId and mBillId are shared by the callbacks
 * and the delayed runnables, and together they decide whether polling runs, succeeds or gives up.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.PaymentAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AccountUserResult;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdPayAsk;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdPayCheckResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdPayResult;
import com.bribevan.smartlogistics.consignor.bean.IsWalletPasswordResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.PayModesResult;
import com.bribevan.smartlogistics.consignor.bean.WalletPasswordCheckAsk;
import com.bribevan.smartlogistics.consignor.bean.WalletPasswordCheckResult;
import com.bribevan.smartlogistics.consignor.ui.view.ISecurityPasswordView;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.MD5Utils;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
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

import org.json.JSONObject;

/**
 * Relies on mContext, mActivity and mInflater, which this class uses but does not declare, and on
 * the getContentView, initView and initData hooks; initData observes the view models that initView
 * creates, so it has to be called after it.
 */
public class PaymentActivity extends BaseActivity {

    // 接口访问ID
    private static final String ACCESS_ID = "YOUR_ACCESS_ID";

    /**
     * Views injected by Butter Knife; each id must exist in the layout that getContentView
     * inflates.
     */
    @BindView(R.id.payment_list)
    RecyclerView payment_list;
    //钱数
    @BindView(R.id.money)
    TextView money;
    //支付按钮
    @BindView(R.id.payment_pay)
    Button payment_pay;
    //标题部分
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    //refreshLayout 刷新控件
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    //数据模块
    private AccountManageViewModel mAccountManageViewModel;
    //数据模块
    private OrdersViewModel mOrdersViewModel;
    //适配器
    private PaymentAdapter mPaymentAdapter;
    //数据源
    private List<PayModesResult.DataBean> mPayModeList = new ArrayList<>();

    //设置全局ID
    private long mID = -1;
    //订单对象
    private OrdersInfoResult.DataBean mDataBean;
    //需要支付的金额
    private Double payMoney;
    /*支付类型 payCatg
    1.支付定金 2.支付余额*/
    private int payCatg;
    //支付方式 wallet、weixin、alipay 等
    private String payMode;
    /**
     * Display name of the selected mode, which PaySucActivity receives as AppObj.str; it is always
     * set together with payMode, in managePayModesResult and in the item click listener.
     */
    private String payModeName;
    // 打开密码框
    private PopupWindow dialog;
    //安全密码
    private String mSecurityPassword;
    //是否阻断轮询查询接口
    private boolean isOpenCheck = true;

    /**
     * 轮询查询间隔（毫秒）
     */
    private int[] intervalTimes = {5000, 16000, 32000};
    //记录上一次选中的item
    private int indexTmp = -1;
    // 区分在哪个页面被打开
    private String mComeFrom;
    // 订单的ID
    private Long mOrderId;
    // 账单的ID
    private String mBillId;

    /**
     * Request code that onActivityResult matches for the UnionPay control's result; the cashier's
     * OrderInfo result is matched under 100 instead.
     */
    public static final int UNION_CODE = 10;

    /**
     * Kept in a field so that getPayModesResult can pass the same observer instance on every
     * refresh.
     */
    private Observer<PayModesResult> observerPayModesResult;
    /**
     * Balance from the latest account response; the pay-modes observer reads it when the list
     * arrives and copies it onto the wallet entry.
     */
    private Double mPayModesMoney;

    //点击操作
    @OnClick({2131362907, 2131362912, 2131362914, 2131362894, 2131362899, 2131362913, 2131362915, 2131362895,
            2131362900})
    public void onClick(View view) {
        // Returns early when AppUtils.isFastClick reports true, so repeated taps do not each start
        // pay().
        if (AppUtils.isFastClick()) return;
        // Only payment_pay has a case; taps on the other bound views reach no branch and do
        // nothing.
        switch (view.getId()) {
            // 进行支付
            case R.id.payment_pay:
                pay();
                break;
        }
    }

    /**
     * The checks run in a fixed order: a mode must be selected, the wallet branches off to the
     * password flow, WeChat and Alipay need their apps installed, and only then is the pay request
     * sent. After a pull-to-refresh payMode is null until the new mode list arrives, which the
     * first check catches.
     */
    private void pay() {
        if (StringUtils.isEmpty(payMode)) {
            ToastUtils.showCenterAlertDef(R.string.payment_text_37);
            return;
        }

        // The wallet path is a chain of requests: the password-set check, then the password popup,
        // then the password check, whose success handler finally calls getCnorOrderIdPayResult.
        if (payMode.equals("wallet")) {
            getIsWalletPasswordResult(); //是否设置了钱包密码
            return;
        }

        // Codes other than wallet, weixin and alipay, such as unipay, go straight to the pay
        // request without an installation check.
        if ("weixin".equals(payMode) && !AppUtils.isWeixinAvilible(mContext)) {
            ToastUtils.showCenterAlertDef("您手机未安装微信，无法支付！");
            return;
        }
        if ("alipay".equals(payMode) && !AppUtils.isAliPayInstalled(mContext)) {
            ToastUtils.showCenterAlertDef("您手机未安装支付宝，无法支付！");
            return;
        }
        getCnorOrderIdPayResult();
    }

    // 进行安全密码设置
    private void openSecurityPassword(String callBack) {
        // Opens SecurityPasswordActivity with the given value stored under the "callBack" key of
        // the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("callBack", callBack);
        AppUtils.jumpActivity(mActivity, SecurityPasswordActivity.class, bundle);
    }

    // 显示支付结果
    private void showPayResult() {
        // Each of the three buttons only dismisses the bottom popup; choosing paid or unpaid
        // changes no state in this activity.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_payment_result, null);
        PopupWindow window = PopupWindowUtils.showPopupWindow(mActivity, inflate, false, Gravity.BOTTOM);
        //关闭
        inflate.findViewById(R.id.payment_result_close).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                window.dismiss();
            }
        });
        //已支付
        inflate.findViewById(R.id.payment_result_paid).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                window.dismiss();
            }
        });
        //未支付
        inflate.findViewById(R.id.payment_result_unpaid).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                window.dismiss();
            }
        });
    }

    // 显示支付失败
    private void showPayFaile() {
        // Both buttons only dismiss the popup; repayment does not resend the pay request from
        // here.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_payment_faile, null);
        PopupWindow window = PopupWindowUtils.showPopupWindow(mActivity, inflate, false, Gravity.BOTTOM);
        //关闭
        inflate.findViewById(R.id.payment_faile_close).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                window.dismiss();
            }
        });
        //重新支付
        inflate.findViewById(R.id.payment_faile_repayment).setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                window.dismiss();
            }
        });
    }

    /**===========================系统相关方法===========================**/
    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_payment, null);
    }

    @Override
    public void initView() {
        // Both view models are obtained from ViewModelProviders for this activity, and the
        // observers in initData attach to their LiveData, so they must exist before initData runs.
        initNavBar();
        //数据模块
        mAccountManageViewModel =
                ViewModelProviders.of(this).get(AccountManageViewModel.class);
        mOrdersViewModel =
                ViewModelProviders.of(this).get(OrdersViewModel.class);


    }

    @Override
    public void initData() {

        //获取账户信息
        mAccountManageViewModel.getAccountUserResult().observe(this, new Observer<AccountUserResult>() {
            @Override
            public void onChanged(AccountUserResult entity) {
                if (entity == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (entity.getCode()) {
                    case 200000:
                        //返回成功
                        manageAccountUserResult(entity);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class); //  请再次登录
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(entity);
                        break;
                }
            }
        });

        //数据模块 Ordres
        //获取订单详情
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult entity) {
                if (entity == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (entity.getCode()) {
                    case 200000:
                        //返回成功
                        manageOrdersInfoResult(entity);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class); //  请再次登录
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(entity);
                        break;
                }
            }
        });


        //获取钱包是否设置了安全密码
        mAccountManageViewModel.getIsWalletPasswordResult().observe(this, new Observer<IsWalletPasswordResult>() {
            @Override
            public void onChanged(IsWalletPasswordResult entity) {
                if (entity == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (entity.getCode()) {
                    case 200000:
                        //返回成功
                        manageIsWalletPasswordResult(entity);//是否设置了钱包密码
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class); //  请再次登录
                        break;
                    // Code 421436 sends the user to SecurityPasswordSetActivity instead of opening
                    // the password popup, so no payment follows from this tap.
                    case 421436: //未设置安全密码
                        ToastUtils.showCenterAlertDef(R.string.wallet_password_no_set);
                        AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(entity);
                        break;
                }
            }
        });


        //效验密码
        mAccountManageViewModel.getWalletPasswordCheckResult().observe(this, new Observer<WalletPasswordCheckResult>() {
            @Override
            public void onChanged(WalletPasswordCheckResult entity) {
                if (entity == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (entity.getCode()) {
                    case 200000:
                        //返回成功
                        manageWalletPasswordCheckResult(entity); //检查钱包密码
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class); //  请再次登录
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(entity);
                        break;
                }
            }
        });


        //订单支付
        mOrdersViewModel.getCnorOrderIdPayResult().observe(this, new Observer<CnorOrderIdPayResult>() {
            @Override
            public void onChanged(CnorOrderIdPayResult entity) {
                if (entity == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (entity.getCode()) {
                    case 200000:
                        //返回成功
                        manageCnorOrderIdPayResult(entity);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class); //  请再次登录
                        break;
                    // Codes 421421 and 421422 show the server message and then open PaySucActivity
                    // with the order id, mode name and amount, the same way a confirmed payment
                    // does.
                    case 421421:
                    case 421422:
                        ToastUtils.showCenterAlertDef(entity.getMessage());
                        //跳转支付成功页面
                        AppObj nAppObj4 = new AppObj();
                        nAppObj4.id = mID;
                        nAppObj4.str = payModeName;
                        nAppObj4.aDouble = payMoney;
                        AppUtils.jumpActivity(mActivity, PaySucActivity.class, nAppObj4, true);
                        break;
                    // Any other code restores the pay button, since a wallet payment disabled it
                    // before sending the request.
                    default:
                        ToastUtils.showCenterAlertDef(entity);
                        enablePlayView();
                        break;
                }
            }
        });


        //查询订单是否支付完成
        mOrdersViewModel.getCnorOrderIdPayCheckResult().observe(this, new Observer<CnorOrderIdPayCheckResult>() {
            @Override
            public void onChanged(CnorOrderIdPayCheckResult entity) {
                if (entity == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (entity.getCode()) {
                    case 200000:
                        //返回成功
                        manageCnorOrderIdPayCheckResult(entity);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class); //  请再次登录
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(entity);
                        break;
                }
            }
        });
        // Runs after all observers above are attached; getIntentForSerializable then issues the
        // first order and account requests.
        initRefreshLayout();
        //获取页面参数
        getIntentForSerializable();

    }

    //初始化BAR
    private void initNavBar() {
        // Transparent status bar and navigation background with white text; the title stays empty
        // until the launching page or the order status picks deposit or remaining balance, and the
        // back icon finishes the activity.
        navigationBar
                .isStatusBarTextColorBlack(false)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.transparent))
                .setTextLeftIcon(R.mipmap.app_pay_back)
                .setTextCenter("")
                .setTextColor(AppUtils.getColor(R.color.whiteColor))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar bar) {
                        finish();
                    }
                });
    }

    /**
     * 恢复支付操作
     */
    private void enablePlayView() {
        // Reverses disablePayView: the loading dialog is closed and the button becomes visible,
        // clickable and fully opaque again with its normal label.
        AppUtils.closeLoading();
        payment_pay.setVisibility(View.VISIBLE);
        payment_pay.setEnabled(true);
        payment_pay.setText("确认支付");
        payment_pay.setAlpha(1.0f);
    }

    //下拉更新
    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled; the load-more listener below is never reached while
        // load-more is off.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                //还原判断条件
                indexTmp = -1;
                payMode = null;
                //重新请求数据
                getOrdersInfoResult();
                getAccountUserResult();
                // Ends the refresh animation after 700 ms whether or not the responses have
                // arrived.
                layout.finishRefresh(700, true);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {

            }
        });
    }

    /**
     * 用户信息
     *
     * @param entity
     */
    private void manageAccountUserResult(AccountUserResult entity) {
        // The pay-mode list is requested only after the account arrives, because the wallet entry
        // needs the available balance taken from this response.
        if (entity == null) return;
        if (entity.getData() == null) {
            ToastUtils.showCenterAlertDef("个人信息异常，请重试！");
            return;
        }
        getPayModesResult(entity.getData().getAvailBalance());
    }

    //测试数据
    private void testData(AccountUserResult entity) {
        // Builds a fixed list of four modes (wallet, unipay, weixin, alipay) with empty logo URLs
        // and feeds it to managePayModesResult with the account balance, the same way a server
        // response would be handled.
        PayModesResult _PayModesResult = new PayModesResult();
        _PayModesResult.setCode(200000);
        _PayModesResult.setMessage("居功");

        List<PayModesResult.DataBean> nInData = new ArrayList<>();
        PayModesResult.DataBean nDataBean1 = new PayModesResult.DataBean();
        nDataBean1.setName("钱包支付");
        nDataBean1.setLogoUrl("");
        nDataBean1.setCodeX("wallet");
        nInData.add(nDataBean1);
        PayModesResult.DataBean nDataBean2 = new PayModesResult.DataBean();
        nDataBean2.setName("云闪付");
        nDataBean2.setLogoUrl("");
        nDataBean2.setCodeX("unipay");
        nInData.add(nDataBean2);
        PayModesResult.DataBean nDataBean3 = new PayModesResult.DataBean();
        nDataBean3.setName("微信支付");
        nDataBean3.setLogoUrl("");
        nDataBean3.setCodeX("weixin");
        nInData.add(nDataBean3);
        PayModesResult.DataBean nDataBean4 = new PayModesResult.DataBean();
        nDataBean4.setName("支付宝");
        nDataBean4.setLogoUrl("");
        nDataBean4.setCodeX("alipay");
        nInData.add(nDataBean4);
        _PayModesResult.setData(nInData);
        //结束初始化
        managePayModesResult(_PayModesResult, entity.getData().getAvailBalance());
    }

    //获取账户信息
    private void getAccountUserResult() {

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // Nonce and token come from StringUtils; an empty value stops the request with only a log
        // line and nothing shown to the user.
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

        //组装数据
        //参数部分
        Map<String, String> nAsk = new HashMap<>(2);
        nAsk.put("Access-Id", ACCESS_ID);
        nAsk.put("Nonce-Str", nonce_Str);
        nAsk.put("Token", token);
        //参数签名
        nAsk.put("Sign", StringUtils.getSign(nAsk));
        //数据模块 获取账户信息
        mAccountManageViewModel.getAccountUserResult(nAsk);
    }

    //获取支付方式
    //scene：支付 pay
    private void getPayModesResult(final Double money) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty(ACCESS_ID)) {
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

        //组装数据
        //参数部分
        Map<String, String> nAsk = new HashMap<>(2);
        nAsk.put("Access-Id", ACCESS_ID);
        nAsk.put("Nonce-Str", nonce_Str);
        nAsk.put("Token", token);
        // scene takes part in the signature and is then removed from the map; the same value
        // travels as the first argument to getPayModesResult.
        nAsk.put("scene", "pay"); //查询添加参数
        //参数签名
        nAsk.put("Sign", StringUtils.getSign(nAsk));
        nAsk.remove("scene"); //查询移除参数

        // Built once and reused on every later call, so each refresh adds no new observer
        // instance. It reads the balance of the latest call.
        mPayModesMoney = money;
        if (observerPayModesResult == null) {
            observerPayModesResult = new Observer<PayModesResult>() {
                @Override
                public void onChanged(PayModesResult entity) {
                    if (entity == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    switch (entity.getCode()) {
                        case 200000:
                            //返回成功
                            managePayModesResult(entity, mPayModesMoney);
                            break;
                        case 421300:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case 421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class); //  请再次登录
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(entity);
                            break;
                    }
                }
            };
        }

        //数据模块 查询支付方式
        mAccountManageViewModel.getPayModesResult("pay", nAsk).observe(this, observerPayModesResult);
    }


    // 支付方式
    private void managePayModesResult(PayModesResult data, Double money) {
        // An empty or missing list only shows a toast and leaves the previous list, selection and
        // adapter contents untouched.
        if (data == null) return;
        if (data.getData() == null || data.getData().size() < 1) {
            ToastUtils.showCenterAlertDef("没有可选的支付方式");
            return;
        }
        mPayModeList.clear();
        mPayModeList.addAll(data.getData());
        // The first entry becomes the default selection, so a non-empty list leaves payMode set
        // and every other entry unselected. Example: a list of four gives indexTmp 0 and payMode
        // equal to entry 0's code.
        for (int i = 0; i < mPayModeList.size(); i++) {
            PayModesResult.DataBean nDataBean = mPayModeList.get(i);
            if (i == 0) {
                indexTmp = i;
                payMode = nDataBean.getCodeX();
                payModeName = nDataBean.getName();
                nDataBean.setSelect(true);
            } else {
                nDataBean.setSelect(false);
            }
            //余额极特殊处理
            if (!StringUtils.isEmpty(nDataBean.getCodeX()) && "wallet".equals(nDataBean.getCodeX())) {
                nDataBean.setMoney(money);
            }
        }
        // The adapter and layout manager are created once and the adapter holds mPayModeList,
        // which is why the list is cleared and refilled in place; later loads only call
        // notifyDataSetChanged.
        if (mPaymentAdapter == null) {
            payment_list.setLayoutManager(new LinearLayoutManager(mContext));
            mPaymentAdapter = new PaymentAdapter(mContext, mPayModeList);
            payment_list.setAdapter(mPaymentAdapter);
            //设置点击事件 让选择器可以点
            mPaymentAdapter.setOnItemOnClickListener(new PaymentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int index) {
                    // A tap moves the selection only when a valid previous index exists and
                    // differs from the tapped one: the old item is unselected and redrawn, the new
                    // one selected and redrawn, and payMode and payModeName follow it. Example:
                    // indexTmp 0 and a tap on 2 redraw items 0 and 2 and set payMode to entry 2's
                    // code. With indexTmp -1 or a tap on the selected item nothing changes.
                    if (indexTmp != index && indexTmp >= 0 && indexTmp < mPayModeList.size()) {
                        mPayModeList.get(indexTmp).setSelect(false);
                        mPaymentAdapter.notifyItemChanged(indexTmp);
                        indexTmp = index;
                        PayModesResult.DataBean nDataBeanTmp = mPayModeList.get(indexTmp);
                        nDataBeanTmp.setSelect(true);
                        mPaymentAdapter.notifyItemChanged(indexTmp);
                        payMode = nDataBeanTmp.getCodeX();
                        payModeName = nDataBeanTmp.getName();
                    }
                }
            });
        } else {
            mPaymentAdapter.notifyDataSetChanged();
        }
    }


    //页面初始化参数
    private void getIntentForSerializable() {
        // The launching page's class name comes from the intent; without it no request is made and
        // the screen stays without order or modes.
        mComeFrom = (String) AppUtils.getIntentForSerializableWithComefrom(mActivity);
        GXLogUtils.getInstance().d("----mComeFrom:" + mComeFrom);
        if (StringUtils.isEmpty(mComeFrom)) {
            ToastUtils.showCenterAlertDef("支付界面被非正常打开");
            return;
        }
        // The order id is stored under this class's name; a missing value fails to unbox and a
        // non-Long value fails the cast, and both leave mID at -1, which makes getOrdersInfoResult
        // and getCnorOrderIdPayResult return early.
        try {
            mID = (Long) AppUtils.getIntentForSerializable(mActivity, PaymentActivity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            mID = -1;
        }
        // Coming from ConfirmWeightingListActivity presets the remaining-balance category;
        // manageOrdersInfoResult still overwrites it when the order status is 30 or 34.
        if (mComeFrom.equals(ConfirmWeightingListActivity.class.getName())) {
            navigationBar.setTextCenter("支付余额");
            payCatg = 2;
        }

        // Both requests are sent even when mID is -1; only the order request stops on the id
        // check.
        getOrdersInfoResult();//订单信息接口
        getAccountUserResult();//账户信息接口
    }


    @Override
    public void onResume() {
        super.onResume();
        //判断是否是微信回调回来的
        if (!ConstantUtils.Common.isWxComeBack) return;
        ConstantUtils.Common.isWxComeBack = false;
        // After 500 ms the polling block is lifted and one pay check is sent, provided an earlier
        // pay request stored mOrderId and mBillId; the check's result then decides whether more
        // polls follow.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                isOpenCheck = false;
                if (mOrderId == null) return;
                if (StringUtils.isEmpty(mBillId)) return;
                //继续轮询查询订单状态
                getCnorOrderIdPayCheckResult(mOrderId, mBillId);
            }
        }, 500);
    }

    //轮询查询次数
    private int countNet;

    /**
     * 订单信息处理
     *
     * @param data
     */
    private void manageOrdersInfoResult(OrdersInfoResult data) {
        // Status 30 selects the deposit (payCatg 1, depositAmount) and status 34 the remaining
        // balance (payCatg 2, remainingAmount); payMoney is the amount PaySucActivity later shows.
        // Any other status shows dashes and leaves payCatg and payMoney as they were.
        if (data == null) return;
        if (data.getData() == null) return;
        mDataBean = data.getData();
        final int status = mDataBean.getStatus();
        if (status == 30) {
            navigationBar.setTextCenter("支付定金");
            payCatg = 1;
            money.setText(StringUtils.formatMoney(mDataBean.getDepositAmount()));
            payMoney = mDataBean.getDepositAmount();
        } else if (status == 34) {
            navigationBar.setTextCenter("支付余额");
            payCatg = 2;
            money.setText(StringUtils.formatMoney(mDataBean.getRemainingAmount()));
            payMoney = mDataBean.getRemainingAmount();
        } else {
            money.setText("----");
        }
    }

    //获取订单详情
    private void getOrdersInfoResult() {

        // A negative mID means the intent carried no usable order id, so no order details are
        // loaded.
        if (mID < 0) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty(ACCESS_ID)) {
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

        //组装数据
        //参数部分
        Map<String, String> nAsk = new HashMap<>(2);
        nAsk.put("Access-Id", ACCESS_ID);
        nAsk.put("Nonce-Str", nonce_Str);
        nAsk.put("Token", token);
        //参数签名
        nAsk.put("Sign", StringUtils.getSign(nAsk));
        //数据模块 获取订单详情
        mOrdersViewModel.getOrdersInfoResult(mID, nAsk);
    }


    /**
     * 交易信息返回处理
     *
     * @param data
     */
    private void manageCnorOrderIdPayResult(CnorOrderIdPayResult data) {
        // A missing data object returns without touching the button, while a missing order id
        // restores it; mOrderId is stored before the wallet branch so both paths record it.
        if (data == null) return;
        CnorOrderIdPayResult.DataBean nDataBean = data.getData();
        if (nDataBean == null) return;
        if (nDataBean.getOrderId() == null) {
            ToastUtils.showCenterAlertDef("返回订单ID异常，请重试!");
            enablePlayView();
            return;
        } else {
            mOrderId = nDataBean.getOrderId();
        }

        // A wallet payment is settled by this response alone, so polling stays blocked and the
        // success page opens at once with the order id, mode name and amount.
        if (!StringUtils.isEmpty(nDataBean.getPayMode()) && "wallet".equals(nDataBean.getPayMode())) {
            d("-------------钱包支付成功");
            //添加判断 防止重复查询
            isOpenCheck = true;

            //跳转支付成功页面
            AppObj nAppObj4 = new AppObj();
            nAppObj4.id = mID;
            nAppObj4.str = payModeName;
            nAppObj4.aDouble = payMoney;
            AppUtils.jumpActivity(mActivity, PaySucActivity.class, nAppObj4, true);
            return;
        }
        // Other modes need a bill id for the later pay checks; a missing one restores the button
        // so the user can try again.
        if (nDataBean.getBillId() == null) {
            ToastUtils.showCenterAlertDef("返回账单ID异常，请重试!");
            enablePlayView();
            return;
        } else {
            mBillId = nDataBean.getBillId().toString();
        }

        // countNet restarts at 0 so the poll schedule for this bill begins at its first interval;
        // the pay data then opens the PayUtil cashier and the button is disabled while the result
        // is awaited.
        countNet = 0;

        //拿到nDataBean.getPayData()的值后，拉起收银台支付界面
        PayUtil.CashierPay(mActivity, nDataBean.getPayData());

        //等待支付结果
        disablePayView();
    }

    @Override
    protected void onDestroy() {
        // A loading dialog left open by polling would outlive the page, so it is closed here, and
        // the polling runnables still posted return early once mOrderId is null.
        super.onDestroy();
        mOrderId = null;
        //必要的关闭显示
        AppUtils.closeLoading();
    }

    /**
     * 界面禁止操作加载
     */
    private void disablePayView() {
        //显示加载框
        AppUtils.showLoadingPay(mActivity, "等待支付结果...");
        // The button stays visible but is disabled and drawn at 20% opacity while the loading
        // dialog waits for a result.
        payment_pay.setEnabled(false);
        payment_pay.setText("等待支付结果 ，请稍候...");
        payment_pay.setAlpha(0.2f);
    }

    // 发起订单支付
    private void getCnorOrderIdPayResult() {
        // Without an order id nothing is sent and nothing is shown to the user.
        if (mID == -1) {
            return;
        }
        if (StringUtils.isEmpty(payMode)) {
            ToastUtils.showCenterAlertDef(R.string.payment_text_37);
            return;
        }

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty(ACCESS_ID)) {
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

        //组装数据
        //参数部分
        Map<String, String> nAsk = new HashMap<>(2);
        nAsk.put("Access-Id", ACCESS_ID);
        nAsk.put("Nonce-Str", nonce_Str);
        nAsk.put("Token", token);
        //参数部分
        nAsk.put("payCatg", payCatg + "");
        nAsk.put("payMode", payMode);
        nAsk.put("clientOs", "aos");
        //参数签名
        nAsk.put("Sign", StringUtils.getSign(nAsk));
        // Content-Type and Version are added after Sign is computed, so getSign never sees them.
        nAsk.put("Content-Type", "application/json");
        nAsk.put("Version", "1.1");


        nAsk.remove("payCatg");
        nAsk.remove("payMode");
        nAsk.remove("clientOs");
        // 支付 请求
        CnorOrderIdPayAsk nCnorOrderIdPayAsk = new CnorOrderIdPayAsk();
        nCnorOrderIdPayAsk.setPayCatg(payCatg);
        nCnorOrderIdPayAsk.setPayMode(payMode);
        nCnorOrderIdPayAsk.setClientOs("aos");
        //数据模块 提交支付请求
        mOrdersViewModel.getCnorOrderIdPayResult(mID, nCnorOrderIdPayAsk, nAsk);
        //交互处理
        if ("wallet".equals(payMode)) {
            //余额支付直接等待接口结果
            disablePayView();
        }
    }

    //订单是否支付完成
    private void manageCnorOrderIdPayCheckResult(CnorOrderIdPayCheckResult data) {
        if (data == null) return;
        // A paid result blocks further polls, resets countNet, restores the button, opens the
        // success page and closes the loading dialog.
        if (data.getData()) {//成功
            //关闭轮询
            isOpenCheck = true;
            countNet = 0;
            //交互处理
            enablePlayView();
            //跳转支付成功页面
            AppObj nAppObj4 = new AppObj();
            nAppObj4.id = mID;
            nAppObj4.str = payModeName;
            nAppObj4.aDouble = payMoney;
            AppUtils.jumpActivity(mActivity, PaySucActivity.class, nAppObj4, true);

            //关闭加载
            AppUtils.closeLoading();
            return;
        }


        //查询三次仍未支付成功，跳转支付失败页面
        if (countNet >= 3) {
            //关闭轮询
            isOpenCheck = true;
            //交互处理
            enablePlayView();
            // After the third retry also comes back unpaid, the payment counts as failed:
            // PayFaileActivity opens and the ids are cleared, so runnables still pending and later
            // resumes send no more checks.
            AppUtils.jumpActivity(mActivity, PayFaileActivity.class);
            //清空支付回调所需值
            mOrderId = null;
            mBillId = null;
            countNet = 0;
            //关闭加载
            AppUtils.closeLoading();
            return;
        }

        // Each unpaid result schedules the next check after intervalTimes[countNet - 1]. Trace:
        // the first unpaid answer makes countNet 1 and waits 5000 ms, the second makes it 2 and
        // waits 16000 ms, the third makes it 3 and waits 32000 ms, and the fourth reaches the
        // countNet >= 3 branch above. countNet is below 3 before the increment, so the index stays
        // between 0 and 2.
        if (!data.getData()) {
            countNet++;
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The ids are read again when the runnable runs, since onDestroy or the
                    // failure branch may have cleared them during the wait.
                    if (mOrderId == null) return;
                    if (StringUtils.isEmpty(mBillId)) return;
                    GXLogUtils.getInstance().d("微信--请求第  " + countNet + "  次，" + intervalTimes[countNet - 1]);
                    //继续轮询查询订单状态
                    getCnorOrderIdPayCheckResult(mOrderId, mBillId);
                }
            }, intervalTimes[countNet - 1]);
        }
    }


    //查询订单是否支付完成
    private void getCnorOrderIdPayCheckResult(long orderId, String billId) {

        // isOpenCheck starts true and only the delayed runnables run after returning from WeChat,
        // Alipay or UnionPay set it false, so no check goes out before the user has visited the
        // payment app; success, the failure limit and wallet payments set it back to true.
        if (isOpenCheck) {
            d("充值检测=======阻断");
            return;
        }

        if (StringUtils.isEmpty(billId)) {
            d("billId === 空");
            return;
        }

        if (StringUtils.isEmpty(payMode)) {
            ToastUtils.showCenterAlertDef(R.string.payment_text_37);
            return;
        }

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty(ACCESS_ID)) {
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

        //组装数据
        //参数部分
        Map<String, String> nAsk = new HashMap<>(2);
        nAsk.put("Access-Id", ACCESS_ID);
        nAsk.put("Nonce-Str", nonce_Str);
        nAsk.put("Token", token);
        //参数部分
        nAsk.put("payCatg", payCatg + "");
        // payCatg and billId are signed and then removed from the map; both reach the view model
        // as separate arguments.
        nAsk.put("billId", billId);
        //参数签名
        nAsk.put("Sign", StringUtils.getSign(nAsk));

        nAsk.remove("payCatg");
        nAsk.remove("billId");
        //数据模块 查询支付结果
        mOrdersViewModel.getCnorOrderIdPayCheckResult(mID, payCatg, billId, nAsk);

        //只要去查询，就要禁用操作，防止动不动就点击
        disablePayView();
    }

    private void manageIsWalletPasswordResult(IsWalletPasswordResult data) {
        // Any successful answer means a password exists, so the entry popup opens; code 421436 is
        // handled in the observer instead.
        if (data == null) return;
        //显示密码框
        showSecurityPass();
    }

    //获取钱包是否设置了安全密码
    private void getIsWalletPasswordResult() {

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty(ACCESS_ID)) {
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

        //组装数据
        //参数部分
        Map<String, String> nAsk = new HashMap<>(2);
        nAsk.put("Access-Id", ACCESS_ID);
        nAsk.put("Nonce-Str", nonce_Str);
        nAsk.put("Token", token);
        //参数签名
        nAsk.put("Sign", StringUtils.getSign(nAsk));
        //数据模块 查询是否设置了钱包密码
        mAccountManageViewModel.getIsWalletPasswordResult(nAsk);

    }

    //检查钱包密码
    private void manageWalletPasswordCheckResult(WalletPasswordCheckResult data) {
        // A successful password check leads straight into the pay request; any other code only
        // shows a toast and no payment is sent.
        if (data == null) return;
        //拉起支付
        getCnorOrderIdPayResult();
    }

    //检查钱包密码
    private void getWalletPasswordCheckResult(String password) {

        // An empty password stops here with only a log line and no request.
        if (StringUtils.isEmpty(password)) {
            d("password 为空");
            return;
        }

        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty(ACCESS_ID)) {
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

        //组装数据
        //参数部分
        Map<String, String> nAsk = new HashMap<>(2);
        nAsk.put("Access-Id", ACCESS_ID);
        nAsk.put("Nonce-Str", nonce_Str);
        nAsk.put("Token", token);
        //参数部分
        nAsk.put("password", password);
        //参数签名
        nAsk.put("Sign", StringUtils.getSign(nAsk));

        // Content-Type is added after signing, so it is not covered by Sign.
        nAsk.put("Content-Type", "application/json");

        nAsk.remove("password"); //密码只参与签名，放在请求体中提交

        WalletPasswordCheckAsk nWalletPasswordCheckAsk = new WalletPasswordCheckAsk();
        nWalletPasswordCheckAsk.setPassword(password);

        //数据模块(校验)
        mAccountManageViewModel.getWalletPasswordCheckResult(nWalletPasswordCheckAsk, nAsk);

    }

    //------------------------------------------------------------------------------------
    //密码框
    private void showSecurityPass() {
        // The popup is stored in dialog so the input callbacks can dismiss it and set the field
        // back to null.
        View vHead = mInflater.inflate(R.layout.view_securitypassword_main, null);
        vHead.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog = PopupWindowUtils.showPopupWindow(mActivity, vHead, true, Gravity.BOTTOM, true);
        //设置回调
        initSecurityPasswordView((SecurityPasswordView) vHead.findViewById(R.id.securitypassword));
    }

    //密码框
    private void initSecurityPasswordView(final SecurityPasswordView mSecurityPasswordView) {
        // All four callbacks close the popup; inputFinish sends the password check before
        // dismissing it, so the request goes out even if closing fails.
        mSecurityPasswordView.setOnFinishInput(new ISecurityPasswordView() {
            @Override
            public void inputFinish() {
                final String strPassword = mSecurityPasswordView.getStrPassword();
                //检查密码
                getWalletPasswordCheckResult(strPassword);

                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }

            @Override
            public void outfo() {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }

            @Override
            public void forgetPwd() {
                //修改密码操作
                AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }

            @Override
            public void setPwd() {
                //设置密码操作
                AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });

    }


    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only logs the payCode query parameter of the incoming data URI; no payment state changes
        // here.
        Uri uri = intent.getData();
        if (uri != null) {
            // 打印返回的payCode
            d("payCode:" + uri.getQueryParameter("payCode"));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results come from two sources: the cashier's OrderInfo under request code 100 and the
        // UnionPay control under UNION_CODE, while Alipay is handled by the payMode check that
        // follows.
        d("拉起支付==========requestCode:" + requestCode + " , data" + data);
        // For Alipay the check is scheduled whatever the request and result codes are, and before
        // the null-data return below, so it runs even when no intent comes back.
        if ("alipay".equals(payMode)) {
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    isOpenCheck = false;
                    if (mOrderId == null) return;
                    if (StringUtils.isEmpty(mBillId)) return;
                    //继续轮询查询订单状态
                    getCnorOrderIdPayCheckResult(mOrderId, mBillId);
                }
            }, 500);
        }


        if (data == null) {
            return;
        }
        /**
         *  支付结果返回
         */
        // 收银台返回的微信/银联支付信息
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The cashier's OrderInfo decides the next app: a token id starts the WeChat mini
            // program, otherwise a trade number starts UnionPay; when both are empty nothing is
            // launched.
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            d("拉起支付=========PAY_CODE===sdk返回数据：" + orderInfo);
            if (orderInfo == null) {
                return;
            }
            if (!TextUtils.isEmpty(orderInfo.getTokenId())) {
                //微信支付
                startWxpay(mContext, orderInfo);
            } else if (!TextUtils.isEmpty(orderInfo.getTradeNo())) {
                //银联支付
                startUnionpay(mContext, orderInfo.getTradeNo());
            }

            // After 30 s the button is restored unless countNet is above 1, meaning at least two
            // unpaid answers have already scheduled polls. Example: with countNet 0 or 1 at that
            // moment the button comes back; with 2 or 3 it is left for the poll results to
            // restore.
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (countNet > 1) {
                        d("微信---已经开启了轮循，不用直接还原，等待接口结果");
                        return;
                    }
                    enablePlayView();
                    d("微信---未开启轮循，启动默认30秒自动还原状态");
                }
            }, 30000);
        } else if (requestCode == UNION_CODE && resultCode == RESULT_OK) {
            /*************************************************
             * 处理银联手机支付控件返回的支付结果
             ************************************************/
            Bundle bundle = data.getExtras();
            // Without extras the UnionPay result is dropped and the button stays disabled until
            // another path restores it.
            if (null == bundle) {
                return;
            }
            String result = bundle.getString("pay_result");
            d("result:" + result);
            String message = "支付异常";
            if (result != null) {
                // Both success and fail schedule a server check, so the outcome shown comes from
                // the pay-check response rather than from the control's answer; only cancel
                // restores the button directly, and message is used just for the log.
                if (result.equalsIgnoreCase("success")) {
                    message = "支付成功";
                    AppUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isOpenCheck = false;
                            if (mOrderId == null) return;
                            if (StringUtils.isEmpty(mBillId)) return;
                            //继续轮询查询订单状态
                            getCnorOrderIdPayCheckResult(mOrderId, mBillId);
                        }
                    }, 500);

                } else if (result.equalsIgnoreCase("fail")) {
                    message = "支付失败";
                    AppUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isOpenCheck = false;
                            if (mOrderId == null) return;
                            if (StringUtils.isEmpty(mBillId)) return;
                            //继续轮询查询订单状态
                            getCnorOrderIdPayCheckResult(mOrderId, mBillId);
                        }
                    }, 500);
                } else if (result.equalsIgnoreCase("cancel")) {
                    message = "用户取消支付";
                    ToastUtils.showCenterAlertDef("取消支付");
                    enablePlayView();
                }
            }
            d("拉起支付=========UNION_CODE---message:" + message);
        }
    }

    /**
     * @param mContext  上下文
     * @param orderInfo sdk返回对象
     */
    public static void startWxpay(Context mContext, OrderInfo orderInfo) {
        // The app id from OrderInfo is registered with the WeChat SDK, then a mini-program launch
        // request is sent to the account named by ghOriId.
        String appId = orderInfo.getWxAppId();
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        api.registerApp(appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();
        String tokenId = orderInfo.getTokenId();
        // 在path后拼接token_id
        String path = orderInfo.getPathUrl() + "token_id=" + tokenId;
        // The token is appended with no separator, so pathUrl must already end in one: pathUrl
        // "pages/pay?" and token "t1" give "pages/pay?token_id=t1".
        req.path = path;
        // miniProgramType must be a decimal integer string; anything else throws
        // NumberFormatException out of this call before sendReq.
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());
        api.sendReq(req);

    }

    // 使用交易流水号 tn 拉起银联支付
    public static void startUnionpay(Context mContext, String tn) {
        // Static and driven only by its arguments: the given Context and the trade number taken
        // from OrderInfo are handed to UPPayAssistEx.startPay.
        UPPayAssistEx.startPay(mContext, null, null, tn, "00");
    }

    public void onWxpay(CnorOrderIdPayResult.DataBean data) {

    }


    public void onUnionpay(CnorOrderIdPayResult.DataBean data) {

    }

    public void onAlipay(CnorOrderIdPayResult.DataBean data){

    }

    /**
     * 组装收银台订单参数，签名后拉起支付
     *
     * @param signType 签名算法，MD5 时才填入 mer_key
     * @param mKey     签名用的密钥
     */
    private void cashierPay(String version, String signType, String merNo, String merKey, String merOrderNo,
                            String createTime, String expireTime, String productCode, String orderAmt, String notifyUrl,
                            String returnUrl, String createIp, String goodsName, String storeId, String clearCycle,
                            String mer_app_id, String openid, String buyer_id, String wx_app_id, String gh_ori_id,
                            String path_url, String miniProgramType,
                            String accsplit_flag, String jumpScheme, String activityNo, String benefitAmount, String extend,
                            String mKey) {
        // Builds the cashier order as JSON, computes an uppercase MD5 sign over a subset of its
        // fields, stores it under sign and passes the JSON text to PayUtil.CashierPay.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("version", version);
            jsonObj.put("sign_type", signType);

            jsonObj.put("mer_no", merNo);
            // 只有 MD5 签名才填入密钥
            if ("MD5".equals(signType)) {
                // For any other sign type mer_key is stored as an empty string and is also left
                // out of the signed fields below.
                jsonObj.put("mer_key", merKey);
            } else {
                jsonObj.put("mer_key", "");
            }
            jsonObj.put("mer_order_no", merOrderNo);
            jsonObj.put("create_time", createTime);
            jsonObj.put("expire_time", expireTime);
            jsonObj.put("order_amt", orderAmt);
            jsonObj.put("notify_url", notifyUrl);
            jsonObj.put("return_url", returnUrl);
            jsonObj.put("create_ip", createIp);
            jsonObj.put("goods_name", goodsName);
            jsonObj.put("store_id", storeId);
            jsonObj.put("product_code", productCode);
            jsonObj.put("clear_cycle", clearCycle);

            // Payer and mini-program fields are nested as a JSON string under pay_extra, and that
            // whole string is signed as one value.
            JSONObject jsonObjAI = new JSONObject();
            jsonObjAI.put("mer_app_id", mer_app_id);
            jsonObjAI.put("openid", openid);
            jsonObjAI.put("buyer_id", buyer_id);
            jsonObjAI.put("wx_app_id", wx_app_id);
            jsonObjAI.put("gh_ori_id", gh_ori_id);
            jsonObjAI.put("path_url", path_url);
            jsonObjAI.put("miniProgramType", miniProgramType);
            jsonObj.put("pay_extra", jsonObjAI.toString());

            jsonObj.put("accsplit_flag", accsplit_flag);
            jsonObj.put("jump_scheme", jumpScheme);
            jsonObj.put("activity_no", activityNo);
            jsonObj.put("benefit_amount", benefitAmount);
            jsonObj.put("extend", extend);

            // The signed map is a subset of the JSON: expire_time, goods_name, product_code,
            // clear_cycle and jump_scheme are sent but not signed, and mer_key is signed only for
            // MD5.
            String plaintext = "";
            Map<String, String> payOrderParams = new HashMap<>();
            payOrderParams.put("version", jsonObj.getString("version"));
            payOrderParams.put("mer_no", jsonObj.getString("mer_no"));
            if ("MD5".equals(signType)) {
                payOrderParams.put("mer_key", jsonObj.getString("mer_key"));
            }
            payOrderParams.put("mer_order_no", jsonObj.getString("mer_order_no"));
            payOrderParams.put("create_time", jsonObj.getString("create_time"));
            payOrderParams.put("order_amt", jsonObj.getString("order_amt"));
            payOrderParams.put("notify_url", jsonObj.getString("notify_url"));
            payOrderParams.put("return_url", jsonObj.getString("return_url"));
            payOrderParams.put("create_ip", jsonObj.getString("create_ip"));
            payOrderParams.put("store_id", jsonObj.getString("store_id"));
            payOrderParams.put("pay_extra", jsonObj.getString("pay_extra"));
            payOrderParams.put("accsplit_flag", jsonObj.getString("accsplit_flag"));
            payOrderParams.put("sign_type", jsonObj.getString("sign_type"));
            // Optional fields enter the signature only when non-empty; a null argument is not
            // stored by put, so optString yields an empty string and the field is skipped.
            if (!TextUtils.isEmpty(jsonObj.optString("activity_no"))) {
                payOrderParams.put("activity_no", jsonObj.getString("activity_no"));
            }
            if (!TextUtils.isEmpty(jsonObj.optString("benefit_amount"))) {
                payOrderParams.put("benefit_amount", jsonObj.getString("benefit_amount"));
            }
            if (!TextUtils.isEmpty(jsonObj.optString("extend"))) {
                payOrderParams.put("extend", jsonObj.getString("extend"));
            }
            //按键排序后拼接待签名串
            List<Map.Entry<String, String>> infoIds = MD5Utils.sortMap(payOrderParams);
            // Entries are joined as key=value& in the order sortMap returns, then the secret is
            // appended last: entries mer_no=M1 and version=V1 with mKey K give
            // "mer_no=M1&version=V1&key=K", whose MD5 is uppercased into sign.
            for (Map.Entry<String, String> m : infoIds) {
                plaintext += m.getKey() + "=" + m.getValue() + "&";
            }
            plaintext = plaintext + "key" + "=" + mKey;

            jsonObj.put("sign", MD5Utils.getMD5(plaintext).toUpperCase());

        } catch (Exception e) {
            e.getStackTrace();
        }

        //拉起支付
        PayUtil.CashierPay(mActivity, jsonObj.toString());
    }
}
