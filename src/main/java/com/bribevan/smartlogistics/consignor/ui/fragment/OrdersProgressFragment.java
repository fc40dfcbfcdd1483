/*
 * Shows a paged, pull-to-refresh list of the consignor's orders for status 3 and handles the
 * actions offered on each row. On first creation, loadData gets the fragment-scoped
 * OrdersViewModel and then lazyLoad adds the LiveData observers and starts an auto refresh. The
 * refresh and load-more listeners call getOrdersResult, which signs the request and observes its
 * LiveData. Each reply goes to manageOrdersResult, which replaces or extends the list according to
 * mRefurbishMode. EventBus messages and row actions (accept a boatman, cancel, weighing, unloading
 * with a video preview) end by resetting paging and requesting the first page again.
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
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdReceivedResult;
import com.bribevan.smartlogistics.consignor.bean.EventBusBean;
import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingAsk;
import com.bribevan.smartlogistics.consignor.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.consignor.ui.activity.CancelOrderActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.ConfirmWeightingListActivity;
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

/**
 * 描述：订单 - 运送中
 */
public class OrdersProgressFragment extends BaseFragment2 {
    public static final String TAG = MainHomeFragment.class.getSimpleName();


    /**
     * Static Handler bound to the main thread's Looper, so anything posted to it runs on the UI
     * thread and is shared by every instance of this class.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static final int MOCK_LOAD_DATA_DELAYED_TIME = 1000;

    /**
     * Cache for the parameterless getInstance(); once set, that method returns this same object on
     * every later call.
     */
    public static OrdersProgressFragment mFragment;

    /**
     * These are static, so one set of paging values is shared by every instance of this fragment.
     * mOffset is the start index, mLimit the page size and mTotal the total row count; all three
     * are overwritten from each successful server reply in manageOrdersResult.
     */
    private static int
            mOffset = 0,
            mLimit = 20,
            mTotal;

    /**
     * The popup currently shown by AppUtils.showPopwindowTips; both its confirm and its cancel
     * handlers set it back to null.
     */
    private PopupWindow dialog;
    /**
     * Non-null only while the unloading video preview is open; showUploadingVideoDialog checks it
     * so it never opens a second preview on top of the first.
     */
    private MyVideoDialogFragment myVideoDialogFragment;

    /**
     * Runnable that holds this fragment only through a WeakReference, so keeping the runnable does
     * not keep the fragment in memory.
     */
    private WeakRunnable mRunnable = new WeakRunnable(this);
    private boolean isLazyLoad = false;//标记，首次懒加载调用时跳过
    /**
     * Chooses how the next list result is applied: -1 replaces the rows, 1 appends them. The
     * starting value -100 matches neither case, so manageOrdersResult only finishes the refresh
     * animation and updateFaile does nothing.
     */
    private int mRefurbishMode = -100;

    /**
     * 订单Id
     */
    private Long orderID;

    /**
     * 描述：页面列表数据载体
     */
    private List<OrdersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * Stays null until the first successful list result; manageOrdersResult uses that null to tell
     * the first load, which builds the adapter and row listeners, from later loads.
     */
    private OrderListAdapter mOrderListAdapter;
    private OrdersViewModel mOrdersViewModel;
    /**
     * Built once on the first request and reused, so every later request attaches the same handler
     * to the LiveData it observes.
     */
    private Observer<OrdersResult> ordersResultObserver;

    private Activity mActivity;
    /**
     * Stored in onAttach; the list's layout manager and the popup inflaters use it, so it is set
     * only after the fragment has been attached.
     */
    private Context mContext;

