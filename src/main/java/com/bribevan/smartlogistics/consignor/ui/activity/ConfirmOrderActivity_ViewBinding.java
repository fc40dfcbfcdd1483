/*
 * Connects a ConfirmOrderActivity to the views of its layout and routes their taps back to it,
 * using ButterKnife's Unbinder contract. The constructor looks up every view by resource id under
 * one root view. It stores each view in a field of the activity and attaches a debounced click
 * listener to eighteen of them. Each of those listeners forwards to the activity's single
 * onClick(View). unbind() must run at most once, after binding; it clears the activity's view
 * fields and detaches every listener, and a second call throws.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

/**
 * Holds two kinds of state. The first is the bound activity, which is the marker for whether
 * bindings are live. The second is one field per clickable view, kept only so unbind() can later
 * remove the listener attached here.
 */
public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value means the bindings were already
     * released.
     */
    private ConfirmOrderActivity target;

    /**
     * Each of these eighteen fields keeps a view that received a click listener in the
     * constructor. They include views that have no field on the activity, which would otherwise be
     * unreachable when the listeners have to be detached.
     */
    private View view7f0a0150;
    private View view7f0a014a;
    private View view7f0a0067;
    private View view7f0a0148;
    private View view7f0a0250;
    private View view7f0a0255;
    private View view7f0a0088;
    private View view7f0a008a;
    private View view7f0a0596;
    private View view7f0a0248;
    private View view7f0a0249;
    private View view7f0a014d;
    private View view7f0a0061;
    private View view7f0a0060;
    private View view7f0a006c;
    private View view7f0a005e;
    private View view7f0a0064;
    private View view7f0a0594;

    /**
     * Binds against the whole window by passing the window's decor view as the search root. It
     * therefore only works once the activity's content view is set; otherwise the required lookups
     * below fail.
     */
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup eagerly and in sequence. Any id that is absent under source, or whose
     * view has a different type than expected, throws at once, so the activity never sees a partly
     * bound state. The quoted strings ("field 'x'", "method 'onClick'") only feed the error
     * message that names the failing binding.
     */
    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        // Reused scratch variable for the views that need both a field assignment and a listener;
        // each such view is fetched once, then cast, stored and wired.
        View view;
        // findRequiredViewAsType combines the null check and the type cast. For example, if
        // navigationBar resolved to a plain View rather than an SJNavigationBar, binding would
        // fail here instead of later in the activity.
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // This view and show_ship_requirement are fetched with findRequiredView and no cast, so
        // the activity receives them as plain View and only their presence is checked.
        target.scrollView_fillView = Utils.findRequiredView(source, R.id.scrollView_fillView, "field 'scrollView_fillView'");
        target.confirmorder_data_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_data_txt, "field 'confirmorder_data_txt'", TextView.class);
        target.show_ship_tip_text = Utils.findRequiredViewAsType(source, R.id.show_ship_tip_text, "field 'show_ship_tip_text'", TextView.class);
        target.confirmorder_day_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_day_txt, "field 'confirmorder_day_txt'", TextView.class);
        target.confirmorder_type_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_type_txt, "field 'confirmorder_type_txt'", TextView.class);
        target.confirmorder_num_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_num_txt, "field 'confirmorder_num_txt'", TextView.class);
        target.confirmorder_num_txt2 = Utils.findRequiredViewAsType(source, R.id.confirmorder_num_txt2, "field 'confirmorder_num_txt2'", TextView.class);
        target.confirmorder_contacts_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_contacts_txt, "field 'confirmorder_contacts_txt'", EditText.class);
        target.confirmorder_phone_txt = Utils.findRequiredViewAsType(source, R.id.confirmorder_phone_txt, "field 'confirmorder_phone_txt'", EditText.class);
        // The description names both the field and the onClick method, so a missing view reports
        // both bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.confirmorder_desc_txt, "field 'confirmorder_desc_txt' and method 'onClick'");
        // castView checks the already found view against EditText. Looking the id up a second time
        // is avoided because the same instance must also receive the listener below.
        target.confirmorder_desc_txt = Utils.castView(view, R.id.confirmorder_desc_txt, "field 'confirmorder_desc_txt'", EditText.class);
        // Kept here so unbind() can clear this listener even after the activity's own field has
        // been nulled.
        view7f0a0150 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled
        // and the main thread has moved on. A double tap on this description field therefore
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eighteen listeners call the same target.onClick with the tapped view, so
                // onClick must tell the sources apart from v itself. The anonymous class captures
                // target, which is why unbind() removes these listeners.
                target.onClick(v);
            }
        });
        target.confirmorder_desc_txt_num = Utils.findRequiredViewAsType(source, R.id.confirmorder_desc_txt_num, "field 'confirmorder_desc_txt_num'", TextView.class);
        // Same fetch, cast, remember and listen pattern as above, applied to the address book row,
        // which is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.confirmorder_addressbook, "field 'confirmorder_addressbook' and method 'onClick'");
        target.confirmorder_addressbook = Utils.castView(view, R.id.confirmorder_addressbook, "field 'confirmorder_addressbook'", LinearLayout.class);
        view7f0a014a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addr_estimate_txt = Utils.findRequiredViewAsType(source, R.id.addr_estimate_txt, "field 'addr_estimate_txt'", TextView.class);
        target.addr_estimate_total = Utils.findRequiredViewAsType(source, R.id.addr_estimate_total, "field 'addr_estimate_total'", TextView.class);
        target.addr_start = Utils.findRequiredViewAsType(source, R.id.addr_start, "field 'addr_start'", TextView.class);
        target.addr_start_city = Utils.findRequiredViewAsType(source, R.id.addr_start_city, "field 'addr_start_city'", TextView.class);
        target.addr_end = Utils.findRequiredViewAsType(source, R.id.addr_end, "field 'addr_end'", TextView.class);
        target.addr_end_city = Utils.findRequiredViewAsType(source, R.id.addr_end_city, "field 'addr_end_city'", TextView.class);
        // The goods type row follows the same pattern; its displayed values are the two TextViews
        // bound right after it.
        view = Utils.findRequiredView(source, R.id.addr_goodstype, "field 'addr_goodstype' and method 'onClick'");
        target.addr_goodstype = Utils.castView(view, R.id.addr_goodstype, "field 'addr_goodstype'", LinearLayout.class);
        view7f0a0067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addr_goodstype_txt = Utils.findRequiredViewAsType(source, R.id.addr_goodstype_txt, "field 'addr_goodstype_txt'", TextView.class);
        target.addr_goodston_txt = Utils.findRequiredViewAsType(source, R.id.addr_goodston_txt, "field 'addr_goodston_txt'", TextView.class);
        // The checkbox is bound without a listener, so its state is only read or changed by the
        // activity itself. The neighbouring confirm_show text is the clickable part.
        target.confirm_check = Utils.findRequiredViewAsType(source, R.id.confirm_check, "field 'confirm_check'", CheckBox.class);
        // Bound as a TextView but clickable, so the tap arrives through onClick rather than
        // through any TextView callback.
        view = Utils.findRequiredView(source, R.id.confirm_show, "field 'confirm_show' and method 'onClick'");
        target.confirm_show = Utils.castView(view, R.id.confirm_show, "field 'confirm_show'", TextView.class);
        view7f0a0148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.cockpitFloor_txt = Utils.findRequiredViewAsType(source, R.id.cockpitFloor_txt, "field 'cockpitFloor_txt'", TextView.class);
        target.coverDevice_txt = Utils.findRequiredViewAsType(source, R.id.coverDevice_txt, "field 'coverDevice_txt'", TextView.class);
        target.holdDepth_txt = Utils.findRequiredViewAsType(source, R.id.holdDepth_txt, "field 'holdDepth_txt'", TextView.class);
        target.addr_estimate = Utils.findRequiredViewAsType(source, R.id.addr_estimate, "field 'addr_estimate'", LinearLayout.class);
        // insurance_no_ll and insurance_yes_ll are separate RelativeLayouts with separate
        // listeners. Both report to onClick, which decides the choice from the view it receives.
        view = Utils.findRequiredView(source, R.id.insurance_no_ll, "field 'insurance_no_ll' and method 'onClick'");
        target.insurance_no_ll = Utils.castView(view, R.id.insurance_no_ll, "field 'insurance_no_ll'", RelativeLayout.class);
        view7f0a0250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.insurance_yes_ll, "field 'insurance_yes_ll' and method 'onClick'");
        target.insurance_yes_ll = Utils.castView(view, R.id.insurance_yes_ll, "field 'insurance_yes_ll'", RelativeLayout.class);
        view7f0a0255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // assignShip_root is clickable, while confirm_assignShip_root bound just after it is not.
        // The two must stay distinct ids in the layout, or the wrong type check or a missing view
        // would throw.
        view = Utils.findRequiredView(source, R.id.assignShip_root, "field 'assignShip_root' and method 'onClick'");
        target.assignShip_root = Utils.castView(view, R.id.assignShip_root, "field 'assignShip_root'", LinearLayout.class);
        view7f0a0088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.confirm_assignShip_root = Utils.findRequiredViewAsType(source, R.id.confirm_assignShip_root, "field 'confirm_assignShip_root'", LinearLayout.class);
        target.assignShip_txt = Utils.findRequiredViewAsType(source, R.id.assignShip_txt, "field 'assignShip_txt'", TextView.class);
        target.assignShip_diff_name = Utils.findRequiredViewAsType(source, R.id.assignShip_diff_name, "field 'assignShip_diff_name'", TextView.class);
        // Fetched without a cast. Its clickable container is show_ship_requirement_root, wired
        // near the end of the constructor.
        target.show_ship_requirement = Utils.findRequiredView(source, R.id.show_ship_requirement, "field 'show_ship_requirement'");
        target.assignShip_price_name = Utils.findRequiredViewAsType(source, R.id.assignShip_price_name, "field 'assignShip_price_name'", TextView.class);
        target.assignShip_price_dw = Utils.findRequiredViewAsType(source, R.id.assignShip_price_dw, "field 'assignShip_price_dw'", TextView.class);
        target.assignShip_diff_dw = Utils.findRequiredViewAsType(source, R.id.assignShip_diff_dw, "field 'assignShip_diff_dw'", TextView.class);
        target.assignShip_txt_go = Utils.findRequiredViewAsType(source, R.id.assignShip_txt_go, "field 'assignShip_txt_go'", ImageView.class);
        // The clear icon is an ImageView with its own listener, unlike assignShip_txt_go above,
        // which is only bound for display.
        view = Utils.findRequiredView(source, R.id.assignShip_txt_clean, "field 'assignShip_txt_clean' and method 'onClick'");
        target.assignShip_txt_clean = Utils.castView(view, R.id.assignShip_txt_clean, "field 'assignShip_txt_clean'", ImageView.class);
        view7f0a008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.assignShip_price_root = Utils.findRequiredViewAsType(source, R.id.assignShip_price_root, "field 'assignShip_price_root'", LinearLayout.class);
        target.assignShip_price = Utils.findRequiredViewAsType(source, R.id.assignShip_price, "field 'assignShip_price'", EditText.class);
        target.assignShip_diff_root = Utils.findRequiredViewAsType(source, R.id.assignShip_diff_root, "field 'assignShip_diff_root'", LinearLayout.class);
        target.assignShip_diff = Utils.findRequiredViewAsType(source, R.id.assignShip_diff, "field 'assignShip_diff'", TextView.class);
        // Only show_view_1 gets a listener; show_view_2 is bound as a field alone.
        view = Utils.findRequiredView(source, R.id.show_view_1, "field 'show_view_1' and method 'onClick'");
        target.show_view_1 = Utils.castView(view, R.id.show_view_1, "field 'show_view_1'", LinearLayout.class);
        view7f0a0596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.show_view_2 = Utils.findRequiredViewAsType(source, R.id.show_view_2, "field 'show_view_2'", LinearLayout.class);
        // info_money_1 and info_money_2 are wired the same way as the two insurance rows, as
        // separate clickable RelativeLayouts.
        view = Utils.findRequiredView(source, R.id.info_money_1, "field 'info_money_1' and method 'onClick'");
        target.info_money_1 = Utils.castView(view, R.id.info_money_1, "field 'info_money_1'", RelativeLayout.class);
        view7f0a0248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.info_money_2, "field 'info_money_2' and method 'onClick'");
        target.info_money_2 = Utils.castView(view, R.id.info_money_2, "field 'info_money_2'", RelativeLayout.class);
        view7f0a0249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These three money views are display only; nothing here listens to them.
        target.flag_money = Utils.findRequiredViewAsType(source, R.id.flag_money, "field 'flag_money'", ImageView.class);
        target.freight_moeny = Utils.findRequiredViewAsType(source, R.id.freight_moeny, "field 'freight_moeny'", TextView.class);
        target.serice_money = Utils.findRequiredViewAsType(source, R.id.serice_money, "field 'serice_money'", TextView.class);
        // From here on the views are bound for their click only. No activity field is assigned, so
        // the view fields of this class are the sole reference needed to detach their listeners.
        // The message carries just "method 'onClick'".
        view = Utils.findRequiredView(source, R.id.confirmorder_data, "method 'onClick'");
        view7f0a014d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The estimate tips and estimate next views are separate click sources, each reporting to
        // the same onClick.
        view = Utils.findRequiredView(source, R.id.addr_estimate_tips, "method 'onClick'");
        view7f0a0061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_estimate_next, "method 'onClick'");
        view7f0a0060 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The start and end address rows and the exchange control are listener-only as well, so
        // the activity reads their content through addr_start, addr_end and the city fields bound
        // earlier.
        view = Utils.findRequiredView(source, R.id.addr_start_ll, "method 'onClick'");
        view7f0a006c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_end_ll, "method 'onClick'");
        view7f0a005e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addr_exchange, "method 'onClick'");
        view7f0a0064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last lookup. If it throws, every earlier listener is already attached, but
        // this object is never returned, so unbind() cannot be called for it.
        view = Utils.findRequiredView(source, R.id.show_ship_requirement_root, "method 'onClick'");
        view7f0a0594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Not idempotent. The first call releases everything, and any later call throws
     * IllegalStateException because target is then null.
     */
    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the release steps run.
        ConfirmOrderActivity target = this.target;
        // This guard is what makes a second unbind() fail loudly instead of touching the listener
        // fields after they were set to null, which would throw a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field-by-field release, so the object reads as unbound from this
        // point on.
        this.target = null;

        // Nulls every view field the constructor assigned on the activity, fifty-four in all. The
        // listener-only views have no activity field and are handled below.
        target.navigationBar = null;
        target.relativeLayout = null;
        target.linearLayout = null;
        target.scrollView = null;
        target.scrollView_fillView = null;
        target.confirmorder_data_txt = null;
        target.show_ship_tip_text = null;
        target.confirmorder_day_txt = null;
        target.confirmorder_type_txt = null;
        target.confirmorder_num_txt = null;
        target.confirmorder_num_txt2 = null;
        target.confirmorder_contacts_txt = null;
        target.confirmorder_phone_txt = null;
        target.confirmorder_desc_txt = null;
        target.confirmorder_desc_txt_num = null;
        target.confirmorder_addressbook = null;
        target.addr_estimate_txt = null;
        target.addr_estimate_total = null;
        target.addr_start = null;
        target.addr_start_city = null;
        target.addr_end = null;
        target.addr_end_city = null;
        target.addr_goodstype = null;
        target.addr_goodstype_txt = null;
        target.addr_goodston_txt = null;
        target.confirm_check = null;
        target.confirm_show = null;
        target.cockpitFloor_txt = null;
        target.coverDevice_txt = null;
        target.holdDepth_txt = null;
        target.addr_estimate = null;
        target.insurance_no_ll = null;
        target.insurance_yes_ll = null;
        target.assignShip_root = null;
        target.confirm_assignShip_root = null;
        target.assignShip_txt = null;
        target.assignShip_diff_name = null;
        target.show_ship_requirement = null;
        target.assignShip_price_name = null;
        target.assignShip_price_dw = null;
        target.assignShip_diff_dw = null;
        target.assignShip_txt_go = null;
        target.assignShip_txt_clean = null;
        target.assignShip_price_root = null;
        target.assignShip_price = null;
        target.assignShip_diff_root = null;
        target.assignShip_diff = null;
        target.show_view_1 = null;
        target.show_view_2 = null;
        target.info_money_1 = null;
        target.info_money_2 = null;
        target.flag_money = null;
        target.freight_moeny = null;
        target.serice_money = null;

        // Each listener is removed before its reference is dropped. The anonymous listeners hold
        // the activity, so a view that outlives this call would otherwise keep the activity
        // reachable.
        view7f0a0150.setOnClickListener(null);
        view7f0a0150 = null;
        view7f0a014a.setOnClickListener(null);
        view7f0a014a = null;
        view7f0a0067.setOnClickListener(null);
        view7f0a0067 = null;
        view7f0a0148.setOnClickListener(null);
        view7f0a0148 = null;
        view7f0a0250.setOnClickListener(null);
        view7f0a0250 = null;
        view7f0a0255.setOnClickListener(null);
        view7f0a0255 = null;
        view7f0a0088.setOnClickListener(null);
        view7f0a0088 = null;
        view7f0a008a.setOnClickListener(null);
        view7f0a008a = null;
        view7f0a0596.setOnClickListener(null);
        view7f0a0596 = null;
        view7f0a0248.setOnClickListener(null);
        view7f0a0248 = null;
        view7f0a0249.setOnClickListener(null);
        view7f0a0249 = null;
        view7f0a014d.setOnClickListener(null);
        view7f0a014d = null;
        view7f0a0061.setOnClickListener(null);
        view7f0a0061 = null;
        view7f0a0060.setOnClickListener(null);
        view7f0a0060 = null;
        view7f0a006c.setOnClickListener(null);
        view7f0a006c = null;
        view7f0a005e.setOnClickListener(null);
        view7f0a005e = null;
        view7f0a0064.setOnClickListener(null);
        view7f0a0064 = null;
        // The final pair matches the last listener attached in the constructor, so all eighteen
        // listener fields end up null when unbind() returns normally.
        view7f0a0594.setOnClickListener(null);
        view7f0a0594 = null;
    }
}
