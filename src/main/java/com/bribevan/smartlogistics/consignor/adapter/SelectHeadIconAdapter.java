/*
 * Shows avatar images loaded by URL in a RecyclerView and marks one of them as chosen by showing a
 * second image, head_select. mposition holds the chosen position. A click stores it, marks the
 * clicked row at once and reports it to the listener if one is set. Each bind marks a row only
 * when its position equals mposition. The second constructor takes a default index, which is
 * adopted during binding while no click has set mposition.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.SelectHeadIconResult;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;

import java.util.List;

public class SelectHeadIconAdapter extends RecyclerView.Adapter<SelectHeadIconAdapter.ViewHolder> {
    private List<SelectHeadIconResult.DataBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;
    /**
     * Row to mark before any click; -1 or an index outside the list leaves every row unmarked at
     * first.
     */
    private int mSelectDefaultIndex = -1;

    /**
     * -1 until a click or the default index sets a real position.
     */
    private int mposition = -1;

    public SelectHeadIconAdapter(Context context, List<SelectHeadIconResult.DataBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public SelectHeadIconAdapter(Context context, List<SelectHeadIconResult.DataBean> data, int selectDefaultIndex) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mSelectDefaultIndex = selectDefaultIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_selectheadicon, null);
        ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);

        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mposition = holder.getAdapterPosition();

                holder.head_icon_ll.setSelected(true);
                // head_select visibility is derived from head_icon_ll's selected state, so the
                // check image and the selection change together both here and in onBindViewHolder.
                holder.head_select.setVisibility(holder.head_icon_ll.isSelected()?View.VISIBLE:View.GONE);

                // A missing listener is allowed; the click then only records and shows the
                // selection.
                if(mListener != null){
                    mListener.onItemClick(v, mposition);
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectHeadIconResult.DataBean dataBean = mData.get(position);

        GlideUtils.loadImageToImageViewCrop(mContext, dataBean.getUrl(), R.drawable.circular_white_degrees_10, R.drawable.circular_white_degrees_10, holder.head_icon);
        // Every bind resets the selected flag, so a recycled holder drops the mark of the row it
        // showed before.
        if(mposition == position) {
            holder.head_icon_ll.setSelected(true);
        } else {
            holder.head_icon_ll.setSelected(false);
        }

        holder.head_select.setVisibility(holder.head_icon_ll.isSelected()?View.VISIBLE:View.GONE);

        // The default applies only for 0 <= index <= size-1; with 3 icons an index of 2 qualifies
        // and 3 does not.
        if((mData.size()-1) >= mSelectDefaultIndex
                && mSelectDefaultIndex >= 0) {
            // After mposition is first set, by a click or here, later binds skip the default, so
            // it is adopted only once.
            if(mposition == -1) {
                if(mSelectDefaultIndex == holder.getAdapterPosition()) {
                    mposition = holder.getAdapterPosition();

                    holder.head_icon_ll.setSelected(true);
                }
            }

            // Visibility is worked out again because the default block above may have just
            // selected this row after the earlier update.
            holder.head_select.setVisibility(holder.head_icon_ll.isSelected()?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.head_icon_ll)
        LinearLayout head_icon_ll;
        @BindView(R.id.head_icon)
        ImageView head_icon;
        @BindView(R.id.head_select)
        ImageView head_select;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Returns whatever listener was last set, or null if none was.
     */
    public OnItemClickListener getOnItemOnClickListener() {
        return mListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
