/*
 * Shows an order's timeline entries in a RecyclerView, one row per
 * CnorOrderIdTimelinesResult.DataBean, using the adapter_ordersinfotimelines layout. Each row gets
 * the entry's status text, creation time and content, with a blue marker on the top row and grey
 * markers below. A tap on a row passes its position to an optional OnItemClickListener.
 */
package com.bribevan.smartlogistics.consignor.adapter;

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
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdTimelinesResult;

import java.util.List;

public class OrdersInfoEvaluateAdapter extends RecyclerView.Adapter<OrdersInfoEvaluateAdapter.HolerView> {
    /**
     * Held by reference, so rows show the caller's later changes only after the adapter is
     * notified.
     */
    private List<CnorOrderIdTimelinesResult.DataBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public OrdersInfoEvaluateAdapter(Context context, List<CnorOrderIdTimelinesResult.DataBean> data) {
        this.mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.industrynews_ll)
        LinearLayout industrynews_ll;
        @BindView(R.id.order_staut)
        TextView order_staut;
        @BindView(R.id.order_crop)
        View order_crop;
        @BindView(R.id.order_time)
        TextView order_time;
        @BindView(R.id.order_desc)
        TextView order_desc;

        public HolerView(View itemView) {
            super(itemView);

        }
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as OrdersInfoTimeLinesAdapter; only the binding below differs.
        View view = mInflater.inflate(R.layout.adapter_ordersinfotimelines, null);
        HolerView holderView = new HolerView(view);
        ButterKnife.bind(holderView, view);
        return holderView;
    }

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        CnorOrderIdTimelinesResult.DataBean dataBean = mData.get(position);
        holder.order_staut.setText(dataBean.getStatuStr());
        // The marker is chosen from the holder's layout position, not from the position argument.
        // Index 0 gets the blue marker and every other row gets grey, so whichever entry comes
        // first in mData is the one highlighted.
        if (holder.getLayoutPosition() == 0) {
            holder.order_crop.setBackgroundResource(R.drawable.circular_blue_degrees_90);
        } else {
            holder.order_crop.setBackgroundResource(R.drawable.circular_grey_degrees_90);
        }
        holder.order_time.setText(dataBean.getCreateTime());
        holder.order_desc.setText(dataBean.getContent());
        holder.industrynews_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Position is read when the tap happens, and the tap is ignored while no listener
                // is set.
                int position = holder.getLayoutPosition();
                if (mListener == null)
                    return;
                mListener.onItemClick(v, position);
            }

        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stores the row-tap callback; passing null turns taps off.
     */
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

}
