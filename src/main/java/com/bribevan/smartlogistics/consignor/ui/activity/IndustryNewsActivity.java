/*
 * Lists industry news rows fetched through RealTimeInfoViewModel and opens a tapped row in
 * IndustryInfoActivity. initView creates the adapter over a list the activity owns and registers
 * an observer that refills that list. initData then sends the signed request whose answer reaches
 * the observer. The observer clears the list on every answer, so a failed request leaves an empty
 * list and shows the no-data view.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.IndustryNewsAdapter2;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.RealTimeInfo;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.RealTimeInfoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行业资讯: the news list of the home page; a row opens that news.
 */
public class IndustryNewsActivity extends BaseActivity {

    /**
     * Shared by reference with the adapter and the click handler. It is only cleared and refilled,
     * never replaced, so both always see the current rows.
     */
    private final List<RealTimeInfo.DataBean.RowsBean> mRowsBean = new ArrayList<>();
    private RealTimeInfoViewModel mRealTimeInfoViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_industrynews, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        ((SJNavigationBar) findViewById(R.id.navigationBar)).isStartusBarHideAndBgColor(true, 0)
                .isStatusBarTextColorBlack(true)
                .setTextCenter("行业资讯")
                .setNavBackgroundColor(AppUtils.getColor(R.color.whiteColor))
                .setTextLeftIcon(R.mipmap.app_back)
                .setOnClickLeft(bar -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        IndustryNewsAdapter2 adapter = new IndustryNewsAdapter2(mContext, mRowsBean);
        // The tapped row itself is passed as the intent extra; IndustryInfoActivity uses it for
        // its title.
        adapter.setOnItemOnClickListener((view, position) -> AppUtils.jumpActivity(mActivity, IndustryInfoActivity.class, mRowsBean.get(position)));
        recyclerView.setAdapter(adapter);
        mRealTimeInfoViewModel = ViewModelProviders.of(this).get(RealTimeInfoViewModel.class);
        // initData uses mRealTimeInfoViewModel, so this setup must run before it.
        mRealTimeInfoViewModel.getRealTimeInfo().observe(this, realTimeInfo -> {
            mRowsBean.clear();
            // Only code 200000 with non-null data and rows counts as success. Any other answer
            // keeps the list empty and passes the response to a toast.
            if (realTimeInfo.getCode() == 200000 && realTimeInfo.getData() != null && realTimeInfo.getData().getRows() != null) {
                mRowsBean.addAll(realTimeInfo.getData().getRows());
            } else {
                ToastUtils.showCenterAlertDef(realTimeInfo);
            }
            adapter.notifyDataSetChanged();
            // Checked after the refill, so both a failed answer and an empty row list show the
            // no-data view.
            findViewById(R.id.no_data).setVisibility(mRowsBean.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        // The signature covers only Access-Id and Nonce-Str. Content-Type is added afterward, so
        // it is sent but not signed.
        map.put("Sign", StringUtils.getSign(map));
        map.put("Content-Type", "application/json");
        mRealTimeInfoViewModel.getRealTimeInfo(map);
    }
}
