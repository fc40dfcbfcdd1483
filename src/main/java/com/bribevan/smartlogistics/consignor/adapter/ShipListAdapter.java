/*
 * Shows a list of company entries from SecureOrderCompanyListResult as rows, each with a name, a
 * logo loaded through GlideUtils and an optional delete button. The adapter keeps a reference to
 * the list passed to a constructor and reads it on every bind and count, so the caller must follow
 * list changes with the usual notify calls. onCreateViewHolder inflates a row and binds its views.
 * onBindViewHolder fills them and attaches click handlers that pass the holder's current position
 * to whichever of the two listeners has been set.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.SecureOrderCompanyListResult;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;

import java.util.List;

public class ShipListAdapter extends RecyclerView.Adapter<ShipListAdapter.HolerView> {

    private List<SecureOrderCompanyListResult.DataBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private OnItemDeleteClickListener mDeleteListener;
    /**
     * Defaults to true, so the two-argument constructor shows the delete button on every row; only
     * the three-argument constructor can hide it.
     */
    private boolean isShowDelBtn = true;

    public ShipListAdapter(Context mContext, List<SecureOrderCompanyListResult.DataBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * @param mContext context
     * @param mData data
     * @param isShowDelBtn 控制是否显示删除按钮
     */
    public ShipListAdapter(Context mContext, List<SecureOrderCompanyListResult.DataBean> mData, boolean isShowDelBtn) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.isShowDelBtn = isShowDelBtn;
    }

    @Override
    public ShipListAdapter.HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_shiplist, null);
        ShipListAdapter.HolerView holer = new ShipListAdapter.HolerView(view);
        // Fills the holder's @BindView fields through ShipListAdapter$HolerView_ViewBinding before
        // the holder is returned, so onBindViewHolder can use them directly.
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(ShipListAdapter.HolerView holder, int position) {
        SecureOrderCompanyListResult.DataBean data = mData.get(position);
        holder.transactiondetails_list_type.setText(data.getName());
        // Visibility is set on every bind rather than once, so a recycled row always matches the
        // adapter-wide flag.
        holder.delete.setVisibility(isShowDelBtn?View.VISIBLE:View.GONE);

        // The same placeholder icon is passed for both fallback image arguments of the loader.
        GlideUtils.loadImageWithRightAngle4(mContext,data.getLogoUrl(),R.mipmap.app_icon_bao, R.mipmap.app_icon_bao, holder.transactiondetails_list_image);
        holder.transactiondetails_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read when the click happens rather than captured from the bind
                // call, so it reflects moves made after this row was bound; with no item listener
                // set, the click is ignored.
                int position = holder.getAdapterPosition();
                if(mListener == null)return;
                mListener.onItemClick(v,position);
            }
        });
        holder.delete.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The delete click follows the same rule: it uses the current adapter position and
                // does nothing when no delete listener is set.
                int position = holder.getAdapterPosition();
                if(mDeleteListener != null){
                    mDeleteListener.onItemDeleteClick(v,position);
                }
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

    /**
     * This overload shares its name with the item-click setter, and the argument's type decides
     * which field is set. Both interfaces take (View, int), so a lambda argument needs a cast or a
     * typed variable to pick one.
     */
    public void setOnItemOnClickListener(OnItemDeleteClickListener listener) {
        this.mDeleteListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int postion);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(View v, int postion);
    }

    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.transactiondetails_list_ll)
        LinearLayout transactiondetails_list_ll;
        @BindView(R.id.transactiondetails_list_type)
        TextView transactiondetails_list_type;
        @BindView(R.id.transactiondetails_list_image)
        ImageView transactiondetails_list_image;
        @BindView(R.id.delete)
        Button delete;
        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
