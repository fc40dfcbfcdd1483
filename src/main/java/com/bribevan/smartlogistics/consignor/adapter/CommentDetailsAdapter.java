/*
 * Displays CommentDetailsBean messages as tappable text rows in a RecyclerView. Rows are inflated
 * from adapter_commentdetails_comment, and ButterKnife binds their TextView into HolerView. A tap
 * on the text passes the holder's adapter position to the listener given to
 * setOnItemOnClickListener.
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
import com.bribevan.smartlogistics.consignor.bean.CommentDetailsBean;

import java.util.List;

public class CommentDetailsAdapter extends RecyclerView.Adapter<CommentDetailsAdapter.HolerView> {

    private List<CommentDetailsBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;

    public CommentDetailsAdapter(Context context, List<CommentDetailsBean> data){
        this.mData=data;
        this.mContext=context;
        mInflater=LayoutInflater.from(mContext);

    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row keeps no layout params from its root.
        View convertView = mInflater.inflate(R.layout.adapter_commentdetails_comment, null);

        HolerView holerView=new HolerView(convertView);
        ButterKnife.bind(holerView,convertView);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        CommentDetailsBean bean = mData.get(position);
        holder.text.setText(bean.getMsg());
        // The listener is attached to the TextView rather than the whole row, so only taps within
        // the text bounds count.
        holder.text.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // getAdapterPosition is read at tap time and returns RecyclerView.NO_POSITION (-1)
                // when the holder's item has been removed but layout has not yet run; that value
                // is passed on unchanged.
                int position=holder.getAdapterPosition();
                mListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder{
        @BindView(R.id.recentlyused_txt)
        TextView text;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener{
        /**
         * position is the holder's adapter position at tap time.
         */
        public void onItemClick(View view, int position);
    }

    public void setOnItemOnClickListener(OnItemClickListener listener){
        // Only one listener is held; a later call replaces it.
        this.mListener=listener;
    }
}
