/*
 * Shows a list of AppObj contacts, with name, phone and a check mark for each, and reports row
 * taps to an optional listener. onCreateViewHolder inflates a row and lets ButterKnife fill the
 * holder's fields. onBindViewHolder copies one item into those views and attaches a click handler.
 * The adapter never changes the data itself. Toggling a selection is left to the listener and the
 * caller, who update the list and refresh it.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class WharfInformFleetConstactAdapter extends RecyclerView.Adapter<WharfInformFleetConstactAdapter.HolerView> {

    private Context mContext;
    /**
     * The caller's list is kept by reference. After changing it, the caller must notify the
     * adapter so that the count and the rows are read again.
     */
    private List<AppObj> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    public WharfInformFleetConstactAdapter(Context context, List<AppObj> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout params of the XML root, so the next line
        // sets full width and wrapped height explicitly.
        View view = mInflater.inflate(R.layout.adapter_inform_fleet_select, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holer = new HolerView(view);
        // This fills the @BindView fields through the generated binding class. It must happen
        // before onBindViewHolder touches them, or they would still be null.
        ButterKnife.bind(holer, view);
        return holer;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, int position) {
        final AppObj data = mData.get(position);

        // Name and phone fall back to an empty string when StringUtils.isEmpty reports them empty,
        // so a recycled row never keeps the previous item's text.
        holder.contacts_name.setText(StringUtils.isEmpty(data.name) ? "" : data.name);
        holder.contacts_phone.setText(StringUtils.isEmpty(data.phone) ? "" : data.phone);
        // The check box only mirrors data.bool. A tap does not flip it here, so the listener must
        // change bool and the row must be rebound before the mark changes.
        holder.contacts_check.setChecked(data.bool);

        holder.contacts_list_ll.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read when the tap happens rather than captured from
                // onBindViewHolder's parameter, because the row may have moved since it was bound.
                int position = holder.getLayoutPosition();
                // Taps made before setOnItemClickListener has been called are ignored.
                if (onItemClickListener == null) {
                    return;
                }
                onItemClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int Position);
    }

    /**
     * The fields are public so that the generated binding class can assign them directly.
     */
    public class HolerView extends RecyclerView.ViewHolder {
        @BindView(R.id.contacts_list_ll)
        public RelativeLayout contacts_list_ll;
        @BindView(R.id.contacts_name)
        public TextView contacts_name;
        @BindView(R.id.contacts_phone)
        public TextView contacts_phone;
        @BindView(R.id.contacts_check)
        public CheckBox contacts_check;

        public HolerView(View itemView) {
            super(itemView);
        }
    }
}
