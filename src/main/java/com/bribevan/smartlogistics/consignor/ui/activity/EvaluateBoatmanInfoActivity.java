/*
 * Shows a saved evaluation of an order: the star line, the content, the tags, the boat owner's
 * name line and the order timeline. initData registers three observers and reads the order and
 * carrier ids from the extras. It requests the carrier only when that id is positive, and it
 * requests the comment and the timeline by order id. Only the comment reply sends 421300 or 421301
 * to LoginActivity or shows a failure toast. The timeline and carrier replies are dropped silently
 * when they fail.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.EvaluateInfoAdapter;
import com.bribevan.smartlogistics.consignor.adapter.OrdersInfoEvaluateAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.CnorCarrierIDResult;
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.consignor.bean.OrdersCommentListResult;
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
 * The evaluation the consignor gave for an order, with the boat owner and the order's timeline.
 * The extras hold the order id under this class's name and the carrier id under OrdersInfoActivity's.
 */
public class EvaluateBoatmanInfoActivity extends BaseActivity {

    /**
     * Both lists are shared by reference with their adapters, so they are cleared and refilled in
     * place.
     */
    private List<String> mTags = new ArrayList<>();
    private List<CnorOrderIdTimelinesResult.DataBean> mTimelines = new ArrayList<>();
    private EvaluateInfoAdapter mEvaluateInfoAdapter;
    private OrdersInfoEvaluateAdapter mOrdersInfoEvaluateAdapter;
    private OrdersViewModel mOrdersViewModel;
    private CarrierViewModel mCarrierViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_evaluateboatmaninfo, null);
    }

    @Override
    public void initView() {
        RecyclerView tags = findViewById(R.id.evaluate_tags);
        tags.setLayoutManager(new GridLayoutManager(mContext, 3));
        mEvaluateInfoAdapter = new EvaluateInfoAdapter(mContext, mTags);
        tags.setAdapter(mEvaluateInfoAdapter);
        RecyclerView timelines = findViewById(R.id.evaluate_timelines);
        timelines.setLayoutManager(new LinearLayoutManager(mContext));
        mOrdersInfoEvaluateAdapter = new OrdersInfoEvaluateAdapter(mContext, mTimelines);
        timelines.setAdapter(mOrdersInfoEvaluateAdapter);
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mCarrierViewModel = ViewModelProviders.of(this).get(CarrierViewModel.class);
    }

    @Override
    public void initData() {
        mOrdersViewModel.getOrdersCommentListResult().observe(this, new Observer<OrdersCommentListResult>() {
            @Override
            public void onChanged(OrdersCommentListResult result) {
                // The login codes are checked before the success test, so these codes open
                // LoginActivity instead of showing a toast.
                if (result.getCode() == 421300 || result.getCode() == 421301) {
                    AppUtils.jumpActivity(mActivity, LoginActivity.class);
                    return;
                }
                if (result.getCode() != 200000 || result.getData() == null) {
                    ToastUtils.showCenterAlertDef(result);
                    return;
                }
                // The star line is a five-character window into the ten-character string. A rating
                // of 3 gives substring(2, 7), which is three filled stars and then two empty ones.
                // Only ratings from 0 to 5 give valid bounds.
                OrdersCommentListResult.DataBean data = result.getData();
                ((TextView) findViewById(R.id.evaluate_stars)).setText("★★★★★☆☆☆☆☆".substring(5 - data.getStarRating(), 10 - data.getStarRating()));
                ((TextView) findViewById(R.id.evaluate_content)).setText(data.getContent());
                mTags.clear();
                // Null tags leave the grid empty after the clear.
                if (data.getTags() != null) mTags.addAll(data.getTags());
                mEvaluateInfoAdapter.notifyDataSetChanged();
            }
        });
        mOrdersViewModel.getCnorOrderIdTimelinesResult().observe(this, new Observer<CnorOrderIdTimelinesResult>() {
            @Override
            public void onChanged(CnorOrderIdTimelinesResult result) {
                // A failed timeline reply returns silently and leaves the list empty.
                if (result.getCode() != 200000 || result.getData() == null) return;
                mTimelines.clear();
                mTimelines.addAll(result.getData());
                mOrdersInfoEvaluateAdapter.notifyDataSetChanged();
            }
        });
        mCarrierViewModel.getCnorCarrierIDResult().observe(this, new Observer<CnorCarrierIDResult>() {
            @Override
            public void onChanged(CnorCarrierIDResult result) {
                if (result.getCode() != 200000 || result.getData() == null) return;
                ((TextView) findViewById(R.id.evaluate_name)).setText(result.getData().getNickname() + "  " + result.getData().getStarRating() + "分");
            }
        });
        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing key give -1, and the flow stops with a toast before any
        // request.
        long orderID = extras == null ? -1 : extras.getLong(EvaluateBoatmanInfoActivity.class.getName(), -1);
        if (orderID == -1) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        long carrierId = extras.getLong(OrdersInfoActivity.class.getName(), -1);
        if (carrierId > 0) mCarrierViewModel.getCnorCarrierIDResult(carrierId);
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        // The signature is computed while the map holds only the first three entries. Content-Type
        // is added afterwards.
        map.put("Sign", StringUtils.getSign(map));
        map.put("Content-Type", "application/json");
        // Both requests receive the same header map, so they share the same Nonce-Str, Token and
        // Sign values.
        mOrdersViewModel.getOrdersCommentListResult(orderID, map);
        mOrdersViewModel.getCnorOrderIdTimelinesResult(orderID, map);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