    /**
     * ButterKnife fills these views in onViewCreated, so they are null before that call and must
     * not be used earlier.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.no_data)
    TextView no_data;


    /**
     * Ignores position and builds a new fragment on every call, unlike getInstance(), which reuses
     * the cached one.
     */
    public static Fragment getInstance(int position) {
        return new OrdersProgressFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity; any other context type throws
        // ClassCastException here.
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
        return inflater.inflate(R.layout.fragment_ordersprogress, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        // The isRegistered check stops a second registration when the view is created again for
        // the same fragment. onDestroyView unregisters, so events reach the fragment only while it
        // has a view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The full setup (ViewModel, observers, first refresh) runs only when there is no saved
        // state. On a restore, only bindData runs, and it only writes a log line.
        if (savedInstanceState == null) {
            loadData();
        } else {
            bindData();
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void bindData() {
        d("devlog--1-----bindData");

    }

    /**
     * initView must run first because lazyLoad calls methods on mOrdersViewModel, which initView
     * assigns.
     */
    private void loadData() {
        d("devlog--1-----loadData");
        initView();
        lazyLoad();
    }

    /**
     * 描述：懒加载，首次调用只做标记，之后刷新列表
     */
    @Override
    protected void lazyLoad2() {
        //第一次自动加载，懒加载调用
        if (!isLazyLoad) {
            // The first call only sets the flag and returns, so it starts no request. Every later
            // call scrolls to the top and reloads the first page through refreshLoad.
            isLazyLoad = true;
            return;
        }
        d("lazyLoad2-------" + this.getClass().getName());
        //之后手动刷新
        refreshLoad();
    }

    /**
     * Creates the fragment on the first call and stores it in the static mFragment; every later
     * call returns that same object.
     */
    public static Fragment getInstance() {
        if (mFragment == null) {
            mFragment = new OrdersProgressFragment();
        }
        return mFragment;
    }


    /**
     * Tapping the empty-state text is the retry path: it reloads the first page in the same way
     * pull-to-refresh does.
     */
    @OnClick({R.id.no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no_data:
                //初始化列表数据
                refreshLoad();
                break;
        }
    }



    //---------------------------------自定义函数---------------------------------------------------------



    /**
     * 初始化控件
     */
    public void initView() {
        GXLogUtils.getInstance().d("订单状态分类 ------initView---------- 3" );
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so the same instance
        // and its LiveData outlive a configuration change of the fragment.
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {
        GXLogUtils.getInstance().d("订单状态分类 ------lazyLoad---------- 3" );
        // These observers live as long as the fragment, so they are added once per instance.
        if (!mOrdersViewModel.getCnorOrderIdReceivedResult().hasObservers()) {
        //货主 - 已同意接单
        mOrdersViewModel.getCnorOrderIdReceivedResult().observe(this, new Observer<CnorOrderIdReceivedResult>() {
            // Runs for each new accept-boatman reply. A null reply is only logged. Code 200000
            // reloads the first page, 421300 and 421301 open LoginActivity, and any other code is
            // handed whole to the toast helper.
            @Override
            public void onChanged(CnorOrderIdReceivedResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case 200000:
                        // This is the typed overload, which resets paging and requests page one
                        // without a toast. The EventBus overload also shows a toast.
                        manageCnorOrderIdReceivedResult(result);
                        break;
                    case 421300:// "登录信息无效，请重新登录",
                    case 421301:// "登录信息过期，请重新登录",
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }


            }
        });

        //提交从车上卸货完成
        mOrdersViewModel.getOrdersUnLoadingResult().observe(this, new Observer<OrdersUnLoadingResult>() {
            // Runs for each unloading-complete reply and uses the same code handling as the
            // observer above. On code 200000 it first posts the order id and reloads the list,
            // then closes the video preview if one is open.
            @Override
            public void onChanged(OrdersUnLoadingResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                switch (result.getCode()) {
                    case 200000:
                        manageOrdersUnLoadingResult(result);
                        closeUploadingVideoDilaog();
                        break;
                    case 421300:// "登录信息无效，请重新登录",
                    case 421301:// "登录信息过期，请重新登录",
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }


            }
        });

        }

        //初始化控件
        initRefreshLayout();
        //初始化数据
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * 接收 Event 事件传值
     * 通过注解声明事件处理所在的线程
     * 声明在 UI 线程，即使是在子线程发布的事件也能在 UI 线程中被运行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusBean event) {
        // The switch compares the message string for an exact match; messages that match no case
        // are ignored without a log.
        if (event == null) return;
        switch (event.getMsg()) {
            case "OredersFragment-->refreshLoad":
                //刷新订单列表
                refreshLoads(event);
                break;
            case "OredersFragment-->manageOrdersResult":
                //订单列表结果
                manageOrdersResult(event);
                break;
            case "OredersFragment-->manageOrdersUnLoadingResult":
                //提交从车上卸货完成
                manageOrdersUnLoadingResult(event);
                break;
            case "OredersFragment-->manageCnorOrderIdReceivedResult":
                //货主 - 已同意接单
                manageCnorOrderIdReceivedResult(event);
                break;
        }
    }


    /**
     * 描述：货主 - 初始化接单流水信息 - 已同意接单
     */
    private void manageCnorOrderIdReceivedResult(EventBusBean event) {
        // Only checks that the event is non-null and ignores its content. It shows a toast, resets
        // paging to offset 0 and limit 20, and sets mode -1 so the reply replaces the list.
        if (event == null) return;

        mRefurbishMode = -1;
        ToastUtils.showCenterAlertDef("已同意接单");
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

    /**
     * 描述：提交从车上卸货完成
     */
    private void manageOrdersUnLoadingResult(EventBusBean event) {
        if (event == null) return;
        // The event's object is cast without a type check, so an event that carries any type other
        // than OrdersUnLoadingResult throws ClassCastException here.
        OrdersUnLoadingResult result = (OrdersUnLoadingResult) event.getObj();
        if(result == null) {
            d(" bean.getObj() 为 null");
            return;
        }

        // Uses the same code handling as the LiveData unloading observer, and on success also
        // shows a completed-order toast after closing the preview.
        switch (result.getCode()) {
            case 200000:
                manageOrdersUnLoadingResult(result);
                closeUploadingVideoDilaog();
                ToastUtils.showCenterAlertDef("订单已完成");
                break;
            case 421300:// "登录信息无效，请重新登录",
            case 421301:// "登录信息过期，请重新登录",
                AppUtils.jumpActivity(mActivity, LoginActivity.class);
                break;
            default:
                ToastUtils.showCenterAlertDef(result);
                break;
        }

    }

    /**
     * 描述：处理订单列表结果
     */
    private void manageOrdersResult(EventBusBean event) {
        if (event == null) return;
        GXLogUtils.getInstance().d("EventBusBean，订单状态分类 ------处理---------- 3" );
        //-- 3.已同意接单
        if (event.getId() == 3) {
            // Only events whose id is 3 are applied; events with any other id are dropped. The
            // object is cast to OrdersResult before it is handled.
            manageOrdersResult((OrdersResult) event.getObj());
        }
    }

    /**
     * 描述：刷新列表
     */
    private void refreshLoads(EventBusBean event) {
        // Only an event whose id is 0 starts a refresh; any other id does nothing.
        d("====进行中====refreshLoads");
        if (event == null) return;

        //列表刷新
        switch (event.getId()) {
            case 0:
                refreshLoad();
                break;
        }
    }

    /**
     * 描述：刷新列表
     */
    protected void refreshLoad() {
        d("====进行中====刷新列表");
        // The list scrolls to the top before the refresh so the new first page is in view.
        // autoRefresh shows the refresh header and calls the onRefresh listener set in
        // initRefreshLayout, which sends the request.
        order_list.smoothScrollToPosition(0);
        mRefurbishMode = -1;
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * 描述：初始化
     */
    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every pull-to-refresh goes back to the first page: offset 0, limit 20, mode -1,
                // so the reply replaces all rows.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
                // The header is closed 800 ms after the request is sent, whatever the reply;
                // manageOrdersResult and updateFaile also close it when the reply arrives.
                refreshLayout.finishRefresh(800, true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: mOffset 0, mLimit 20, mTotal 35 gives 20, which is not over 35, so page
                // two is fetched. The next attempt gives 40, which is over 35, so no request is
                // made. mOffset is only advanced after this check passes. When the sum equals
                // mTotal no request is sent either.
                mRefurbishMode = 1;
                //加载下一页
                int tempOffset = mOffset;
                tempOffset += mLimit;
                if (tempOffset >= mTotal) {
                    // The offset is left unchanged, so pulling up again repeats the same check and
                    // still sends no request.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }

                mOffset = tempOffset;
                mLimit = 20;
                getOrdersResult(mOffset, mLimit);
            }
        });
    }

    /**
     * 描述：延迟刷新
     */
    private void getOrdersResult(long times) {
        // Retry used for reply code 1002. It reads mOffset and mLimit when the delay ends, not
        // when the retry is scheduled, and sets mode -1, so the page that comes back replaces the
        // list. For example, getOrdersResult(3000L) asks again for the current page 3 s later.
        AppUtils.postDelayed(() -> {
            mRefurbishMode = -1;
            getOrdersResult(mOffset, mLimit);
        }, times);
    }

    /**
     * 描述：货主 - 初始化接单流水信息 - 已同意接单
     */
    private void manageCnorOrderIdReceivedResult(CnorOrderIdReceivedResult result) {
        // Resets paging to the first 20 rows and sets mode -1, so the reloaded page replaces the
        // list rather than adding to it.
        if (result == null) return;

        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

    /**
     * 描述：货主 - 初始化接单流水信息 - 已同意接单
     */
    private void getCnorOrderIdReceivedResult(OrdersResult.DataBean.RowsBean bean) {
        if (bean == null) return;

        // Sends only the order id; the reply arrives through the getCnorOrderIdReceivedResult
        // LiveData observed in lazyLoad.
        mOrdersViewModel.getCnorOrderIdReceivedResult(bean.getId());
    }

    /**
     * Builds the same signed map as getOrdersResult but adds no search term. It calls a different
     * ViewModel method and does not observe anything, so its reply never reaches
     * manageOrdersResult from here. The parameters hide the static fields that share their names.
     */
    private void getOrdersResult2(int mOffset, int mLimit) {
        GXLogUtils.getInstance().d("订单状态分类 ------请求---------- 3" );
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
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
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        //分页数据
        map.put("offset", mOffset + "");
        map.put("limit", mLimit + "");

        //上传的状态
        map.put("status", 3 + "");

        // The signature is taken while offset, limit and status are still in the map, so it covers
        // them. They are removed only afterwards and passed to the ViewModel as separate
        // arguments.
        String sign = StringUtils.getSign(map);

        map.put("Sign", sign);

        //签名后移除分页与状态参数
        map.remove("offset");
        map.remove("limit");
        map.remove("status");
        mOrdersViewModel.getOrdersResult(mOffset, mLimit, 3, map);
    }

    /**
     * 描述：请求该页面
     */
    private void getOrdersResult(int mOffset, int mLimit) {
        // The parameters hide the static fields of the same name; callers pass the current static
        // values, or 0 and 20 for a first page.
        GXLogUtils.getInstance().d("订单状态分类 ------请求---------- 3" );
        // The Content_Type and Access_Id checks test fixed string literals that are not empty. The
        // nonce and token checks are the ones that depend on runtime values.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // The map starts with Access-Id, Nonce-Str and Token. Paging, status and an optional
        // search term are added only so they are part of the signature.
        Map<String, String> map = new HashMap<>(2);

        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        //分页数据
        map.put("offset", mOffset + "");
        map.put("limit", mLimit + "");

        //上传的状态
        map.put("status", 3 + "");
        //搜索框内容
        if (!StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            map.put("search", ConstantUtils.Common.ORDER_SEARCH_CONTENT);
        }

        // Signing must come before the removals below: removing offset, limit, status or search
        // first would produce a different Sign. Removing "search" when it was never added changes
        // nothing.
        String sign = StringUtils.getSign(map);

        map.put("Sign", sign);

        //签名后移除分页、状态与搜索参数
        map.remove("offset");
        map.remove("limit");
        map.remove("status");
        map.remove("search");
        if (ordersResultObserver == null) {
            ordersResultObserver = new Observer<OrdersResult>() {
                // Handles each list reply. Code 200000 applies the rows. Code 1002 schedules a
                // retry in 3 s and marks the current refresh as failed. Codes 421300 and 421301
                // post a login event and then fall through to the same failure handling as any
                // other code.
                @Override
                public void onChanged(OrdersResult result) {
                    if (result == null) {
                        GXLogUtils.getInstance().d("出错，返回数据为空");
                        return;
                    }

                    switch (result.getCode()) {
                        case 200000:
                            manageOrdersResult(result);
                            break;
                        case 1002://3秒后重新请求
                            getOrdersResult(3000L);
                            updataFaile();
                            break;
                        case 421300:// "登录信息无效，请重新登录",
                        case 421301:// "登录信息过期，请重新登录",
                            EventBus.getDefault().post(new EventBusBean("MainTabActivity-->showLogin"));
                            //继续按加载失败处理
                        default:
                            //加载失败
                            updataFaile();
                            break;
                    }

                    // The empty-state text also shows after a failed or null-free reply, based
                    // only on whether any rows are currently held.
                    no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            };
        }
        // A non-empty global search text selects the ViewModel overload that also takes the search
        // term. Either LiveData is observed with this fragment as lifecycle owner, so it stops
        // delivering once the fragment is destroyed.
        if (StringUtils.isEmpty(ConstantUtils.Common.ORDER_SEARCH_CONTENT)) {
            mOrdersViewModel.getOrdersResult2(mOffset, mLimit, 3, map).observe(this,ordersResultObserver);
        } else {
            mOrdersViewModel.getOrdersResult2(mOffset, mLimit, 3, ConstantUtils.Common.ORDER_SEARCH_CONTENT, map).observe(this, ordersResultObserver);
        }
    }

    /**
     * 描述：处理该页面
     */
    private void manageOrdersResult(OrdersResult result) {
        if (result == null) return;

        GXLogUtils.getInstance().d("订单状态分类 ------处理---------- 3" );
        // Paging state is taken from the server's reply, not from what was asked. For example, a
        // reply with offset 20, limit 20 and total 35 makes the next load-more compute 40, which
        // is at least 35, so it stops.
        this.mOffset = result.getData().getOffset();
        this.mLimit = result.getData().getLimit();
        this.mTotal = result.getData().getTotal();
        //第一次加载数据
        if (mOrderListAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(layoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            // The adapter keeps the same list object. Later clear and addAll calls on
            // mRowsBeanList, followed by notifyDataSetChanged, are what update the rows on screen.
            mOrderListAdapter = new OrderListAdapter(mActivity, mRowsBeanList);
            order_list.setAdapter(mOrderListAdapter);

            AppUtils.setMaxFlingVelocity(order_list);

            // Opens the order details screen with the row's id and records a statistics event for
            // the click.
            mOrderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    OrdersResult.DataBean.RowsBean bean = mRowsBeanList.get(pos);
                    if (bean == null) return;
                    AppUtils.jumpActivity(mActivity, OrdersInfoActivity.class, Long.valueOf(bean.getId()));
                    AppUtils.umBuriedPointStatistics("Click_orderlist_item");
                    GXLogUtils.getInstance().d("将数据传给，" + OrdersInfoActivity.class.getName() + " ， 数据：" + bean.getId());
                }
            });
            //支付
            mOrderListAdapter.OnItemPayClickListener(new OrderListAdapter.OnItemPayClickListener() {
                // Opens the payment screen for the row's id and passes this fragment's class name
                // as the final argument.
                @Override
                public void onItemClick(View v, int pos) {
                    OrdersResult.DataBean.RowsBean bean = mRowsBeanList.get(pos);
                    if (bean == null) return;
                    AppUtils.jumpActivity(mActivity, PaymentActivity.class, Long.valueOf(bean.getId()), false, OrdersProgressFragment.class.getName());
                }
            });

            //同意船家接单
            mOrderListAdapter.OnItemReceivedClickListener(new OrderListAdapter.OnItemReceivedClickListener() {
                // Asks for confirmation first; only the confirm button sends the accept request
                // for that row. Either button clears the dialog field.
                @Override
                public void onItemClick(View v, int pos) {
                    OrdersResult.DataBean.RowsBean bean = mRowsBeanList.get(pos);
                    if (bean == null) return;

                    dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "",
                            "是否同意船家接单？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getCnorOrderIdReceivedResult(bean);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog = null;
                                }
                            });
                }
            });
            //按订单状态处理：取消订单 / 确认称重 / 确认卸货
            mOrderListAdapter.OnItemStatuClickListener(new OrderListAdapter.OnItemStatuClickListener() {
                // The action depends on the row's status. Statuses 30, 31, 32 and 37 ask to
                // cancel, 33 opens the weighing list, 36 asks to confirm unloading, and any other
                // status does nothing.
                @Override
                public void onItemClick(View v, int pos) {
                    OrdersResult.DataBean.RowsBean bean = mRowsBeanList.get(pos);
                    if (bean == null) return;

                    switch (bean.getStatus()) {
                        case 30:
                        case 31:
                        case 32:
                        case 37:
                            showCancelOrderUI(bean);
                            break;
                        case 33:
                            AppUtils.jumpActivity(mActivity, ConfirmWeightingListActivity.class, Long.valueOf(bean.getId()));
                            break;
                        case 36:
                            showConfirmUnloadUI(bean);
                            break;
                    }
                }
            });

            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            d("devlog-1");
            // The adapter field can outlive the RecyclerView when the view is built again. In that
            // case the new list gets its layout manager and the existing adapter back.
            if (order_list.getAdapter() == null) {
                order_list.setLayoutManager(new LinearLayoutManager(mContext));
                order_list.setAdapter(mOrderListAdapter);
                AppUtils.setMaxFlingVelocity(order_list);
            }
            // Mode -1 clears the rows and adds the new page. Mode 1 adds the page after the
            // existing rows and passes false as finishLoadMore's no-more-data flag. Any other mode
            // only closes the refresh header and leaves the rows unchanged.
            switch (mRefurbishMode) {
                case -1: //刷新
                    d("devlog-2");
                    mRowsBeanList.clear();
                    //刷新结束
                    mSmartRefreshLayout.finishRefresh(800, true);

                    order_list.smoothScrollToPosition(0);
                    //添加数据
                    mRowsBeanList.addAll(result.getData().getRows());

                    break;
                case 1: //加载更多
                    d("devlog-3");
                    //加载结束
                    mSmartRefreshLayout.finishLoadMore(800, true, false);
                    //添加数据
                    mRowsBeanList.addAll(result.getData().getRows());
                    break;
                default:
                    d("devlog-4");
                    //刷新结束
                    mSmartRefreshLayout.finishRefresh(800, true);
                    break;
            }

            //通知数据刷新
            mOrderListAdapter.notifyDataSetChanged();
        }

        // The empty-state text is shown whenever no rows are held after the result has been
        // applied, on the first load as well as later ones.
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 描述：请求失败
     */
    private void updataFaile() {
        // Mode -1 closes the refresh header as failed and mode 1 closes the load-more footer as
        // failed. Any other mode changes nothing, so the header or footer keeps its current state.
        switch (mRefurbishMode) {
            case -1: //刷新
                //刷新失败
                mSmartRefreshLayout.finishRefresh(800, false);
                break;
            case 1: //加载更多
                //加载失败
                mSmartRefreshLayout.finishLoadMore(false);
                break;
        }
    }


    public static final String EXTRA_TEXT = "extra_text";

    /**
     * Calls bindData only if the fragment has not been garbage-collected and is not detached. The
     * weak reference lets the fragment be collected while this runnable is still held.
     */
    private static class WeakRunnable implements Runnable {

        WeakReference<OrdersProgressFragment> mMainFragmentReference;

        public WeakRunnable(OrdersProgressFragment fragment) {
            mMainFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            OrdersProgressFragment fragment = mMainFragmentReference.get();
            if (fragment != null && !fragment.isDetached()) {
                fragment.bindData();
            }
        }
    }

    /**
     * 描述：输出日志
     */
    private void d(String msg) {
        // Single place where this class writes its plain debug lines through the shared logger.
        GXLogUtils.getInstance().d(msg);
    }

    /**
     * Opens the payment screen like the row's pay listener does, but passes OrdersInfoActivity's
     * class name as the final argument instead of this fragment's.
     */
    private void showPayment(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) return;

        AppUtils.jumpActivity(mActivity, PaymentActivity.class, Long.valueOf(mDataBean.getId()), false, OrdersInfoActivity.class.getName());
    }

