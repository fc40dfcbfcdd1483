/*
 * Lists RegionsProvinceResult entries by name in a RecyclerView and reports taps to a listener.
 * onCreateViewHolder inflates the row and binds its fields. onBindViewHolder sets the name and
 * installs a new click handler on select_root on every bind; that handler reads the holder's
 * layout position at click time and passes it to the listener registered through
 * setOnItemOnClickListener. select_ton is bound but not written in this adapter.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.RegionsProvinceResult;

import java.util.List;

public class SelectTerminalAdapter extends RecyclerView.Adapter<SelectTerminalAdapter.HolerView> {
    private List<RegionsProvinceResult.DataBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;

    public SelectTerminalAdapter(Context context, List<RegionsProvinceResult.DataBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout parameters without attaching
        // it, leaving the attach to RecyclerView.
        View view = mInflater.inflate(R.layout.adapter_selectterminal_pronvince, parent, false);
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HolerView holder, int position) {
        RegionsProvinceResult.DataBean dataBean = mData.get(position);
        holder.select_name.setText(dataBean.getName());

        // Setting the handler on each bind replaces the one a recycled holder carried, so each row
        // has exactly one active handler.
        holder.select_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This local position hides the bind-time parameter; it is read when the tap
                // happens, so the index matches where the row currently sits.
                int position = holder.getLayoutPosition();
                mListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder{
        @BindView(R.id.select_root)
        RelativeLayout select_root;
        @BindView(R.id.select_name)
        TextView select_name;
        @BindView(R.id.select_ton)
        TextView select_ton;

        public HolerView(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
