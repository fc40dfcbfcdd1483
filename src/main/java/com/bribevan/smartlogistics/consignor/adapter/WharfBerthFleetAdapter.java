/*
 * Lists fleet contacts from WharfDetailResult.DataBean.FleetDataBean, with a name and phone in
 * each row. Rows are inflated without a parent, given full-width layout params and bound through
 * ButterKnife. A tap on the row container passes the view and the holder's current layout position
 * to the listener set by setOnItemOnClickListener.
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
import com.bribevan.smartlogistics.consignor.bean.WharfDetailResult;

import java.util.List;

/**
 * 通知车队
 */
public class WharfBerthFleetAdapter extends RecyclerView.Adapter<WharfBerthFleetAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference from the constructor. Changes to it show only after a notify call on the
     * adapter.
     */
    private List<WharfDetailResult.DataBean.FleetDataBean> mData;

    public WharfBerthFleetAdapter(Context mContext, List<WharfDetailResult.DataBean.FleetDataBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //将自己定义好的item布局装进view里
        View view = mInflater.inflate(R.layout.adapter_fleet_data, null);
        // The view has no parent when inflated, so these params make the row match the list's
        // width and wrap its height.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, final int position) {
        final WharfDetailResult.DataBean.FleetDataBean data = mData.get(position);

        holder.fleet_name.setText(data.getContactName());
        holder.fleet_phone.setText(data.getContactPhone());

        // The whole row container is the tap target. It is reassigned on each bind, so a recycled
        // holder reports its current row.
        holder.fleet_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int pos = holder.getLayoutPosition();
                // mListener is used without a null check, so it must be set through
                // setOnItemOnClickListener before the user can tap.
                mListener.onItemClick(view, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 创建ViewHolder
     */
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.fleet_name)
        TextView fleet_name;
        @BindView(R.id.fleet_phone)
        TextView fleet_phone;
        @BindView(R.id.fleet_ll)
        LinearLayout fleet_ll;

        public HolerView(View view) {
            super(view);
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    private OnItemClickListener mListener;

    public void setOnItemOnClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
