/*
 * Supplies payment-method rows to a ListView. It uses the same adapter_payment layout as the
 * RecyclerView adapter but fills only the icon, name and checkbox. It reads each PaymentResult's
 * path, name and select fields directly. The checked state comes only from select, so the caller
 * changes the selection by editing the list and notifying the adapter.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.PaymentResult;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;

import java.util.List;

// 支付方式适配器
// ListView
public class PaymentAdapter2 extends BaseAdapter {

    // 上下文
    private Context mContext;
    private LayoutInflater mInflater;
    private List<PaymentResult> mData;

    public PaymentAdapter2(Context context, List<PaymentResult> datas){
        this.mData = datas;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData.size();
    }
    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }
    @Override
    public long getItemId(int position) {
        // The row index also serves as the id, so ids do not stay stable when items are inserted
        // or removed.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A null convertView means the ListView has no recycled row to offer. In that case a row
        // is inflated and its three child views are cached in a holder stored as the tag.
        // Otherwise the cached holder is reused and no findViewById runs.
        if(convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_payment, null);
            holder.payment_icon = (ImageView) convertView.findViewById(R.id.payment_icon);
            holder.payment_name = (TextView) convertView.findViewById(R.id.payment_name);
            holder.payment_bind = (CheckBox) convertView.findViewById(R.id.payment_bind);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PaymentResult result = mData.get(position);

        GlideUtils.loadImageToImageView2(mContext, result.path, holder.payment_icon);

        holder.payment_name.setText(result.name);
        holder.payment_bind.setChecked(result.select);

        return convertView;
    }

    class ViewHolder {
        public ImageView payment_icon;
        public TextView payment_name;
        public CheckBox payment_bind;
    }

}
