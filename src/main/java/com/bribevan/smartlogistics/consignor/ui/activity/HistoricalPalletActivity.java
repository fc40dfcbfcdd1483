/*
 * Lists the user's historical pallets in a paged RecyclerView with pull-to-refresh and pull-up
 * load-more. initData registers one observer on the TransportersViewModel LiveData, sets up the
 * refresh listeners and asks for the first page. Every request goes through getTransportersResult
 * and comes back through that observer. A successful response flows into manageTransportersResult,
 * which copies the server's offset, limit and total into the paging fields. Depending on
 * mRefurbishMode, which the listeners set before each request, it then replaces or extends
 * mRowsBeanList.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.HistoricalPalletAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.TransportersResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.TransportersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史货盘
 */
public class HistoricalPalletActivity extends BaseActivity {

    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.pallet_no_data)
    TextView pallet_no_data;
    @BindView(R.id.transactiondetails_list)
    RecyclerView transactiondetails_list;

    private TransportersViewModel mTransportersViewModel;
    private HistoricalPalletAdapter mPalletAdapter;
    /**
     * Paging state taken from the last successful response. Because the fields are static, every
     * instance of the activity shares them and they outlive a recreated activity. mLimit is set
     * back to 20 before each request.
     */
    private static int mTotal = 0, mOffset = 0, mLimit = 20;
    /**
     * This is -1 after a pull-to-refresh and 1 after a load-more. It stays 0 until either listener
     * fires, which is the case for the first automatic load.
     */
    private int mRefurbishMode;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Backing list handed to the adapter; it is changed in place and the adapter notified, so this
     * same instance has to be kept.
     */
    private List<TransportersResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_historical_pallet, null);
    }

    @Override
    public void initView() {
        navigationBar.isStatusBarTextColorBlack(true)
                .isStartusBarHideAndBgColor(true, R.color.whiteColor)
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setNavText(null, "历史货盘重发", null)
                .setTextColor(AppUtils.getColor(R.color.black))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
                    @Override
                    public void onClickLeftUI(SJNavigationBar instance) {
                        finish();
                    }
                });

        mTransportersViewModel = ViewModelProviders.of(this).get(TransportersViewModel.class);
    }

    @Override
    public void initData() {
        // Registered once here; every request made through getTransportersResult is answered
        // through this observer.
        mTransportersViewModel.getTransportersResult().observe(this, new Observer<TransportersResult>() {
            @Override
            public void onChanged(TransportersResult transportersResult) {
                if (transportersResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                int code = transportersResult.getCode();
                // 200000 is handled as success; 421300 and 421301 both open LoginActivity; any
                // other code is shown as a centered toast built from the result.
                switch (code) {
                    case 200000:
                        manageTransportersResult(transportersResult);
                        break;
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(transportersResult);
                        break;
                }
                // Runs after every code, so an error shows the empty text when no rows have been
                // loaded yet.
                pallet_no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                // Any mode other than -1, including 0 for the first automatic load, ends the
                // load-more animation here.
                if (mRefurbishMode == -1) {
                    mSmartRefreshLayout.finishRefresh(800, true);//下拉刷新
                } else {
                    mSmartRefreshLayout.finishLoadMore(800, true, false);//上拉加载
                }
                AppUtils.closeLoading();
            }
        });

        initRefreshLayout();
        autoRefresh();
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    private void autoRefresh(){
        // The assignments inside the call reset the paging fields to the first page before the
        // request goes out.
        getTransportersResult(mOffset = 0, mLimit = 20);
    }

    /**
     * Only starts the request; the rows arrive later through the observer set in initData, which
     * closes the loading dialog opened here.
     */
    private void getTransportersResult(int offset, int limit) {
        mTransportersViewModel.getTransportersResult(offset, limit);
        pallet_no_data.setVisibility(View.GONE);
        AppUtils.showLoading(mActivity);
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mRefurbishMode = -1;
                getTransportersResult(mOffset = 0, mLimit = 20);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // Example: with offset 20, limit 20 and total 45 the next offset is 40, so a
                // request goes out. Once the response reports offset 40, the next try gives 60,
                // which exceeds 45 and ends paging.
                int newOffset = mOffset + mLimit;
                if (newOffset > mTotal) {//已经是最后一页了
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // mOffset is advanced only when a successful response reports its offset.
                getTransportersResult(newOffset, mLimit = 20);
            }
        });
    }

    private void manageTransportersResult(TransportersResult transportersResult) {
        if (transportersResult == null) {
            return;
        }
        // The server's offset, limit and total replace the local values, so the next load-more
        // starts from what the server actually returned.
        mOffset = transportersResult.getData().getOffset();
        mLimit = transportersResult.getData().getLimit();
        mTotal = transportersResult.getData().getTotal();

        // The first successful response builds the layout manager and adapter around
        // mRowsBeanList, whatever the refresh mode.
        if (mPalletAdapter == null) {
            LinearLayoutManager HydrologyLayoutManager = new LinearLayoutManager(mContext);
            transactiondetails_list.setLayoutManager(HydrologyLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(transportersResult.getData().getRows());
            mPalletAdapter = new HistoricalPalletAdapter(mActivity, mRowsBeanList);
            transactiondetails_list.setAdapter(mPalletAdapter);
            mPalletAdapter.setOnItemOnClickListener(new HistoricalPalletAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    ToastUtils.showCenterAlertDef("重新发盘操作");
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true);//下拉刷新首次初始化数据时处理
        } else {
            //下拉刷新，上拉加载处理
            if (mRefurbishMode == -1) {
                // A refresh drops the earlier pages and keeps only the page just received.
                mRowsBeanList.clear();
                mRowsBeanList.addAll(transportersResult.getData().getRows());
                mSmartRefreshLayout.finishRefresh(800, true);//下拉刷新
            } else if (mRefurbishMode == 1) {
                mSmartRefreshLayout.finishLoadMore(800, true, false);//上拉加载
                mRowsBeanList.addAll(transportersResult.getData().getRows());
            } else {
                // Mode 0 once the adapter exists leaves the rows unchanged and only stops the
                // refresh animation.
                mSmartRefreshLayout.finishRefresh(800, true);//下拉刷新
            }
            mPalletAdapter.notifyDataSetChanged();
        }

        pallet_no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
