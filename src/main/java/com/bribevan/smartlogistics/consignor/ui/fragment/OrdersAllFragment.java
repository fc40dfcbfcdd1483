/*
 * Shows the consignor's complete order list (status 0, which the code's own note marks as all
 * orders) in a pull-to-refresh RecyclerView and sends each row action to another screen or
 * request. Pages are requested through OrdersViewModel with a signed parameter map. Each response
 * goes to manageOrdersResult, which builds the adapter on the first data and later replaces or
 * appends rows according to mRefurbishMode. The offset, limit and total that drive paging are
 * static fields, overwritten from every successful response. Besides its LiveData observers, the
 * fragment handles EventBus messages that ask it to refresh or to process results produced
 * elsewhere. Accepting an order or confirming unloading reloads the first page.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.OrderListAdapter;
import com.bribevan.smartlogistics.consignor.app.ZeusApplication;
import com.bribevan.smartlogistics.consignor.base.BaseFragment2;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdReceivedResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersCancelResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.consignor.ui.activity.CancelOrderActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.ConfirmWeightingListActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.EvaluateBoatmanActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.EvaluateBoatmanInfoActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.PaymentActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.VideoPlayerActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersAllFragment extends BaseFragment2 {
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;
    public static final String EXTRA_TEXT = "extra_text";
    public static final String TAG = MainHomeFragment.class.getSimpleName();

    /**
     * Built when the field is initialised and holds the fragment only weakly; when run it calls
     * bindData, and only while the fragment is still reachable and not detached.
     */
    private WeakRunnable mRunnable = new WeakRunnable(this);//为了防止内存泄漏
    /**
     * Static, so one main-looper Handler is shared by every instance of this fragment.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The paging state is static, so all instances share one position. manageOrdersResult
     * overwrites all three values from each successful response, and load-more reads them to
     * decide the next offset.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal;
    private Activity mActivity;
    private Context mContext;
    private OrdersViewModel mOrdersViewModel;
    private Observer<OrdersResult> ordersResultObserver;
    private OrderListAdapter mOrderListAdapter;
    private MyVideoDialogFragment myVideoDialogFragment;
    /**
     * Set by getOrdersUnLoadingResult just before the request is sent, so
     * manageOrdersUnLoadingResult can later post that order's id on the EventBus.
     */
    private Long orderID;
    /**
     * Holds the popup from showCancelOrderUI or showConfirmUnloadUI; both of its button listeners
     * set it back to null.
     */
    private PopupWindow dialog;

    private int oldOffset;

    public static OrdersAllFragment mFragment;

    /**
     * Ignores index and always returns a new instance, unlike the no-argument getInstance, which
     * reuses a static one.
     */
    public static Fragment getInstance(int index) {
        return new OrdersAllFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the context, so attaching to a context that is not an Activity throws
        // ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ordersall, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen here, before any code touches order_list, no_data or
        // mSmartRefreshLayout; those fields stay null until this call.
        ButterKnife.bind(this, view);

        // Guarded because the same object can get a new view after onDestroyView. Registering an
        // object twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A fresh start builds the view model, observers and refresh layout. A restore only calls
        // bindData, which has an empty body.
        if (savedInstanceState == null) {//未销毁，初始进来
            loadData();
        } else {//重新加载
            bindData();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Paired with the register call in onViewCreated. Nulling the adapter makes the next
        // successful response take the first-build branch of manageOrdersResult, which attaches a
        // new adapter to the new RecyclerView.
        EventBus.getDefault().unregister(this);
        mOrderListAdapter = null;
        super.onDestroyView();
    }


    /**
     * Makes the first lazyLoad2 call a no-op, so only later calls trigger a refresh. loadData
     * already starts the first refresh.
     */
    private boolean isLazyLoad = false;
    /**
     * initView must come first, because lazyLoad subscribes to the view model that initView
     * creates.
     */
    private void loadData() {
        initView();
        lazyLoad();
    }

    @Override
    protected void lazyLoad2() {
        if (!isLazyLoad) {
            isLazyLoad = true;
            return;
        }
        d("lazyLoad2-------" + getClass().getName());

        refreshLoad();//自动刷新
    }

    private void bindData() {

    }

    /**
     * Lazily creates one static instance and returns that same object on every later call.
     */
    public static Fragment getInstance() {
        if (mFragment == null) {
            mFragment = new OrdersAllFragment();
        }
        return mFragment;
    }

    public void initView() {
        // Calling the factory's create directly builds a new OrdersViewModel on each call. It is
        // not kept in a ViewModelStore, so it lives only as long as this reference.
        mOrdersViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(OrdersViewModel.class);
    }

    public void lazyLoad() {
        // Result of the unloading confirmation started by getOrdersUnLoadingResult. In Java the
        // position of default does not matter: any code other than 200000, 421300 and 421301 gets
        // the generic alert.
        mOrdersViewModel.getOrdersUnLoadingResult().observe(getViewLifecycleOwner(), new Observer<OrdersUnLoadingResult>() {
            @Override
            public void onChanged(OrdersUnLoadingResult ordersUnLoadingResult) {
                if (ordersUnLoadingResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (ordersUnLoadingResult.getCode()) {
                    default:
                        ToastUtils.showCenterAlertDef(ordersUnLoadingResult);
                    break;
                    // On success: reload and notify through manageOrdersUnLoadingResult, close the
                    // video dialog if it is open, then toast that the order is complete.
                    case 200000:
                        manageOrdersUnLoadingResult(ordersUnLoadingResult);
                        closeUploadingVideoDilaog();
                        ToastUtils.showCenterAlertDef("订单已完成");
                        break;
                    case 421300: //Token 为空, 操作终止
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    break;
                }
            }
        });
        // Result of accepting an order from the row's received button. On success the first page
        // is reloaded; both token codes open LoginActivity.
        mOrdersViewModel.getCnorOrderIdReceivedResult().observe(getViewLifecycleOwner(), new Observer<CnorOrderIdReceivedResult>() {
            @Override
            public void onChanged(CnorOrderIdReceivedResult cnorOrderIdReceivedResult) {
                if (cnorOrderIdReceivedResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (cnorOrderIdReceivedResult.getCode()) {
                    default:
                        ToastUtils.showCenterAlertDef(cnorOrderIdReceivedResult);
                    break;
                    case 200000:
                        manageCnorOrderIdReceivedResult(cnorOrderIdReceivedResult);
                        break;
                    case 421300: //Token 为空, 操作终止
                    case 421301://token失效
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    break;
                }
            }
        });

        // Subscribed with an empty body, so cancel results cause no change here.
        mOrdersViewModel.getOrdersCancelResult().observe(getViewLifecycleOwner(), new Observer<OrdersCancelResult>() {
            @Override
            public void onChanged(OrdersCancelResult ordersCancelResult) {
            }
        });


        // The listeners must be installed before autoRefresh, because autoRefresh hands off to the
        // OnRefreshListener that requests the first page.
        initRefreshLayout();

        mSmartRefreshLayout.autoRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.no_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_data:
                refreshLoad();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
        if (event == null) {
            return;
        }
        String msg = event.getMsg();
        int type = -1;
        if ("OredersFragment-->refreshLoad".equals(msg)) {
            type = 0;
        } else if ("OredersFragment-->manageOrdersResult".equals(msg)) {
            type = 1;
        } else if ("OredersFragment-->manageOrdersUnLoadingResult".equals(msg)) {
            type = 2;
        } else if ("OredersFragment-->manageCnorOrderIdReceivedResult".equals(msg)) {
            type = 3;
        }
        switch (type) {
            case 0:
                refreshLoads(event);
                break;
            case 1:
                manageOrdersResult(event);
                break;
            case 2:
                manageOrdersUnLoadingResult(event);
                break;
            case 3:
                manageCnorOrderIdReceivedResult(event);
                break;
        }
    }

    /**
     * Event form of an accepted order: unlike the LiveData path, it also shows an acceptance toast
     * before reloading.
     */
    private void manageCnorOrderIdReceivedResult(EventBusBean event) {
        if (event == null) {
            return;
        }
        ToastUtils.showCenterAlertDef("已同意接单");

        // Resets the offset and switches to replace mode, so the response replaces the rows.
        mRefurbishMode = -1;
        mOffset = 0;
        getOrdersResult(0, mLimit);
    }

    /**
     * The event must carry an OrdersUnLoadingResult in getObj. Any other object type throws
     * ClassCastException at the cast. The code branches are handled the same way as in the
     * observer set up in lazyLoad.
     */
    private void manageOrdersUnLoadingResult(EventBusBean event) {
        if (event == null) {
            return;
        }
        OrdersUnLoadingResult ordersUnLoadingResult = (OrdersUnLoadingResult) event.getObj();
        if (ordersUnLoadingResult == null) {
            d(" bean.getObj() 为 null");
            return;
        }
        switch (ordersUnLoadingResult.getCode()) {
            default:
                ToastUtils.showCenterAlertDef(ordersUnLoadingResult);
                break;
            case 200000:
                manageOrdersUnLoadingResult(ordersUnLoadingResult);
                closeUploadingVideoDilaog();
                ToastUtils.showCenterAlertDef("订单已完成");
                break;
            case 421300: //Token 为空, 操作终止
            case 421301://token失效
                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                break;
        }
    }

    /**
     * Only events whose id is 0 are treated as an order page; events with other ids are ignored.
     */
    private void manageOrdersResult(EventBusBean event) {
        if (event == null) {
            return;
        }
        if (event.getId() == 0) {
            manageOrdersResult((OrdersResult) event.getObj());
        }
    }

    private void d(String msg) {
        GXLogUtils.getInstance().d(msg);
    }

    /**
     * Several order tabs can receive the same refresh message, so the event id picks the target.
     * Only id 3 refreshes this list.
     */
    private void refreshLoads(EventBusBean event) {
        d("====0====refreshLoads");
        if (event == null) {
            return;
        }
        if (event.getId() != 3) {//不是全部
            return;
        }

        refreshLoad();
    }

    /**
     * 刷新列表
     */
    protected void refreshLoad() {
        d("====0====刷新列表");
        // Scrolls to the top first, so the replaced first page is shown from its start.
        order_list.smoothScrollToPosition(0);
        mRefurbishMode = -1;
        // autoRefresh plays the refresh animation and then calls the OnRefreshListener, which
        // resets the offset to 0 and requests the first page.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Tells manageOrdersResult and updataFaile what the pending request is for: -1 replaces the
     * rows (refresh), 1 appends them (load more). The initial -100 matches neither, so only the
     * refresh indicator is closed.
     */
    private int mRefurbishMode = -100;
    /**
     * This same list object is handed to OrderListAdapter, so it is only changed in place with
     * clear and addAll. Assigning a new list would leave the adapter showing stale rows.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);//开启加载更多功能
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefurbishMode = -1;
                mOffset = 0;
                getOrdersResult(mOffset, mLimit);
                // Closes the refresh header after 500 ms without waiting for the response. A
                // success response closes it again through manageOrdersResult.
                refreshLayout.finishRefresh(500, true);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mRefurbishMode = 1;

                // The next page starts one limit past the current offset. Example: offset 0, limit
                // 20, total 35 gives 20, which is not above 35, so that page is requested. After
                // the response reports offset 20, the next attempt gives 40, which is above 35, so
                // no-more-data is shown.
                int offset = mOffset + mLimit;
                if (offset > mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                mOffset = offset;
                // Resets the page size to 20, because manageOrdersResult may have replaced mLimit
                // with the limit the server reported.
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
            }
        });
    }

    /**
     * Delayed retry used after a network error: after the delay it reloads in replace mode with
     * whatever mOffset and mLimit hold at that moment.
     */
    private void getOrdersResult(long delay) {
        AppUtils.postDelayed(() -> {
            mRefurbishMode = -1;
            getOrdersResult(mOffset, mLimit);
        }, delay);
    }

    private void getOrdersResult2(int offset, int limit) {
        String content_Type = "application/json";
        if (StringUtils.isEmpty(content_Type)) {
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

        // The signature covers every value in the map, including offset, limit and status.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", access_Id);
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 0 + "");//全部传0
        String mSign = StringUtils.getSign(map);
        map.put("Sign", mSign);

        // After signing, the paging keys are removed, so the map passed on holds only Access-Id,
        // Nonce-Str, Token and Sign. Offset, limit and status travel as separate arguments.
        map.remove("offset");
        map.remove("limit");
        map.remove("status");

        mOrdersViewModel.getOrdersResult(offset, limit, 0, map);
    }

    /**
     * Request path used by refresh, load-more and every reload. The search text from
     * ConstantUtils.Common, when set, becomes part of the signed values and is also passed as its
     * own argument.
     */
    private void getOrdersResult(int offset, int limit) {
        String content_Type = "application/json";
        if (StringUtils.isEmpty(content_Type)) {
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
        map.put("Access-Id", access_Id);
        map.put("Nonce-Str", nonce_Str);
        map.put("Token", token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 0 + "");//全部传0
        // Search text is added only when present, so it is included in the signature only in that
        // case.
        if (!StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            map.put("search", ConstantUtils.Common.ORDER_SEARCH_CONTENT);
        }
        String mSign = StringUtils.getSign(map);
        map.put("Sign", mSign);

        map.remove("offset");
        map.remove("limit");
        map.remove("status");
        // Removing search is harmless when it was never added, because HashMap.remove on a missing
        // key just returns null.
        map.remove("search");

        // Created once and reused. Every request observes its own new LiveData with this observer,
        // with the fragment as the lifecycle owner.
        if (ordersResultObserver == null) {
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(OrdersResult ordersResult) {
                    GXLogUtils.getInstance().d("======全部=====1==========收到数据");

                    if (ordersResult == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }
                    // Any code not listed, including unknown errors, only closes the refresh or
                    // load-more indicator as failed through updataFaile.
                    switch (ordersResult.getCode()) {
                        default:
                            updataFaile();
                            break;

                        case 1002:
                            //网络问题,过三s重发
                            getOrdersResult(3000L);
                            // Schedules a replace-mode reload after 3000 ms and immediately marks
                            // the current attempt as failed.
                            updataFaile();
                            break;

                        case 421300://421300 Token 为空, 操作终止
                        case 421301://421301 token 失效, 操作终止
                            d("==============================111");
                            // Unlike the other observers, which open LoginActivity directly, this
                            // path asks MainTabActivity over the EventBus to show login.
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showLogin"));
                            updataFaile();
                            break;

                        case 200000:
                            manageOrdersResult(ordersResult);
                            break;
                    }

                    // Runs after every non-null response, success or failure. The empty-state view
                    // shows whenever the list holds no rows, and tapping it triggers refreshLoad.
                    no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }


        if (StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            LiveData<OrdersResult> liveData = mOrdersViewModel.getOrdersResult2(offset, limit, 0, map);
            liveData.observe(OrdersAllFragment.this, ordersResultObserver);
        } else {
            LiveData<OrdersResult> liveData = mOrdersViewModel.getOrdersResult2(offset, limit, 0, ConstantUtils.Common.ORDER_SEARCH_CONTENT, map);
            liveData.observe(OrdersAllFragment.this, ordersResultObserver);
        }
    }

    private void manageOrdersResult(OrdersResult ordersResult) {
        GXLogUtils.getInstance().d("=============--结果-5555555555");
        if (ordersResult == null) {
            return;
        }
        // The server's offset, limit and total replace the local paging state, so the next
        // load-more is computed from what the server reported.
        mOffset = ordersResult.getData().getOffset();
        mLimit = ordersResult.getData().getLimit();
        mTotal = ordersResult.getData().getTotal();
        // First data after creation or after onDestroyView: sets up the layout manager, fills the
        // list and installs all row listeners once. Later responses reuse this adapter.
        if (mOrderListAdapter == null) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(mLinearLayoutManager);

            mRowsBeanList.clear();
            mRowsBeanList.addAll(ordersResult.getData().getRows());
            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);
            AppUtils.setMaxFlingVelocity(order_list);
            mOrderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Each listener looks up the row by adapter position in mRowsBeanList, so the
                    // list and the adapter must stay in step.
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        return;
                    }

                    jumpOrderActivityWithType(rowsBean);

                    AppUtils.umBuriedPointStatistics("Click_orderlist_item");
                }
            });
            mOrderListAdapter.OnItemPayClickListener(new OrderListAdapter.OnItemPayClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        return;
                    }
                    showPayment(rowsBean);
                }
            });
            mOrderListAdapter.OnItemReceivedClickListener(new OrderListAdapter.OnItemReceivedClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        return;
                    }
                    getCnorOrderIdReceivedResult(rowsBean);
                }
            });
            mOrderListAdapter.OnItemStatuClickListener(new OrderListAdapter.OnItemStatuClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) {
                        return;
                    }
                    switch (rowsBean.getStatus()) {//20进场 25离场 30磅前验证 31装载中 32磅后验证 33已称重 36已装货 10已完成 37已卸货
                        case 10: //待评价与待评价详情
                            int commented = rowsBean.getCnorCommented();
                            // Only 1 and 2 are handled: 1 opens the existing evaluation and 2
                            // opens the evaluation form. Any other value does nothing.
                            if (1 == commented) {
                                showEvaluateInfo(rowsBean);
                            } else if (2 == commented) {
                                showEvaluate(rowsBean);
                            }
                            break;
                        case 36://装货，待确认卸货
                            showConfirmUnloadUI(rowsBean);
                            break;
                        case 37://已卸货
                            showCancelOrderUI(rowsBean);
                            break;
                        case 30://取消订单, 水运_货物信息录入
                        case 31://取消订单, 水运_装载
                        case 32://取消订单, 水运_预览
                            showCancelOrderUI(rowsBean);
                            break;
                        case 33://装货，则跳到磅单（称重）页面
                            AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, rowsBean.getId());
                            break;
                    }
                }
            });

            // The first build always ends as a refresh, even when load-more started the request.
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // Replace mode clears the rows before adding the new page. Append mode keeps the
            // current rows and closes load-more with more data still allowed.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
                order_list.smoothScrollToPosition(0);
                mRowsBeanList.addAll(ordersResult.getData().getRows());
            } else if (mRefurbishMode == 1) {
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                mRowsBeanList.addAll(ordersResult.getData().getRows());
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mOrderListAdapter.notifyDataSetChanged();
        }

        GXLogUtils.getInstance().d("---count--mOffset:" + mOffset + " , mLimit:" + mLimit + " , mTotal:" + mTotal + " , size:" + mRowsBeanList.size());
    }

    /**
     * Closes whichever indicator the failed request had opened, as failed. When the mode is
     * neither -1 nor 1, nothing is closed.
     */
    private void updataFaile() {
        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    private void jumpOrderActivityWithType(OrdersResult.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) {
            return;
        }
        AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, rowsBean.getId());
        GXLogUtils.getInstance().d("将数据传给，" + OrdersInfoActivity.class.getName() + " ，" + " 数据：" + rowsBean.getId());
    }


    /**
     * LiveData form of an accepted order: it reloads the first page in replace mode without a
     * toast.
     */
    private void manageCnorOrderIdReceivedResult(CnorOrderIdReceivedResult cnorOrderIdReceivedResult) {
        if (cnorOrderIdReceivedResult == null) {
            return;
        }

        mRefurbishMode = -1;
        mOffset = 0;
        getOrdersResult(mOffset, mLimit);
    }

    private void getCnorOrderIdReceivedResult(OrdersResult.DataBean.RowsBean bean) {
        if (bean == null) {
            return;
        }


        mOrdersViewModel.getCnorOrderIdReceivedResult(bean.getId());
    }

    private void showEvaluate(OrdersResult.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The order id and the carrier id are stored under keys named after activity classes, so
        // the receiving screen must read them with those same class names.
        bundle.putLong(EvaluateBoatmanActivity.class.getName(), rowsBean.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), rowsBean.getCarrierId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bundle);
    }


    private void showEvaluateInfo(OrdersResult.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong(EvaluateBoatmanInfoActivity.class.getName(), rowsBean.getId());
        bundle.putLong(OrdersInfoActivity.class.getName(), rowsBean.getCarrierId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bundle);
    }

    private void showPayment(OrdersResult.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) {
            return;
        }
        // Opens payment for this row's order id. The boolean and the class-name argument are
        // passed through to AppUtils.jumpActivity unchanged.
        AppUtils.jumpActivity(mActivity, PaymentActivity.class, rowsBean.getId(), false, OrdersInfoActivity.class.getName());
    }


    private void showCancelOrderUI(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) {
            return;
        }

        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "是否确定取消订单？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppObj appObj = new AppObj();
                        appObj.id = mDataBean.getId();
                        // Statuses 30 and 31 cancel with category "pallet". Every other status
                        // that reaches here, 32 and 37, uses "order". Example: status 32 gives
                        // "order".
                        String cancelCategory = mDataBean.getStatus() == 30 || mDataBean.getStatus() == 31 ? "pallet" : "order";
                        appObj.str = cancelCategory;
                        AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, appObj);
                        dialog = null;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog = null;
                    }
                }
        );
    }

    private void showConfirmUnloadUI(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) {
            return;
        }

        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "", "查看卸货视频，确认是否已卸货？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm button only opens the video dialog. The unloading request is
                        // sent from there, or straight away when no video is present.
                        showUploadingVideoDialog(mDataBean);// 展示卸货视频

                        dialog = null;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog = null;
                    }
                }
        );
    }

    private void showUploadingVideoDialog(OrdersResult.DataBean.RowsBean mDataBean) {
        List<String> unloadingEvidenceList = mDataBean.getUnloadingEvidences();
        // When there is no evidence at all, the user is told no video was uploaded, and the
        // unloading confirmation request is still sent.
        if (unloadingEvidenceList == null || unloadingEvidenceList.size() < 1) {
            ToastUtils.showCenterAlertDef("对方未上传视频");
            GXLogUtils.getInstance().d("视频地址异常 ， getUnloadingEvidences=null");
            getOrdersUnLoadingResult(mDataBean);
            return;
        }
        // Only the first evidence entry is used; any further entries are ignored.
        String unloadingEvidences = unloadingEvidenceList.get(0);
        if (StringUtils.isEmpty(unloadingEvidences)) {
            ToastUtils.showCenterAlertDef("对方未上传视频");
            GXLogUtils.getInstance().d("视频地址异常");
            getOrdersUnLoadingResult(mDataBean);
            return;
        }


        // A non-null reference means a preview dialog is already open, so a second one is not
        // stacked on top of it.
        if (myVideoDialogFragment != null) {
            GXLogUtils.getInstance().d("视频预览界面已经打开");
            return;
        }

        GXLogUtils.getInstance().d("展示视频预览界面");


        myVideoDialogFragment = new MyVideoDialogFragment(mActivity, unloadingEvidences, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放视频
                AppUtils.jumpActivity(mActivity, VideoPlayerActivity.class, unloadingEvidences);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirms unloading; the dialog stays open until the success response calls
                // closeUploadingVideoDilaog.
                getOrdersUnLoadingResult(mDataBean);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myVideoDialogFragment == null) {
                    return;
                }
                myVideoDialogFragment.dismiss();
                // Clearing the reference lets a later showUploadingVideoDialog call open the
                // dialog again.
                myVideoDialogFragment = null;
            }
        });
        myVideoDialogFragment.show(getFragmentManager(), "myDialog");
    }

    /**
     * Safe to call when no dialog is open; it then only logs and returns.
     */
    private void closeUploadingVideoDilaog() {
        GXLogUtils.getInstance().d("close-111111");
        if (myVideoDialogFragment == null) {
            return;
        }
        GXLogUtils.getInstance().d("close-222222");
        myVideoDialogFragment.dismiss();
        myVideoDialogFragment = null;
    }


    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult ordersUnLoadingResult) {
        if (ordersUnLoadingResult == null) {
            return;
        }

        // Tells the order detail screen which order to reload, using the id stored by
        // getOrdersUnLoadingResult.
        EventBusBean bean = new EventBusBean("OrederActivity-->getOrdersInfoResult", orderID);

        EventBus.getDefault().post(bean);

        d("货主-全部，发出，id:" + orderID);

        mRefurbishMode = -1;
        mOffset = 0;
        getOrdersResult(mOffset, mLimit);
    }

    private void getOrdersUnLoadingResult(OrdersResult.DataBean.RowsBean rowsBean) {
        if (rowsBean == null) {
            return;
        }
        // Must be stored before the request is sent, because the success handler reads orderID
        // rather than a value carried in the response.
        orderID = rowsBean.getId();
        mOrdersViewModel.getOrdersUnLoadingResult(rowsBean.getId(), new OrdersUnLoadingAsk());
    }


    /**
     * Static nested class, so it holds no implicit reference to the fragment; the only link is the
     * WeakReference, which lets the fragment be collected.
     */
    private static class WeakRunnable implements Runnable {//这样可以防止内存泄漏
        WeakReference<OrdersAllFragment> mMainFragmentReference;

        public WeakRunnable(OrdersAllFragment fragment) {
            this.mMainFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            OrdersAllFragment mainFragment = mMainFragmentReference.get();
            // The weak reference may already be cleared, or the fragment may be detached; in
            // either case bindData is skipped.
            if (mainFragment == null || mainFragment.isDetached()) {
                return;
            }
            mainFragment.bindData();
        }
    }
}
