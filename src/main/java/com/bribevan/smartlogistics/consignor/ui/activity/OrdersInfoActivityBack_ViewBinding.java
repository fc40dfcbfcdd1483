// Generated code from Butter Knife. Do not modify!
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.MapContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

/**
 * Binds an OrdersInfoActivityBack to its layout in one pass. The constructor looks up every view
 * the activity declares by resource id, checks its type and writes it into the activity. It also
 * wires twenty-five click listeners, all of which call the activity's onClick with the clicked
 * view. Twenty of the clickable views also get an activity field, and five receive only a
 * listener. Each clickable view is kept in a field of this binding so unbind can detach its
 * listener after clearing the activity's fields. The constructor must run before the activity
 * reads any bound field, and unbind works once.
 */
public class OrdersInfoActivityBack_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which tests it to reject a second call.
     */
    private OrdersInfoActivityBack target;

    /**
     * Each View field of this binding holds one clickable view, listed in the order its listener
     * is attached. Each exists so unbind can call setOnClickListener(null) on it. This one is the
     * center navigation-bar container.
     */
    private View view7f0a0354;

    /**
     * Holds the right navigation-bar image. Here it is the image, not its parent
     * navigationBarUI_Right, that takes clicks.
     */
    private View view7f0a035c;

    private View view7f0a03d3;

    /**
     * Holds the shared_ll view, which is bound as a Button.
     */
    private View view7f0a0567;

    private View view7f0a03ae;

    private View view7f0a03cc;

    private View view7f0a0398;

    private View view7f0a039a;

    private View view7f0a039f;

    private View view7f0a0396;

    private View view7f0a03f0;

    private View view7f0a03ef;

    private View view7f0a037e;

    private View view7f0a0381;

    private View view7f0a0390;

    /**
     * Holds evaluate_root, one of several evaluation-named views whose clicks all reach the same
     * onClick.
     */
    private View view7f0a01a8;

    private View view7f0a03c8;

    private View view7f0a03a7;

    private View view7f0a0250;

    private View view7f0a0255;

    /**
     * This and the next four fields hold views that are clicked but never stored in the activity:
     * the left navigation-bar view, navigationBarUI_Right_Image1, order_per_cancel, order_per_pay
     * and order_top. These references are the only way unbind can detach them.
     */
    private View view7f0a0357;

    private View view7f0a035d;

    private View view7f0a03d0;

    private View view7f0a03d1;

    private View view7f0a03ee;

    /**
     * Searches the whole window from its decor view, so setContentView must have run first.
     * Otherwise the first required lookup throws, and the activity is left with no bound fields.
     */
    public OrdersInfoActivityBack_ViewBinding(OrdersInfoActivityBack target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * With an explicit source, the same bindings apply to any view tree that contains these ids.
     * Lookups happen in the order below. If one throws IllegalStateException for a missing id or a
     * wrong type, every field and listener after it stays unset while the earlier ones remain. No
     * binding object is returned, so the listeners already attached cannot be removed through
     * unbind.
     */
    public OrdersInfoActivityBack_ViewBinding(final OrdersInfoActivityBack target, View source) {
        this.target = target;

        // Holds the raw View between lookup and cast for each clickable view. The listener and
        // this binding's field need the View, while the activity field needs the cast type.
        View view;
        // Plain lookups like this one only store the view. A missing id stops the whole
        // constructor, so every id bound here must exist in the layout.
        target.content_margin_top2 = Utils.findRequiredViewAsType(source, R.id.content_margin_top2, "field 'content_margin_top2'", LinearLayout.class);
        // mSmartRefreshLayout is filled from id refreshLayout, and industrynews_list on the next
        // line from id newsmessage_list. The field names and the ids differ, so a search by field
        // name will not find the ids.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Left_Txt = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Txt, "field 'navigationBarUI_Left_Txt'", TextView.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        // The center navigation-bar container is both stored in the activity and routed to
        // onClick. Taps on it that no child consumes reach the handler.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
        target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        view7f0a0354 = view;
        // DebouncingOnClickListener ignores a click that arrives before an earlier one has been
        // handled, so a fast double tap on any of these views calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same method, so onClick has to tell the
                // twenty-five sources apart from the view it receives.
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
        // navigationBarUI_Right is only stored and gets no listener. The click handling for that
        // corner sits on navigationBarUI_Right_Image, bound next.
        target.navigationBarUI_Right = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image' and method 'onClick'");
        target.navigationBarUI_Right_Image = Utils.castView(view, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
        view7f0a035c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
        target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
        view7f0a03d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // shared_ll is cast to Button, so the view at id shared_ll must be a Button or a subclass
        // of it, or castView throws.
        view = Utils.findRequiredView(source, R.id.shared_ll, "field 'shared_ll' and method 'onClick'");
        target.shared_ll = Utils.castView(view, R.id.shared_ll, "field 'shared_ll'", Button.class);
        view7f0a0567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // next_time_info, order_id2 and the text fields after them are read-only bindings with no
        // listeners.
        target.next_time_info = Utils.findRequiredViewAsType(source, R.id.next_time_info, "field 'next_time_info'", TextView.class);
        target.order_id2 = Utils.findRequiredViewAsType(source, R.id.order_id2, "field 'order_id2'", TextView.class);
        target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
        target.order_image = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'order_image'", ImageView.class);
        target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
        target.order_statu1 = Utils.findRequiredViewAsType(source, R.id.order_statu1, "field 'order_statu1'", TextView.class);
        // order_info is an ImageView that takes clicks, alongside order_phone above.
        view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
        target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
        view7f0a03ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
        target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
        target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
        target.order_people_num = Utils.findRequiredViewAsType(source, R.id.order_people_num, "field 'order_people_num'", TextView.class);
        target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
        target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
        // This and the next four clickable views, from order_pay_money through
        // order_confirm_cancel, are each cast to Button. Each of those ids must name a Button in
        // the layout.
        view = Utils.findRequiredView(source, R.id.order_pay_money, "field 'order_pay_money' and method 'onClick'");
        target.order_pay_money = Utils.castView(view, R.id.order_pay_money, "field 'order_pay_money'", Button.class);
        view7f0a03cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // order_confirm_evaluate is one of four evaluation-named views wired to onClick. The
        // others are evaluate_root, order_look_evaluate and order_evaluate.
        view = Utils.findRequiredView(source, R.id.order_confirm_evaluate, "field 'order_confirm_evaluate' and method 'onClick'");
        target.order_confirm_evaluate = Utils.castView(view, R.id.order_confirm_evaluate, "field 'order_confirm_evaluate'", Button.class);
        view7f0a0398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // In this class the view at id order_confirm_ton is stored under the same name,
        // order_confirm_ton.
        view = Utils.findRequiredView(source, R.id.order_confirm_ton, "field 'order_confirm_ton' and method 'onClick'");
        target.order_confirm_ton = Utils.castView(view, R.id.order_confirm_ton, "field 'order_confirm_ton'", Button.class);
        view7f0a039a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_confirm_unload, "field 'order_confirm_unload' and method 'onClick'");
        target.order_confirm_unload = Utils.castView(view, R.id.order_confirm_unload, "field 'order_confirm_unload'", Button.class);
        view7f0a039f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_confirm_cancel, "field 'order_confirm_cancel' and method 'onClick'");
        target.order_confirm_cancel = Utils.castView(view, R.id.order_confirm_cancel, "field 'order_confirm_cancel'", Button.class);
        view7f0a0396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
        // order_per_root is stored here. order_per_cancel and order_per_pay are bound near the end
        // only as click targets, with no activity field.
        target.order_per_root = Utils.findRequiredViewAsType(source, R.id.order_per_root, "field 'order_per_root'", LinearLayout.class);
        target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
        target.order_statu2 = Utils.findRequiredViewAsType(source, R.id.order_statu2, "field 'order_statu2'", TextView.class);
        target.order_ship_name = Utils.findRequiredViewAsType(source, R.id.order_ship_name, "field 'order_ship_name'", TextView.class);
        target.order_ship_name_text = Utils.findRequiredViewAsType(source, R.id.order_ship_name_text, "field 'order_ship_name_text'", TextView.class);
        target.order_ship_text = Utils.findRequiredViewAsType(source, R.id.order_ship_text, "field 'order_ship_text'", TextView.class);
        // order_ship_root is cast to LinearLayout in this class, while the other activity bindings
        // in this package cast their order_ship_root to RelativeLayout. The layout used by this
        // activity must match LinearLayout.
        target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", LinearLayout.class);
        target.order_unpub_root = Utils.findRequiredViewAsType(source, R.id.order_unpub_root, "field 'order_unpub_root'", LinearLayout.class);
        // order_unpub_pay and order_unpub_cancel are Buttons, and both send their clicks to
        // onClick.
        view = Utils.findRequiredView(source, R.id.order_unpub_pay, "field 'order_unpub_pay' and method 'onClick'");
        target.order_unpub_pay = Utils.castView(view, R.id.order_unpub_pay, "field 'order_unpub_pay'", Button.class);
        view7f0a03f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_unpub_cancel, "field 'order_unpub_cancel' and method 'onClick'");
        target.order_unpub_cancel = Utils.castView(view, R.id.order_unpub_cancel, "field 'order_unpub_cancel'", Button.class);
        view7f0a03ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The pallet_ views from here through pallet_jh_ton are only stored; none of them gets a
        // listener.
        target.pallet_mo_ton = Utils.findRequiredViewAsType(source, R.id.pallet_mo_ton, "field 'pallet_mo_ton'", TextView.class);
        target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
        target.pallet_yfk = Utils.findRequiredViewAsType(source, R.id.pallet_yfk, "field 'pallet_yfk'", TextView.class);
        target.pallet_wk = Utils.findRequiredViewAsType(source, R.id.pallet_wk, "field 'pallet_wk'", TextView.class);
        target.pallet_bt = Utils.findRequiredViewAsType(source, R.id.pallet_bt, "field 'pallet_bt'", TextView.class);
        target.pallet_fwf = Utils.findRequiredViewAsType(source, R.id.pallet_fwf, "field 'pallet_fwf'", TextView.class);
        target.pallet_order_time = Utils.findRequiredViewAsType(source, R.id.pallet_order_time, "field 'pallet_order_time'", TextView.class);
        target.pallet_unload_time = Utils.findRequiredViewAsType(source, R.id.pallet_unload_time, "field 'pallet_unload_time'", TextView.class);
        // The pallet_ LinearLayout fields from here to pallet_fwf_root are cast to LinearLayout,
        // so a different container type at any of these ids fails in this constructor.
        target.pallet_mo_ll = Utils.findRequiredViewAsType(source, R.id.pallet_mo_ll, "field 'pallet_mo_ll'", LinearLayout.class);
        target.pallet_jh_ll = Utils.findRequiredViewAsType(source, R.id.pallet_jh_ll, "field 'pallet_jh_ll'", LinearLayout.class);
        target.pallet_yfk_root = Utils.findRequiredViewAsType(source, R.id.pallet_yfk_root, "field 'pallet_yfk_root'", LinearLayout.class);
        target.pallet_wk_root = Utils.findRequiredViewAsType(source, R.id.pallet_wk_root, "field 'pallet_wk_root'", LinearLayout.class);
        target.pallet_bt_root = Utils.findRequiredViewAsType(source, R.id.pallet_bt_root, "field 'pallet_bt_root'", LinearLayout.class);
        target.pallet_fwf_root = Utils.findRequiredViewAsType(source, R.id.pallet_fwf_root, "field 'pallet_fwf_root'", LinearLayout.class);
        target.pallet_section_ton = Utils.findRequiredViewAsType(source, R.id.pallet_section_ton, "field 'pallet_section_ton'", TextView.class);
        target.pallet_section_money = Utils.findRequiredViewAsType(source, R.id.pallet_section_money, "field 'pallet_section_money'", TextView.class);
        target.pallet_jh_text = Utils.findRequiredViewAsType(source, R.id.pallet_jh_text, "field 'pallet_jh_text'", TextView.class);
        target.pallet_jh_ton = Utils.findRequiredViewAsType(source, R.id.pallet_jh_ton, "field 'pallet_jh_ton'", TextView.class);
        target.confirm_type = Utils.findRequiredViewAsType(source, R.id.confirm_type, "field 'confirm_type'", TextView.class);
        target.order_day = Utils.findRequiredViewAsType(source, R.id.order_day, "field 'order_day'", TextView.class);
        // notify_ton_root and notify_unload_root are LinearLayouts with click listeners, so taps
        // inside them that no child consumes reach onClick.
        view = Utils.findRequiredView(source, R.id.notify_ton_root, "field 'notify_ton_root' and method 'onClick'");
        target.notify_ton_root = Utils.castView(view, R.id.notify_ton_root, "field 'notify_ton_root'", LinearLayout.class);
        view7f0a037e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.notify_unload_root, "field 'notify_unload_root' and method 'onClick'");
        target.notify_unload_root = Utils.castView(view, R.id.notify_unload_root, "field 'notify_unload_root'", LinearLayout.class);
        view7f0a0381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // order_add_pallet is a Button routed to the shared onClick.
        view = Utils.findRequiredView(source, R.id.order_add_pallet, "field 'order_add_pallet' and method 'onClick'");
        target.order_add_pallet = Utils.castView(view, R.id.order_add_pallet, "field 'order_add_pallet'", Button.class);
        view7f0a0390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The price_ fields here and below are plain stored views; price_diff and price_diff_name
        // are bound a few lines later.
        target.price_inu_root = Utils.findRequiredViewAsType(source, R.id.price_inu_root, "field 'price_inu_root'", LinearLayout.class);
        target.price_inu = Utils.findRequiredViewAsType(source, R.id.price_inu, "field 'price_inu'", TextView.class);
        target.price_diff_root = Utils.findRequiredViewAsType(source, R.id.price_diff_root, "field 'price_diff_root'", LinearLayout.class);
        // tbvBanner is filled from id tbv_banner as a TextBannerView. The separate field
        // tbv_banner_ll is a LinearLayout bound a few lines later.
        target.tbvBanner = Utils.findRequiredViewAsType(source, R.id.tbv_banner, "field 'tbvBanner'", TextBannerView.class);
        target.coverDevice_txt = Utils.findRequiredViewAsType(source, R.id.coverDevice_txt, "field 'coverDevice_txt'", TextView.class);
        target.cockpitFloor_txt = Utils.findRequiredViewAsType(source, R.id.cockpitFloor_txt, "field 'cockpitFloor_txt'", TextView.class);
        target.holdDepth_txt = Utils.findRequiredViewAsType(source, R.id.holdDepth_txt, "field 'holdDepth_txt'", TextView.class);
        target.tbv_banner_ll = Utils.findRequiredViewAsType(source, R.id.tbv_banner_ll, "field 'tbv_banner_ll'", LinearLayout.class);
        // scrollView is cast to NestedScrollView. The cast fails if the layout uses a plain
        // ScrollView, which is not a NestedScrollView.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.assignedView = Utils.findRequiredViewAsType(source, R.id.assignedView, "field 'assignedView'", ImageView.class);
        target.price_diff = Utils.findRequiredViewAsType(source, R.id.price_diff, "field 'price_diff'", TextView.class);
        target.price_diff_name = Utils.findRequiredViewAsType(source, R.id.price_diff_name, "field 'price_diff_name'", TextView.class);
        target.order_people_num_name = Utils.findRequiredViewAsType(source, R.id.order_people_num_name, "field 'order_people_num_name'", TextView.class);
        // evaluate_root is a LinearLayout that takes clicks, unlike settlement_root further down,
        // which is only stored.
        view = Utils.findRequiredView(source, R.id.evaluate_root, "field 'evaluate_root' and method 'onClick'");
        target.evaluate_root = Utils.castView(view, R.id.evaluate_root, "field 'evaluate_root'", LinearLayout.class);
        view7f0a01a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_look_evaluate, "field 'order_look_evaluate' and method 'onClick'");
        target.order_look_evaluate = Utils.castView(view, R.id.order_look_evaluate, "field 'order_look_evaluate'", Button.class);
        view7f0a03c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.settlement_text = Utils.findRequiredViewAsType(source, R.id.settlement_text, "field 'settlement_text'", TextView.class);
        target.settlement_root = Utils.findRequiredViewAsType(source, R.id.settlement_root, "field 'settlement_root'", LinearLayout.class);
        // order_evaluate is a Button distinct from order_confirm_evaluate and order_look_evaluate,
        // and all three share one handler.
        view = Utils.findRequiredView(source, R.id.order_evaluate, "field 'order_evaluate' and method 'onClick'");
        target.order_evaluate = Utils.castView(view, R.id.order_evaluate, "field 'order_evaluate'", Button.class);
        view7f0a03a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // insurance_no_ll and insurance_yes_ll are cast to RelativeLayout despite their _ll
        // suffix, and both forward clicks to onClick.
        view = Utils.findRequiredView(source, R.id.insurance_no_ll, "field 'insurance_no_ll' and method 'onClick'");
        target.insurance_no_ll = Utils.castView(view, R.id.insurance_no_ll, "field 'insurance_no_ll'", RelativeLayout.class);
        view7f0a0250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.insurance_yes_ll, "field 'insurance_yes_ll' and method 'onClick'");
        target.insurance_yes_ll = Utils.castView(view, R.id.insurance_yes_ll, "field 'insurance_yes_ll'", RelativeLayout.class);
        view7f0a0255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.insurance_yes_statu = Utils.findRequiredViewAsType(source, R.id.insurance_yes_statu, "field 'insurance_yes_statu'", TextView.class);
        // map_container is cast to the app's MapContainer class, so the layout must use that class
        // at this id.
        target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
        // From here on, five views are found with findRequiredView and never cast, because the
        // activity has no field for them. Only the listener and this binding's reference are set.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
        view7f0a0357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // navigationBarUI_Right_Image1 is a separate view from navigationBarUI_Right_Image, and
        // both take clicks.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Image1, "method 'onClick'");
        view7f0a035d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // order_per_cancel and order_per_pay take clicks but are not stored, unlike
        // order_per_root.
        view = Utils.findRequiredView(source, R.id.order_per_cancel, "method 'onClick'");
        view7f0a03d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_per_pay, "method 'onClick'");
        view7f0a03d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // order_top is the last listener attached. A failure in any earlier lookup means it never
        // gets one.
        view = Utils.findRequiredView(source, R.id.order_top, "method 'onClick'");
        view7f0a03ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrdersInfoActivityBack target = this.target;
        // Rejects a second unbind. this.target is cleared right after this check, so only the
        // first call passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the order they were bound. Afterwards, any activity code that
        // calls a method on one of them throws NullPointerException.
        target.content_margin_top2 = null;
        target.mSmartRefreshLayout = null;
        target.industrynews_list = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Left_Txt = null;
        target.navigationBarUI_Center_Title = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Flag = null;
        target.navigationBarUI_Right = null;
        target.navigationBarUI_Right_Image = null;
        target.order_phone = null;
        target.shared_ll = null;
        target.next_time_info = null;
        target.order_id2 = null;
        target.order_id = null;
        target.order_image = null;
        target.order_preson_name = null;
        target.order_statu1 = null;
        target.order_info = null;
        target.order_start = null;
        target.order_end = null;
        target.order_goods = null;
        target.order_people_num = null;
        target.order_time = null;
        target.order_money = null;
        target.order_pay_money = null;
        target.order_confirm_evaluate = null;
        target.order_confirm_ton = null;
        target.order_confirm_unload = null;
        target.order_confirm_cancel = null;
        target.order_tips = null;
        target.order_per_root = null;
        target.order_statu = null;
        target.order_statu2 = null;
        target.order_ship_name = null;
        target.order_ship_name_text = null;
        target.order_ship_text = null;
        target.order_ship_root = null;
        target.order_unpub_root = null;
        target.order_unpub_pay = null;
        target.order_unpub_cancel = null;
        target.pallet_mo_ton = null;
        target.pallet_real_ton = null;
        target.pallet_yfk = null;
        target.pallet_wk = null;
        target.pallet_bt = null;
        target.pallet_fwf = null;
        target.pallet_order_time = null;
        target.pallet_unload_time = null;
        target.pallet_mo_ll = null;
        target.pallet_jh_ll = null;
        target.pallet_yfk_root = null;
        target.pallet_wk_root = null;
        target.pallet_bt_root = null;
        target.pallet_fwf_root = null;
        target.pallet_section_ton = null;
        target.pallet_section_money = null;
        target.pallet_jh_text = null;
        target.pallet_jh_ton = null;
        target.confirm_type = null;
        target.order_day = null;
        target.notify_ton_root = null;
        target.notify_unload_root = null;
        target.order_add_pallet = null;
        target.price_inu_root = null;
        target.price_inu = null;
        target.price_diff_root = null;
        target.tbvBanner = null;
        target.coverDevice_txt = null;
        target.cockpitFloor_txt = null;
        target.holdDepth_txt = null;
        target.tbv_banner_ll = null;
        target.scrollView = null;
        target.assignedView = null;
        target.price_diff = null;
        target.price_diff_name = null;
        target.order_people_num_name = null;
        target.evaluate_root = null;
        target.order_look_evaluate = null;
        target.settlement_text = null;
        target.settlement_root = null;
        target.order_evaluate = null;
        target.insurance_no_ll = null;
        target.insurance_yes_ll = null;
        target.insurance_yes_statu = null;
        target.map_container = null;

        // Each of the twenty-five clickable views has its listener removed and its reference
        // dropped. This includes the five listener-only views, which have no activity field to
        // clear.
        view7f0a0354.setOnClickListener(null);
        view7f0a0354 = null;
        view7f0a035c.setOnClickListener(null);
        view7f0a035c = null;
        view7f0a03d3.setOnClickListener(null);
        view7f0a03d3 = null;
        view7f0a0567.setOnClickListener(null);
        view7f0a0567 = null;
        view7f0a03ae.setOnClickListener(null);
        view7f0a03ae = null;
        view7f0a03cc.setOnClickListener(null);
        view7f0a03cc = null;
        view7f0a0398.setOnClickListener(null);
        view7f0a0398 = null;
        view7f0a039a.setOnClickListener(null);
        view7f0a039a = null;
        view7f0a039f.setOnClickListener(null);
        view7f0a039f = null;
        view7f0a0396.setOnClickListener(null);
        view7f0a0396 = null;
        view7f0a03f0.setOnClickListener(null);
        view7f0a03f0 = null;
        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
        view7f0a037e.setOnClickListener(null);
        view7f0a037e = null;
        view7f0a0381.setOnClickListener(null);
        view7f0a0381 = null;
        view7f0a0390.setOnClickListener(null);
        view7f0a0390 = null;
        view7f0a01a8.setOnClickListener(null);
        view7f0a01a8 = null;
        view7f0a03c8.setOnClickListener(null);
        view7f0a03c8 = null;
        view7f0a03a7.setOnClickListener(null);
        view7f0a03a7 = null;
        view7f0a0250.setOnClickListener(null);
        view7f0a0250 = null;
        view7f0a0255.setOnClickListener(null);
        view7f0a0255 = null;
        view7f0a0357.setOnClickListener(null);
        view7f0a0357 = null;
        view7f0a035d.setOnClickListener(null);
        view7f0a035d = null;
        view7f0a03d0.setOnClickListener(null);
        view7f0a03d0 = null;
        view7f0a03d1.setOnClickListener(null);
        view7f0a03d1 = null;
        // After this, the binding holds no target and no views. A further unbind throws at the
        // null-target check.
        view7f0a03ee.setOnClickListener(null);
        view7f0a03ee = null;
    }
}
