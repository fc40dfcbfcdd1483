/*
 * Shows a list of historical pallet rows from TransportersResult in a RecyclerView, each row
 * inflated from adapter_historical_pallet. onCreateViewHolder builds a row and lets ButterKnife
 * fill the holder's TextView fields. onBindViewHolder gives the row's restart text a click handler
 * that passes the row position to the listener set through setOnItemOnClickListener. The list
 * given to the constructor is kept by reference, so its current size is the item count.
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
import com.bribevan.smartlogistics.consignor.bean.TransportersResult;

import java.util.List;

public class HistoricalPalletAdapter extends RecyclerView.Adapter<HistoricalPalletAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<TransportersResult.DataBean.RowsBean> mData;
    private OnItemClickListener mListener;

    public HistoricalPalletAdapter(Context context, List<TransportersResult.DataBean.RowsBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with no parent, so the layout params in the item XML are dropped;
        // the next line sets match-parent width and wrap-content height instead.
        View view = mInflater.inflate(R.layout.adapter_historical_pallet, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int i) {
        TransportersResult.DataBean.RowsBean item = mData.get(i);
        holder.pallet_restart.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at click time rather than at bind time, so it follows the
                // holder after inserts or removals. setOnItemOnClickListener must have been called
                // before any restart text is clicked.
                int pos = holder.getLayoutPosition();
                mListener.onItemClick(v, pos);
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

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.pallet_start)
        TextView pallet_start;
        @BindView(R.id.pallet_end)
        TextView pallet_end;
        @BindView(R.id.pallet_type)
        TextView pallet_type;
        @BindView(R.id.pallet_ton)
        TextView pallet_ton;
        @BindView(R.id.pallet_price)
        TextView pallet_price;
        @BindView(R.id.pallet_restart)
        TextView pallet_restart;

        public HolerView(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
