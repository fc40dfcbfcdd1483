/*
 * Shows the consignor's paged list of account transaction records with pull-to-refresh and
 * load-more, and opens a detail screen when a row is tapped. initView obtains the
 * AccountManageViewModel. initData registers the LiveData observer before starting the first
 * refresh, so every response reaches manageAccountDetailsListResult. The refresh and load-more
 * listeners call getPalletsResult with an offset and limit; it signs the request headers and asks
 * the ViewModel to fetch. The observer then replaces or appends rows according to mRefurbishMode,
 * and each successful page overwrites the static paging fields with the server's offset, limit and
 * total.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.TransactionDetailsAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AccountDetailsListResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.AccountManageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易明细
 */
public class TransactionDetailsActivity extends BaseActivity {
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.pallet_no_data)
    TextView pallet_no_data;
    /**
     * Rows come from mRowsBeanList, the same list object the adapter holds, so later clear/addAll
     * calls followed by notifyDataSetChanged update this view without a new adapter.
     */
    @BindView(R.id.transactiondetails_list)
    RecyclerView transactiondetails_list;//展示集合

    /**
     * 刷新布局
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * 偏移量
     */
    private static int mOffset = 0;
    /**
     * 条数
     */
    private static int mLimit = 20;
    /**
     * 服务器数据总量
     */
    private static int mTotal = 0;
    /**
     * 刷新模式
     */
    private int mRefurbishMode;
    /**
     * 业务关联
     */
    private AccountManageViewModel mAccountManageViewModel;
    /**
     * 列表数据
     */
    private List<AccountDetailsListResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * 适配
     */
    private TransactionDetailsAdapter mPalletAdapter;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_transactiondetails, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    @OnClick({})
    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
        }
    }

    @Override
    public void initView() {
        initNavBar();//初始化导航条
        // One ViewModel instance serves both the observer set up in initData and the requests sent
        // from getPalletsResult, so initData relies on this line having run first.
        mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
    }

    /**
     * 初始化导航条
     */
    private void initNavBar() {
        // Sets a transparent status bar with dark text, the titled bar and a back icon whose tap
        // just finishes the activity.
        navigationBar
                .isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(true, R.color.transparent)
                .setNavBackgroundColor(AppUtils.getColor(R.color.title_color))
                .setTextLeftIcon(R.mipmap.app_back)
                .setNavText(null, "交易明细", null)
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar SJNavigationBar) {
                        finish();
                    }
                });
    }//end initNavBar

    /**
     * Registers the observer first, then starts the refresh animation and installs the listeners;
     * the request itself is sent from the onRefresh listener, not by autoRefresh directly.
     */
    @Override
    public void initData() {
        //观察获取交易明细列表
        mAccountManageViewModel.getAccountDetailsListResult().observe(this, new Observer<AccountDetailsListResult>() {
            @Override
            public void onChanged(AccountDetailsListResult accountDetailsListResult) {
                // A null result is only logged: no indicator is finished and the list is left
                // unchanged.
                if (accountDetailsListResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Any non-success code stops both the refresh and load-more animations in a failed
                // state before the code is dispatched below; on success,
                // manageAccountDetailsListResult finishes them instead.
                if (accountDetailsListResult.getCode() != 200000) {
                    mSmartRefreshLayout.finishRefresh(false);
                    mSmartRefreshLayout.finishLoadMore(false);
                }
                switch (accountDetailsListResult.getCode()) {
                    case 200000://没有问题
                        manageAccountDetailsListResult(accountDetailsListResult);
                        break;
                    case 421300://token 不存在
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301://token 过期
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default://其他错误
                        // Any other code hands the whole result to ToastUtils to show an alert.
                        ToastUtils.showCenterAlertDef(accountDetailsListResult);
                        break;
                }//end switch
            }
        });
        //自动刷新
        autoRefresh();
        //初始化刷新布局
        initRefreshLayout();
    }//end initData

    /**
     * 自动刷新
     */
    private void autoRefresh() {
        // Starts SmartRefreshLayout's programmatic refresh, which drives the onRefresh listener
        // installed just after this call and loads the first page.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * 获取 交易明细列表 结果
     */
    private void getPalletsResult(int offset, int limit) {
        //Content-Type
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //Access-Id
        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //Nonce-Str
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //Token
        String Token = StringUtils.getToken();
        // Only an empty token also stops both indicators and opens LoginActivity; the earlier
        // checks just log and return.
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            mSmartRefreshLayout.finishRefresh(false);
            mSmartRefreshLayout.finishLoadMore(false);
            AppUtils.jumpActivity(mActivity, LoginActivity.class);
            return;
        }
        //生成 headers
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", Access_Id);
        headers.put("Nonce-Str", Nonce_Str);
        headers.put("Token", Token);
        // offset and limit go into the map only so that StringUtils.getSign covers them; they are
        // removed after Sign is added, so only Access-Id, Nonce-Str, Token and Sign are sent as
        // headers, and offset and limit go as separate arguments.
        headers.put("offset", offset + "");
        headers.put("limit", limit + "");
        //Sign 计算与填充
        String Sign = StringUtils.getSign(headers);
        // Sign must be computed before it is added and before offset and limit are removed;
        // reordering these steps changes the signed set.
        headers.put("Sign", Sign);
        headers.remove("offset");
        headers.remove("limit");
        mAccountManageViewModel.getAccountDetailsListResult(offset, limit, headers);
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        //启用加载
        mSmartRefreshLayout.setEnableLoadMore(true);
        //启用刷新
        mSmartRefreshLayout.setEnableRefresh(true);
        //设置 刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mode -1 tells manageAccountDetailsListResult to replace the list, and offset 0
                // with limit 20 restarts from the first page.
                mRefurbishMode = -1;//刷新
                //重置偏移量
                mOffset = 0;
                //重置条数
                mLimit = 20;
                //获取 交易明细列表 结果
                getPalletsResult(mOffset, mLimit);
            }
        });
        //设置 加载监听
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;//加载更多
                //偏移量往后递增一页的条数
                int suffixPage = mOffset + mLimit;
                // Example: after a page with offset 20, limit 20 and total 45, the next request
                // uses offset 40; after that page, 40 + 20 = 60 exceeds 45, so load-more ends with
                // the no-more-data footer and sends no request.
                if (suffixPage > mTotal) {//加载到底
                    //加载到底：数据加载完毕，没有更多数据。显示它，以防止进一步的加载
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                //重置为默认条数
                mLimit = 20;
                //获取 交易明细列表 结果
                getPalletsResult(suffixPage, mLimit);
            }
        });
    }//end initRefreshLayout

    /**
     * 管理 交易明细列表 结果
     */
    private void manageAccountDetailsListResult(AccountDetailsListResult accountDetailsListResult) {
        //检测数据
        if (accountDetailsListResult == null) {
            return;
        }
        //偏移量
        mOffset = accountDetailsListResult.getData().getOffset();
        //条数
        mLimit = accountDetailsListResult.getData().getLimit();
        //服务器数据总量
        mTotal = accountDetailsListResult.getData().getTotal();
        // The first successful response builds the layout manager and adapter around mRowsBeanList
        // and ignores mRefurbishMode; later responses reuse that adapter and branch on the mode.
        if (mPalletAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            transactiondetails_list.setLayoutManager(linearLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(accountDetailsListResult.getData().getRows());
            //适配
            mPalletAdapter = new TransactionDetailsAdapter(mActivity, mRowsBeanList);
            transactiondetails_list.setAdapter(mPalletAdapter);
            //设置 item 点击事件
            mPalletAdapter.setOnItemOnClickListener(new TransactionDetailsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    //获取当前 item 数据
                    AccountDetailsListResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(index);
                    // The row's id is boxed as a Long and passed to TransactionInfoActivity, which
                    // reads it back with a cast to Long, so both sides must agree on that type.
                    if (rowsBean == null) {
                        return;
                    }
                    //跳转 交易详情
                    AppUtils.jumpActivity(mActivity, TransactionInfoActivity.class, Long.valueOf(rowsBean.getId()));
                }
            });
            //完成刷新
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // Mode -1 (refresh) replaces all rows; mode 1 (load more) appends the page and
            // finishes load-more without marking no-more-data; any other value, such as the
            // initial 0, only finishes the refresh.
            if (mRefurbishMode == -1) {//刷新
                //清除 列表 集合
                mRowsBeanList.clear();
                //重新设置数据
                mRowsBeanList.addAll(accountDetailsListResult.getData().getRows());
                //完成刷新
                mSmartRefreshLayout.finishRefresh(800, true);
            } else if (mRefurbishMode == 1) {//加载更多
                //完成加载
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                //添加新数据 到 列表 集合
                mRowsBeanList.addAll(accountDetailsListResult.getData().getRows());
            } else {
                //完成刷新
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            //更新 适配器
            mPalletAdapter.notifyDataSetChanged();
        }
        //空视图
        pallet_no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

}
