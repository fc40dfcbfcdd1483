/*
 * Shows one row for each berth in a list of WharfSelectListResult.DataBean. Each row has an
 * HTML-styled text block with berth number, berth type, cargo type and unit price, and a button
 * whose text and selected state follow isFullyBooked. The adapter keeps the caller's list by
 * reference, so the item count and row contents come from that list as it stands at bind time. A
 * tap on the button goes to the OnItemClickListener set through setOnItemOnClickListener, along
 * with the holder's current layout position.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.WharfSelectListResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

/**
 * 预约泊位
 */
public class WharfBerthAppointAdapter extends RecyclerView.Adapter<WharfBerthAppointAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference and read on every getItemCount and bind. After changing it, call a notify
     * method on this adapter so RecyclerView shows the change.
     */
    private List<WharfSelectListResult.DataBean> mData;

    public WharfBerthAppointAdapter(Context mContext, List<WharfSelectListResult.DataBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //将自己定义好的item布局装进view里
        View view = mInflater.inflate(R.layout.adapter_wharf_berth_appoint, null);
        // The view is inflated with no parent, so it has no layout params of its own. These make
        // each row fill the list's width and wrap its content's height.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holder = new HolerView(view);
        // Fills wharf_content and appointment_berth on the holder before it is returned.
        // onBindViewHolder uses both.
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, final int position) {
        final WharfSelectListResult.DataBean data = mData.get(position);

        // Both branches set the text and the selected state, so a recycled holder never keeps the
        // previous berth's values.
        if (data.isFullyBooked()) {
            holder.appointment_berth.setText("约满");
            holder.appointment_berth.setSelected(false);
        } else {
            holder.appointment_berth.setText("预约");
            holder.appointment_berth.setSelected(true);
        }

        // Each label and value gets its own font colour, and every line ends in <br>. The amount
        // is formatted by StringUtils.formatMoney2 before the unit text is appended.
        // AppUtils.setTextWithHtml turns this markup into the displayed text.
        String content = "<font color='#B5B5B5' >泊位：</font><font color='#333333' >" + data.getBerthSn() + "</font><br>"
                + "<font color='#B5B5B5' >泊位类型：</font><font color='#333333' >" + data.getBerthTypeName() + "</font><br>"
                + "<font color='#B5B5B5' >货物类型：</font><font color='#333333' >" + data.getCargoTypeName() + "</font><br>"
                + "<font color='#B5B5B5' >单价：</font>"
                + "<font color='#FF4B3B' >" + StringUtils.formatMoney2(data.getStandardChargeAmount()) + "</font>"
                + "<font color='#333333' >元/吨" + "</font>";

        AppUtils.setTextWithHtml(holder.wharf_content, content);

        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row. The position is read when the tap happens, not captured here, so it stays current
        // after items move.
        holder.appointment_berth.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                int pos = holder.getLayoutPosition();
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

        @BindView(R.id.wharf_content)
        TextView wharf_content;
        @BindView(R.id.appointment_berth)
        Button appointment_berth;

        public HolerView(View view) {
            super(view);
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Receives taps on the appointment button. It is called directly from onSingleClick, so set it
     * before rows can be tapped.
     */
    private OnItemClickListener mListener;

    public void setOnItemOnClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
