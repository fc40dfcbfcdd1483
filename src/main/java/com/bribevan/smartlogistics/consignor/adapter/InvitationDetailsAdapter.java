/*
 * Fills a RecyclerView with rows from a UserPromotionsListResult list, each showing an avatar,
 * name, time, phone and audit badge, plus a collapsible ship section when the row carries
 * transporter data. onCreateViewHolder inflates the row layout and has ButterKnife fill the
 * HolerView fields, and onBindViewHolder then writes the data for one position into them. The list
 * given to the constructor is kept by reference, so later changes to it appear only after the
 * caller notifies the adapter.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.florent37.viewanimator.ViewAnimator;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import java.util.List;

public class InvitationDetailsAdapter extends RecyclerView.Adapter<InvitationDetailsAdapter.HolerView>{
    /**
     * Read directly by getItemCount and onBindViewHolder; a null list fails on first use.
     */
    private List<UserPromotionsListResult.DataBean.RowsBean> mData;
    /**
     * Built once from the activity; it inflates rows and is also handed to the phone popup.
     */
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    /**
     * Passed to Glide image loading and to the phone popup.
     */
    private Activity mContext;

    public InvitationDetailsAdapter(Activity mContext, List<UserPromotionsListResult.DataBean.RowsBean> mData) {
        this.mData = mData;
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    @NonNull
    @Override
    public HolerView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating without a parent drops the root layout params from the XML, so they are
        // replaced with full width and content height.
        View view = mInflater.inflate(R.layout.adapter_invitationdetails, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        HolerView holerView = new HolerView(view);
        // Without this call every widget field stays null and onBindViewHolder would fail on its
        // first setText.
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(@NonNull HolerView holder, int position) {
        UserPromotionsListResult.DataBean.RowsBean rowsBean = mData.get(position);
        // A null entry returns early and leaves the row's widgets as they were.
        if (rowsBean == null) return;
        String realname = rowsBean.getRealname();
        // The real name wins; the nickname is shown only when the real name is empty, e.g.
        // realname "" and nickname "abc" shows "abc".
        holder.inv_name.setText(StringUtils.isEmpty(realname) ? rowsBean.getNickname() : realname);
        // The badge is visible only for audit status 1, while its text is set in every case.
        holder.inv_auth.setVisibility(rowsBean.getAuditStatus() == 1 ? View.VISIBLE : View.GONE);
        holder.inv_auth.setText(rowsBean.getAuditStatuStr());
        // When StringUtils.isEmpty reports the mobile empty, "" is shown instead.
        holder.inv_phone.setText(StringUtils.isEmpty(rowsBean.getMobile()) ? "" : rowsBean.getMobile());
        holder.inv_time.setText(rowsBean.getCreateTime());
        // The app_def mipmap is passed for both fallback image arguments.
        GlideUtils.loadImageToImageView(mContext, rowsBean.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, holder.inv_img);

        holder.inv_phone_call.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A null mobile makes the tap do nothing; otherwise AppUtils shows the phone popup
                // with the number and a prompt asking whether to contact this user.
                if(rowsBean.getMobile() == null) return;
                AppUtils.showPopwindowForPhone(mContext, mInflater, rowsBean.getMobile(), "是否直接联系该用户？");
            }
        });

        // Every bind resets the ship section to collapsed with the down arrow, because a recycled
        // holder may still show the expanded state of another row.
        holder.inv_ship_root.setVisibility(rowsBean.getTransporter() == null? View.GONE : View.VISIBLE);
        holder.inv_f.setImageResource(R.mipmap.select_down);
        holder.inv_ship_info.setVisibility(View.GONE);
        // Rows without a transporter stop here, with the section hidden and no ship listener or
        // ship text set.
        if(rowsBean.getTransporter() == null){
            return;
        }
        holder.inv_ship_root.setVisibility(rowsBean.getTransporter() == null? View.GONE : View.VISIBLE);
        // Tapping the header toggles the detail panel. From GONE, the height animates from 0 to
        // 160 dp over 400 ms and the arrow turns up. Otherwise the height animates from 160 to 0
        // and the arrow turns down.
        holder.inv_ship.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if(holder.inv_ship_info.getVisibility() == View.GONE){

                    // Set visible before the animation starts so the panel is drawn while its
                    // height grows from 0.
                    holder.inv_ship_info.setVisibility(View.VISIBLE);
                    holder.inv_f.setImageResource(R.mipmap.select_up);

                    ViewAnimator
                            .animate(holder.inv_ship_info)
                            .dp().height(0, 160)
                            .duration(400)
                            .onStop(() -> holder.inv_ship_info.setVisibility(View.VISIBLE))
                            .start();
                }
                else{
                    holder.inv_f.setImageResource(R.mipmap.select_down);

                    ViewAnimator
                            .animate(holder.inv_ship_info)
                            .dp().height(160, 0)
                            .duration(400)
                            .onStop(() -> holder.inv_ship_info.setVisibility(View.GONE))
                            .start();
                }
            }
        });

        // Non-null here because rows without a transporter returned above.
        UserPromotionsListResult.DataBean.RowsBean.TransporterBean transporter = rowsBean.getTransporter();
        holder.inv_ship_auditStatus.setText(transporter.getAuditStatuStr());
        // Each line joins a coloured label in a font tag with the raw value and is rendered
        // through AppUtils.setTextWithHtml; a null value is appended as the text "null".
        AppUtils.setTextWithHtml(holder.inv_ship_mmsi, "<font color='#B5B5B5' >AIS码(MMSI)：</font>" + transporter.getMmsi());
        AppUtils.setTextWithHtml(holder.inv_ship_name, "<font color='#B5B5B5' >船舶名称：</font>" + transporter.getName());
        AppUtils.setTextWithHtml(holder.inv_ship_alias, "<font color='#B5B5B5' >别名：</font>" + transporter.getAlias());
        AppUtils.setTextWithHtml(holder.inv_ship_type, "<font color='#B5B5B5' >船舶类型：</font>" + transporter.getShipTypeStr());
        AppUtils.setTextWithHtml(holder.inv_ship_cockpitFloor, "<font color='#B5B5B5' >驾驶舱楼层：</font>" + transporter.getCockpitFloorStr());
        AppUtils.setTextWithHtml(holder.inv_ship_coverDevice, "<font color='#B5B5B5' >封仓篷布：</font>" + transporter.getCoverDeviceStr());
        // Units follow the value, e.g. a dwct of 500 shows the label followed by "500吨".
        AppUtils.setTextWithHtml(holder.inv_ship_dwct, "<font color='#B5B5B5' >净载重量：</font>" + transporter.getDwct() + "吨");
        AppUtils.setTextWithHtml(holder.inv_ship_holdDepth, "<font color='#B5B5B5' >货舱深度：</font>" + transporter.getHoldDepth() + "米");
        AppUtils.setTextWithHtml(holder.inv_ship_fullDraft, "<font color='#B5B5B5' >满载吃水：</font>" + transporter.getFullDraft() + "米");

        // The status finally shown is wrapped in full-width parentheses, e.g. "X" becomes "（X）".
        holder.inv_ship_auditStatus.setText( "（" + transporter.getAuditStatuStr() + "）");
    }

    @Override
    public int getItemCount() {
        // Null entries are counted too; they bind as rows left unchanged.
        return mData.size();
    }

    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * The fields stay package-private so the binding class in this package can assign them during
     * ButterKnife.bind in onCreateViewHolder.
     */
    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.inv_img)
        ImageView inv_img;
        @BindView(R.id.inv_name)
        TextView inv_name;
        @BindView(R.id.inv_time)
        TextView inv_time;
        @BindView(R.id.inv_auth)
        TextView inv_auth;
        @BindView(R.id.inv_phone)
        TextView inv_phone;
        @BindView(R.id.inv_phone_call)
        ImageView inv_phone_call;
        @BindView(R.id.inv_ship_root)
        LinearLayout inv_ship_root;
        @BindView(R.id.inv_ship)
        LinearLayout inv_ship;
        @BindView(R.id.inv_ship_info)
        LinearLayout inv_ship_info;
        @BindView(R.id.inv_f)
        ImageView inv_f;
        @BindView(R.id.inv_ship_mmsi)
        TextView inv_ship_mmsi;
        @BindView(R.id.inv_ship_name)
        TextView inv_ship_name;
        @BindView(R.id.inv_ship_alias)
        TextView inv_ship_alias;
        @BindView(R.id.inv_ship_type)
        TextView inv_ship_type;
        @BindView(R.id.inv_ship_cockpitFloor)
        TextView inv_ship_cockpitFloor;
        @BindView(R.id.inv_ship_coverDevice)
        TextView inv_ship_coverDevice;
        @BindView(R.id.inv_ship_dwct)
        TextView inv_ship_dwct;
        @BindView(R.id.inv_ship_holdDepth)
        TextView inv_ship_holdDepth;
        @BindView(R.id.inv_ship_fullDraft)
        TextView inv_ship_fullDraft;
        @BindView(R.id.inv_ship_auditStatus)
        TextView inv_ship_auditStatus;


        public HolerView(View itemView) {
            super(itemView);
        }
    }

}
