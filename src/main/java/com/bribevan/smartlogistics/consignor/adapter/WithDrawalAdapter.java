/*
 * Lists bank cards for a withdrawal screen. Each row shows the bank logo, the bank name with the
 * card's last four digits, and a radio button that reflects the item's check flag. Tapping a row
 * sets that item's flag and passes the row position to the listener. Clearing the other cards'
 * flags and refreshing the rows is left to that listener.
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
import com.bribevan.smartlogistics.consignor.bean.BankCardsResult;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;

import java.util.List;

public class WithDrawalAdapter extends RecyclerView.Adapter<WithDrawalAdapter.HolerView> {

    private Context mContext;
    private List<BankCardsResult.DataBean> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;

    public WithDrawalAdapter(Context context, List<BankCardsResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the XML root's layout params are lost, so width and height are set by
        // hand on the next line.
        View view = mInflater.inflate(R.layout.adapter_withdrawal, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holer = new HolerView(view);
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        // The item is final so that the anonymous click handler below can mark this same item as
        // checked.
        final BankCardsResult.DataBean data = mData.get(position);
        GlideUtils.loadImageCrop(mContext, data.getBankLogo(), holder.bankcard_image);
        String cardNo = data.getCardNo();
        // last four digits of the card number
        String client = cardNo.substring(cardNo.length() - 4, cardNo.length());
        holder.bankcard_name.setText(data.getBankName() + "(" + client + ")");
        // The radio button only mirrors isCheck, so its state changes on screen only after the row
        // is bound again.
        holder.bankcard_select.setChecked(data.isCheck());
        holder.bankcard_add_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only the tapped item is flagged. Flags already set on other items stay true
                // until something else resets them.
                data.setCheck(true);
                int position = holder.getLayoutPosition();
                // The listener is called without a null check, so setOnItemOnClickListener is
                // expected to be called before any row can be tapped.
                mListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener itemOnClickListener) {
        this.mListener = itemOnClickListener;
    }


    /**
     * The fields are package-private, not private, because the generated binding class assigns
     * them from outside the holder.
     */
    public class HolerView extends RecyclerView.ViewHolder {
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

    public interface OnItemClickListener {
        void onItemClick(View view, int Position);
    }
}
