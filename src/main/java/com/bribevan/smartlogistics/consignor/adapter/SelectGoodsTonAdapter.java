/*
 * Shows weight choices as a single-select RecyclerView list whose selection is the one index
 * mposition. A click stores the holder's adapter position in mposition, marks that row selected at
 * once and tells the listener. onBindViewHolder then marks only the row whose position equals
 * mposition. A default index can claim the selection during binding, but only while no row has
 * been selected.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;

import java.util.List;

// 选择货品吨位的适配器
public class SelectGoodsTonAdapter extends RecyclerView.Adapter<SelectGoodsTonAdapter.ViewHolder> {

    // 上下文
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private List<SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean> mData;

    /**
     * -1 means no row is selected yet.
     */
    private int mposition = -1; // 选中的位置
    private int mSelectDefaultIndex = -1;

    public SelectGoodsTonAdapter(Context context, List<SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean> datas){
        this.mData = datas;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @SuppressLint("InflateParams")
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.adapter_selectgoodstype_ton, null);
        ViewHolder holer = new ViewHolder(v);
        ButterKnife.bind(holer, v);
        v.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Other rows are not cleared here. They lose the selected look only when they are
                // bound again.
                mposition = holer.getAdapterPosition();
                // 选中后就一直选中 不用二次选中
                holer.goods_type.setSelected(true);
                mListener.onItemClick(view, mposition);
            }
        });
        return holer;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean bean = mData.get(position);
        holder.goods_type.setText(bean.getName());

        // The selected state is set in both directions because a recycled holder keeps the state
        // of the row it showed before.
        if (mposition == position) {
            holder.goods_type.setSelected(true);
        } else {
            holder.goods_type.setSelected(false);
        }

        // This applies only when mSelectDefaultIndex lies in 0..size-1 and no row is selected. For
        // example, with three items, default 1 and mposition -1: binding row 0 changes nothing,
        // and binding row 1 sets mposition to 1 and selects that row. After that the default is
        // ignored.
        if (mData.size()-1 >= mSelectDefaultIndex && mSelectDefaultIndex >= 0 && mposition == -1) {
            int currentIndex = holder.getAdapterPosition();
            if (mSelectDefaultIndex == currentIndex) {
                mposition = holder.getAdapterPosition();
                // 选中后就一直选中 不用二次选中
                holder.goods_type.setSelected(true);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_type)
        TextView goods_type;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemOnClickListener(OnItemClickListener l) {
        this.mListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, final int position);
    }

}
