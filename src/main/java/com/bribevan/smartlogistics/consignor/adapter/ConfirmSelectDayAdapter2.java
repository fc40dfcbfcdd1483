/*
 * Supplies rows for an AdapterView from a list of AppObj items, drawing each as one TextView with
 * the item's str text and marking it selected from its bool flag. getView reuses recycled row
 * views and keeps the looked-up TextView in the view's tag. findViewById therefore runs only when
 * a row view is first inflated.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.AppObj;

import java.util.List;

public class ConfirmSelectDayAdapter2 extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<AppObj> mData;

    public ConfirmSelectDayAdapter2(Context context, List<AppObj> data){

        mData = data;
        mContext = context;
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
        // The position doubles as the id, so ids do not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ConfirmSelectDayAdapter2.ViewHolder holder;
        if (convertView == null){

            holder = new ConfirmSelectDayAdapter2.ViewHolder();
            convertView = mInflater.inflate(R.layout.adapter_confirm_1, null);
            holder.content = convertView.findViewById(R.id.content);

            convertView.setTag(holder);

        }else {
            holder = (ConfirmSelectDayAdapter2.ViewHolder) convertView.getTag();
        }
        //获取数据
        AppObj result = mData.get(position);
        //设置内容
        holder.content.setText(result.str);
        // Selection is reapplied on every call so a recycled row does not keep the previous item's
        // selected state.
        holder.content.setSelected(result.bool);

        return convertView;
    }

    class ViewHolder{
        public TextView content;
    }
}
