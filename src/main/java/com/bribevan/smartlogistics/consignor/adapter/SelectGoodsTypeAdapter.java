/*
 * Feeds a list of DataBean entries to an AdapterView, one row per entry, using the layout resource
 * passed as resid. getView inflates that layout only when no recycled view is offered. It keeps
 * the row's goods_type TextView in a ViewHolder stored as the view's tag, then writes the entry's
 * name and selected state.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.SelectGoodsTypeResult;

import java.util.List;

public class SelectGoodsTypeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<SelectGoodsTypeResult.DataBean> mData;
    private Context mContext;
    private int mResId;
    private int mSelectDefaultIndex = -1;

    public SelectGoodsTypeAdapter(Context context, List<SelectGoodsTypeResult.DataBean> data, int resid) {
        mData = data;
        mContext = context;
        mResId = resid;
        mInflater = LayoutInflater.from(context);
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
        // The position doubles as the id, so an entry's id changes when entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // The layout given as resid must contain a view with id goods_type, since the holder
            // field is filled from it and used unchecked below.
            convertView = mInflater.inflate(mResId, null);

            holder.goods_type = convertView.findViewById(R.id.goods_type);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its ViewHolder as tag, which avoids repeating
            // findViewById for each row shown.
            holder = (ViewHolder) convertView.getTag();
        }

        SelectGoodsTypeResult.DataBean dataBean = mData.get(position);

        holder.goods_type.setText(dataBean.getName());
        holder.goods_type.setSelected(dataBean.isSelect());

        return convertView;
    }

    class ViewHolder {
        public TextView goods_type;
    }
}
