/*
 * Shows news titles in a RecyclerView, using Android's stock single-line text row for each item.
 * onBindViewHolder passes each item's title and the current listener to the holder. The holder
 * sets the text and installs a click handler throttled through BaseClickLimit. Because the holder
 * captures the listener at bind time, a listener set later reaches only rows that are bound
 * afterwards.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.IndustryNewsBean;

import java.util.List;

/**
 * Industry news titles. A tap on a row passes its adapter position to the listener, if one is set.
 */
public class IndustryNewsAdapter extends RecyclerView.Adapter<IndustryNewsAdapter.HolerView> {
    private LayoutInflater mInflater;
    /**
     * Stores the caller's list by reference, so the rows follow later changes to that list once
     * the adapter is notified.
     */
    private List<IndustryNewsBean> mData;
    private OnItemClickListener mListener;

    public IndustryNewsAdapter(Context context, List<IndustryNewsBean> data) {
        this.mData = data;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolerView(mInflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HolerView holder, int position) {
        // A null entry in the list throws NullPointerException here.
        holder.bind(mData.get(position).getTitle(), mListener);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Rows already on screen keep the listener they were bound with until they are rebound.
     */
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public static class HolerView extends RecyclerView.ViewHolder {
        TextView text;

        public HolerView(View view) {
            super(view);
            // android.R.id.text1 is the text view inside simple_list_item_1, the layout that
            // onCreateViewHolder inflates.
            text = view.findViewById(android.R.id.text1);
        }

        void bind(String title, OnItemClickListener listener) {
            text.setText(title);
            // A new click listener replaces the old one each time a recycled holder is rebound.
            itemView.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The position is read at click time, so it reflects moves since binding. It
                    // is RecyclerView.NO_POSITION (-1) while the row is being removed.
                    if (listener != null) listener.onItemClick(view, getAdapterPosition());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
