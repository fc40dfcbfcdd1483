/*
 * Feeds a list of ChildrenBean entries to an AdapterView, one row per entry, inflating the layout
 * resource given as resid. getView reuses a recycled row when one is offered and caches its
 * goods_type TextView in a ViewHolder kept as the row's tag. It writes only the entry's name and
 * sets no selected state.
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

public class SelectGoodsTypeChildAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<SelectGoodsTypeResult.DataBean.ChildrenBean> mData;
    private Context mContext;
    private int mResId;
    private int mSelectDefaultIndex = -1;

    public SelectGoodsTypeChildAdapter(Context context, List<SelectGoodsTypeResult.DataBean.ChildrenBean> data, int resid) {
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
        // Ids equal positions, so they are not tied to a particular entry once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(mResId, null);

            // The layout given as resid must provide a view with id goods_type, because getView
            // writes into it without a check.
            holder.goods_type = convertView.findViewById(R.id.goods_type);
            convertView.setTag(holder);
        } else {
            // The tag set on first inflation is read back here, so a recycled row skips the
            // findViewById lookup.
            holder = (ViewHolder) convertView.getTag();
        }

        SelectGoodsTypeResult.DataBean.ChildrenBean dataBean = mData.get(position);

        holder.goods_type.setText(dataBean.getName());

        return convertView;
    }

    class ViewHolder {
        public TextView goods_type;
    }
}
