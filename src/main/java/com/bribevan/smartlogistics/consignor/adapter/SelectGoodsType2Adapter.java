/*
 * Shows a list of ChildrenBean entries as selectable text rows in a RecyclerView.
 * onCreateViewHolder inflates each row, binds its goods_type field through ButterKnife and
 * attaches one click handler per holder. That handler records the clicked position in mposition
 * and forwards it to the listener set by setOnItemOnClickListener. onBindViewHolder copies only
 * each bean's name and isSelect flag into the row, so the highlight follows the data list rather
 * than mposition. Moving it means changing the beans' isSelect and notifying the adapter.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;

import java.util.List;

public class SelectGoodsType2Adapter extends RecyclerView.Adapter<SelectGoodsType2Adapter.ViewHolder>{
    private List<SelectGoodsTypeResult.DataBean.ChildrenBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;

    private int mposition = -1;
    private int mSelectDefaultIndex = -1;

    public SelectGoodsType2Adapter(Context context, List<SelectGoodsTypeResult.DataBean.ChildrenBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_selectgoodstype_ton2, null);
        ViewHolder holder = new ViewHolder(view);
        // ButterKnife.bind fills goods_type here, once per holder, so onBindViewHolder can read it
        // on every later bind without a lookup.
        ButterKnife.bind(holder, view);

        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at click time rather than captured at creation, because one
                // holder is reused for many positions.
                mposition = holder.getAdapterPosition();
                mListener.onItemClick(v, mposition);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectGoodsTypeResult.DataBean.ChildrenBean childrenBean = mData.get(position);

        holder.goods_type.setText(childrenBean.getName());
        // Every bind sets the selected flag, so a recycled row cannot keep the highlight of the
        // entry it showed before.
        holder.goods_type.setSelected(childrenBean.isSelect);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_type)
        TextView goods_type;

        public ViewHolder(@NonNull View itemView) {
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
