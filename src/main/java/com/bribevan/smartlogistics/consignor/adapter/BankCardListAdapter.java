/*
 * Shows the user's saved bank cards in a RecyclerView, one card per row, built from
 * adapter_bankcardlist and bound into HolerView by ButterKnife. Each row shows the bank name, a
 * formatted card number, the bank logo in two image views and a background picked from four
 * drawables by position. The delete button in each row reports that row's position to the
 * listener, if one has been set.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.BankCardsResult;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

/**
 *   我的银行卡列表
 *
 */

public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.HolerView>{
    /**
     * Backing list shared with the caller; item count and binding read it directly.
     */
    private List<BankCardsResult.DataBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Stays null until setOnItemOnClickListener is called; clicks are ignored while it is null.
     */
    private OnItemClickListener mListener;

    public BankCardListAdapter(Context context, List<BankCardsResult.DataBean> data){
        this.mData=data;
        this.mContext=context;
        mInflater=LayoutInflater.from(mContext);

    }


    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent and, unlike the add-card list, no layout params are set
        // afterward.
        View view=mInflater.inflate(R.layout.adapter_bankcardlist,null);
        HolerView holerView=new HolerView(view);
        ButterKnife.bind(holerView,view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        BankCardsResult.DataBean dataBean = mData.get(position);

        // Only the string returned by StringUtils.formatIdCardNoByPass, called with 4 and 4,
        // reaches the view; the raw card number is never displayed.
        String cardNo=StringUtils.formatIdCardNoByPass(dataBean.getCardNo(),4,4);
        // The remainder cycles the four card backgrounds: position 5 gives 1 and bg_2, position 8
        // gives 0 and bg_1. Positions are never negative, so the four cases cover every remainder.
        int status=position%4;
        switch (status){
            case 0:
                holder.bank_card_item_root.setBackgroundResource(R.drawable.bank_card_item_bg_1);
                break;
            case 1:
                holder.bank_card_item_root.setBackgroundResource(R.drawable.bank_card_item_bg_2);
                break;
            case 2:
                holder.bank_card_item_root.setBackgroundResource(R.drawable.bank_card_item_bg_3);
                break;
            case 3:
                holder.bank_card_item_root.setBackgroundResource(R.drawable.bank_card_item_bg_4);
                break;
        }
        holder.bankcardList_content.setText(cardNo);
        holder.bankcardList_title.setText(dataBean.getBankName());
        GlideUtils.loadImageCrop(mContext,dataBean.getBankLogo(),holder.bankcardList_img);
        // Both image views get the same bank logo URL.
        GlideUtils.loadImageCrop(mContext,dataBean.getBankLogo(),holder.bankcardList_img2);
        holder.delete.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at tap time, so it follows the row if items above it were
                // added or removed.
                int position=holder.getLayoutPosition();
                // A tap before any listener is set does nothing.
                if (mListener!=null){
                    mListener.onItemClick(v,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder{

        @BindView(R.id.bank_card_item_root)
        RelativeLayout bank_card_item_root;//整个item item
        @BindView(R.id.bankcardList_ll)
        LinearLayout bankcardList_ll;
        @BindView(R.id.bankcardList_img)
        ImageView bankcardList_img;//银行卡logo
        @BindView(R.id.bankcardList_img2)
        ImageView bankcardList_img2;//银行卡logo
        @BindView(R.id.bankcardList_title)
        TextView bankcardList_title;//银行
        @BindView(R.id.bankcardList_content)
        TextView bankcardList_content;//银行卡号码
        @BindView(R.id.delete)
        Button delete;//删除按钮

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    //创建点击事件
    public interface OnItemClickListener{
        /**
         * view is the delete button that was tapped, and position is the holder's layout position.
         */
        public void onItemClick(View view, int position);
    }

    //调用点击事件
    public void setOnItemOnClickListener(OnItemClickListener listener){
        // Holds a single listener; each call replaces the previous one.
        this.mListener=listener;
    }

}
