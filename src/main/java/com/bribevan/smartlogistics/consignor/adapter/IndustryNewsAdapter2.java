/*
 * Displays RealTimeInfo rows the same way IndustryNewsAdapter displays its items, reusing that
 * adapter's HolerView and OnItemClickListener and binding each row's title. Taps report the
 * adapter position into the list passed to the constructor.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.bean.RealTimeInfo;

import java.util.List;

/**
 * Rows of IndustryNewsAdapter for the real-time news list.
 */
public class IndustryNewsAdapter2 extends RecyclerView.Adapter<IndustryNewsAdapter.HolerView> {
    private LayoutInflater mInflater;
    /**
     * Stores the caller's list by reference, so click positions index straight into it.
     */
    private List<RealTimeInfo.DataBean.RowsBean> mData;
    private IndustryNewsAdapter.OnItemClickListener mListener;

    public IndustryNewsAdapter2(Context context, List<RealTimeInfo.DataBean.RowsBean> data) {
        this.mData = data;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public IndustryNewsAdapter.HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndustryNewsAdapter.HolerView(mInflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IndustryNewsAdapter.HolerView holder, int position) {
        // The listener is captured at each bind, so setting it after rows are shown affects only
        // rows bound later; a null row throws here.
        holder.bind(mData.get(position).getTitle(), mListener);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(IndustryNewsAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }
}
