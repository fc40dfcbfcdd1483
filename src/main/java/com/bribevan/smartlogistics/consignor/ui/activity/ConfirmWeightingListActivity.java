/*
 * Shows one order's loading details and lets the consignor accept it and move on to payment. The
 * order details include the route, cargo type, actual tonnage or container count, freight amounts
 * and loading photos. initData registers observers on the view models' LiveData, reads the order
 * ID from the intent, then requests the order info. Each response is routed by its code: 200000
 * goes to a manage method, 421300 and 421301 open the login screen, and any other code shows a
 * toast. The confirm button sends a loading request, and a successful reply opens PaymentActivity.
 * Each onResume also queries a lucky-draw order and, if one comes back, runs a floating countdown
 * that can be expanded into a popup with its own chronometer.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.ConfirmWeightAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.LuckDrawOrderResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersLoadingResult;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateAsk;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderUpdateResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.InsuranceViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrderRewardViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 确认重量列表界面
 */
public class ConfirmWeightingListActivity extends BaseActivity {

    /**
     * Intent extra key whose int value is read into mFlag; when the extra is absent, mFlag is 0.
     */
    public static final String THE_LIST_IS_CONFIRMED = "The_list_is_confirmed";
    /**
     * -1 marks "no usable order ID". Both request methods refuse to send while it holds this
     * value, and it is reset to -1 when reading the intent throws.
     */
    private long mOrderID = -1;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.pallet_start)
    TextView pallet_start;
    @BindView(R.id.pallet_end)
    TextView pallet_end;
    @BindView(R.id.pallet_good_type)
    TextView pallet_good_type;
    @BindView(R.id.weightList)
    RecyclerView weightList;
    @BindView(R.id.pallet_real_ton)
    TextView pallet_real_ton;
    @BindView(R.id.pallet_real_text)
    TextView pallet_real_text;
    @BindView(R.id.pallet_real_freight)
    TextView pallet_real_freight;
    @BindView(R.id.pallet_deposit)
    TextView pallet_deposit;
    @BindView(R.id.pallet_balance)
    TextView pallet_balance;
    @BindView(R.id.pallet_confirm_pay)
    Button pallet_confirm_pay;
    @BindView(R.id.show_image)
    PhotoView show_image;
    @BindView(R.id.close_image)
    Button close_image;
    @BindView(R.id.show_image_ll)
    RelativeLayout show_image_ll;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.palletTv)
    Button palletTv;

    private OrdersViewModel mOrdersViewModel;
    /**
     * Set only by manageOrdersInfoResult, and only when the response carries data; confirmAndPay
     * relies on it being null until then.
     */
    private OrdersInfoResult mResult;
    private OrdersInfoResult.DataBean mDataBean;
    private InsuranceViewModel mInsuranceViewModel;
    /**
     * A value of 1 keeps the confirm button hidden whenever the photo overlay is closed.
     */
    private int mFlag = 0;
    private OrderRewardViewModel mOrderRewardViewModel;

    @OnClick({R.id.navigationBarUI_Left,
            R.id.close_image,
            R.id.show_image,
            R.id.pallet_confirm_pay,
            R.id.palletTv})
    public void onClick(View view) {
        // A click arriving too soon after the previous one is dropped entirely, before any case
        // runs.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.close_image:
            case R.id.show_image:
                show_image_ll.setVisibility(View.GONE);
                // With mFlag 1, or a loaded order whose status is not 33, the button stays hidden.
                // Otherwise it is made visible again.
                pallet_confirm_pay.setVisibility(mFlag == 1 || (null != mDataBean && 33 != mDataBean.getStatus()) ? View.GONE : View.VISIBLE);
                break;
            case R.id.pallet_confirm_pay:
                // The analytics event is recorded even when confirmAndPay returns early because no
                // order info has loaded.
                confirmAndPay();
                AppUtils.umBuriedPointStatistics("Click_orderdetails_acceptorder_button");
                break;
            case R.id.palletTv:
                if (null != mDataBean) {
                    // Nothing happens here until the order info has arrived and filled mDataBean.
                    AppUtils.jumpActivity(mActivity, PaymentActivity.class, mDataBean.getId(), true, ConfirmWeightingListActivity.class.getName());
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the enlarged photo is shown, Back only closes it; a second Back finishes the
        // screen.
        if (show_image_ll.getVisibility() == View.VISIBLE) {
            show_image_ll.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_confirmweightlist, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.pallet_statu_2));

        // ViewModelProviders.of(this) scopes all three view models to this activity, so they
        // outlive configuration changes.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mOrderRewardViewModel = ViewModelProviders.of(this).get(OrderRewardViewModel.class);
        mInsuranceViewModel = ViewModelProviders.of(this).get(InsuranceViewModel.class);

        // Turns on PhotoView gesture handling so the enlarged loading photo can be zoomed.
        show_image.enable();

        topMargin(scrollView);
    }

    @Override
    public void initData() {
        // Observing with this activity as lifecycle owner delivers results only while the screen
        // is active and drops the observer on destroy.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(OrdersInfoResult ordersInfoResult) {
                if (null == ordersInfoResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (ordersInfoResult.getCode()) {
                    case 200000:
                        manageOrdersInfoResult(ordersInfoResult);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersInfoResult);
                        break;
                }
            }
        });

        mOrdersViewModel.getOrdersLoadingResult().observe(this, new Observer<OrdersLoadingResult>() {
            @Override
            public void onChanged(OrdersLoadingResult ordersLoadingResult) {
                if (null == ordersLoadingResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (ordersLoadingResult.getCode()) {
                    case 200000:
                        manageOrdersLoadingResult(ordersLoadingResult);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersLoadingResult);
                        break;
                }
            }
        });

        mInsuranceViewModel.getSecureOrderUpdateResult().observe(this, new Observer<SecureOrderUpdateResult>() {
            @Override
            public void onChanged(SecureOrderUpdateResult secureOrderUpdateResult) {
                // Unlike the other two observers, a null result here is ignored without logging.
                if (null == secureOrderUpdateResult) return;

                switch (secureOrderUpdateResult.getCode()) {
                    case 200000:
                        manageSecureOrderUpdateResult(secureOrderUpdateResult);
                        break;
                    case 421300:
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(secureOrderUpdateResult);
                        break;
                }
            }
        });

        // Must run before getOrdersInfoResult, which needs mOrderID from the intent.
        getIntentForSerializable();
        getOrdersInfoResult();

        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the countdown widget is hidden and re-queried
        // each time.
        getLuckDrawOrderResult();
    }

    private void getLuckDrawOrderResult() {
        // Hidden until a successful result arrives; showCountDownView reveals it 300 ms later.
        count_down_ll.setVisibility(View.GONE);
        LiveData<LuckDrawOrderResult> liveData = mOrderRewardViewModel.getLuckDrawOrderResult();
        if (null == liveData) {
            d("系统参数有问题");
            return;
        }
        // Created once and cached, so repeated onResume calls re-observe the same instance;
        // LiveData ignores a second observe of the same observer with the same owner.
        if (null == mLuckDrawOrderResultObserver) {
            mLuckDrawOrderResultObserver = new Observer<LuckDrawOrderResult>() {
                @Override
                public void onChanged(LuckDrawOrderResult luckDrawOrderResult) {
                    if (luckDrawOrderResult.getCode() != 200000) {
                        ToastUtils.showCenterAlertDef(luckDrawOrderResult);
                        return;
                    }
                    LuckDrawOrderResult.DataBean dataBean = luckDrawOrderResult.getData();
                    if (null == dataBean) {
                        return;
                    }
                    // expiredIn is treated as seconds: 90 becomes 90000 ms of remaining time.
                    long remainingMillis = dataBean.getExpiredIn() * 1000L;
                    showCountDownView(dataBean.getOrderId(), dataBean.getOrderStatus(), remainingMillis);
                }
            };
        }
        liveData.observe(this, mLuckDrawOrderResultObserver);
    }

    private Observer<LuckDrawOrderResult> mLuckDrawOrderResultObserver;

    private void showCountDownView(final long id, final int status, long remainingMillis) {
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                count_down_ll.setVisibility(View.VISIBLE);
            }
        }, 300);
        count_down_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                count_down_ll.setVisibility(View.GONE);
                // The remaining time is re-derived from the running chronometer at tap time. A
                // countdown started with 90000 ms and tapped 30 s later passes 60000, so the popup
                // continues the same countdown.
                long remainingMillis = mCountDownView.getBase() - SystemClock.elapsedRealtime();
                showCountDownDialog(id, status, remainingMillis);
            }
        });
        // repeatCount(-1) makes the wobble-and-pulse animation loop indefinitely.
        ViewAnimator.animate(count_down_image).rotation(10f, -10f, 10f, -10f, 10f, -10f, 10f).scale(1f, 0.8f, 1f, 0.8f, 1f).duration(1000)
                .repeatCount(-1).start();
        // A Chronometer measures time against its base, so a base in the future counts down. With
        // now at 1000000 and 90000 remaining, base is 1090000, and the tick check below fires once
        // elapsedRealtime reaches it.
        long base = SystemClock.elapsedRealtime() + remainingMillis;
        mCountDownView.setBase(base);
        mCountDownView.start();
        mCountDownView.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                AppUtils.chronometerFromat(chronometer);
                // Zero or positive means the deadline has passed; the countdown stops and both the
                // widget and any open popup are closed.
                if ((SystemClock.elapsedRealtime() - chronometer.getBase()) >= 0) {
                    chronometer.stop();
                    count_down_ll.setEnabled(true);
                    chronometer.setText("开始抽奖！");
                    count_down_ll.setVisibility(View.GONE);
                    closeCountDownDialog();
                }
            }
        });
    }

    /**
     * Holds at most one popup; closeCountDownDialog dismisses it and clears the field.
     */
    private PopupWindow countDownDialog;

    private void showCountDownDialog(final long id, final int status, long remainingMillis) {
        // Any earlier popup is dismissed first, so repeated taps never stack popups.
        closeCountDownDialog();
        View countDownView = mInflater.inflate(R.layout.popwindow_count_down, null);
        countDownView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        final Chronometer chronometer = countDownView.findViewById(R.id.chronometer_view);
        long base = SystemClock.elapsedRealtime() + remainingMillis;
        chronometer.setBase(base);
        chronometer.start();
        // Same deadline check as the floating widget, but on the popup's own chronometer.
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                AppUtils.chronometerFromat(chronometer);
                if ((SystemClock.elapsedRealtime() - chronometer.getBase()) >= 0) {
                    chronometer.stop();
                    chronometer.setText("开始抽奖！");
                    count_down_ll.setVisibility(View.GONE);
                    closeCountDownDialog();
                }
            }
        });

        View close = countDownView.findViewById(R.id.reg_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the popup's chronometer stops; the floating widget's chronometer keeps
                // running, so the widget shown again still has the right time.
                chronometer.stop();
                closeCountDownDialog();
                count_down_ll.setVisibility(View.VISIBLE);
            }
        });

        View todo = countDownView.findViewById(R.id.reg_todo);
        todo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chronometer.stop();
                closeCountDownDialog();
                // Status 34 goes straight to payment for that order; any other status reopens this
                // screen for the lucky-draw order's ID.
                if (34 == status) {
                    AppUtils.jumpActivity(mActivity, PaymentActivity.class, id, false, ConfirmWeightingListActivity.class.getName());
                } else {
                    AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, id);
                }
            }
        });
        countDownDialog = AppUtils.showCustomPopupView(mActivity, countDownView, true);
    }

    private void closeCountDownDialog() {
        if (null != countDownDialog) {
            countDownDialog.dismiss();
            // Clearing the field makes later calls a no-op, which the tick listeners rely on when
            // they call this repeatedly.
            countDownDialog = null;
        }
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.count_down_ll)
    LinearLayout count_down_ll;
    @BindView(R.id.chronometer_view)
    Chronometer mCountDownView;
    @BindView(R.id.count_down_image)
    ImageView count_down_image;

    private void initRefreshLayout() {
        // Only pull-to-refresh is enabled, so the load-more listener below is never triggered.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after 800 ms whether or not the order-info response
                // has arrived; new data reaches the screen through the observer.
                refreshLayout.finishRefresh(800, true);
                getOrdersInfoResult();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    private void confirmAndPay() {
        // mResult stays null until order info has loaded successfully, so accepting is blocked
        // before that.
        if (null == mResult) {
            ToastUtils.showCenterAlertDef(R.string.order_weight);
            return;
        }
        getOrdersLoadingResult();
    }

    private void manageOrdersInfoResult(OrdersInfoResult ordersInfoResult) {
        if (null == ordersInfoResult) {
            return;
        }
        if (null == ordersInfoResult.getData()) {
            return;
        }
        mResult = ordersInfoResult;
        mDataBean = ordersInfoResult.getData();
        // Status 33 shows the confirm button, 34 hides it but keeps palletTv, and any other status
        // hides both.
        if (33 == mDataBean.getStatus()) {
            pallet_confirm_pay.setVisibility(View.VISIBLE);
        } else if (34 == mDataBean.getStatus()) {
            setGone(pallet_confirm_pay);
        } else {
            setGone(pallet_confirm_pay);
            setGone(palletTv);
        }
        pallet_start.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        pallet_end.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());
        pallet_good_type.setText(mDataBean.getCargoCatgName());

        // Freight mode 2 selects the container label and unit; null or any other mode falls back
        // to tonnage. Both strings use the same condition so label and unit always agree.
        String realText = (null == mDataBean.getFreightCalcMode() || mDataBean.getFreightCalcMode() != 2) ? "吨位" : "柜数";
        String unit = (null == mDataBean.getFreightCalcMode() || mDataBean.getFreightCalcMode() != 2) ? "吨" : "柜";
        pallet_real_ton.setText(StringUtils.formatMoney2(mDataBean.getWeight().doubleValue()) + unit);
        pallet_real_text.setText("实际" + realText);
        pallet_real_freight.setText(StringUtils.formatMoney(mDataBean.getTotalAmount()) + "元");
        pallet_deposit.setText(StringUtils.formatMoney(mDataBean.getDepositAmount()) + "元");
        pallet_balance.setText(StringUtils.formatMoney(mDataBean.getRemainingAmount()) + "元");

        final List<String> listImage = mDataBean.getLoadingEvidences();
        // With no photos, the method returns after the text fields are already filled, leaving the
        // list without an adapter.
        if (null == listImage || listImage.size() == 0) {
            d("图片数量异常");
            return;
        }
        // Three fixed section titles are handed to the adapter alongside the photo URLs.
        ArrayList<String> titles = new ArrayList<String>(3) {
            {
                add("磅单图片（主要项目页）");
                add("船号图片");
                add("货物图片");
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        weightList.setLayoutManager(manager);
        final ConfirmWeightAdapter confirmWeightAdapter = new ConfirmWeightAdapter(mContext, listImage, titles);
        weightList.setAdapter(confirmWeightAdapter);
        confirmWeightAdapter.setOnItemOnClickListener(new ConfirmWeightAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked position indexes the same listImage passed to the adapter.
                String url = listImage.get(position);
                showImageUI(url);
            }
        });
    }

    private void setGone(Button button) {
        button.setVisibility(View.GONE);
    }

    /**
     * 显示大图片
     */
    private void showImageUI(String url) {
        // An empty URL leaves the overlay hidden.
        if (StringUtils.isEmpty(url)) {
            return;
        }
        show_image_ll.setVisibility(View.VISIBLE);
        // The same placeholder is used while loading and on error.
        GlideUtils.loadImageWithRightAngle3(mContext, url, R.mipmap.app_bg_icon, R.mipmap.app_bg_icon, show_image);
    }

    private void getIntentForSerializable() {
        try {
            // The unboxing cast throws if the stored value is null or not a Long. The catch then
            // sets mOrderID to -1 and leaves mFlag at its default 0.
            mOrderID = (long) AppUtils.getIntentForSerializable(mActivity, ConfirmWeightingListActivity.class);
            mFlag = getIntent().getIntExtra(THE_LIST_IS_CONFIRMED, 0);
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1;
        }
    }

    private void getOrdersInfoResult() {
        if (-1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        // Each header value is checked in turn; the first empty one is logged and the request is
        // abandoned without telling the user.
        String content_type = "application/json";
        if (StringUtils.isEmpty(content_type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String access_id = "ACCESS_ID_PLACEHOLDER";
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", access_id);
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        // The signature is computed over Access-Id, Nonce-Str and Token before Sign is added, so
        // Sign is not part of its own input.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);

        // The response arrives through the observer registered in initData, not as a return value.
        mOrdersViewModel.getOrdersInfoResult(mOrderID, map);
    }

    private void manageOrdersLoadingResult(OrdersLoadingResult ordersLoadingResult) {
        if (null == ordersLoadingResult) {
            return;
        }
        // Uses the ID from the loaded order info rather than mOrderID.
        AppUtils.jumpActivity(mActivity, PaymentActivity.class, mResult.getData().getId(), true, ConfirmWeightingListActivity.class.getName());
    }

    private void getSecureOrderUpdateResult() {
        // Both the order data and its transporter are required, since transporter ID and MMSI go
        // into the request.
        if (null == mDataBean || null == mDataBean.getTransporter()) {
            d("请求---更新保单 , 数据异常");
            return;
        }
        SecureOrderUpdateAsk secureOrderUpdateAsk = new SecureOrderUpdateAsk();
        secureOrderUpdateAsk.setId(mDataBean.getInsuranceId());
        secureOrderUpdateAsk.setOrderId(mDataBean.getId());
        secureOrderUpdateAsk.setWeight(mDataBean.getWeight());
        secureOrderUpdateAsk.setTransporterId(mDataBean.getTransporter().getId());
        secureOrderUpdateAsk.setMmsi(mDataBean.getTransporter().getMmsi());
        mInsuranceViewModel.getSecureOrderUpdateResult(secureOrderUpdateAsk);
    }

    private void manageSecureOrderUpdateResult(SecureOrderUpdateResult secureOrderUpdateResult) {

    }

    private void getOrdersLoadingResult() {
        // Unlike getOrdersInfoResult, an invalid ID here is only logged, with no toast.
        if (-1 == mOrderID) {
            GXLogUtils.getInstance().d("订单ID异常");
            return;
        }
        OrdersLoadingAsk ordersLoadingAsk = new OrdersLoadingAsk();
        // The request carries an empty OrdersLoadingAsk; only the order ID identifies what to
        // load.
        mOrdersViewModel.getOrdersLoadingResult(mOrderID, ordersLoadingAsk);
    }
}
