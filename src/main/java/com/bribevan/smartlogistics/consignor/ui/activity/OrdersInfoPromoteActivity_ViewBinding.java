/*
 * Connects OrdersInfoPromoteActivity's view fields and click handling to its layout, and later
 * undoes that. The two-argument constructor looks up each required view under a root view and
 * stores typed references in the activity's fields. It also attaches a debouncing click listener
 * to 24 views, each of which forwards to the activity's single onClick(View) method. Those 24
 * views are also kept in this object's own view7f0a... fields so that unbind() can detach their
 * listeners; unbind() then nulls every activity field the constructor set. The constructor must
 * finish before unbind() is called, and unbind() may run only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class OrdersInfoPromoteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind() nulls it, so a second unbind() is detected
   * and rejected.
   */
  private OrdersInfoPromoteActivity target;

  /**
   * Each view7f0a... field below holds one view that got a click listener, kept so unbind() can
   * clear that listener. Seven of them are bound without a matching activity field, so for those
   * this object holds the only reference besides the listener itself.
   */
  private View view7f0a0354;

  private View view7f0a035c;

  private View view7f0a0390;

  private View view7f0a03a7;

  private View view7f0a03c8;

  private View view7f0a03ae;

  private View view7f0a03d3;

  private View view7f0a037e;

  private View view7f0a039a;

  private View view7f0a0381;

  private View view7f0a039f;

  private View view7f0a0396;

  private View view7f0a03ef;

  private View view7f0a03f0;

  private View view7f0a03cc;

  private View view7f0a0398;

  private View view7f0a01a8;

  private View view7f0a0357;

  private View view7f0a035d;

  private View view7f0a03d0;

  private View view7f0a03d1;

  private View view7f0a03f3;

  private View view7f0a03f5;

  private View view7f0a03ee;

  /**
   * Convenience constructor for the activity itself. It uses the window's decor view as the search
   * root, so the lookups cover the whole window. The layout must already be set as the content
   * view, otherwise the first required lookup fails and the constructor throws.
   */
  public OrdersInfoPromoteActivity_ViewBinding(OrdersInfoPromoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures this parameter. The listeners
   * keep calling back into this activity instance regardless of this.target, which is why unbind()
   * must remove them rather than just clearing the field.
   */
  public OrdersInfoPromoteActivity_ViewBinding(final OrdersInfoPromoteActivity target, View source) {
    this.target = target;

    // One scratch variable reused for every view that needs both a field and a listener. Each such
    // view is looked up once, and that same instance is cast, stored and wired.
    View view;
    // Lookups run in sequence, and each required one throws if its id is absent from source or its
    // view has another type; the quoted description names the field in the error message. A
    // failure partway leaves the earlier fields set and listeners attached, and no binding object
    // is returned to unbind them.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.popwindowLayout = Utils.findRequiredViewAsType(source, R.id.popwindowLayout, "field 'popwindowLayout'", LinearLayout.class);
    target.content_margin_top2 = Utils.findRequiredViewAsType(source, R.id.content_margin_top2, "field 'content_margin_top2'", LinearLayout.class);
    // navigationBarUI_Left_Image and navigationBarUI_Left_Txt are display fields only. Clicks for
    // the left navigation area are wired on navigationBarUI_Left near the end, which gets no
    // field.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Left_Txt = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Txt, "field 'navigationBarUI_Left_Txt'", TextView.class);
    target.map_container = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'map_container'", MapContainer.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // For a view that is both a field and a click target, the description names the field and
    // onClick, and castView then checks the type. Either error therefore points to both the field
    // and the handler.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center' and method 'onClick'");
    target.navigationBarUI_Center = Utils.castView(view, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    // Stored before the listener is attached, so unbind() can detach from this same view instance.
    view7f0a0354 = view;
    // Every listener in this constructor routes to target.onClick(v), so the activity can tell the
    // 24 click targets apart only by the passed view. DebouncingOnClickListener drops a click that
    // arrives while an earlier debounced click is still being handled in the same main-thread
    // pass, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the navigationBarUI_Center view itself, the same instance stored in
        // target.navigationBarUI_Center and in view7f0a0354.
        target.onClick(v);
      }
    });
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Center_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Flag, "field 'navigationBarUI_Center_Flag'", ImageView.class);
    // navigationBarUI_Right is bound as a plain field with no listener. On the right side, only
    // navigationBarUI_Right_Image and navigationBarUI_Right_Image1 get click handling here.
    target.navigationBarUI_Right = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image' and method 'onClick'");
    target.navigationBarUI_Right_Image = Utils.castView(view, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    view7f0a035c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // map must be a WebView in the layout, while map_container above must be a MapContainer. A
    // layout class that is neither that type nor a subclass of it makes the cast check throw here.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", WebView.class);
    target.order_ship_name_text = Utils.findRequiredViewAsType(source, R.id.order_ship_name_text, "field 'order_ship_name_text'", TextView.class);
    target.order_ship_text = Utils.findRequiredViewAsType(source, R.id.order_ship_text, "field 'order_ship_text'", TextView.class);
    target.order_user_image = Utils.findRequiredViewAsType(source, R.id.order_user_image, "field 'order_user_image'", ImageView.class);
    target.order_user_preson_name = Utils.findRequiredViewAsType(source, R.id.order_user_preson_name, "field 'order_user_preson_name'", TextView.class);
    target.order_user_statu1 = Utils.findRequiredViewAsType(source, R.id.order_user_statu1, "field 'order_user_statu1'", TextView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.pallet_unload_time = Utils.findRequiredViewAsType(source, R.id.pallet_unload_time, "field 'pallet_unload_time'", TextView.class);
    target.order_id2 = Utils.findRequiredViewAsType(source, R.id.order_id2, "field 'order_id2'", TextView.class);
    target.order_statu = Utils.findRequiredViewAsType(source, R.id.order_statu, "field 'order_statu'", TextView.class);
    target.order_statu2 = Utils.findRequiredViewAsType(source, R.id.order_statu2, "field 'order_statu2'", TextView.class);
    target.order_ship_root = Utils.findRequiredViewAsType(source, R.id.order_ship_root, "field 'order_ship_root'", LinearLayout.class);
    target.order_ship_info_root = Utils.findRequiredViewAsType(source, R.id.order_ship_info_root, "field 'order_ship_info_root'", LinearLayout.class);
    // Each clickable view from here on follows the same three steps: find and cast, remember the
    // view in a view7f0a... field, then attach a forwarding listener. Adding a new clickable view
    // needs all three, plus a matching null assignment and listener detach in unbind().
    view = Utils.findRequiredView(source, R.id.order_add_pallet, "field 'order_add_pallet' and method 'onClick'");
    target.order_add_pallet = Utils.castView(view, R.id.order_add_pallet, "field 'order_add_pallet'", Button.class);
    view7f0a0390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_evaluate, "field 'order_evaluate' and method 'onClick'");
    target.order_evaluate = Utils.castView(view, R.id.order_evaluate, "field 'order_evaluate'", Button.class);
    view7f0a03a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_look_evaluate, "field 'order_look_evaluate' and method 'onClick'");
    target.order_look_evaluate = Utils.castView(view, R.id.order_look_evaluate, "field 'order_look_evaluate'", Button.class);
    view7f0a03c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.order_image = Utils.findRequiredViewAsType(source, R.id.order_image, "field 'order_image'", ImageView.class);
    target.order_preson_name = Utils.findRequiredViewAsType(source, R.id.order_preson_name, "field 'order_preson_name'", TextView.class);
    target.order_statu1 = Utils.findRequiredViewAsType(source, R.id.order_statu1, "field 'order_statu1'", TextView.class);
    target.order_ship_name = Utils.findRequiredViewAsType(source, R.id.order_ship_name, "field 'order_ship_name'", TextView.class);
    // order_info and order_phone are ImageViews, not buttons. They still receive taps because
    // setOnClickListener marks any view as clickable.
    view = Utils.findRequiredView(source, R.id.order_info, "field 'order_info' and method 'onClick'");
    target.order_info = Utils.castView(view, R.id.order_info, "field 'order_info'", ImageView.class);
    view7f0a03ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_phone, "field 'order_phone' and method 'onClick'");
    target.order_phone = Utils.castView(view, R.id.order_phone, "field 'order_phone'", ImageView.class);
    view7f0a03d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.order_start = Utils.findRequiredViewAsType(source, R.id.order_start, "field 'order_start'", TextView.class);
    target.order_end = Utils.findRequiredViewAsType(source, R.id.order_end, "field 'order_end'", TextView.class);
    target.order_goods = Utils.findRequiredViewAsType(source, R.id.order_goods, "field 'order_goods'", TextView.class);
    target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
    target.order_people_num = Utils.findRequiredViewAsType(source, R.id.order_people_num, "field 'order_people_num'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.confirm_type = Utils.findRequiredViewAsType(source, R.id.confirm_type, "field 'confirm_type'", TextView.class);
    target.order_money = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'order_money'", TextView.class);
    target.pallet_order_time = Utils.findRequiredViewAsType(source, R.id.pallet_order_time, "field 'pallet_order_time'", TextView.class);
    target.order_tips = Utils.findRequiredViewAsType(source, R.id.order_tips, "field 'order_tips'", TextView.class);
    target.pallet_section_ton = Utils.findRequiredViewAsType(source, R.id.pallet_section_ton, "field 'pallet_section_ton'", TextView.class);
    target.order_people_num_name = Utils.findRequiredViewAsType(source, R.id.order_people_num_name, "field 'order_people_num_name'", TextView.class);
    target.pallet_section_money = Utils.findRequiredViewAsType(source, R.id.pallet_section_money, "field 'pallet_section_money'", TextView.class);
    target.next_time_info = Utils.findRequiredViewAsType(source, R.id.next_time_info, "field 'next_time_info'", TextView.class);
    // The field industrynews_list is filled from the layout id newsmessage_list, not from an id of
    // the same name. Renaming either side means editing this id and the description string
    // separately.
    target.industrynews_list = Utils.findRequiredViewAsType(source, R.id.newsmessage_list, "field 'industrynews_list'", RecyclerView.class);
    // notify_ton_root and notify_unload_root are LinearLayouts that take clicks themselves. A tap
    // anywhere in the container that no inner view consumes reaches onClick.
    view = Utils.findRequiredView(source, R.id.notify_ton_root, "field 'notify_ton_root' and method 'onClick'");
    target.notify_ton_root = Utils.castView(view, R.id.notify_ton_root, "field 'notify_ton_root'", LinearLayout.class);
    view7f0a037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A tap on order_confirm_ton, order_confirm_unload or order_confirm_cancel each arrives as the
    // same target.onClick call with a different view. Nothing here tells them apart, so the
    // branching lives entirely in the activity.
    view = Utils.findRequiredView(source, R.id.order_confirm_ton, "field 'order_confirm_ton' and method 'onClick'");
    target.order_confirm_ton = Utils.castView(view, R.id.order_confirm_ton, "field 'order_confirm_ton'", Button.class);
    view7f0a039a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notify_unload_root, "field 'notify_unload_root' and method 'onClick'");
    target.notify_unload_root = Utils.castView(view, R.id.notify_unload_root, "field 'notify_unload_root'", LinearLayout.class);
    view7f0a0381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_confirm_unload, "field 'order_confirm_unload' and method 'onClick'");
    target.order_confirm_unload = Utils.castView(view, R.id.order_confirm_unload, "field 'order_confirm_unload'", Button.class);
    view7f0a039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_confirm_cancel, "field 'order_confirm_cancel' and method 'onClick'");
    target.order_confirm_cancel = Utils.castView(view, R.id.order_confirm_cancel, "field 'order_confirm_cancel'", Button.class);
    view7f0a0396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // order_unpub_root and order_per_root are bound without listeners. order_unpub_cancel and
    // order_unpub_pay become activity fields, whereas order_per_cancel and order_per_pay are wired
    // near the end with no field at all.
    target.order_unpub_root = Utils.findRequiredViewAsType(source, R.id.order_unpub_root, "field 'order_unpub_root'", LinearLayout.class);
    target.order_per_root = Utils.findRequiredViewAsType(source, R.id.order_per_root, "field 'order_per_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_unpub_cancel, "field 'order_unpub_cancel' and method 'onClick'");
    target.order_unpub_cancel = Utils.castView(view, R.id.order_unpub_cancel, "field 'order_unpub_cancel'", Button.class);
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_unpub_pay, "field 'order_unpub_pay' and method 'onClick'");
    target.order_unpub_pay = Utils.castView(view, R.id.order_unpub_pay, "field 'order_unpub_pay'", Button.class);
    view7f0a03f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_money, "field 'order_pay_money' and method 'onClick'");
    target.order_pay_money = Utils.castView(view, R.id.order_pay_money, "field 'order_pay_money'", Button.class);
    view7f0a03cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_confirm_evaluate, "field 'order_confirm_evaluate' and method 'onClick'");
    target.order_confirm_evaluate = Utils.castView(view, R.id.order_confirm_evaluate, "field 'order_confirm_evaluate'", Button.class);
    view7f0a0398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_root, "field 'evaluate_root' and method 'onClick'");
    target.evaluate_root = Utils.castView(view, R.id.evaluate_root, "field 'evaluate_root'", LinearLayout.class);
    view7f0a01a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to settlement_text every lookup is a display field with no listener. unbind()
    // nulls each one individually, so a field added here also needs its own line there.
    target.pallet_servicet_root = Utils.findRequiredViewAsType(source, R.id.pallet_servicet_root, "field 'pallet_servicet_root'", LinearLayout.class);
    target.pallet_servicet = Utils.findRequiredViewAsType(source, R.id.pallet_servicet, "field 'pallet_servicet'", TextView.class);
    target.shipinfo_ship_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_ship_name, "field 'shipinfo_ship_name'", TextView.class);
    target.shipinfo_name_cn = Utils.findRequiredViewAsType(source, R.id.shipinfo_name_cn, "field 'shipinfo_name_cn'", TextView.class);
    target.shipinfo_mmsi = Utils.findRequiredViewAsType(source, R.id.shipinfo_mmsi, "field 'shipinfo_mmsi'", TextView.class);
    target.shipinfo_ton = Utils.findRequiredViewAsType(source, R.id.shipinfo_ton, "field 'shipinfo_ton'", TextView.class);
    target.shipinfo_depth = Utils.findRequiredViewAsType(source, R.id.shipinfo_depth, "field 'shipinfo_depth'", TextView.class);
    target.shipinfo_draft = Utils.findRequiredViewAsType(source, R.id.shipinfo_draft, "field 'shipinfo_draft'", TextView.class);
    target.shipinfo_position = Utils.findRequiredViewAsType(source, R.id.shipinfo_position, "field 'shipinfo_position'", TextView.class);
    target.shipinfo_monitor = Utils.findRequiredViewAsType(source, R.id.shipinfo_monitor, "field 'shipinfo_monitor'", TextView.class);
    target.shipinfo_cabin = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin, "field 'shipinfo_cabin'", TextView.class);
    target.shipinfo_type = Utils.findRequiredViewAsType(source, R.id.shipinfo_type, "field 'shipinfo_type'", TextView.class);
    target.cockpitFloor_txt = Utils.findRequiredViewAsType(source, R.id.cockpitFloor_txt, "field 'cockpitFloor_txt'", TextView.class);
    target.coverDevice_txt = Utils.findRequiredViewAsType(source, R.id.coverDevice_txt, "field 'coverDevice_txt'", TextView.class);
    target.holdDepth_txt = Utils.findRequiredViewAsType(source, R.id.holdDepth_txt, "field 'holdDepth_txt'", TextView.class);
    target.tbv_banner_ll = Utils.findRequiredViewAsType(source, R.id.tbv_banner_ll, "field 'tbv_banner_ll'", LinearLayout.class);
    // The field tbvBanner is looked up by the id tbv_banner. tbv_banner_ll just above is a
    // separate LinearLayout with its own id.
    target.tbvBanner = Utils.findRequiredViewAsType(source, R.id.tbv_banner, "field 'tbvBanner'", TextBannerView.class);
    target.pallet_fwf_root = Utils.findRequiredViewAsType(source, R.id.pallet_fwf_root, "field 'pallet_fwf_root'", LinearLayout.class);
    target.pallet_fwf = Utils.findRequiredViewAsType(source, R.id.pallet_fwf, "field 'pallet_fwf'", TextView.class);
    target.pallet_yfk_root = Utils.findRequiredViewAsType(source, R.id.pallet_yfk_root, "field 'pallet_yfk_root'", LinearLayout.class);
    target.pallet_yfk = Utils.findRequiredViewAsType(source, R.id.pallet_yfk, "field 'pallet_yfk'", TextView.class);
    target.pallet_wk_root = Utils.findRequiredViewAsType(source, R.id.pallet_wk_root, "field 'pallet_wk_root'", LinearLayout.class);
    target.pallet_wk = Utils.findRequiredViewAsType(source, R.id.pallet_wk, "field 'pallet_wk'", TextView.class);
    target.pallet_bt_root = Utils.findRequiredViewAsType(source, R.id.pallet_bt_root, "field 'pallet_bt_root'", LinearLayout.class);
    target.pallet_bt = Utils.findRequiredViewAsType(source, R.id.pallet_bt, "field 'pallet_bt'", TextView.class);
    target.assignedView = Utils.findRequiredViewAsType(source, R.id.assignedView, "field 'assignedView'", ImageView.class);
    target.settlement_root = Utils.findRequiredViewAsType(source, R.id.settlement_root, "field 'settlement_root'", LinearLayout.class);
    target.settlement_text = Utils.findRequiredViewAsType(source, R.id.settlement_text, "field 'settlement_text'", TextView.class);
    // The last seven click targets are found with a method-only description and are never stored
    // on the activity. Their view7f0a... field is the only place this object keeps them, and the
    // activity's onClick sees them only through the passed view.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "method 'onClick'");
    view7f0a0357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right_Image1, "method 'onClick'");
    view7f0a035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_per_cancel, "method 'onClick'");
    view7f0a03d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_per_pay, "method 'onClick'");
    view7f0a03d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // order_user_info and order_user_phone are wired for clicks without fields, while the
    // similarly named order_user_image and order_user_preson_name were bound earlier as display
    // fields without listeners.
    view = Utils.findRequiredView(source, R.id.order_user_info, "method 'onClick'");
    view7f0a03f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_user_phone, "method 'onClick'");
    view7f0a03f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // order_top is the final lookup. Once it succeeds, all 24 view7f0a... fields are non-null,
    // which unbind() relies on when it calls setOnClickListener(null) on each one without a check.
    view = Utils.findRequiredView(source, R.id.order_top, "method 'onClick'");
    view7f0a03ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: first it drops the activity's view references, then it
   * detaches and forgets the 24 listeners. A second call throws IllegalStateException because
   * this.target is already null, and the same object cannot be bound again.
   */
  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared at once, while the local still reaches the
    // activity's fields for the nulling below.
    OrdersInfoPromoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; this null is what the guard above checks on any later call.
    this.target = null;

    // Nulls the 89 activity fields the constructor assigned, which are 72 display-only views plus
    // the 17 that also have listeners, so the activity no longer holds views. Reading any of these
    // fields afterwards yields null.
    target.mSmartRefreshLayout = null;
    target.popwindowLayout = null;
    target.content_margin_top2 = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Left_Txt = null;
    target.map_container = null;
    target.scrollView = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Center_Flag = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Image = null;
    target.map = null;
    target.order_ship_name_text = null;
    target.order_ship_text = null;
    target.order_user_image = null;
    target.order_user_preson_name = null;
    target.order_user_statu1 = null;
    target.order_id = null;
    target.pallet_unload_time = null;
    target.order_id2 = null;
    target.order_statu = null;
    target.order_statu2 = null;
    target.order_ship_root = null;
    target.order_ship_info_root = null;
    target.order_add_pallet = null;
    target.order_evaluate = null;
    target.order_look_evaluate = null;
    target.order_image = null;
    target.order_preson_name = null;
    target.order_statu1 = null;
    target.order_ship_name = null;
    target.order_info = null;
    target.order_phone = null;
    target.order_start = null;
    target.order_end = null;
    target.order_goods = null;
    target.pallet_real_ton = null;
    target.order_people_num = null;
    target.order_time = null;
    target.confirm_type = null;
    target.order_money = null;
    target.pallet_order_time = null;
    target.order_tips = null;
    target.pallet_section_ton = null;
    target.order_people_num_name = null;
    target.pallet_section_money = null;
    target.next_time_info = null;
    target.industrynews_list = null;
    target.notify_ton_root = null;
    target.order_confirm_ton = null;
    target.notify_unload_root = null;
    target.order_confirm_unload = null;
    target.order_confirm_cancel = null;
    target.order_unpub_root = null;
    target.order_per_root = null;
    target.order_unpub_cancel = null;
    target.order_unpub_pay = null;
    target.order_pay_money = null;
    target.order_confirm_evaluate = null;
    target.evaluate_root = null;
    target.pallet_servicet_root = null;
    target.pallet_servicet = null;
    target.shipinfo_ship_name = null;
    target.shipinfo_name_cn = null;
    target.shipinfo_mmsi = null;
    target.shipinfo_ton = null;
    target.shipinfo_depth = null;
    target.shipinfo_draft = null;
    target.shipinfo_position = null;
    target.shipinfo_monitor = null;
    target.shipinfo_cabin = null;
    target.shipinfo_type = null;
    target.cockpitFloor_txt = null;
    target.coverDevice_txt = null;
    target.holdDepth_txt = null;
    target.tbv_banner_ll = null;
    target.tbvBanner = null;
    target.pallet_fwf_root = null;
    target.pallet_fwf = null;
    target.pallet_yfk_root = null;
    target.pallet_yfk = null;
    target.pallet_wk_root = null;
    target.pallet_wk = null;
    target.pallet_bt_root = null;
    target.pallet_bt = null;
    target.assignedView = null;
    target.settlement_root = null;
    target.settlement_text = null;

    // Each clickable view is detached with setOnClickListener(null) before its reference is
    // dropped. The listener captured the activity, so leaving it attached would let a later tap
    // call onClick on an activity whose fields are now null.
    view7f0a0354.setOnClickListener(null);
    view7f0a0354 = null;
    view7f0a035c.setOnClickListener(null);
    view7f0a035c = null;
    view7f0a0390.setOnClickListener(null);
    view7f0a0390 = null;
    view7f0a03a7.setOnClickListener(null);
    view7f0a03a7 = null;
    view7f0a03c8.setOnClickListener(null);
    view7f0a03c8 = null;
    view7f0a03ae.setOnClickListener(null);
    view7f0a03ae = null;
    view7f0a03d3.setOnClickListener(null);
    view7f0a03d3 = null;
    view7f0a037e.setOnClickListener(null);
    view7f0a037e = null;
    view7f0a039a.setOnClickListener(null);
    view7f0a039a = null;
    view7f0a0381.setOnClickListener(null);
    view7f0a0381 = null;
    view7f0a039f.setOnClickListener(null);
    view7f0a039f = null;
    view7f0a0396.setOnClickListener(null);
    view7f0a0396 = null;
    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a03f0.setOnClickListener(null);
    view7f0a03f0 = null;
    view7f0a03cc.setOnClickListener(null);
    view7f0a03cc = null;
    view7f0a0398.setOnClickListener(null);
    view7f0a0398 = null;
    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;
    // The last seven are the method-only targets from the end of the constructor. They are
    // detached the same way, even though the activity never had fields for them.
    view7f0a0357.setOnClickListener(null);
    view7f0a0357 = null;
    view7f0a035d.setOnClickListener(null);
    view7f0a035d = null;
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
    view7f0a03d1.setOnClickListener(null);
    view7f0a03d1 = null;
    view7f0a03f3.setOnClickListener(null);
    view7f0a03f3 = null;
    view7f0a03f5.setOnClickListener(null);
    view7f0a03f5 = null;
    view7f0a03ee.setOnClickListener(null);
    view7f0a03ee = null;
  }
}
