/*
 * Displays an order's timeline entries, one row per CnorOrderIdTimelinesResult.DataBean, in the
 * same row layout as OrdersInfoEvaluateAdapter. Binding puts getStatuStr2() in the status text,
 * the creation time split over two lines and the content in the description. The top row gets a
 * blue marker and black text, while later rows are grey.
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
import com.bribevan.smartlogistics.consignor.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

import java.util.List;

public class OrdersInfoTimeLinesAdapter extends RecyclerView.Adapter<OrdersInfoTimeLinesAdapter.HolerView> {
    /**
     * Held by reference, not copied.
     */
    private List<CnorOrderIdTimelinesResult.DataBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;

    public OrdersInfoTimeLinesAdapter(Context context, List<CnorOrderIdTimelinesResult.DataBean> data) {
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
        View view = mInflater.inflate(R.layout.adapter_ordersinfotimelines, null);
        HolerView holderView = new HolerView(view);
        ButterKnife.bind(holderView, view);
        return holderView;
    }

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        CnorOrderIdTimelinesResult.DataBean dataBean = mData.get(position);
        holder.order_staut.setText(dataBean.getStatuStr2());
        // Both branches set all three styles, so a recycled holder never carries the first row's
        // black text or blue marker into a later row.
        if (holder.getLayoutPosition() == 0) {
            holder.order_crop.setBackgroundResource(R.drawable.circular_blue_degrees_90);
            holder.order_time.setTextColor(AppUtils.getColor(R.color.black));
            holder.order_staut.setTextColor(AppUtils.getColor(R.color.black));
        } else {
            holder.order_crop.setBackgroundResource(R.drawable.circular_grey_degrees_90);
            holder.order_time.setTextColor(AppUtils.getColor(R.color.defultColor));
            holder.order_staut.setTextColor(AppUtils.getColor(R.color.defultColor));
        }
        // Every space becomes a line break, so "yyyy-MM-dd HH:mm" shows the date above the time. A
        // null creation time throws a NullPointerException here.
        holder.order_time.setText(dataBean.getCreateTime().replace(" ", "\n"));
        holder.order_desc.setText(dataBean.getContent());
    }

    @Override
    public int getItemCount() {
        // One row per entry; an empty list shows nothing.
        return mData.size();
    }

    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

}
