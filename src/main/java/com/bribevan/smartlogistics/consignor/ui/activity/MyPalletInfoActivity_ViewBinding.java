/*
 * Connects MyPalletInfoActivity's annotated view fields and its click method to views in the
 * inflated layout, in the ButterKnife binding style. The constructor looks up each view by id
 * under a source view, casts it to the field's type and assigns it straight into the activity's
 * field. A view that is missing or of the wrong type makes the constructor throw with a message
 * naming the field. Only the left navigation container receives a click listener, which forwards
 * to target.onClick. unbind clears every field and that listener, and a second call throws.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class MyPalletInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means the bindings are live; unbind sets it to null and uses that to detect repeated
   * calls.
   */
  private MyPalletInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener it set on this view.
   */
  private View navigationBarLeftView;

  public MyPalletInfoActivity_ViewBinding(MyPalletInfoActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyPalletInfoActivity_ViewBinding(final MyPalletInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the quoted description
    // names both the field and the method so the message points at the right binding.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, naming the field in the error.
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarLeftView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts after the
    // previous click has run, so a double tap in one frame reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so onClick picks its branch from view.getId().
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and cast of the lines above into one call with
    // the same failure rules.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Right = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.pallet_id = Utils.findRequiredViewAsType(source, R.id.pallet_id, "field 'pallet_id'", TextView.class);
    target.pallet_statu = Utils.findRequiredViewAsType(source, R.id.pallet_statu, "field 'pallet_statu'", TextView.class);
    target.pallet_start = Utils.findRequiredViewAsType(source, R.id.pallet_start, "field 'pallet_start'", TextView.class);
    target.pallet_end = Utils.findRequiredViewAsType(source, R.id.pallet_end, "field 'pallet_end'", TextView.class);
    target.pallet_good_type = Utils.findRequiredViewAsType(source, R.id.pallet_good_type, "field 'pallet_good_type'", TextView.class);
    target.pallet_ton = Utils.findRequiredViewAsType(source, R.id.pallet_ton, "field 'pallet_ton'", TextView.class);
    target.pallet_transport = Utils.findRequiredViewAsType(source, R.id.pallet_transport, "field 'pallet_transport'", TextView.class);
    target.pallet_date = Utils.findRequiredViewAsType(source, R.id.pallet_date, "field 'pallet_date'", TextView.class);
    target.pallet_day = Utils.findRequiredViewAsType(source, R.id.pallet_day, "field 'pallet_day'", TextView.class);
    target.pallet_flag = Utils.findRequiredViewAsType(source, R.id.pallet_flag, "field 'pallet_flag'", TextView.class);
    target.pallet_estimate_money = Utils.findRequiredViewAsType(source, R.id.pallet_estimate_money, "field 'pallet_estimate_money'", TextView.class);
    target.pallet_pay_moeny = Utils.findRequiredViewAsType(source, R.id.pallet_pay_moeny, "field 'pallet_pay_moeny'", TextView.class);
    target.pallet_order_desc = Utils.findRequiredViewAsType(source, R.id.pallet_order_desc, "field 'pallet_order_desc'", TextView.class);
    target.pallet_order_time = Utils.findRequiredViewAsType(source, R.id.pallet_order_time, "field 'pallet_order_time'", TextView.class);
    target.pallet_unload_data = Utils.findRequiredViewAsType(source, R.id.pallet_unload_data, "field 'pallet_unload_data'", TextView.class);
    target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
    target.pallet_real_freight = Utils.findRequiredViewAsType(source, R.id.pallet_real_freight, "field 'pallet_real_freight'", TextView.class);
    target.pallet_pay_statu = Utils.findRequiredViewAsType(source, R.id.pallet_pay_statu, "field 'pallet_pay_statu'", TextView.class);
    target.cockpitFloor_txt = Utils.findRequiredViewAsType(source, R.id.cockpitFloor_txt, "field 'cockpitFloor_txt'", TextView.class);
    target.coverDevice_txt = Utils.findRequiredViewAsType(source, R.id.coverDevice_txt, "field 'coverDevice_txt'", TextView.class);
    // All fields are bound inside this constructor, so none of them is usable in the activity
    // before the binding is created.
    target.holdDepth_txt = Utils.findRequiredViewAsType(source, R.id.holdDepth_txt, "field 'holdDepth_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPalletInfoActivity target = this.target;
    // Calling unbind twice fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above even if clearing
    // below throws.
    this.target = null;

    // After unbind, activity code that touches these fields reads null, so any view access has to
    // happen while the bindings are live.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right = null;
    target.navigationBarUI_Right_Image = null;
    target.scrollView = null;
    target.pallet_id = null;
    target.pallet_statu = null;
    target.pallet_start = null;
    target.pallet_end = null;
    target.pallet_good_type = null;
    target.pallet_ton = null;
    target.pallet_transport = null;
    target.pallet_date = null;
    target.pallet_day = null;
    target.pallet_flag = null;
    target.pallet_estimate_money = null;
    target.pallet_pay_moeny = null;
    target.pallet_order_desc = null;
    target.pallet_order_time = null;
    target.pallet_unload_data = null;
    target.pallet_real_ton = null;
    target.pallet_real_freight = null;
    target.pallet_pay_statu = null;
    target.cockpitFloor_txt = null;
    target.coverDevice_txt = null;
    target.holdDepth_txt = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view, then the view reference itself is released.
    navigationBarLeftView.setOnClickListener(null);
    navigationBarLeftView = null;
  }
}
