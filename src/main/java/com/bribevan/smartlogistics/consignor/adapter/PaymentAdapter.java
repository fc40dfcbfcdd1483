/*
 * Lists payment methods in a RecyclerView, one row per PayModesResult.DataBean. Each row shows the
 * method name, a remote logo and a checkbox that follows the bean's select flag. For some method
 * codes it also shows a balance line or two extra flag views. Clicking a row records its adapter
 * position and passes it to the listener set through setOnItemOnClickListener, so that listener
 * must be set before the first click. Selection lives in the beans, not in the adapter: to move
 * the tick, the caller changes the isSelect values and rebinds.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.PayModesResult;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

// 支付方式适配器
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    // 上下文
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    private List<PayModesResult.DataBean> mData;

    public PaymentAdapter(Context context, List<PayModesResult.DataBean> datas){
        this.mData = datas;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * The adapter position of the last clicked row, or -1 before any click.
     */
    private int mposition = -1;
    private int mSelectDefaultIndex = -1;

    @Override
    public PaymentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.adapter_payment, null);
        // The row was inflated with no parent, so its width is set here to fill the list and its
        // height to wrap its content.
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        PaymentAdapter.ViewHolder holer = new PaymentAdapter.ViewHolder(v);
        ButterKnife.bind(holer, v);
        v.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The position is read when the click happens rather than captured at creation,
                // because one holder is reused for many positions.
                mposition = holer.getAdapterPosition();
                mListener.onItemClick(view, mposition);
            }
        });
        return holer;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PaymentAdapter.ViewHolder holder, int position) {
        PayModesResult.DataBean bean = mData.get(position);

        holder.payment_name.setText(bean.getName());
        // 可用余额是否可用需要渲染余额
        if (!StringUtils.isEmpty(bean.getCodeX()) && "wallet".equals(bean.getCodeX()) && bean.getMoney() != null) {
            double sum = bean.getMoney().doubleValue();
            holder.payment_money.setText("￥" + StringUtils.formatMoney(sum) + "元");
            holder.payment_money.setVisibility(View.VISIBLE);
        } else {
            holder.payment_money.setVisibility(View.GONE);
        }

        // Code "allin_offline" shows both flag views. Any other code, or an empty one, hides both,
        // again so that recycled holders are reset.
        if (!StringUtils.isEmpty(bean.getCodeX()) && "allin_offline".equals(bean.getCodeX())) {
            holder.payment_big_flag.setVisibility(View.VISIBLE);
            holder.payment_time_flag.setVisibility(View.VISIBLE);
        } else {
            holder.payment_big_flag.setVisibility(View.GONE);
            holder.payment_time_flag.setVisibility(View.GONE);
        }

        GlideUtils.loadImageCustomRound(mContext, bean.getLogoUrl(), R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, holder.payment_icon, 20);

        holder.payment_bind.setChecked(bean.isSelect());
        // Status 2 dims the whole row to half opacity. Every other status is drawn fully opaque.
        holder.order_list_ll.setAlpha(bean.getStatus() == 2 ? 0.5f : 1f);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // 动态绑定控件
        @BindView(R.id.order_list_ll)
        LinearLayout order_list_ll;
        @BindView(R.id.payment_icon)
        ImageView payment_icon;
        @BindView(R.id.payment_name)
        TextView payment_name;
        @BindView(R.id.payment_money)
        TextView payment_money;
        @BindView(R.id.payment_bind)
        CheckBox payment_bind;
        @BindView(R.id.payment_big_flag)
        View payment_big_flag;
        @BindView(R.id.payment_time_flag)
        TextView payment_time_flag;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemOnClickListener(OnItemClickListener l) {
        this.mListener = l;
    }

    public interface OnItemClickListener {
        // position 被点击的item
        void onItemClick(View view, final int position);
    }
}
