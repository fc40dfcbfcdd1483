/*
 * Lists the user's pallets from the server and lets each one be opened or deleted. The adapter was
 * given mRowsBeanList itself, so results are written into that list in place and the adapter is
 * told to redraw. initData fetches the first page. A successful delete fetches that page again
 * instead of removing the row locally, so after each delete the list matches the server. Both
 * observers are made on first use and reused for later requests.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.MyPalletAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.MyPalletsResult;
import com.bribevan.smartlogistics.consignor.bean.PalletsDeleteResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PalletsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的货盘: the pallets I saved or published, with their state; a tap shows the details.
 */
public class MyPalletActivity extends BaseActivity {

    private View pallet_no_data;
    private MyPalletAdapter mAdapter;
    /**
     * Shared with the adapter. It is only cleared and refilled, never replaced, so the adapter
     * keeps seeing the current rows.
     */
    private List<MyPalletsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    private PalletsViewModel mPalletsViewModel;
    private ObserverResponseBase<MyPalletsResult> observerMyPalletsResult;
    private ObserverResponseBase<PalletsDeleteResult> observerPalletsDeleteResult;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_commonpallet, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, R.color.whiteColor)
                .isStatusBarTextColorBlack(true)
                .setNavText(null, "我的货盘", "历史货盘")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish())
                .setOnClickRight(bar -> AppUtils.jumpActivity(mActivity, HistoricalPalletActivity.class));
        pallet_no_data = findViewById(R.id.pallet_no_data);
        RecyclerView list = findViewById(R.id.pallet_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(mAdapter = new MyPalletAdapter(mActivity, mRowsBeanList));
        // The row is looked up by position at tap time, so it is the row shown then, even after
        // reloads.
        mAdapter.setOnItemOnClickListener((v, pos) -> AppUtils.jumpActivity(mActivity, MyPalletInfoActivity.class, mRowsBeanList.get(pos)));
        // The delete is sent at once by the row's id, with no confirmation step.
        mAdapter.setOnItemDelClickListener((v, pos) -> deletePallet(mRowsBeanList.get(pos)));
        mPalletsViewModel = ViewModelProviders.of(this).get(PalletsViewModel.class);
    }

    @Override
    public void initData() {
        getMyPalletsResult();
    }

    private void getMyPalletsResult() {
        if (observerMyPalletsResult == null) {
            observerMyPalletsResult = new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<MyPalletsResult>() {
                @Override
                public void success(MyPalletsResult result) {
                    // A response replaces the whole list. When data or rows is null, the list
                    // stays empty and the no-data view appears.
                    mRowsBeanList.clear();
                    if (result.getData() != null && result.getData().getRows() != null) mRowsBeanList.addAll(result.getData().getRows());
                    mAdapter.notifyDataSetChanged();
                    pallet_no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void fail(MyPalletsResult result) {
                    ToastUtils.showCenterAlertDef(result);
                }
            });
        }
        // Always asks for offset 0 and 20 rows, and this screen has no load-more, so at most the
        // first 20 pallets are listed.
        mPalletsViewModel.getMyPalletsResult(0, 20).observe(this, observerMyPalletsResult);
    }

    private void deletePallet(MyPalletsResult.DataBean.RowsBean row) {
        if (observerPalletsDeleteResult == null) {
            observerPalletsDeleteResult = new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<PalletsDeleteResult>() {
                @Override
                public void success(PalletsDeleteResult result) {
                    ToastUtils.showCenterAlertDef("删除成功");
                    // Reloading after a delete keeps list positions in step with the server's
                    // list.
                    getMyPalletsResult();
                }

                @Override
                public void fail(PalletsDeleteResult result) {
                    ToastUtils.showCenterAlertDef(result);
                }
            });
        }
        mPalletsViewModel.getPalletsDeleteResult(row.getId()).observe(this, observerPalletsDeleteResult);
    }
}
