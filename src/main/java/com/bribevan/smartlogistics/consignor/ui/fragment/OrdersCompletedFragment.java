/*
 * Shows a pull-to-refresh list of orders requested with status value 1, paging through them 20
 * rows at a time. A refresh starts from the refresh layout: an automatic one on first load, on
 * lazyLoad2 after the first visit, or on an EventBus refresh message with id 1. Each refresh calls
 * getOrdersResult, which signs the request fields and observes the OrdersViewModel's LiveData.
 * Responses go to manageOrdersResult, which stores the server's offset, limit and total and then
 * builds or updates the adapter according to mRefurbishMode. The paging fields are static, so
 * every instance of this fragment shares them.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.OrderListAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseFragment2;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.ui.activity.CancelOrderActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.ConfirmWeightingListActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.EvaluateBoatmanActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.EvaluateBoatmanInfoActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.OrdersInfoActivity;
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

/**
 * 订单 - 已完成
 */
public class OrdersCompletedFragment extends BaseFragment2 {

    public static final String TAG = MainHomeFragment.class.getSimpleName();
    public static final String EXTRA_TEXT = "extra_text";
    private Context mContext;
    private Activity mActivity;
    /**
     * Cached instance handed out by the no-argument getInstance; being static, it outlives any
     * single view of the fragment.
     */
    public static OrdersCompletedFragment mFragment;
    /**
     * Created on the first request and reused for every later one, so all pages pass through the
     * same response handling.
     */
    private Observer<OrdersResult> ordersResultObserver;

    /**
     * 进行刷新的时间 1000毫秒
     */
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;

