/*
 * Lists the consignor's saved pallets and reloads them each time the screen comes back to the
 * foreground. initView builds the navigation bar, whose right button opens MyPalletActivity, and
 * binds the adapter to mRowsBeanList. onResume then requests the list through PalletsViewModel. A
 * single reused observer copies the rows into the list and toggles the no-data view.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.CommonPalletAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.PalletsResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PalletsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用货盘: saved routes and cargo; each can be edited or used to publish a new pallet.
 */
public class CommonPalletActivity extends BaseActivity {

    private View pallet_no_data;
    private CommonPalletAdapter mAdapter;
    /**
     * This list is shared with CommonPalletAdapter by reference, so it is only cleared and
     * refilled, never reassigned.
     */
    private List<PalletsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();

    private PalletsViewModel mPalletsViewModel;
    /**
     * Built on the first onResume and reused afterwards, so each later resume attaches the same
     * callback instead of creating a new one.
     */
    private ObserverResponseBase<PalletsResult> observerPalletsResult;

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
                .setNavText(null, "常用货盘", "我的货盘")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish())
                .setOnClickRight(bar -> AppUtils.jumpActivity(mActivity, MyPalletActivity.class));
        pallet_no_data = findViewById(R.id.pallet_no_data);
        RecyclerView list = findViewById(R.id.pallet_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(mAdapter = new CommonPalletAdapter(mActivity, mRowsBeanList));
        mPalletsViewModel = ViewModelProviders.of(this).get(PalletsViewModel.class);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (observerPalletsResult == null) {
            observerPalletsResult = new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<PalletsResult>() {
                @Override
                public void success(PalletsResult result) {
                    mRowsBeanList.clear();
                    // A reply without data or rows leaves the list empty, and the no-data view
                    // then shows.
                    if (result.getData() != null && result.getData().getRows() != null) mRowsBeanList.addAll(result.getData().getRows());
                    mAdapter.notifyDataSetChanged();
                    // Visibility is recomputed on every successful load, so the empty-state view
                    // hides again once rows exist.
                    pallet_no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                }

                @Override
                public void fail(PalletsResult result) {
                    ToastUtils.showCenterAlertDef(result);
                }
            });
        }
        // This runs on every resume, so returning from the add or edit screens reloads the list
        // with their changes. The arguments 0 and 20 are passed as they stand.
        mPalletsViewModel.getPalletsResult(0, 20).observe(this, observerPalletsResult);
    }
}
