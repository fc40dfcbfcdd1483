/*
 * Lists banks in a RecyclerView for choosing one, each row showing the bank logo, its name and a
 * radio button that mirrors the bean's check flag. Rows come from adapter_withdrawal, and
 * ButterKnife fills the HolerView fields from them. A tap on a row sets that bean's flag to true
 * and passes the row position to the listener given to setOnItemOnClickListener. The adapter only
 * ever sets a flag to true and never clears one.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.BanksResult;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;

import java.util.List;

public class BankCardAddAdapter extends RecyclerView.Adapter<BankCardAddAdapter.HolerView>{

    private List<BanksResult.DataBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;

    public BankCardAddAdapter(Context context,List<BanksResult.DataBean> data){
        this.mData=data;
        this.mContext=context;
        mInflater= LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so the layout's own root size is lost; the next
        // line sets full width and wrap height explicitly.
        View view=mInflater.inflate(R.layout.adapter_withdrawal,null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holerView=new HolerView(view);
        //绑定事件findViewById
        ButterKnife.bind(holerView,view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        final BanksResult.DataBean bean = mData.get(position);
        GlideUtils.loadImageCrop(mContext,bean.getLogo(),holder.bankcard_image);
        holder.bankcard_name.setText(bean.getName());
        // The radio button is set from the stored flag on every bind, so a reused holder never
        // keeps the previous row's checked state.
        holder.bankcard_select.setChecked(bean.isCheck());

        holder.bankcard_add_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The bean marked here is the one captured when the row was bound, while the
                // position below is read from the holder at tap time.
                bean.setCheck(true);
                // getLayoutPosition gives the position the row currently occupies on screen, which
                // may differ from the position it was bound at if the list has shifted since.
                int position=holder.getLayoutPosition();
                mListener.onItemClick(v,position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder{

        @BindView(R.id.bankcard_add_root)
        LinearLayout bankcard_add_root;
        @BindView(R.id.bankcard_image)
        ImageView bankcard_image;
        @BindView(R.id.bankcard_name)
        TextView bankcard_name;
        @BindView(R.id.bankcard_select)
        RadioButton bankcard_select;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    //创建点击事件
    public interface OnItemClickListener{
        /**
         * position is the holder's layout position at the moment of the tap.
         */
        public void onItemClick(View view, int position);
    }

    //调用点击事件
    public void setOnItemOnClickListener(OnItemClickListener listener){
        // Only one listener is kept; a later call replaces the earlier one.
        this.mListener=listener;
    }



}