    private static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * 加载状态的起始值 与 单页加载的数量
     */
    private static int mOffset = 0, mLimit = 20, mTotal;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.no_data)
    TextView no_data;


    private WeakRunnable mRunnable = new WeakRunnable(this);


    /**
     * Ignores sectionNumber and returns a new instance each time, unlike the no-argument
     * getInstance, which reuses mFragment.
     */
    public static Fragment getInstance(int sectionNumber) {
        return new OrdersCompletedFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The adapter and the jump helpers take mActivity, so the host context must be an
        // Activity, or this cast throws ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orderscompleted, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定到 Fragment
        ButterKnife.bind(this, view);

        // The guard matters because onViewCreated runs again each time the view is recreated, and
        // EventBus throws when the same subscriber registers twice; onDestroyView undoes this
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a fresh start builds the view model and starts the first refresh through loadData;
        // a restore goes through bindData instead.
        if (savedInstanceState == null) {
            loadData();
        } else {
            bindData();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Dropping the adapter makes the first response after a recreated view rebuild the layout
        // manager, adapter and click listeners on the new RecyclerView instead of notifying the
        // old adapter.
        mOrderListAdapter = null;
    }

    private void loadData() {
        // 加载数据
        initView();
        // Order matters: the view model must exist before lazyLoad's autoRefresh fires onRefresh,
        // which calls into mOrdersViewModel.
        lazyLoad();
    }


    private boolean isLazyLoad = false;

    /**
     * The first call only sets the flag because loadData has already started an automatic refresh;
     * each later call scrolls to the top and refreshes again.
     */
    @Override
    protected void lazyLoad2() {
        // 如果是初始化加载，则不进行单独刷新，避免重复触发加载
        if (!isLazyLoad) {
            isLazyLoad = true;
            return;
        }
        d("lazyLoad2-------" + getClass().getName());
        refreshLoad();
    }

    private void bindData() {
    }


    /**
     * Creates the shared instance lazily on first call and returns that same object afterwards.
     */
    public static Fragment getInstance() {
        if (null == mFragment)
            mFragment = new OrdersCompletedFragment();
        return mFragment;
    }

    private OrdersViewModel mOrdersViewModel;

    /**
     * ViewModelProviders.of(this) scopes OrdersViewModel to this fragment, so the same instance is
     * returned across configuration changes.
     */
    public void initView() {
        //创建一个ViewModelProvider

        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }




    /**
     * The listeners must be installed before autoRefresh, because autoRefresh triggers onRefresh,
     * which requests the first page.
     */
    public void lazyLoad() {
        // > 界面 数据加载...
        initRefreshLayout();

        // 自动刷新
        mSmartRefreshLayout.autoRefresh();
    }


    /**
     * 接收 EventBus 事件：刷新列表 或 处理订单数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventBusBean bean) {
        if (null == bean) {
            return;
        }
        // Only these two message strings are acted on; both handlers then ignore events whose id
        // is not 1.
        switch (bean.getMsg()) {
            case "OredersFragment-->refreshLoad":
                refreshLoads(bean);
                break;
            case "OredersFragment-->manageOrdersResult":
                manageOrdersResult(bean);
                break;
            default:
                break;
        }
    }


    private void d(String message) {
        GXLogUtils.getInstance().d(message);
    }


    private void manageOrdersResult(EventBusBean bean) {
        if (null == bean) {
            return;
        }
        // An id-1 event is expected to carry an OrdersResult; after the cast it is handled the
        // same way as a view model response.
        if (bean.getId() == 1) {
            manageOrdersResult((OrdersResult) bean.getObj());
        }
    }

    /**
     * 刷新数据 ...
     */
    private void refreshLoads(EventBusBean bean) {
        // Logs before checking the id, so every refresh message is logged, including those that
        // are then ignored.
        d("====已经完成====refreshLoads");
        if (null == bean) {
            return;
        }
        if (bean.getId() != 1) {
            return;
        }

        refreshLoad();
    }

    /**
     * 执行刷新 ...
     */
    protected void refreshLoad() {
        d("====已经完成====刷新列表");
        // Scrolling first starts the list at the top before the refreshed rows replace the old
        // ones.
        order_list.smoothScrollToPosition(0);
        // 刷新模式
        mRefurbishMode = -1;
        // 开始刷新
        mSmartRefreshLayout.autoRefresh();
    }


    /**
     * 刷新模式
     * -1  刷新
     * 1   载入更多
     */
    private int mRefurbishMode = -100;

    /**
     * 下拉刷新 与 加载更多
     */
    private void initRefreshLayout() {

        //是否启用上拉加载功能
        mSmartRefreshLayout.setEnableLoadMore(true);

        //是否开启下拉刷新功能
        mSmartRefreshLayout.setEnableRefresh(true);

        // 下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {

                // 刷新模式
                mRefurbishMode = -1;

                // 加载状态的起始值 与 单页加载的数量
                mOffset = 0;
                // A refresh always asks for the first page, offset 0 with 20 rows, whatever was
                // loaded before.
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
                // Closes the animation as a success after 500 ms whatever the outcome;
                // manageOrdersResult or updataFaile call finishRefresh again when the response
                // arrives.
                refreshLayout.finishRefresh(500, true);
            }
        });

        // 加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // 刷新模式
                mRefurbishMode = 1;

                // 加载状态的起始值 与 单页加载的数量
                int offset = mOffset + mLimit;
                // Example: with mOffset 0, mLimit 20 and mTotal 35, the next offset 20 is not
                // above 35, so rows from 20 are requested; once the server returns offset 20, the
                // next attempt computes 40 > 35 and shows no more data.
                if (offset > mTotal) {   // 没有更多了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // mOffset stays put until the response arrives. manageOrdersResult then
                    // overwrites it with the server's offset.
                    mLimit = 20;

                    getOrdersResult(offset, mLimit);
                }
            }
        });


    }




    /**
     * 延迟后重新获取订单数据
     *
     * @param threshold 延迟时间（毫秒）
     */
    private void getOrdersResult(final long threshold) {

        // The retry keeps the mode of the failed request: a refresh reloads mOffset, a load-more
        // requests the page after mOffset and appends it.
        final int mode = mRefurbishMode;
        // The mode is captured now and restored when the retry runs, because another refresh or
        // load-more may change mRefurbishMode in the meantime. mOffset is read only when the retry
        // fires: a load-more that failed with mOffset 20 and mLimit 20 retries offset 40.
        AppUtils.postDelayed(() -> {
            // 刷新模式
            mRefurbishMode = mode;
            getOrdersResult(mode == 1 ? mOffset + mLimit : mOffset, mLimit);
        }, threshold);

    }


    /**
     * 获取订单数据
     *
     * @param offset 页码起始
     * @param limit  单页条数
     */
    private void getOrdersResult2(int offset, int limit) {

        // Builds the same signed header map as getOrdersResult, but without a search term, and
        // passes it to the view model without observing any result here.
        if (StringUtils.isEmpty("application/json")) {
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
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<String, String>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 1 + "");//订单状态
        //签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);

        // Offset, limit and status are signed and then removed, so only the header fields and Sign
        // stay in the map; the query values reach the view model as separate arguments.
        map.remove("offset");
        map.remove("limit");
        map.remove("status");

        mOrdersViewModel.getOrdersResult(offset, limit, 1, map);

    }


    /**
     * 获取订单数据
     *
     * @param offset 页码起始
     * @param limit  单页条数
     */
    private void getOrdersResult(int offset, int limit) {

        // Each guard returns with only a log entry before any request is made; updataFaile is not
        // called on these paths.
        if (StringUtils.isEmpty("application/json")) {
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
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> map = new HashMap<String, String>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        map.put("status", 1 + "");//订单状态

        // When a search term is set, it is signed together with the other fields and then sent
        // through the overload that takes the term as an argument.
        if (!(StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT))) { // 非空
            map.put("search", ConstantUtils.Common.ORDER_SEARCH_CONTENT);
        }

        //签名
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);

        // The signature covers offset, limit, status and any search term, but the map handed on
        // keeps only the headers and Sign.
        map.remove("offset");
        map.remove("limit");
        map.remove("status");
        map.remove("search");


        // Built once; each call attaches it, with this fragment as lifecycle owner, to the
        // LiveData returned for that request.
        if (null == ordersResultObserver) {
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(OrdersResult ordersResult) {
                    if (null == ordersResult) {
                        d("出错，返回数据为空");
                        return;
                    }
                    // Only 200000 updates the list; every other code closes the current animation
                    // as failed through updataFaile, and 1002 also queues a retry 3000 ms later in
                    // the same mode.
                    switch (ordersResult.getCode()) {
                        case 200000:
                            //获取订单数据 成功
                            manageOrdersResult(ordersResult);
                            break;
                        case 421300:
                        case 421301:
                            // 需要重新登录，通知显示登录界面
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showLogin"));
                            updataFaile();
                            break;
                        case 1002:
                            //获取订单数据 失败，延迟后重试
                            getOrdersResult(3000L);
                            updataFaile();
                            break;

                        default:
                            updataFaile();
                            break;
                    }
                    // Runs after every non-null response, failures included, so the empty-data
                    // hint reflects the rows already held.
                    no_data.setVisibility((mRowsBeanList.size() == 0) ? View.VISIBLE : View.GONE);
                }
            };

        }

        if (StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            mOrdersViewModel.getOrdersResult2(offset, limit, 1, map).observe(this, ordersResultObserver);
        } else {
            mOrdersViewModel.getOrdersResult2(offset, limit, 1, ConstantUtils.Common.ORDER_SEARCH_CONTENT ,map).observe(this, ordersResultObserver);
        }
    }


    /**
     * 适配器
     */
    private OrderListAdapter mOrderListAdapter;
    /**
     * Given to the adapter and afterwards only changed in place, never reassigned, so
     * notifyDataSetChanged sees the new rows.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    /**
     * Paging state is taken from the server's response rather than the requested values, so
     * onLoadMore computes the next offset from what was actually returned.
     */
    private void manageOrdersResult(OrdersResult ordersResult) {
        if (null == ordersResult) return;

        // 加载状态的起始值 与 单页加载的数量
        mOffset = ordersResult.getData().getOffset();
        mLimit = ordersResult.getData().getLimit();
        mTotal = ordersResult.getData().getTotal();

        // The first response after the view is created builds the layout manager, adapter and both
        // click listeners; the list is cleared first so rows from an earlier view are dropped, and
        // mRefurbishMode is not consulted on this path.
        if (null == mOrderListAdapter) {

            //初始化列表布局
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(linearLayoutManager);

            mRowsBeanList.clear();
            mRowsBeanList.addAll(ordersResult.getData().getRows());

            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);
            AppUtils.setMaxFlingVelocity(order_list);           // 滑动速度

            // 条目 click
            mOrderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes mRowsBeanList, the list the adapter was built with.
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (null == rowsBean) {
                        return;
                    }
                    AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, rowsBean.getId());
                    AppUtils.umBuriedPointStatistics("Click_orderlist_item");

                    GXLogUtils.getInstance().d("将数据传给，" + OrdersInfoActivity.class.getName() + " ，" + " 数据：" + rowsBean.getId());

                }
            });

            // 状态 click
            mOrderListAdapter.OnItemStatuClickListener(new OrderListAdapter.OnItemStatuClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (null == rowsBean) {
                        return;
                    }
                    // Statuses not listed here do nothing, and neither does status 10 when
                    // cnorCommented is not 1 or 2. The cancel screen receives the id wrapped in an
                    // AppObj, while the weighing list gets the raw id.
                    switch (rowsBean.getStatus()) {
                        case 10:
                            int cnorCommented = rowsBean.getCnorCommented();
                            if (1 == cnorCommented) {
                                // 查看评价船
                                showEvaluateInfo(rowsBean);
                            } else if (2 == cnorCommented) {
                                // 评价船
                                showEvaluate(rowsBean);
                            }

                            break;
                        case 30:
                        case 31:
                        case 32:
                            // 取消订单操作
                            ToastUtils.showCenterAlertDef("取消订单操作");
                            AppObj obj = new AppObj();
                            obj.id = rowsBean.getId();
                            AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, obj);
                            break;
                        case 33:
                            // 确认磅单
                            ToastUtils.showCenterAlertDef("确认磅单");
                            AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, rowsBean.getId());
                            break;
                        case 36:
                            // 确认卸货
                            ToastUtils.showCenterAlertDef("确认卸货");
                            break;
                    }
                }
            });

            // 关闭 刷新动画
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // A refresh replaces the rows and scrolls to the top; a load-more appends and keeps
            // loading enabled by passing noMoreData false; any other mode only closes the refresh
            // animation and leaves the rows unchanged.
            switch (mRefurbishMode) {
                case -1: // 刷新

                    // 清空数据
                    mRowsBeanList.clear();
                    // 关闭 刷新动画
                    mSmartRefreshLayout.finishRefresh(800, true);
                    mRowsBeanList.addAll(ordersResult.getData().getRows());
                    order_list.smoothScrollToPosition(0);
                    break;
                case 1: // 载入更多
                    // 关闭 加载动画
                    mSmartRefreshLayout.finishLoadMore(800, true, false);
                    mRowsBeanList.addAll(ordersResult.getData().getRows());
                    break;
                default:
                    // 关闭 刷新动画
                    mSmartRefreshLayout.finishRefresh(800, true);
                    break;
            }
            //刷新数据
            mOrderListAdapter.notifyDataSetChanged();
        }

        no_data.setVisibility((mRowsBeanList.size() == 0) ? View.VISIBLE : View.GONE);
    }


    /**
     * 更新失败
     */
    private void updataFaile() {

        // Closes whichever animation the current mode started and marks it failed; any other mode
        // leaves the layout untouched.
        switch (mRefurbishMode) {
            case -1: // 刷新
                // 关闭 刷新动画
                mSmartRefreshLayout.finishRefresh(800, false);
                break;
            case 1: // 载入更多
                // 关闭 加载动画
                mSmartRefreshLayout.finishLoadMore(false);
                break;
            default:
                break;
        }

    }


    /**
     * 弱引用持有 Fragment，避免内存泄漏
     */
    private static class WeakRunnable implements Runnable {
        WeakReference<OrdersCompletedFragment> mMainFragmentReference;

        public WeakRunnable(OrdersCompletedFragment fragment) {
            mMainFragmentReference = new WeakReference<OrdersCompletedFragment>(fragment);
        }

        @Override
        public void run() {
            // The fragment is looked up through the weak reference on each run, so a queued
            // callback neither keeps a collected fragment alive nor touches a detached one.
            OrdersCompletedFragment fragment = mMainFragmentReference.get();
            if (null != fragment && !fragment.isDetached()) {
                fragment.bindData();
            }
        }
    }


    /**
     * 评价
     */
    private void showEvaluate(OrdersResult.DataBean.RowsBean rowsBean) {
        if (null == rowsBean) {
            return;

        }
        Bundle bundle1 = new Bundle();
        // Keys are activity class names: the order id goes under EvaluateBoatmanActivity's name
        // and the carrier id under OrdersInfoActivity's name, so the receiving screen must read
        // these same keys.
        bundle1.putLong(EvaluateBoatmanActivity.class.getName(), rowsBean.getId());
        bundle1.putLong(OrdersInfoActivity.class.getName(), rowsBean.getCarrierId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanActivity.class, bundle1);
    }

    /**
     * 查看评价
     */
    private void showEvaluateInfo(OrdersResult.DataBean.RowsBean rowsBean) {
        if (null == rowsBean) {
            return;

        }
        Bundle bundle2 = new Bundle();
        // Same key scheme as showEvaluate, with the order id stored under
        // EvaluateBoatmanInfoActivity's name.
        bundle2.putLong(EvaluateBoatmanInfoActivity.class.getName(), rowsBean.getId());
        bundle2.putLong(OrdersInfoActivity.class.getName(), rowsBean.getCarrierId());
        AppUtils.jumpActivity(mActivity, EvaluateBoatmanInfoActivity.class, bundle2);
    }


}
