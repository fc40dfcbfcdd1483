/*
 * Shows a transporter's owner, with a rating and the comments that owner has received, by chaining
 * two lookups. initData registers both observers and then sends the transporter request, using the
 * Long id taken from the intent. That result supplies the driver id, which feeds the carrier
 * request. The carrier result fills the name line and the shared mComments list that the adapter
 * renders. Both steps treat code 200000 as success, and a first-step code of 421300 or 421301
 * sends the user to LoginActivity.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.CommentDetailsAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.CnorCarrierIDResult;
import com.bribevan.smartlogistics.consignor.bean.CnorTransportersIidResult;
import com.bribevan.smartlogistics.consignor.bean.CommentDetailsBean;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.CarrierViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The comments the boat owner of a ship has received; the extra is the ship's (transporter's) id.
 */
public class CommentDetailsActivity extends BaseActivity {

    /**
     * This list is handed to the adapter by reference, so it is refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<CommentDetailsBean> mComments = new ArrayList<>();
    private CommentDetailsAdapter mAdapter;
    private OrdersViewModel mOrdersViewModel;
    private CarrierViewModel mCarrierViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_commentdetails, null);
    }

    @Override
    public void initView() {
        RecyclerView list = findViewById(R.id.comment_list);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommentDetailsAdapter(mContext, mComments);
        // Item taps are accepted and do nothing.
        mAdapter.setOnItemOnClickListener(new CommentDetailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        list.setAdapter(mAdapter);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mCarrierViewModel = ViewModelProviders.of(this).get(CarrierViewModel.class);
    }

    @Override
    public void initData() {
        mOrdersViewModel.getCnorTransportersIidResult().observe(this, new Observer<CnorTransportersIidResult>() {
            @Override
            public void onChanged(CnorTransportersIidResult result) {
                // The carrier lookup needs the driver id, so it runs only when the code is 200000
                // and both data and driver are present. A success code that lacks data or a driver
                // falls through to the toast branch.
                if (result.getCode() == 200000 && result.getData() != null && result.getData().getDriver() != null) {
                    mCarrierViewModel.getCnorCarrierIDResult(result.getData().getDriver().getId());
                } else if (result.getCode() == 421300 || result.getCode() == 421301) {
                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                } else {
                    ToastUtils.showCenterAlertDef(result);
                }
            }
        });
        mCarrierViewModel.getCnorCarrierIDResult().observe(this, new Observer<CnorCarrierIDResult>() {
            @Override
            public void onChanged(CnorCarrierIDResult result) {
                // A failed carrier reply leaves the name line and the list as they were and only
                // shows a toast.
                if (result.getCode() != 200000 || result.getData() == null) {
                    ToastUtils.showCenterAlertDef(result);
                    return;
                }
                ((TextView) findViewById(R.id.comment_name)).setText(result.getData().getNickname() + "  " + result.getData().getStarRating() + "分");
                // The list is cleared even when the reply has no comments, so a null comment list
                // shows as empty instead of keeping earlier rows.
                mComments.clear();
                if (result.getData().getComments() != null) mComments.addAll(result.getData().getComments());
                mAdapter.notifyDataSetChanged();
            }
        });
        // The extra must be a Long. When it is missing, null stops the flow here with a toast,
        // before any request is sent.
        Long id = (Long) AppUtils.getIntentForSerializable(mActivity, CommentDetailsActivity.class);
        if (id == null) {
            ToastUtils.showCenterAlertDef("船舶ID异常");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        // getSign is called while the map holds only Access-Id, Nonce-Str and Token. Content-Type
        // is put afterwards, so it is not among the entries present at signing time.
        map.put("Sign", StringUtils.getSign(map));
        map.put("Content-Type", "application/json");
        // Only this request is sent from here. The carrier request follows from the first observer
        // once this reply arrives.
        mOrdersViewModel.getCnorTransportersIidResult(id, map);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
