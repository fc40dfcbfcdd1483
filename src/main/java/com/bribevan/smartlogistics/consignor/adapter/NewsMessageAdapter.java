package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.MessagesResult;

import java.util.List;

/**
 * @Description: 消息适配
 */
public class NewsMessageAdapter extends RecyclerView.Adapter<NewsMessageAdapter.HolerView>{

    private List<MessagesResult.DataBean.RowsBean> mMessageData;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * rows is kept by reference, not copied, so it must be non-null, and edits to it show after
     * the adapter is notified.
     */
    public NewsMessageAdapter(Context mContext,List<MessagesResult.DataBean.RowsBean> rows){
        this.mMessageData = rows;
        this.mContext = mContext;
        mInflater = LayoutInflater.from(this.mContext);
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_newsmessage, null);
        HolerView mHolerView = new HolerView(view);
        // Fills the holder's @BindView fields; onBindViewHolder reads them, so this must run
        // before the holder is returned.
        ButterKnife.bind(mHolerView, view);
        return mHolerView;
    }

    @Override
    public void onBindViewHolder(@NonNull HolerView holder, int position) {
        MessagesResult.DataBean.RowsBean rowsBean = mMessageData.get(position);
        holder.newsmessage_list_title.setText(rowsBean.getTitle());
        holder.newsmessage_list_content.setText(rowsBean.getContent());
        // The unread dot is hidden only when readed is exactly 1; any other value shows it.
        holder.newsmessage_list_red.setVisibility(rowsBean.getReaded() == 1? View.GONE:View.VISIBLE);
        String[] targetType = { "文本", "订单", "资讯" };
        rowsBean.getTargetType();
        holder.newsmessage_list_type.setText(rowsBean.getCreateTime());
        holder.newsmessage_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int position2 = holder.getLayoutPosition();
                if (mListener != null){
                    mListener.onItemClick(v, position);
                }
            }
        });
        holder.delete.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Read at click time rather than captured at bind, so the index follows rows that
                // moved after an earlier delete or insert.
                int position2 = holder.getLayoutPosition();
                if (mDeleteListener != null){
                    mDeleteListener.onItemDeleteClick(v,position2);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMessageData.size();
    }
    /**
     * The fields stay non-private because the generated binding assigns them directly.
     */
    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.newsmessage_list_ll)
        LinearLayout newsmessage_list_ll;

        @BindView(R.id.newsmessage_list_title)
        TextView newsmessage_list_title;

        @BindView(R.id.newsmessage_list_red)
        View newsmessage_list_red;

        @BindView(R.id.newsmessage_list_content)
        TextView newsmessage_list_content;

        @BindView(R.id.newsmessage_list_type)
        TextView newsmessage_list_type;

        @BindView(R.id.message_goto)
        View message_goto;

        @BindView(R.id.delete)
        Button delete;

        public HolerView(@NonNull View itemView) {
            super(itemView);
        }
    }

    private NewsMessageAdapter.OnItemClickListener mListener;
    private OnItemDeleteClickListener mDeleteListener;
    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View view,int position);
    }
    public void setOnItemOnClickListener(NewsMessageAdapter.OnItemClickListener mListener)
    {
        this.mListener = mListener;
    }
    /**
     * Shares its name with the item-click setter and is chosen by argument type; both interfaces
     * take (View, int), so a bare lambda is ambiguous and needs a cast.
     */
    public void setOnItemOnClickListener(NewsMessageAdapter.OnItemDeleteClickListener deleteListener)
    {
        this.mDeleteListener = deleteListener;
    }
}
