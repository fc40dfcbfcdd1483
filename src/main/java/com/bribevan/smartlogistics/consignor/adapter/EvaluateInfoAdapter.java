/*
 * Lists plain strings in a RecyclerView using the same row layout and TextView id as
 * EvaluateAdapter, but with no selected state. Each holder gets one click handler at creation. The
 * handler reads its current adapter position, stores it in mposition and forwards it to the
 * listener if one is registered. onBindViewHolder only sets the row text.
 */
package com.bribevan.smartlogistics.consignor.adapter;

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

import java.util.List;

public class EvaluateInfoAdapter extends RecyclerView.Adapter<EvaluateInfoAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mData;
    private LayoutInflater mInflater;
    /**
     * Position of the most recent click, -1 before any click; it is written even when no listener
     * is set.
     */
    private int mposition = -1;
    private int mSelectDefaultIndex = -1;
    private OnItemClickListener mListener;

    public EvaluateInfoAdapter(Context context, List<String> data){

        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.adapter_selectgoodstype_ton, null);
        final ViewHolder holder = new ViewHolder(view);
        ButterKnife.bind(holder, view);

        //设置条目的点击监听
        view.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //获取点击的位置
                mposition = holder.getAdapterPosition();
                //没有监听则返回
                if (mListener == null)
                    return;
                mListener.onItemClick(v, mposition);
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The list is held by reference, so a string added by the caller shows only after the
        // adapter is notified.
        String item = mData.get(position);
        //设置内容
        holder.goods_type.setText(item);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 设置监听
     */
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    public void setOnItemOnClickListener(OnItemClickListener listener) {

        this.mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.goods_type)
        TextView goods_type;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
