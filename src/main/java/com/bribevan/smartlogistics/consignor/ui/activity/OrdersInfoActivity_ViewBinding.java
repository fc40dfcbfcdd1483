/*
 * Connects an OrdersInfoActivity to the views of its layout using ButterKnife. The constructor
 * looks up each required view by its R.id, checks its class and stores it in the matching activity
 * field. It also attaches a debouncing click listener to 32 views, and each listener forwards to
 * the activity's single onClick method. Twelve of those clicked views are also activity fields;
 * the other twenty are kept only in this object's view7f0a fields. unbind reverses the
 * constructor: it nulls the activity fields, detaches every listener and drops the retained views.
 * It can succeed only once per instance, because target doubles as the "still bound" flag.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.MapContainer;
import com.bribevan.smartlogistics.consignor.ui.view.ObservableScrollView;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBarStyleShare;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

public class OrdersInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields the constructor fills and unbind clears. unbind sets it to null
     * and treats that null as the sign that the bindings are gone, so it is non-null only between
     * construction and the first unbind.
     */
    private OrdersInfoActivity target;
    /**
     * Each of these 32 fields keeps one clicked view so that unbind can remove its listener. Each
     * is assigned once in the constructor and read once in unbind, and both methods walk them in
     * the same order as these declarations.
     */
    private View view7f0a03ab;
    private View view7f0a0390;
    private View view7f0a03a7;
    private View view7f0a03c8;
    private View view7f0a03dc;
    private View view7f0a03d3;
    private View view7f0a03ef;
    private View view7f0a03f0;
    private View view7f0a01a8;
    private View view7f0a0567;
    private View view7f0a0250;
    private View view7f0a0255;
    private View view7f0a05d5;
    private View view7f0a039a;
    private View view7f0a039b;
    private View view7f0a039f;
    private View view7f0a03a0;
    private View view7f0a0396;
    private View view7f0a032d;
    private View view7f0a0398;
    private View view7f0a03cc;
    private View view7f0a03d0;
    private View view7f0a03d1;
    private View view7f0a03ee;
    private View view7f0a032e;
    private View view7f0a0391;
    private View view7f0a039c;
    private View view7f0a039d;
    private View view7f0a0403;
    private View view7f0a0592;
    private View view7f0a03d6;
    private View view7f0a06cf;

    /**
     * Binds against the activity window's decor view, so every lookup searches the whole window
     * hierarchy. The content view must already be in place, since any id not found there makes the
     * two-argument constructor throw.
     */
    public OrdersInfoActivity_ViewBinding(OrdersInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs in a fixed sequence: look up a view in source, check its class, write the activity
     * field, then attach a listener for clickable views. A failed lookup throws
     * IllegalStateException part-way, leaving earlier fields and listeners set and later ones
     * untouched, and no instance is produced to call unbind on.
     */
    public OrdersInfoActivity_ViewBinding(final OrdersInfoActivity target, View source) {
        // Stored before any lookup, but the listeners below capture the final parameter target,
        // not this field.
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view is not an instance of the given class. The quoted description is used only to
        // build that error message.
        target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBarStyleShare.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", ObservableScrollView.class);
        // root_1 to root_3 are plain LinearLayout lookups with no listener; like every field-only
        // binding here, each is written once and set back to null in unbind.
        target.root_1 = Utils.findRequiredViewAsType(source, R.id.root_1, "field 'root_1'", LinearLayout.class);
        target.root_2 = Utils.findRequiredViewAsType(source, R.id.root_2, "field 'root_2'", LinearLayout.class);
        target.root_3 = Utils.findRequiredViewAsType(source, R.id.root_3, "field 'root_3'", LinearLayout.class);
        // map_container and the scroll containers above use the project's own view classes, so a
        // layout that swaps in a different tag type fails this cast check at bind time rather than
        // at first use.
        target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.order_reshipment_root = Utils.findRequiredViewAsType(source, R.id.order_reshipment_root, "field 'order_reshipment_root'", LinearLayout.class);
        target.settlement_root = Utils.findRequiredViewAsType(source, R.id.settlement_root, "field 'settlement_root'", LinearLayout.class);
        target.settlement_text = Utils.findRequiredViewAsType(source, R.id.settlement_text, "field 'settlement_text'", TextView.class);
        target.show_wharf_ll = Utils.findRequiredViewAsType(source, R.id.show_wharf_ll, "field 'show_wharf_ll'", LinearLayout.class);
        target.wharf_start_ll = Utils.findRequiredViewAsType(source, R.id.wharf_start_ll, "field 'wharf_start_ll'", LinearLayout.class);
        target.wharf_start = Utils.findRequiredViewAsType(source, R.id.wharf_start, "field 'wharf_start'", TextView.class);
        target.wharf_berth_ll = Utils.findRequiredViewAsType(source, R.id.wharf_berth_ll, "field 'wharf_berth_ll'", LinearLayout.class);
        target.wharf_berth = Utils.findRequiredViewAsType(source, R.id.wharf_berth, "field 'wharf_berth'", TextView.class);
        target.wharf_time_ll = Utils.findRequiredViewAsType(source, R.id.wharf_time_ll, "field 'wharf_time_ll'", LinearLayout.class);
        target.wharf_time = Utils.findRequiredViewAsType(source, R.id.wharf_time, "field 'wharf_time'", TextView.class);
        target.wharf_price_ll = Utils.findRequiredViewAsType(source, R.id.wharf_price_ll, "field 'wharf_price_ll'", LinearLayout.class);
        target.wharf_price = Utils.findRequiredViewAsType(source, R.id.wharf_price, "field 'wharf_price'", TextView.class);
        target.wharf_status = Utils.findRequiredViewAsType(source, R.id.wharf_status, "field 'wharf_status'", TextView.class);
        // For a view that is both a field and a click target, lookup and cast are split.
        // findRequiredView returns the untyped View so the same instance can be retained and given
        // a listener. castView then checks the TextView type for the activity field. The
        // description names both the field and the method, so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.order_id, "field 'order_id' and method 'onClick'");
        target.order_id = Utils.castView(view, R.id.order_id, "field 'order_id'", TextView.class);
        // Keeping this reference apart from target.order_id lets unbind detach the listener after
        // the activity field has already been nulled.
        this.view7f0a03ab = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while another
        // debounced click is still being handled. It re-enables clicks on the next main-thread
        // pass, and doClick runs only for accepted clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same target.onClick with the
                // clicked view as the argument, so that view is the only thing that tells the 32
                // click sources apart.
                target.onClick(v);
            }
        });
        // Field-only lookups resume here; these TextViews and the RelativeLayout below get no
        // listener.
        target.order_ship_name_text = Utils.findRequiredViewAsType(source, R.id.order_ship_name_text, "field 'order_ship_name_text'", TextView.class);
        target.order_ship_text = Utils.findRequiredViewAsType(source, R.id.order_ship_text, "field 'order_ship_text'", TextView.class);
        target.pallet_unload_time = Utils.findRequiredViewAsType(source, R.id.pallet_unload_time, "field 'pallet_unload_time'", TextView.class);
        target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
        target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", RelativeLayout.class);
        // Same split lookup as order_id, but castView requires a Button. If the layout supplies
        // another widget type for this id, binding fails here before the listener is attached.
        View view2 = Utils.findRequiredView(source, R.id.order_add_pallet, "field 'order_add_pallet' and method 'onClick'");
        target.order_add_pallet = Utils.castView(view2, R.id.order_add_pallet, "field 'order_add_pallet'", Button.class);
        this.view7f0a0390 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_evaluate follows the same field-plus-listener pattern and is retained in
        // view7f0a03a7.
        View view3 = Utils.findRequiredView(source, R.id.order_evaluate, "field 'order_evaluate' and method 'onClick'");
        target.order_evaluate = Utils.castView(view3, R.id.order_evaluate, "field 'order_evaluate'", Button.class);
        this.view7f0a03a7 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_look_evaluate is likewise a Button field with its click retained in view7f0a03c8.
        View view4 = Utils.findRequiredView(source, R.id.order_look_evaluate, "field 'order_look_evaluate' and method 'onClick'");
        target.order_look_evaluate = Utils.castView(view4, R.id.order_look_evaluate, "field 'order_look_evaluate'", Button.class);
        this.view7f0a03c8 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_image and order_preson_name are bound only as fields; the name is used as it
        // stands in both the field and the R.id.
        target.order_image = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'order_image'", ImageView.class);
        target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
        // order_ship_name is a clickable TextView field, whereas order_ship_name_text and
        // order_ship_text above are bound only as fields.
        View view5 = Utils.findRequiredView(source, R.id.order_ship_name, "field 'order_ship_name' and method 'onClick'");
        target.order_ship_name = Utils.castView(view5, R.id.order_ship_name, "field 'order_ship_name'", TextView.class);
        this.view7f0a03dc = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_phone is an ImageView both as a field and as a click source; castView accepts it
        // only if the inflated view is an ImageView or a subclass.
        View view6 = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
        target.order_phone = Utils.castView(view6, R.id.order_phone, "field 'order_phone'", ImageView.class);
        this.view7f0a03d3 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A long run of field-only lookups; none of these views gets a listener, and each is
        // written here once and nulled in unbind.
        target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
        target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
        target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
        target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
        target.order_people_num = Utils.findRequiredViewAsType(source, R.id.order_people_num, "field 'order_people_num'", TextView.class);
        target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
        target.order_day = Utils.findRequiredViewAsType(source, R.id.order_day, "field 'order_day'", TextView.class);
        target.confirm_type = Utils.findRequiredViewAsType(source, R.id.confirm_type, "field 'confirm_type'", TextView.class);
        target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
        target.pallet_order_time = Utils.findRequiredViewAsType(source, R.id.pallet_order_time, "field 'pallet_order_time'", TextView.class);
        target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
        // Each *_root LinearLayout is bound as its own field ahead of the TextView that follows
        // it. The container and the text can therefore be reached independently; the same
        // root-then-text pairing repeats for fwf, yfk, wk and bt.
        target.pallet_fwf_root = Utils.findRequiredViewAsType(source, R.id.pallet_fwf_root, "field 'pallet_fwf_root'", LinearLayout.class);
        target.pallet_fwf = Utils.findRequiredViewAsType(source, R.id.pallet_fwf, "field 'pallet_fwf'", TextView.class);
        target.pallet_yfk_root = Utils.findRequiredViewAsType(source, R.id.pallet_yfk_root, "field 'pallet_yfk_root'", LinearLayout.class);
        target.pallet_yfk = Utils.findRequiredViewAsType(source, R.id.pallet_yfk, "field 'pallet_yfk'", TextView.class);
        target.pallet_wk_root = Utils.findRequiredViewAsType(source, R.id.pallet_wk_root, "field 'pallet_wk_root'", LinearLayout.class);
        target.pallet_wk = Utils.findRequiredViewAsType(source, R.id.pallet_wk, "field 'pallet_wk'", TextView.class);
        target.pallet_bt_root = Utils.findRequiredViewAsType(source, R.id.pallet_bt_root, "field 'pallet_bt_root'", LinearLayout.class);
        target.pallet_bt = Utils.findRequiredViewAsType(source, R.id.pallet_bt, "field 'pallet_bt'", TextView.class);
        target.pallet_section_ton = Utils.findRequiredViewAsType(source, R.id.pallet_section_ton, "field 'pallet_section_ton'", TextView.class);
        target.pallet_section_money = Utils.findRequiredViewAsType(source, R.id.pallet_section_money, "field 'pallet_section_money'", TextView.class);
        // The field industrynews_list is bound to R.id.newsmessage_list, so field name and id
        // differ. Renaming the layout id means changing the R.id reference here, while unbind
        // refers only to the field name.
        target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
        // These five containers are field-only; their clickable children are bound further down as
        // click-only views.
        target.order_confirm_ton_root = Utils.findRequiredViewAsType(source, R.id.order_confirm_ton_root, "field 'order_confirm_ton_root'", LinearLayout.class);
        target.order_confirm_unload_root = Utils.findRequiredViewAsType(source, R.id.order_confirm_unload_root, "field 'order_confirm_unload_root'", LinearLayout.class);
        target.order_confirm_cancel_root = Utils.findRequiredViewAsType(source, R.id.order_confirm_cancel_root, "field 'order_confirm_cancel_root'", LinearLayout.class);
        target.order_unpub_root = Utils.findRequiredViewAsType(source, R.id.order_unpub_root, "field 'order_unpub_root'", LinearLayout.class);
        target.order_per_root = Utils.findRequiredViewAsType(source, R.id.order_per_root, "field 'order_per_root'", LinearLayout.class);
        // Both buttons are stored on the activity as Button fields and are also retained in
        // view7f0a03ef and view7f0a03f0 for unbinding.
        View view7 = Utils.findRequiredView(source, R.id.order_unpub_cancel, "field 'order_unpub_cancel' and method 'onClick'");
        target.order_unpub_cancel = Utils.castView(view7, R.id.order_unpub_cancel, "field 'order_unpub_cancel'", Button.class);
        this.view7f0a03ef = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_unpub_pay is cast to Button like order_unpub_cancel; a type mismatch in the layout
        // stops binding here.
        View view8 = Utils.findRequiredView(source, R.id.order_unpub_pay, "field 'order_unpub_pay' and method 'onClick'");
        target.order_unpub_pay = Utils.castView(view8, R.id.order_unpub_pay, "field 'order_unpub_pay'", Button.class);
        this.view7f0a03f0 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_pay_money_root is a RelativeLayout, unlike the LinearLayout roots around it, and
        // the cast check enforces that type.
        target.order_pay_money_root = Utils.findRequiredViewAsType(source, R.id.order_pay_money_root, "field 'order_pay_money_root'", RelativeLayout.class);
        target.freightTv = Utils.findRequiredViewAsType(source, R.id.freightTv, "field 'freightTv'", TextView.class);
        target.freightDesTv = Utils.findRequiredViewAsType(source, R.id.freightDesTv, "field 'freightDesTv'", TextView.class);
        target.order_confirm_evaluate_root = Utils.findRequiredViewAsType(source, R.id.order_confirm_evaluate_root, "field 'order_confirm_evaluate_root'", LinearLayout.class);
        // evaluate_root is a LinearLayout that is itself a click target, so clicks anywhere the
        // container receives them reach target.onClick with the container as the view.
        View view9 = Utils.findRequiredView(source, R.id.evaluate_root, "field 'evaluate_root' and method 'onClick'");
        target.evaluate_root = Utils.castView(view9, R.id.evaluate_root, "field 'evaluate_root'", LinearLayout.class);
        this.view7f0a01a8 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Another run of field-only lookups, covering comment, balance, cabin and pallet text
        // views, with no listeners.
        target.order_my_comment_root = Utils.findRequiredViewAsType(source, R.id.order_my_comment_root, "field 'order_my_comment_root'", LinearLayout.class);
        target.paid_balance_payment_root = Utils.findRequiredViewAsType(source, R.id.paid_balance_payment_root, "field 'paid_balance_payment_root'", LinearLayout.class);
        target.cockpitFloor_txt = Utils.findRequiredViewAsType(source, R.id.cockpitFloor_txt, "field 'cockpitFloor_txt'", TextView.class);
        target.coverDevice_txt = Utils.findRequiredViewAsType(source, R.id.coverDevice_txt, "field 'coverDevice_txt'", TextView.class);
        target.holdDepth_txt = Utils.findRequiredViewAsType(source, R.id.holdDepth_txt, "field 'holdDepth_txt'", TextView.class);
        target.pallet_jh_ll = Utils.findRequiredViewAsType(source, R.id.pallet_jh_ll, "field 'pallet_jh_ll'", LinearLayout.class);
        target.pallet_jh_ton = Utils.findRequiredViewAsType(source, R.id.pallet_jh_ton, "field 'pallet_jh_ton'", TextView.class);
        target.pallet_jh_text = Utils.findRequiredViewAsType(source, R.id.pallet_jh_text, "field 'pallet_jh_text'", TextView.class);
        target.pallet_mo_ll = Utils.findRequiredViewAsType(source, R.id.pallet_mo_ll, "field 'pallet_mo_ll'", LinearLayout.class);
        target.pallet_mo_ton = Utils.findRequiredViewAsType(source, R.id.pallet_mo_ton, "field 'pallet_mo_ton'", TextView.class);
        target.price_diff_name = Utils.findRequiredViewAsType(source, R.id.price_diff_name, "field 'price_diff_name'", TextView.class);
        target.order_people_num_name = Utils.findRequiredViewAsType(source, R.id.order_people_num_name, "field 'order_people_num_name'", TextView.class);
        // tbvBanner is typed as the TextBannerView library class, and its field name differs from
        // the tbv_banner id it is bound to.
        target.tbvBanner = Utils.findRequiredViewAsType(source, R.id.tbv_banner, "field 'tbvBanner'", TextBannerView.class);
        target.assignedView = Utils.findRequiredViewAsType(source, R.id.assignedView, "field 'assignedView'", ImageView.class);
        target.tbv_banner_ll = Utils.findRequiredViewAsType(source, R.id.tbv_banner_ll, "field 'tbv_banner_ll'", LinearLayout.class);
        target.insurance_yes_statu = Utils.findRequiredViewAsType(source, R.id.insurance_yes_statu, "field 'insurance_yes_statu'", TextView.class);
        // shared_ll is cast to Button, so the layout must supply a Button for this id or binding
        // fails here.
        View view10 = Utils.findRequiredView(source, R.id.shared_ll, "field 'shared_ll' and method 'onClick'");
        target.shared_ll = Utils.castView(view10, R.id.shared_ll, "field 'shared_ll'", Button.class);
        this.view7f0a0567 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two insurance containers are RelativeLayout click targets. Each click reaches
        // target.onClick with the container itself as the view, not one of its children.
        View view11 = Utils.findRequiredView(source, R.id.insurance_no_ll, "field 'insurance_no_ll' and method 'onClick'");
        target.insurance_no_ll = Utils.castView(view11, R.id.insurance_no_ll, "field 'insurance_no_ll'", RelativeLayout.class);
        this.view7f0a0250 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.insurance_yes_ll, "field 'insurance_yes_ll' and method 'onClick'");
        target.insurance_yes_ll = Utils.castView(view12, R.id.insurance_yes_ll, "field 'insurance_yes_ll'", RelativeLayout.class);
        this.view7f0a0255 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // price_inu_root/price_inu and price_diff_root/price_diff repeat the root-then-text field
        // pairing, with no listeners.
        target.price_inu_root = Utils.findRequiredViewAsType(source, R.id.price_inu_root, "field 'price_inu_root'", LinearLayout.class);
        target.price_inu = Utils.findRequiredViewAsType(source, R.id.price_inu, "field 'price_inu'", TextView.class);
        target.price_diff_root = Utils.findRequiredViewAsType(source, R.id.price_diff_root, "field 'price_diff_root'", LinearLayout.class);
        target.price_diff = Utils.findRequiredViewAsType(source, R.id.price_diff, "field 'price_diff'", TextView.class);
        // tabLayout and order_viewpager are only bound here; nothing in this class links them to
        // each other.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.order_viewpager = Utils.findRequiredViewAsType(source, R.id.order_viewpager, "field 'order_viewpager'", ViewPager.class);
        // From here on, views are click-only: the description names just the method, no activity
        // field is assigned, and the view7f0a field is the only reference kept. Twenty views are
        // bound this way, each used solely to detach its listener in unbind.
        View view13 = Utils.findRequiredView(source, R.id.tbv_banner_close, "method 'onClick'");
        this.view7f0a05d5 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_confirm_ton, ton2, ton3 and ton4 are separate ids, each with its own listener, but
        // all reach the same target.onClick.
        View view14 = Utils.findRequiredView(source, R.id.order_confirm_ton, "method 'onClick'");
        this.view7f0a039a = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.order_confirm_ton2, "method 'onClick'");
        this.view7f0a039b = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_confirm_unload and order_confirm_unload2 are likewise two distinct click sources
        // that share one handler.
        View view16 = Utils.findRequiredView(source, R.id.order_confirm_unload, "method 'onClick'");
        this.view7f0a039f = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.order_confirm_unload2, "method 'onClick'");
        this.view7f0a03a0 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Click-only binding retained in view7f0a0396; a missing order_confirm_cancel id aborts
        // the rest of the constructor.
        View view18 = Utils.findRequiredView(source, R.id.order_confirm_cancel, "method 'onClick'");
        this.view7f0a0396 = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // my_comment_pound_list is click-only and retained in view7f0a032d.
        View view19 = Utils.findRequiredView(source, R.id.my_comment_pound_list, "method 'onClick'");
        this.view7f0a032d = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view20 = Utils.findRequiredView(source, R.id.order_confirm_evaluate, "method 'onClick'");
        this.view7f0a0398 = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_pay_money is the clickable view, while order_pay_money_root above is bound only as
        // a field.
        View view21 = Utils.findRequiredView(source, R.id.order_pay_money, "method 'onClick'");
        this.view7f0a03cc = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_per_cancel and order_per_pay are click-only, retained in view7f0a03d0 and
        // view7f0a03d1.
        View view22 = Utils.findRequiredView(source, R.id.order_per_cancel, "method 'onClick'");
        this.view7f0a03d0 = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view23 = Utils.findRequiredView(source, R.id.order_per_pay, "method 'onClick'");
        this.view7f0a03d1 = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_top is click-only and retained in view7f0a03ee.
        View view24 = Utils.findRequiredView(source, R.id.order_top, "method 'onClick'");
        this.view7f0a03ee = view24;
        view24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // my_comment_video is click-only and retained in view7f0a032e.
        View view25 = Utils.findRequiredView(source, R.id.my_comment_video, "method 'onClick'");
        this.view7f0a032e = view25;
        view25.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_agreement_ll is click-only and retained in view7f0a0391.
        View view26 = Utils.findRequiredView(source, R.id.order_agreement_ll, "method 'onClick'");
        this.view7f0a0391 = view26;
        view26.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view27 = Utils.findRequiredView(source, R.id.order_confirm_ton3, "method 'onClick'");
        this.view7f0a039c = view27;
        view27.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view28 = Utils.findRequiredView(source, R.id.order_confirm_ton4, "method 'onClick'");
        this.view7f0a039d = view28;
        view28.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // paid_balance_payment is clickable, while paid_balance_payment_root is bound only as a
        // field.
        View view29 = Utils.findRequiredView(source, R.id.paid_balance_payment, "method 'onClick'");
        this.view7f0a0403 = view29;
        view29.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // show_my_comment is click-only and retained in view7f0a0592.
        View view30 = Utils.findRequiredView(source, R.id.show_my_comment, "method 'onClick'");
        this.view7f0a0592 = view30;
        view30.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // order_reshipment is clickable, while order_reshipment_root is bound only as a field.
        View view31 = Utils.findRequiredView(source, R.id.order_reshipment, "method 'onClick'");
        this.view7f0a03d6 = view31;
        view31.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Final binding. If wharf_status_ll is missing, every earlier field and listener is
        // already set when the exception is thrown.
        View view32 = Utils.findRequiredView(source, R.id.wharf_status_ll, "method 'onClick'");
        this.view7f0a06cf = view32;
        view32.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Undoes the constructor in three steps: mark the binding cleared, null every activity field,
     * then detach each retained listener and drop the retained view. Listeners can be removed last
     * because the retained views are held here, independent of the nulled activity fields.
     */
    @Override
    public void unbind() {
        // Copied to a local because this.target is nulled next, and the rest of the method still
        // needs the activity to clear its fields.
        OrdersInfoActivity target = this.target;
        // A second call finds target null and throws IllegalStateException, so an instance can be
        // unbound at most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other steps means that, if a later step throws, a repeat call
        // reports the bindings as cleared instead of running the clears again.
        this.target = null;
        // Every activity field set by the constructor is nulled here, including the twelve
        // clickable ones such as order_id, so the activity no longer references these views.
        target.navigationBar = null;
        target.mSmartRefreshLayout = null;
        target.horizontalScrollView = null;
        target.root_1 = null;
        target.root_2 = null;
        target.root_3 = null;
        target.map_container = null;
        target.scrollView = null;
        target.order_reshipment_root = null;
        target.settlement_root = null;
        target.settlement_text = null;
        target.show_wharf_ll = null;
        target.wharf_start_ll = null;
        target.wharf_start = null;
        target.wharf_berth_ll = null;
        target.wharf_berth = null;
        target.wharf_time_ll = null;
        target.wharf_time = null;
        target.wharf_price_ll = null;
        target.wharf_price = null;
        target.wharf_status = null;
        target.order_id = null;
        target.order_ship_name_text = null;
        target.order_ship_text = null;
        target.pallet_unload_time = null;
        target.order_statu = null;
        target.order_ship_root = null;
        target.order_add_pallet = null;
        target.order_evaluate = null;
        target.order_look_evaluate = null;
        target.order_image = null;
        target.order_preson_name = null;
        target.order_ship_name = null;
        target.order_phone = null;
        target.order_start = null;
        target.order_end = null;
        target.order_goods = null;
        target.pallet_real_ton = null;
        target.order_people_num = null;
        target.order_time = null;
        target.order_day = null;
        target.confirm_type = null;
        target.order_money = null;
        target.pallet_order_time = null;
        target.order_tips = null;
        target.pallet_fwf_root = null;
        target.pallet_fwf = null;
        target.pallet_yfk_root = null;
        target.pallet_yfk = null;
        target.pallet_wk_root = null;
        target.pallet_wk = null;
        target.pallet_bt_root = null;
        target.pallet_bt = null;
        target.pallet_section_ton = null;
        target.pallet_section_money = null;
        target.industrynews_list = null;
        target.order_confirm_ton_root = null;
        target.order_confirm_unload_root = null;
        target.order_confirm_cancel_root = null;
        target.order_unpub_root = null;
        target.order_per_root = null;
        target.order_unpub_cancel = null;
        target.order_unpub_pay = null;
        target.order_pay_money_root = null;
        target.freightTv = null;
        target.freightDesTv = null;
        target.order_confirm_evaluate_root = null;
        target.evaluate_root = null;
        target.order_my_comment_root = null;
        target.paid_balance_payment_root = null;
        target.cockpitFloor_txt = null;
        target.coverDevice_txt = null;
        target.holdDepth_txt = null;
        target.pallet_jh_ll = null;
        target.pallet_jh_ton = null;
        target.pallet_jh_text = null;
        target.pallet_mo_ll = null;
        target.pallet_mo_ton = null;
        target.price_diff_name = null;
        target.order_people_num_name = null;
        target.tbvBanner = null;
        target.assignedView = null;
        target.tbv_banner_ll = null;
        target.insurance_yes_statu = null;
        target.shared_ll = null;
        target.insurance_no_ll = null;
        target.insurance_yes_ll = null;
        target.price_inu_root = null;
        target.price_inu = null;
        target.price_diff_root = null;
        target.price_diff = null;
        target.tabLayout = null;
        target.order_viewpager = null;
        // setOnClickListener(null) removes the debouncing listener, which holds the activity
        // through the captured target, before the retained reference is dropped. All 32 retained
        // views follow this detach-then-null pair.
        this.view7f0a03ab.setOnClickListener(null);
        this.view7f0a03ab = null;
        this.view7f0a0390.setOnClickListener(null);
        this.view7f0a0390 = null;
        this.view7f0a03a7.setOnClickListener(null);
        this.view7f0a03a7 = null;
        this.view7f0a03c8.setOnClickListener(null);
        this.view7f0a03c8 = null;
        this.view7f0a03dc.setOnClickListener(null);
        this.view7f0a03dc = null;
        this.view7f0a03d3.setOnClickListener(null);
        this.view7f0a03d3 = null;
        this.view7f0a03ef.setOnClickListener(null);
        this.view7f0a03ef = null;
        this.view7f0a03f0.setOnClickListener(null);
        this.view7f0a03f0 = null;
        this.view7f0a01a8.setOnClickListener(null);
        this.view7f0a01a8 = null;
        this.view7f0a0567.setOnClickListener(null);
        this.view7f0a0567 = null;
        this.view7f0a0250.setOnClickListener(null);
        this.view7f0a0250 = null;
        this.view7f0a0255.setOnClickListener(null);
        this.view7f0a0255 = null;
        this.view7f0a05d5.setOnClickListener(null);
        this.view7f0a05d5 = null;
        this.view7f0a039a.setOnClickListener(null);
        this.view7f0a039a = null;
        this.view7f0a039b.setOnClickListener(null);
        this.view7f0a039b = null;
        this.view7f0a039f.setOnClickListener(null);
        this.view7f0a039f = null;
        this.view7f0a03a0.setOnClickListener(null);
        this.view7f0a03a0 = null;
        this.view7f0a0396.setOnClickListener(null);
        this.view7f0a0396 = null;
        this.view7f0a032d.setOnClickListener(null);
        this.view7f0a032d = null;
        this.view7f0a0398.setOnClickListener(null);
        this.view7f0a0398 = null;
        this.view7f0a03cc.setOnClickListener(null);
        this.view7f0a03cc = null;
        this.view7f0a03d0.setOnClickListener(null);
        this.view7f0a03d0 = null;
        this.view7f0a03d1.setOnClickListener(null);
        this.view7f0a03d1 = null;
        this.view7f0a03ee.setOnClickListener(null);
        this.view7f0a03ee = null;
        this.view7f0a032e.setOnClickListener(null);
        this.view7f0a032e = null;
        this.view7f0a0391.setOnClickListener(null);
        this.view7f0a0391 = null;
        this.view7f0a039c.setOnClickListener(null);
        this.view7f0a039c = null;
        this.view7f0a039d.setOnClickListener(null);
        this.view7f0a039d = null;
        this.view7f0a0403.setOnClickListener(null);
        this.view7f0a0403 = null;
        this.view7f0a0592.setOnClickListener(null);
        this.view7f0a0592 = null;
        this.view7f0a03d6.setOnClickListener(null);
        this.view7f0a03d6 = null;
        // Last pair; after it, target and every view7f0a field are null, so binding again requires
        // a new instance.
        this.view7f0a06cf.setOnClickListener(null);
        this.view7f0a06cf = null;
    }
}
