/*
 * Connects a ConfirmOrderInsuranceActivity to the views in its layout and routes their clicks back
 * to it. The constructor looks up each required view by resource id, casts it to the declared
 * widget type and stores it in an activity field. Seven views also get a debounced click listener
 * that forwards the clicked view to the activity's single onClick method, and those seven are kept
 * in this object's own fields. unbind clears the activity's view fields and detaches those
 * listeners; it works once, and a later call throws.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfirmOrderInsuranceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ConfirmOrderInsuranceActivity target;
  
  /**
   * The view fields below keep only the views that got a click listener, so unbind can remove each
   * listener later.
   */
  private View view7f0a0357;
  
  private View view7f0a0537;
  
  private View view7f0a026f;
  
  private View view7f0a0257;
  
  private View view7f0a0260;
  
  private View view7f0a056a;
  
  private View view7f0a0270;
  
  public ConfirmOrderInsuranceActivity_ViewBinding(ConfirmOrderInsuranceActivity activity) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // window; the layout must already be set, because a missing id makes Utils.findRequiredView
    // throw.
    this(activity, activity.getWindow().getDecorView());
  }
  
  public ConfirmOrderInsuranceActivity_ViewBinding(final ConfirmOrderInsuranceActivity target, View source) {
    this.target = target;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type, naming the field and method that needed it.
    View view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    this.view7f0a0357 = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, which keeps one tap from
    // firing onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
          // All seven listeners call the same onClick with the clicked view, so that method has to
          // tell the sources apart from the view it receives.
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    // Views that only fill a field use findRequiredViewAsType, which does the lookup and the cast
    // in one call; with no listener, there is nothing for this object to keep.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.nestedScrollView_ll = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_ll, "field 'nestedScrollView_ll'", NestedScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.insured_good = Utils.findRequiredViewAsType(source, R.id.insured_good, "field 'insured_good'", TextView.class);
    target.insured_weight_name = Utils.findRequiredViewAsType(source, R.id.insured_weight_name, "field 'insured_weight_name'", TextView.class);
    target.insured_weight = Utils.findRequiredViewAsType(source, R.id.insured_weight, "field 'insured_weight'", TextView.class);
    target.insured_price = Utils.findRequiredViewAsType(source, R.id.insured_price, "field 'insured_price'", EditText.class);
    target.insured_start = Utils.findRequiredViewAsType(source, R.id.insured_start, "field 'insured_start'", TextView.class);
    target.insured_end = Utils.findRequiredViewAsType(source, R.id.insured_end, "field 'insured_end'", TextView.class);
    target.insured_name = Utils.findRequiredViewAsType(source, R.id.insured_name, "field 'insured_name'", EditText.class);
    target.insured_phone = Utils.findRequiredViewAsType(source, R.id.insured_phone, "field 'insured_phone'", EditText.class);
    target.insured_company = Utils.findRequiredViewAsType(source, R.id.insured_company, "field 'insured_company'", TextView.class);
    target.insured_img = Utils.findRequiredViewAsType(source, R.id.insured_img, "field 'insured_img'", ImageView.class);
    target.insured_cargo_name = Utils.findRequiredViewAsType(source, R.id.insured_cargo_name, "field 'insured_cargo_name'", EditText.class);
    target.insured_cargo_phone = Utils.findRequiredViewAsType(source, R.id.insured_cargo_phone, "field 'insured_cargo_phone'", EditText.class);
    target.insured_radioBtn = Utils.findRequiredViewAsType(source, R.id.insured_radioBtn, "field 'insured_radioBtn'", RadioButton.class);
    // The local view variable is reused for each clickable view; select_ship is both an activity
    // field and a click source, so it gets a cast, a stored reference and a listener.
    view = Utils.findRequiredView(source, R.id.select_ship, "field 'select_ship' and method 'onClick'");
    target.select_ship = Utils.castView(view, R.id.select_ship, "field 'select_ship'", RelativeLayout.class);
    this.view7f0a0537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    target.ship_list = Utils.findRequiredViewAsType(source, R.id.ship_list, "field 'ship_list'", RecyclerView.class);
    target.no_data_ll = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'no_data_ll'", LinearLayout.class);
    target.ship_refreshLayout = Utils.findRequiredViewAsType(source, R.id.ship_refreshLayout, "field 'ship_refreshLayout'", SmartRefreshLayout.class);
    // insured_submit has no activity field; it is bound only for its click, so the field here is
    // the only reference this binding holds to it.
    view = Utils.findRequiredView(source, R.id.insured_submit, "method 'onClick'");
    this.view7f0a026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.insured_agreement, "method 'onClick'");
    this.view7f0a0257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.insured_company_ll, "method 'onClick'");
    this.view7f0a0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    view = Utils.findRequiredView(source, R.id.ship_close, "method 'onClick'");
    this.view7f0a056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
    // insured_submit2 is a separate click source from insured_submit, yet both reach the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.insured_submit2, "method 'onClick'");
    this.view7f0a0270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          public void doClick(View clicked) {
            target.onClick(clicked);
          }
        });
  }
  
  /**
   * Releases what the constructor bound; it needs a prior successful construction and may run only
   * once.
   */
  public void unbind() {
    ConfirmOrderInsuranceActivity confirmOrderInsuranceActivity = this.target;
    if (confirmOrderInsuranceActivity != null) {
      // target is cleared before the work below, so any later call fails the null check and
      // throws.
      this.target = null;
      // Each activity view field is set to null, so the activity stops referencing views from its
      // torn-down layout.
      confirmOrderInsuranceActivity.navigationBarUI_Left = null;
      confirmOrderInsuranceActivity.navigationBarUI_Left_Image = null;
      confirmOrderInsuranceActivity.navigationBarUI_Center = null;
      confirmOrderInsuranceActivity.navigationBarUI_Center_Title = null;
      confirmOrderInsuranceActivity.nestedScrollView_ll = null;
      confirmOrderInsuranceActivity.linearLayout = null;
      confirmOrderInsuranceActivity.insured_good = null;
      confirmOrderInsuranceActivity.insured_weight_name = null;
      confirmOrderInsuranceActivity.insured_weight = null;
      confirmOrderInsuranceActivity.insured_price = null;
      confirmOrderInsuranceActivity.insured_start = null;
      confirmOrderInsuranceActivity.insured_end = null;
      confirmOrderInsuranceActivity.insured_name = null;
      confirmOrderInsuranceActivity.insured_phone = null;
      confirmOrderInsuranceActivity.insured_company = null;
      confirmOrderInsuranceActivity.insured_img = null;
      confirmOrderInsuranceActivity.insured_cargo_name = null;
      confirmOrderInsuranceActivity.insured_cargo_phone = null;
      confirmOrderInsuranceActivity.insured_radioBtn = null;
      confirmOrderInsuranceActivity.select_ship = null;
      confirmOrderInsuranceActivity.ship_list = null;
      confirmOrderInsuranceActivity.no_data_ll = null;
      confirmOrderInsuranceActivity.ship_refreshLayout = null;
      // Each listener is removed before its field is nulled; the anonymous listeners capture
      // target, so a view that outlives this call would otherwise keep the activity reachable.
      // Reversing the two steps would throw a NullPointerException.
      this.view7f0a0357.setOnClickListener(null);
      this.view7f0a0357 = null;
      this.view7f0a0537.setOnClickListener(null);
      this.view7f0a0537 = null;
      this.view7f0a026f.setOnClickListener(null);
      this.view7f0a026f = null;
      this.view7f0a0257.setOnClickListener(null);
      this.view7f0a0257 = null;
      this.view7f0a0260.setOnClickListener(null);
      this.view7f0a0260 = null;
      this.view7f0a056a.setOnClickListener(null);
      this.view7f0a056a = null;
      this.view7f0a0270.setOnClickListener(null);
      this.view7f0a0270 = null;
      return;
    } 
    // Reached only when target is already null, that is, on a second unbind call.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
