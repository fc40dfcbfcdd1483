/*
 * Shows cargo categories, each as an icon and a name, in a RecyclerView with at most one
 * highlighted row. mposition holds the highlighted adapter position. A click stores the clicked
 * position, redraws all rows through notifyDataSetChanged and then tells the listener.
 * onBindViewHolder marks goods_ll selected only where the bound position equals mposition. A
 * default index given to the second constructor is reported to the passed IRechargeActivity at
 * once, and is adopted during binding while nothing has been clicked yet.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.consignor.interfaces.IRechargeActivity;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;

import java.util.List;

public class SelectGoodsTypeAdapterBack extends RecyclerView.Adapter<SelectGoodsTypeAdapterBack.ViewHolder>{
    private List<CargoCatgsResult.DataBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;

    /**
     * -1 means no row is highlighted; a click or the default index sets it to a real position.
     */
    private int mposition = -1;
    /**
     * Row to highlight before any click; -1, or any value outside the list, leaves every row
     * unselected at first.
     */
    private int mSelectDefaultIndex = -1;

    public SelectGoodsTypeAdapterBack(Context context, List<CargoCatgsResult.DataBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public SelectGoodsTypeAdapterBack(Context context, List<CargoCatgsResult.DataBean> data, int selectDefaultIndex, IRechargeActivity iRechargeActivity) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mSelectDefaultIndex = selectDefaultIndex;

        // selectDefault receives the raw index before any row is bound, whether or not it lies
        // inside the list.
        iRechargeActivity.selectDefault(selectDefaultIndex);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_selectgoodstype_goods, null);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);

        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mposition = holder.getAdapterPosition();

                // The clicked row is highlighted here; the others are bound again and lose their
                // highlight when compared with mposition.
                holder.goods_ll.setSelected(true);
                notifyDataSetChanged();

                // The listener gets the same position that mposition now holds, so both agree on
                // which row is chosen.
                mListener.onItemClick(v, mposition);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CargoCatgsResult.DataBean dataBean = mData.get(position);
        GlideUtils.loadImageToImageView(mContext, dataBean.getIcon(),
                R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, holder.goods_image);

        holder.goods_name.setText(dataBean.getName());

        // Every bind resets the selected state, so a recycled holder cannot keep the highlight of
        // the row it showed before.
        if(mposition == position) {
            holder.goods_ll.setSelected(true);
        } else {
            holder.goods_ll.setSelected(false);
        }

        // The default applies only when 0 <= mSelectDefaultIndex <= size-1; for example, with 5
        // items an index of 4 qualifies, while 5 fails because size-1 is 4.
        if((mData.size()-1) >= mSelectDefaultIndex
                && mSelectDefaultIndex >= 0) {
            // Once mposition is set, by a click or by this block, the default is ignored on every
            // later bind, so it takes effect only once.
            if(mposition == -1) {
                if(mSelectDefaultIndex == holder.getAdapterPosition()) {
                    // Storing the default in mposition makes the position check above keep this
                    // row highlighted on later binds, as if it had been clicked.
                    mposition = holder.getAdapterPosition();

                    holder.goods_ll.setSelected(true);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_ll)
        LinearLayout goods_ll;
        @BindView(R.id.goods_image)
        ImageView goods_image;
        @BindView(R.id.goods_name)
        TextView goods_name;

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
