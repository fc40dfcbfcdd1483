/*
 * Lists cancellation reasons, each row pairing a CheckBox with the reason text from a
 * CnorCancelReasonsResult.Content. The checkbox mirrors the content's select flag and the adapter
 * never changes that flag itself, so whatever toggles select must also tell the adapter to redraw.
 * Rows are reused through a ViewHolder kept in each view's tag.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.bean.CnorCancelReasonsResult;

import java.util.List;

public class CancelOrderAdapter extends BaseAdapter{
    private List<CnorCancelReasonsResult.Content> mData;
    private Context mContext;
    private LayoutInflater mInflater;

    public CancelOrderAdapter(Context context, List<CnorCancelReasonsResult.Content> data){
        this.mData=data;
        this.mContext=context;
        mInflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Count comes from the shared list each time, so it follows changes the owner makes to it.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // A new row is inflated and its two views looked up only when the list has no recycled row
        // to offer.
        if (null==convertView){
            viewHolder =new ViewHolder();
            convertView=mInflater.inflate(R.layout.adapter_cancelorder,null);

            viewHolder.cancel_sel = convertView.findViewById(R.id.cancel_sel);
            viewHolder.cancel_desc = convertView.findViewById(R.id.cancel_desc);

            convertView.setTag(viewHolder);
        }else {
            // A recycled row already has its holder in the tag, so no view lookup is repeated.
            viewHolder= (ViewHolder) convertView.getTag();
        }

        final CnorCancelReasonsResult.Content content = mData.get(position);
        viewHolder.cancel_desc.setText(content.msg);
        // The check state is set on every bind because a reused row would otherwise keep the state
        // of the reason it showed before.
        viewHolder.cancel_sel.setChecked(content.select);

        return convertView;
    }

   class ViewHolder{
        public CheckBox cancel_sel;
        public TextView cancel_desc;
   }

}
