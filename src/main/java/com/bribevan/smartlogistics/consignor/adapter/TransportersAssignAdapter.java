/*
 * Shows ships from AssignTransportersResult for selection. Each row has a name, an idle-status
 * text coloured by the idle flag, an AIS line and a checkbox that mirrors the item's check flag.
 * The list passed in is held by reference. onCreateViewHolder inflates and binds a row, and
 * onBindViewHolder fills it and sends row clicks to the listener with the current layout position.
 * Nothing in this adapter writes the check flag back, so after a rebind the checkbox shows
 * whatever the item holds.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AssignTransportersResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

import java.util.List;

public class TransportersAssignAdapter extends RecyclerView.Adapter<TransportersAssignAdapter.HolerView> {

    private List<AssignTransportersResult.DataBean.RowsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;

    public TransportersAssignAdapter(Context mContext, List<AssignTransportersResult.DataBean.RowsBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public TransportersAssignAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_assigntransporters, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(TransportersAssignAdapter.HolerView holder, int position) {
        AssignTransportersResult.DataBean.RowsBean data = mData.get(position);
        holder.ship_name.setText(data.getName());
        holder.ship_statu.setText(data.getIdleStr());
        // An idle value of 1 gives the green colour and any other value gives red; this
        // AppUtils.getColor overload takes no context, unlike the one used in
        // TransactionDetailsAdapter.
        holder.ship_statu.setTextColor(AppUtils.getColor(data.getIdle()==1? R.color.greenColor:R.color.redColor));
        // The MMSI is appended after the AIS prefix exactly as getMmsi returns it, with no
        // formatting.
        holder.ship_ais.setText("AIS："+data.getMmsi());
        // This is set on every bind, so a recycled holder does not keep the previous row's checked
        // state.
        holder.ship_check.setChecked(data.isCheck());
        holder.ship_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The click reports the row's current layout position. A listener is expected to
                // have been set first.
                int position = holder.getLayoutPosition();
                 mListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }

    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.ship_root)
        LinearLayout ship_root;
        @BindView(R.id.ship_name)
        TextView ship_name;
        @BindView(R.id.ship_statu)
        TextView ship_statu;
        @BindView(R.id.ship_ais)
        TextView ship_ais;
        @BindView(R.id.ship_check)
        CheckBox ship_check;

        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
