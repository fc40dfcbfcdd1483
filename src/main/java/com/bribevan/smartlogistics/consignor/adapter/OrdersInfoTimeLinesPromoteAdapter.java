/*
 * Feeds a RecyclerView with one timeline row per entry in the list given to the constructor,
 * showing the entry's status text, creation time and content. onCreateViewHolder inflates a row
 * and binds it through ButterKnife, and onBindViewHolder then fills it. The top row's dot is drawn
 * blue and every other row's dot grey. The adapter holds the list by reference, so the caller owns
 * it and must notify the adapter after changing it.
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
import com.bribevan.smartlogistics.consignor.bean.PromoteUserOrdersResult;

import java.util.List;

public class OrdersInfoTimeLinesPromoteAdapter extends RecyclerView.Adapter<OrdersInfoTimeLinesPromoteAdapter.HolerView>
{

    // 上下文
    private Context mContext;
    // 装VIEW的容器
    private LayoutInflater mInflater;
    private OrdersInfoTimeLinesPromoteAdapter.OnItemClickListener mListener;
    /**
     * This is the list object the caller passed in, and getItemCount and onBindViewHolder read it
     * directly. It must not be null.
     */
    private List<PromoteUserOrdersResult.DataBean.TimelinesBean> mData;

    public OrdersInfoTimeLinesPromoteAdapter(Context context, List<PromoteUserOrdersResult.DataBean.TimelinesBean> datas) {
        this.mData = datas;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public OrdersInfoTimeLinesPromoteAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.adapter_ordersinfotimelines, null);
        OrdersInfoTimeLinesPromoteAdapter.HolerView holer = new OrdersInfoTimeLinesPromoteAdapter.HolerView(v);
        // Fills the holder's @BindView fields from v. Those fields stay null until this call runs.
        ButterKnife.bind(holer, v);
        return holer;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(OrdersInfoTimeLinesPromoteAdapter.HolerView holder, int position) {
        PromoteUserOrdersResult.DataBean.TimelinesBean contentBean = mData.get(position);

        // 状态文字 + 圆点背景（第一条高亮）
        holder.order_staut.setText(contentBean.getStatuStr2());
        // Both branches set a background because holders are recycled. A holder that drew a grey
        // dot and is reused for the top row must turn blue, and the reverse. For example, three
        // entries are drawn blue, grey, grey.
        if (holder.getLayoutPosition() == 0) {
            holder.order_crop.setBackgroundResource(R.drawable.circular_blue_degrees_90);
        } else {
            holder.order_crop.setBackgroundResource(R.drawable.circular_grey_degrees_90);
        }

        holder.order_time.setText(contentBean.getCreateTime());
        holder.order_desc.setText(contentBean.getContent());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {
        // 动态绑定控件
        @BindView(R.id.industrynews_ll) LinearLayout industrynews_ll;
        @BindView(R.id.order_staut) TextView order_staut;
        @BindView(R.id.order_crop) View order_crop;
        @BindView(R.id.order_time) TextView order_time;
        @BindView(R.id.order_desc) TextView order_desc;
        public HolerView(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemOnClickListener(OrdersInfoTimeLinesPromoteAdapter.OnItemClickListener l) {
        this.mListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, final int position);
    }
}
