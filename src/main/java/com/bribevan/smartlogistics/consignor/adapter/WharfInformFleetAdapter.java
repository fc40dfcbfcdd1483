/*
 * Shows an editable contact row for each AppObj in the list, with name and phone EditTexts and a
 * delete control. Binding writes the item's name and phone into the fields, and an empty value
 * shows as an empty string. A tap on the delete control sends the view and the holder's current
 * layout position to the IDeleteAddressBook set through setIDeleteAddressBook, or does nothing if
 * none is set.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

/**
 * 通知车队
 */
public class WharfInformFleetAdapter extends RecyclerView.Adapter<WharfInformFleetAdapter.HolerView> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Kept by reference, and its name and phone fields are read on every bind. Any change needs a
     * notify call on the adapter before it appears.
     */
    private List<AppObj> mData;

    public WharfInformFleetAdapter(Context mContext, List<AppObj> mData) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //将自己定义好的item布局装进view里
        View view = mInflater.inflate(R.layout.adapter_inform_fleet, null);
        // The view was inflated with no parent, so the row gets full-width, wrap-height params
        // here.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        HolerView holder = new HolerView(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final HolerView holder, final int position) {
        final AppObj data = mData.get(position);

        // setText runs on every bind, so a recycled EditText loses whatever the previous row's
        // item put there. When StringUtils.isEmpty reports the value empty, "" is shown instead.
        holder.contacts_name.setText(StringUtils.isEmpty(data.name) ? "" : data.name);
        holder.contacts_phone.setText(StringUtils.isEmpty(data.phone) ? "" : data.phone);


        holder.contacts_del.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The position is read at tap time, so after earlier rows are removed it is the
                // row's current index, not its index at bind time.
                int pos = holder.getLayoutPosition();
                if (iDeleteAddressBook == null) {
                    return;
                }
                // The adapter does not change mData here. The receiver gets only the tapped view
                // and the position.
                iDeleteAddressBook.onClick(view, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 创建ViewHolder
     */
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.contacts_name)
        public EditText contacts_name;
        @BindView(R.id.contacts_phone)
        public EditText contacts_phone;
        @BindView(R.id.contacts_del)
        public View contacts_del;

        public HolerView(View view) {
            super(view);
        }
    }


    //define interface
    public interface IDeleteAddressBook {
        void onClick(View v, int pos);
    }

    private IDeleteAddressBook iDeleteAddressBook;

    public void setIDeleteAddressBook(IDeleteAddressBook iDeleteAddressBook) {
        this.iDeleteAddressBook = iDeleteAddressBook;
    }

    /**
     * The position is the id, so an id follows the row's place in the list rather than its
     * contact.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
