/*
 * Shows a pull-to-refresh, paged list of orders fetched with status 2. On first creation, loadData
 * gets the OrdersViewModel, installs the refresh and load-more listeners, then calls autoRefresh.
 * Each refresh or load-more builds a signed parameter map in getOrdersResult and observes the view
 * model's LiveData. The response code decides whether manageOrdersResult replaces or appends rows
 * in the adapter's backing list. EventBus messages with id 2 can also trigger a refresh or hand in
 * a result, and the paging counters are static, so all instances of this class share them.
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
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.OrderListAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseFragment2;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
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

public class OrdersCancelFragment extends BaseFragment2 {

    public static final String TAG = MainHomeFragment.class.getSimpleName();

    private static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the fragment only weakly, so a posted run does not keep a destroyed fragment in
     * memory.
     */
    private WeakRunnable mRunnable = new WeakRunnable(this);
    private Activity mActivity;
    private Context mContext;
    private OrdersViewModel mOrdersViewModel;
    private OrderListAdapter mOrderListAdapter;
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;
    @BindView(R.id.order_list)      RecyclerView order_list;
    @BindView(R.id.refreshLayout)   SmartRefreshLayout mSmartRefreshLayout;
    public static final String EXTRA_TEXT = "extra_text";
    /**
     * Index of the first row of the current page; onRefresh resets it, load-more advances it, and
     * each successful response overwrites it with the server's value.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    /**
     * Total row count reported by the server; load-more compares against it to decide whether
     * another page exists.
     */
    private static int mTotal;

    /**
     * Built once and reused, so every LiveData returned by the view model reports to the same
     * callback.
     */
    private Observer<OrdersResult> ordersResultObserver;
    /**
     * Lets lazyLoad2 ignore its first call, because onActivityCreated has already started the
     * initial autoRefresh.
     */
    private boolean isLazyLoad = false; // 懒加载过

    // 刷新模式   -100 默认（首次加载模式）   -1  刷新    1 加载下一页
    private int mRefurbishMode = -100;
    /**
     * The adapter is built over this exact list and later changes are made in place, so
     * notifyDataSetChanged is enough to show them.
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * Cached instance for getInstance(); onDestroy clears it only when the destroyed instance is
     * this one.
     */
    public static OrdersCancelFragment mFragment;
    @BindView(R.id.no_data) TextView no_data;

    /**
     * Ignores index and returns a new instance on every call, separate from the cached mFragment.
     */
    public static Fragment getInstance(int index) {
        return new OrdersCancelFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_orderscancel, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 绑定ButterKnife
        ButterKnife.bind(this, view);
        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a fresh creation starts a request; a restored fragment goes to bindData instead.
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
        // Nulling the adapter makes the first result after the next view creation build a new
        // layout manager and adapter on the new RecyclerView.
        mOrderListAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFragment == this) {
            mFragment = null;
        }
    }

    private void loadData(){
        // The ViewModel must exist before lazyLoad, because autoRefresh runs onRefresh, which
        // calls into mOrdersViewModel.
        initView();
        lazyLoad();
    }

    @Override
    protected void lazyLoad2() {
        // 第一次懒加载，跳过
        if (!isLazyLoad) {
            isLazyLoad = true;
            return;
        }
        d("lazyLoad2-------" + getClass().getName());
        // Every call after the first re-requests page one.
        refreshLoad();
    }

    public static Fragment getInstance() {
        if (null == mFragment) {
            mFragment = new OrdersCancelFragment();
        }
        return mFragment;
    }

    /**
     * Tapping the empty-state text retries by refreshing the list.
     */
    @OnClick({R.id.no_data}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_data:      refreshLoad();                  break;
            default: break;
        }
    }

    public void initView() {
        // 获取ViewModel
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    public void lazyLoad() {
        // The listeners have to be set before autoRefresh, or the triggered refresh would not
        // reach onRefresh.
        initRefreshLayout();
        mSmartRefreshLayout.autoRefresh();
    }

    private void d(String content) {
        GXLogUtils.getInstance().d(content);
    }


    /**
     * EventBus消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean message) {
        if (message == null) return;
        // Delivered on the main thread and routed by the message text; unknown texts are ignored.
        switch (message.getMsg()) {
            case "OredersFragment-->refreshLoad":           refreshLoads(message);                 break;
            case "OredersFragment-->manageOrdersResult":    manageOrdersResult(message);            break;
            default: break;
        }

    }


    private void manageOrdersResult(EventBusBean message) {
        if (message == null) return;
        // Only messages with id 2 are acted on, the same value this fragment sends as status.
        if (message.getId() == 2) {
            manageOrdersResult((OrdersResult) message.getObj());
        }
    }

    private void refreshLoads(EventBusBean message) {
        d("====已取消====refreshLoads");
        if (message == null) return;
        if (message.getId() == 2) {
            refreshLoad();
        }
    }

    protected void refreshLoad() {
        // Scrolls to the top and sets mode -1 so the coming result replaces the list; autoRefresh
        // then runs onRefresh, which resets paging.
        order_list.smoothScrollToPosition(0);
        d("====已取消====刷新列表");
        mRefurbishMode = -1;
        mSmartRefreshLayout.autoRefresh();
    }


    private void initRefreshLayout() {
        // 开启上下拉加载
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        //下拉刷新监听器
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                mRefurbishMode = -1;
                // Every pull restarts at offset 0 with 20 rows. The header is closed after 500 ms
                // whether or not a response arrives, and manageOrdersResult closes it again on
                // success.
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
                refreshLayout.finishRefresh(500, true);
            }
        });

        //上拉加载监听器
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // Example with total 45: offset 0 gives page 20 and loads rows 20–39; offset 20
                // gives page 40 and loads 40–44; offset 40 gives page 60, which is not below 45,
                // so the footer shows no more data.
                int page = mOffset + mLimit;
                if (page < mTotal ){
                    mOffset = page;
                    mLimit = 20;
                    getOrdersResult(mOffset, mLimit);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Retry path used for response code 1002: after delayedTimes ms it forces refresh mode and
     * re-requests the current offset and limit.
     */
    private void getOrdersResult(long delayedTimes) {
        AppUtils.postDelayed(() -> {
            mRefurbishMode = -1;
            getOrdersResult(mOffset, mLimit);
        }, delayedTimes);
    }

    /**
     * Builds and signs the same parameters as getOrdersResult(int, int), but without search, and
     * passes them to the view model's getOrdersResult without observing any result.
     */
    private void getOrdersResult2(int offset, int limit) {
        String content_type = "application/json";
        if (StringUtils.isEmpty(content_type)) {
            d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_id)) {
            d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            d("Token 为空 , 请求操作终止");
            return;
        }
        int status = 2;
        final Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("Access-Id", access_id);
        paramsMap.put("Nonce-Str", nonceStr);
        paramsMap.put("Token", token);
        paramsMap.put("offset", offset + "");
        paramsMap.put("limit", limit + "");
        paramsMap.put("status", status + "");
        String sign = StringUtils.getSign(paramsMap);//签名
        paramsMap.put("Sign", sign);

        paramsMap.remove("offset");		//获取Sign后移除仅参与签名的项
        paramsMap.remove("limit");      //获取Sign后移除仅参与签名的项
        paramsMap.remove("status");     //获取Sign后移除仅参与签名的项
        mOrdersViewModel.getOrdersResult(offset, limit, status, paramsMap);
    }

    private void getOrdersResult(int offset, int limit) {
        String content_type = "application/json";
        // An empty value in any of these checks stops the request with only a log line; no failure
        // is reported to the refresh layout.
        if (StringUtils.isEmpty(content_type)) {
            d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_id)) {
            d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            d("Token 为空 , 请求操作终止");
            return;
        }
        int status = 2;
        final Map<String, String> paramsMap = new HashMap<>(2);
        paramsMap.put("Access-Id", access_id);
        paramsMap.put("Nonce-Str", nonceStr);
        paramsMap.put("Token", token);
        paramsMap.put("offset", offset + "");
        paramsMap.put("limit", limit + "");
        paramsMap.put("status", status + "");
        // The shared search text takes part in the signature only when it is non-empty.
        if (!StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            paramsMap.put("search", ConstantUtils.Common.ORDER_SEARCH_CONTENT);
        }
        // The signature covers every entry, including offset, limit, status and search. Those
        // values reach the view model as separate arguments, so after the removals the map holds
        // only Access-Id, Nonce-Str, Token and Sign.
        String sign = StringUtils.getSign(paramsMap);//签名
        paramsMap.put("Sign", sign);

        paramsMap.remove("offset");		//获取Sign后移除仅参与签名的项
        paramsMap.remove("limit");      //获取Sign后移除仅参与签名的项
        paramsMap.remove("status");     //获取Sign后移除仅参与签名的项
        paramsMap.remove("search");     //获取Sign后移除仅参与签名的项


        if (null == ordersResultObserver) {
            ordersResultObserver = new Observer<OrdersResult>() {
                @Override
                public void onChanged(OrdersResult result) {
                    d("=====取消======1==========收到数据");
                    if (result == null) {
                        d("出错，返回数据为空");
                        return;
                    } else {
                        int code = result.getCode();
                        switch (code) {
                            // 200000 is handled as success. 421300 and 421301 ask the main
                            // activity to show login. 1002 schedules a retry in 3000 ms. Every
                            // non-success code also ends the current refresh or load-more as
                            // failed.
                            case 200000: manageOrdersResult(result);  break;
                            case 421300:
                            case 421301:
                                EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showLogin"));
                                updataFaile();
                                break;
                            case 1002:
                                getOrdersResult(3000L);
                                updataFaile();
                                break;
                            default:
                                updataFaile();
                                break;
                        }
                    }
                    // Runs after any non-null response, including errors, so an empty list always
                    // shows the tap-to-retry text.
                    no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }

        if (StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            // Each call observes a new LiveData with the fragment as lifecycle owner, so delivery
            // stops when the fragment is destroyed.
            mOrdersViewModel.getOrdersResult2(offset, limit, status, paramsMap).observe(this, ordersResultObserver);
        } else {
            mOrdersViewModel.getOrdersResult2(offset, limit, status, ConstantUtils.Common.ORDER_SEARCH_CONTENT, paramsMap).observe(this, ordersResultObserver);
        }
    }

    private void manageOrdersResult(OrdersResult result) {
        if (result == null) return;

        // The server's offset, limit and total replace the local paging state, so the next
        // load-more is computed from what the server returned.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();

        // The first result after view creation builds the list whatever the mode, filling it with
        // this response's rows.
        if (mOrderListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(layoutManager);

            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);
            AppUtils.setMaxFlingVelocity(order_list);

            mOrderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the same list the adapter displays.
                    OrdersResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(position);
                    if (rowsBean == null) return;
                    // 跳转订单详情页面
                    AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, Long.valueOf(rowsBean.getId()));
                    AppUtils.umBuriedPointStatistics("Click_orderlist_item");
                    d("将数据传给，" + OrdersInfoActivity.class.getName() + " ， 数据：" + rowsBean.getId());
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // Mode -1 replaces the rows and scrolls to the top, mode 1 appends the new page, and
            // any other mode (such as the initial -100) only closes the refresh header without
            // changing rows.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
                mRowsBeanList.addAll(result.getData().getRows());
                order_list.smoothScrollToPosition(0);
            }
            else if (mRefurbishMode == 1) {
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                mRowsBeanList.addAll(result.getData().getRows());
            }
            else          mSmartRefreshLayout.finishRefresh(800, true);
            mOrderListAdapter.notifyDataSetChanged();
        }
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void updataFaile() {
        // Closes whichever indicator matches the current mode as failed; mode -100 closes neither.
        if (mRefurbishMode == -1)   mSmartRefreshLayout.finishRefresh(800, false);
        else if (mRefurbishMode == 1) mSmartRefreshLayout.finishLoadMore(false);
    }


    /**
     * Static so it holds no implicit reference to the fragment; run calls bindData only if the
     * fragment is still reachable and not detached.
     */
    private static class WeakRunnable implements Runnable {
        WeakReference<OrdersCancelFragment> mMainFragmentReference;

        public WeakRunnable(OrdersCancelFragment fragment) {
            mMainFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            OrdersCancelFragment mainFragment = mMainFragmentReference.get();
            if (mainFragment != null && !mainFragment.isDetached()) {
                mainFragment.bindData();
            }
        }
    }

    private void bindData() {
    }
}
