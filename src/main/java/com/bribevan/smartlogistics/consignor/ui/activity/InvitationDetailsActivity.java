/*
 * Shows how many users the current consignor has invited and how many of them are verified, above
 * a list of the invited users. initView binds the views and gives the adapter a list the activity
 * owns. initData registers two observers on PersonalViewModel and then starts the count request
 * and the list request, each with headers from headers(). The two answers arrive independently,
 * and each fills only its own part of the screen. A failure of either shows a toast and leaves
 * that part unchanged.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.InvitationDetailsAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsCountResult;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请记录: how many were invited and verified, and who they are.
 */
public class InvitationDetailsActivity extends BaseActivity {

    private SJNavigationBar navigationBar;
    private TextView inv_count;
    private TextView no_data;
    private RecyclerView inv_list;

    private PersonalViewModel mPersonalViewModel;
    /**
     * Handed to the adapter by reference. Success callbacks clear and refill it in place, so
     * reassigning the field would leave the adapter on the old list.
     */
    private List<UserPromotionsListResult.DataBean.RowsBean> mRows = new ArrayList<>();

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_invitationdetails, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar = findViewById(R.id.navigationBar);
        inv_count = findViewById(R.id.inv_count);
        no_data = findViewById(R.id.no_data);
        inv_list = findViewById(R.id.inv_list);
        navigationBar.setTextLeftIcon(R.mipmap.app_back)
                .setTextCenter(getString(R.string.inv_num))
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(bar -> finish());
        inv_list.setLayoutManager(new LinearLayoutManager(mContext));
        inv_list.setAdapter(new InvitationDetailsAdapter(mActivity, mRows));
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        mPersonalViewModel.getUserPromotionsCountResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<UserPromotionsCountResult>() {
            @Override
            public void success(UserPromotionsCountResult result) {
                // With a total of 12 and 5 verified, this reads "已邀请12人，已实名5人".
                inv_count.setText("已邀请" + result.getData().getTotal() + "人，已实名" + result.getData().getVerified() + "人");
            }

            @Override
            public void fail(UserPromotionsCountResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        mPersonalViewModel.getUserPromotionsListResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<UserPromotionsListResult>() {
            @Override
            public void success(UserPromotionsListResult result) {
                mRows.clear();
                mRows.addAll(result.getData().getRows());
                // The adapter set in initView is fetched back here; notifying it redraws from the
                // refilled mRows.
                inv_list.getAdapter().notifyDataSetChanged();
                no_data.setVisibility(mRows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void fail(UserPromotionsListResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        // The clientType argument is also signed through the header pairs, so both must carry the
        // same value.
        mPersonalViewModel.getUserPromotionsCountResult("consignor", headers("clientType", "consignor"));
        // auditStatus 0 and an empty mobile ask for everyone invited.
        mPersonalViewModel.getUserPromotionsListResult("consignor", 0, "", 0, 100,
                headers("clientType", "consignor", "auditStatus", "0", "mobile", "", "offset", "0", "limit", "100"));
    }

    /** Signed headers; the query parameters are signed too, then left out. */
    private Map<String, String> headers(String... params) {
        // params are read as key, value pairs, and an odd count throws
        // ArrayIndexOutOfBoundsException at the last key. For example, headers("clientType",
        // "consignor") signs Access-Id, Nonce-Str, Token and clientType, then returns only
        // Access-Id, Nonce-Str, Token and Sign.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        // A key equal to one of the three fixed headers would overwrite it and then be removed
        // with the other parameters.
        for (int i = 0; i < params.length; i += 2) map.put(params[i], params[i + 1]);
        map.put("Sign", StringUtils.getSign(map));
        // Removing the parameters after signing leaves the returned map holding the three fixed
        // headers plus Sign.
        for (int i = 0; i < params.length; i += 2) map.remove(params[i]);
        return map;
    }
}