    private void showCancelOrderUI(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) return;
        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "",
                "是否确定取消订单？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转取消订单
                        AppObj obj = new AppObj();
                        obj.id = mDataBean.getId();
                        // Statuses 30 and 31 give "pallet"; every other status gives "order". For
                        // example, a row with status 32 or 37 reaches CancelOrderActivity with
                        // "order".
                        obj.str = mDataBean.getStatus() != 30 && mDataBean.getStatus() != 31 ? "order" : "pallet";
                        AppUtils.jumpActivity(mActivity, CancelOrderActivity.class, obj);
                        dialog = null;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog = null;
                    }
                });
    }

    private void showConfirmUnloadUI(OrdersResult.DataBean.RowsBean mDataBean) {
        if (mDataBean == null) return;
        // The confirm button only opens the unloading video preview. Completion is requested
        // later, from the preview's confirm button or directly when no video is available.
        dialog = AppUtils.showPopwindowTips(mActivity, LayoutInflater.from(mContext), "",
                "查看卸货视频，确认是否已卸货？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //展示卸货视频
                        showUploadingVideoDialog(mDataBean);
                        dialog = null;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog = null;
                    }
                });
    }

    /**
     * 描述：获取卸货中的视频
     */
    private void showUploadingVideoDialog(OrdersResult.DataBean.RowsBean mDataBean) {
        // Only the first evidence entry is used. When the list is null or empty, or its first URL
        // is empty, a toast is shown and unloading completion is requested right away without any
        // preview.
        List<String> unloadingEvidences = mDataBean.getUnloadingEvidences();
        if (unloadingEvidences == null || unloadingEvidences.size() < 1) {
            ToastUtils.showCenterAlertDef("对方未上传视频");
            GXLogUtils.getInstance().d("视频地址异常 ， getUnloadingEvidences=null");
            getOrdersUnLoadingResult(mDataBean);
            return;
        }

        String videoUrl = unloadingEvidences.get(0);
        if (StringUtils.isEmpty(videoUrl)) {
            ToastUtils.showCenterAlertDef("对方未上传视频");
            GXLogUtils.getInstance().d("视频地址异常");
            getOrdersUnLoadingResult(mDataBean);
            return;
        }

        if (myVideoDialogFragment != null) {
            GXLogUtils.getInstance().d("视频预览界面已经打开");
            return;
        }
        GXLogUtils.getInstance().d("展示视频预览界面");
        // The preview takes three handlers: play the video in VideoPlayerActivity, request
        // unloading completion, and close the preview. The close handler clears the field so a
        // later preview can open.
        myVideoDialogFragment = new MyVideoDialogFragment(mActivity, videoUrl,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //播放视频
                        AppUtils.jumpActivity(mActivity, VideoPlayerActivity.class, videoUrl);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //请求 确认卸货完成
                        getOrdersUnLoadingResult(mDataBean);
                    }
                }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (myVideoDialogFragment == null) return;
                myVideoDialogFragment.dismiss();
                myVideoDialogFragment = null;
            }
        });
        // The preview is shown through getFragmentManager() under the tag "myDialog".
        myVideoDialogFragment.show(getFragmentManager(), "myDialog");
    }

    /**
     * 描述：关闭视频预览
     */
    private void closeUploadingVideoDilaog() {
        // Called after a successful unloading reply. The null check makes it do nothing when no
        // preview is open, for example when completion was requested without a video.
        if (myVideoDialogFragment == null) return;
        myVideoDialogFragment.dismiss();
        myVideoDialogFragment = null;
    }

    /**
     * 描述：提交从车上卸货完成
     */
    private void manageOrdersUnLoadingResult(OrdersUnLoadingResult result) {
        // Posts orderID, which getOrdersUnLoadingResult stores when the request is sent, so the id
        // sent out is that of the most recent unloading request. It then resets paging and reloads
        // the first page with mode -1.
        if (result == null) return;

        //发送请求详情页
        EventBusBean mEventBO2 = new EventBusBean("OrederActivity-->getOrdersInfoResult", orderID);
        EventBus.getDefault().post(mEventBO2);
        d("货主-进行，发出，id:" + orderID);


        //刷新
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getOrdersResult(mOffset, mLimit);
    }

    /**
     * 描述：请求完成卸货
     */
    private void getOrdersUnLoadingResult(OrdersResult.DataBean.RowsBean tempObj) {
        if (tempObj == null) return;
        // The id is stored before the request goes out because the reply handler reads orderID to
        // post it to the details page.
        orderID = tempObj.getId();
        mOrdersViewModel.getOrdersUnLoadingResult(tempObj.getId(), new OrdersUnLoadingAsk());
    }
}
