/*
 * Shows recharge amount choices in a RecyclerView, one tile per RechargeAmountsResult.DataBean.
 * Each tile shows the real price after a yen sign, or the custom label when the price is the
 * marker -999. Tapping the amount text passes the tile's position to the listener set through
 * setOnItemOnClickListener. The four-argument constructor also reports its default index to the
 * given IRechargeActivity at once, before any row is bound.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.RechargeAmountsResult;
import com.bribevan.smartlogistics.consignor.interfaces.IRechargeActivity;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

import java.text.DecimalFormat;
import java.util.List;

// 充值金额的适配器
public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.HolerView> {

    // 上下文
    private Context mContext;
    private LayoutInflater mInflater;
    private RechargeAdapter.OnItemClickListener mListener;
    private List<RechargeAmountsResult.DataBean> mData;

    private int mposition = -1; // 选中的位置
    private int mSelectDefaultIndex = -1;

    public RechargeAdapter(Context context, List<RechargeAmountsResult.DataBean> datas) {
        this.mData = datas;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public RechargeAdapter(Context context, List<RechargeAmountsResult.DataBean> datas, int mSelectDefaultIndex, IRechargeActivity iRechargeActivity) {
        this.mData = datas;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mSelectDefaultIndex = mSelectDefaultIndex;
        // This runs inside the constructor, so the activity gets the default index even when the
        // list is empty or the index is out of range. No bounds check is made.
        iRechargeActivity.selectDefault(mSelectDefaultIndex);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View v = mInflater.inflate(R.layout.adapter_recharge, null);
        HolerView holer = new HolerView(v);
        ButterKnife.bind(holer, v);
        return holer;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        final RechargeAmountsResult.DataBean result = mData.get(position);
        // The pattern has no grouping and allows up to three fraction digits, with trailing zeros
        // dropped. For example, 100 gives "100", 99.50 gives "99.5" and 1000 gives "1000".
        DecimalFormat format = new DecimalFormat("###.###");

        // 自定义标识  ¥
        if (result.getRealPrice().doubleValue() == -999) {
            AppUtils.setTextWithHtml(holder.recharge_txt, "<big>自定义</big>");
        } else {
            AppUtils.setTextWithHtml(holder.recharge_txt, "￥<big><b>" + format.format(result.getRealPrice()) + "</b></big>");
        }

        final HolerView holer = holder;
        // Every bind attaches a new listener, replacing the one left from the holder's previous
        // row. The position is read when the tap happens, not captured here.
        holder.recharge_txt.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int i = holer.getLayoutPosition();
                mListener.onItemClick(view, i);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {
        // 动态绑定控件
        @BindView(R.id.recharge_ll)
        LinearLayout recharge_ll;
        @BindView(R.id.recharge_txt)
        TextView recharge_txt;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemOnClickListener(RechargeAdapter.OnItemClickListener l) {
        this.mListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, final int position);
    }

}
