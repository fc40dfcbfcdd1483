/*
 * Binds each row of a one-line platform layout to a pallet's route and cargo text, reporting a
 * practically endless item count so that positions wrap round the stored list.
 */
package com.bribevan.smartlogistics.consignor.ui.view.autoscroll;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.bean.CrirPalletsListResult;

import java.util.List;

/**
 * Rows of the pallets ticker: route and cargo of each pallet. The list repeats endlessly so that
 * AutoScrollRecyclerView can keep scrolling.
 */
public class NoticeRecyclerViewAdapter extends RecyclerView.Adapter<NoticeRecyclerViewAdapter.HolerView> {
    private LayoutInflater mInflater;
    private List<CrirPalletsListResult.DataBean.RowsBean> mData;

    public NoticeRecyclerViewAdapter(Context context, List<CrirPalletsListResult.DataBean.RowsBean> data) {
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
        // Positions wrap round the list: with 3 pallets, position 7 shows pallet 7 % 3 = 1.
        CrirPalletsListResult.DataBean.RowsBean item = mData.get(position % mData.size());
        // Format: origin, arrow, target, two spaces, category, a space, weight.
        holder.text.setText(item.getOriginName() + " → " + item.getTargetName() + "  " + item.getCargoCatgName() + " " + item.getCargoWeightName());
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0 rows, so the modulo above never divides by zero.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    public class HolerView extends RecyclerView.ViewHolder {
        TextView text;

        public HolerView(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
        }
    }
}
