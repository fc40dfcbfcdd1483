/*
 * Lays out time-slot rows for a berth appointment. Each row is a list of AppObj, shown in the
 * row's seven fixed TextViews held in time_datas. For each slot, the item's invalid and bool flags
 * choose its text colour and background, and taps on a valid item pass that AppObj to the listener
 * set with setOnItemClickListener. Slots beyond the row's list size are emptied, lose their
 * listener and are hidden, so recycled rows show nothing stale.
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
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;

import java.util.List;

/**
 * 泊位预约时段
 */
public class WharfBerthTimeAdapter extends RecyclerView.Adapter<WharfBerthTimeAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Each entry is one row, and its inner list fills the row's slots from the first TextView
     * onward.
     */
    private List<List<AppObj>> mData;

    public WharfBerthTimeAdapter(Context mContext, List<List<AppObj>> mData) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //将自己定义好的item布局装进view里
        View view = mInflater.inflate(R.layout.adapter_wharf_berth_time, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, final int position) {
        // For example, a row list of 5 items binds slots 0 to 4 in the first loop, and the second
        // loop clears slots 5 and 6.
        List<AppObj> objList = mData.get(position);
        // time_datas.get(i) has only seven entries, so i is limited to 0..6. Slots past
        // objList.size() are cleared and hidden after this loop.
        for (int i = 0; i < objList.size(); i++) {

            TextView textView = holder.time_datas.get(i);
            final AppObj appObj = objList.get(i);
            // The slot is made visible again because the second loop may have hidden it when this
            // holder showed a shorter row.
            textView.setVisibility(View.VISIBLE);

            textView.setText(appObj.str);

            // An invalid item always gets defultColor, whatever bool is. A valid item gets
            // color_1471e9 when bool is true, otherwise color_666666.
            if (appObj.invalid) {
                textView.setTextColor(AppUtils.getColor(R.color.defultColor));
            } else {
                textView.setTextColor(AppUtils.getColor(appObj.bool ? R.color.color_1471e9 : R.color.color_666666));
            }

            // The background depends only on bool, so an invalid item with bool true still gets
            // the outlined background.
            textView.setBackgroundResource(appObj.bool ? R.drawable.circular_line_1471e9_content_transparent_degrees_90 : R.drawable.circular_white_degrees_90);
            textView.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    holder.getLayoutPosition();
                    // Taps on invalid items are ignored, and so are all taps when no listener is
                    // set. appObj is the item captured at bind time, not looked up by position.
                    if (onItemClickListener != null && !appObj.invalid) {
                        onItemClickListener.onClick(appObj);
                    }
                }
            });
        }
        for (int i = objList.size(); i < holder.time_datas.size(); i++) {
            TextView textView = holder.time_datas.get(i);
            textView.setText("");
            textView.setOnClickListener(null);
            // INVISIBLE keeps each unused slot's space in the layout, unlike GONE, so the filled
            // slots do not shift.
            textView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 创建ViewHolder
     */
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.time_list_ll)
        public LinearLayout time_list_ll;
        @BindView(R.id.time_data_1)
        public TextView time_data_1;
        @BindView(R.id.time_data_2)
        public TextView time_data_2;
        @BindView(R.id.time_data_3)
        public TextView time_data_3;
        @BindView(R.id.time_data_4)
        public TextView time_data_4;
        @BindView(R.id.time_data_5)
        public TextView time_data_5;
        @BindView(R.id.time_data_6)
        public TextView time_data_6;
        @BindView(R.id.time_data_7)
        public TextView time_data_7;
        @BindViews({
                R.id.time_data_1,
                R.id.time_data_2,
                R.id.time_data_3,
                R.id.time_data_4,
                R.id.time_data_5,
                R.id.time_data_6,
                R.id.time_data_7
        })
        public List<TextView> time_datas;


        public HolerView(View view) {
            super(view);
        }
    }

    //define interface
    public interface OnItemClickListener {
        void onClick(AppObj bean);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the position as the id, so for example the third row has id 2. An id follows its
     * position, not the data at that position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
