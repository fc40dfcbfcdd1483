/*
 * Lists transporter records from TransportersResult as rows, each with an audit-status icon, a
 * ship type line, a masked name and a tonnage line. The list from the constructor is held by
 * reference and read on each bind and count. onCreateViewHolder inflates and binds a row.
 * onBindViewHolder fills it and forwards row clicks, with the current layout position, to the
 * listener set through setOnItemOnClickListener.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.TransportersResult;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class TransportersAdapter extends RecyclerView.Adapter<TransportersAdapter.HolerView> {

    private List<TransportersResult.DataBean.RowsBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;

    public TransportersAdapter(Context mContext, List<TransportersResult.DataBean.RowsBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public TransportersAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_transporters, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(TransportersAdapter.HolerView holder, int position) {
        TransportersResult.DataBean.RowsBean data = mData.get(position);
        // An audit status of exactly 1 selects the first icon; every other value, including
        // unexpected ones, gets the second.
        holder.tran_img.setBackgroundResource(data.getAuditStatus()==1?R.mipmap.app_icon_15:R.mipmap.app_icon_16);
        holder.tran_type.setText("船舶类型："+data.getShipTypeStr());
        String name = data.getName();
        // Masks the name. A two-character name keeps its first character and adds four asterisks,
        // a name of three or more characters keeps its first two and adds two asterisks, and an
        // empty or one-character name becomes four asterisks. For example, "AB" gives "A****",
        // "ABCD" gives "AB**" and "A" gives "****".
        if(!StringUtils.isEmpty(name) && name.length() != 1){
            if(name.length() == 2){
                name = name.substring(0,1)+"****";
            }else {
                name = name.substring(0,2)+"**";
            }
        }else {
            name = "****";
        }
        holder.tran_name.setText(name);
        // The tonnage goes through formatMoney2 and is wrapped with a label prefix and a 吨 suffix;
        // the ship type line above uses the raw getShipTypeStr text.
        holder.tran_ton.setText("载货吨位："+StringUtils.formatMoney2(data.getDwct())+"吨");
        holder.trans_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the position at click time, so a row shifted since binding reports its
                // current index. A listener is expected to have been set before clicks.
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
        @BindView(R.id.trans_list_ll)
        LinearLayout trans_list_ll;
        @BindView(R.id.tran_img)
        ImageView tran_img;
        @BindView(R.id.tran_name)
        TextView tran_name;
        @BindView(R.id.tran_type)
        TextView tran_type;
        @BindView(R.id.tran_ton)
        TextView tran_ton;

        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
