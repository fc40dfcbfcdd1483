/*
 * Shows evaluation tags as selectable rows in a RecyclerView and reports clicks to an optional
 * listener. The click handler is attached once per holder in onCreateViewHolder, while
 * onBindViewHolder only writes the tag's msg text and isSelect flag into the row. The adapter
 * never changes isSelect itself. A listener that toggles selection must therefore update the data
 * and notify the adapter before the highlight changes.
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
import com.bribevan.smartlogistics.consignor.bean.CnorCommentTagsResult;

import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {

    private Context mContext;
    private List<CnorCommentTagsResult.Temp> mData;
    private LayoutInflater mInflater;
    /**
     * Adapter position of the last click; -1 until the first click.
     */
    private int mposition = -1;
    private OnItemClickListener mListener;

    public EvaluateAdapter(Context context, List<CnorCommentTagsResult.Temp> data){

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
    private int mSelectDefaultIndex = -1;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CnorCommentTagsResult.Temp result = mData.get(position);
        //设置内容
        holder.goods_type.setText(result.msg);
        //设置选择
        holder.goods_type.setSelected(result.isSelect);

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
