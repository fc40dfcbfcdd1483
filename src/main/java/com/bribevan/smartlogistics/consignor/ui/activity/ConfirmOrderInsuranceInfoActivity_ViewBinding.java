/*
 * Wires the insurance-info activity's layout to its fields and click handler: the constructor
 * looks up each required view by id, casts it to the declared widget type and stores it on the
 * activity, and nine views get a debouncing listener that forwards every click to the activity's
 * single onClick. References to those nine clickable views are kept in this object so unbind can
 * detach their listeners later. unbind must run at most once, after construction; it clears the
 * activity's view fields and listeners and then refuses further calls.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.consignor.R;

public class ConfirmOrderInsuranceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and nulled by unbind, so a null value here is
   * what marks the bindings as already cleared.
   */
  private ConfirmOrderInsuranceInfoActivity target;

  /**
   * Each View field below is a clickable view kept only so unbind can call
   * setOnClickListener(null) on it; views bound without a click handler are not stored in this
   * object.
   */
  private View view7f0a0357;

  private View view7f0a0258;

  private View view7f0a0259;

  private View view7f0a0590;

  private View view7f0a0264;

  private View view7f0a0261;

  private View view7f0a0263;

  private View view7f0a025c;

  private View view7f0a012b;

  /**
   * Uses the window's decor view as the search root, so every lookup spans the whole window; the
   * activity's content must already be set, otherwise the first required lookup throws.
   */
  public ConfirmOrderInsuranceInfoActivity_ViewBinding(ConfirmOrderInsuranceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source makes Utils.findRequiredView throw, naming the field or method from
   * the description string, so a layout change that drops one of these ids fails here rather than
   * later with a null field.
   */
  public ConfirmOrderInsuranceInfoActivity_ViewBinding(final ConfirmOrderInsuranceInfoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0a0357 = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset from the previous click
    // has run, so a quick double tap reaches onClick once; the clicked view is passed through so
    // the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.nestedScrollView_ll = Utils.findRequiredViewAsType(source, R.id.nestedScrollView_ll, "field 'nestedScrollView_ll'", NestedScrollView.class);
    target.insurance_id = Utils.findRequiredViewAsType(source, R.id.insurance_id, "field 'insurance_id'", TextView.class);
    target.insurance_stat_1 = Utils.findRequiredViewAsType(source, R.id.insurance_stat_1, "field 'insurance_stat_1'", ImageView.class);
    target.insurance_title_1 = Utils.findRequiredViewAsType(source, R.id.insurance_title_1, "field 'insurance_title_1'", TextView.class);
    target.insured_msg_1 = Utils.findRequiredViewAsType(source, R.id.insured_msg_1, "field 'insured_msg_1'", TextView.class);
    target.insured_good = Utils.findRequiredViewAsType(source, R.id.insured_good, "field 'insured_good'", TextView.class);
    target.insured_weight = Utils.findRequiredViewAsType(source, R.id.insured_weight, "field 'insured_weight'", TextView.class);
    target.insured_price = Utils.findRequiredViewAsType(source, R.id.insured_price, "field 'insured_price'", TextView.class);
    target.insured_start = Utils.findRequiredViewAsType(source, R.id.insured_start, "field 'insured_start'", TextView.class);
    target.insured_end = Utils.findRequiredViewAsType(source, R.id.insured_end, "field 'insured_end'", TextView.class);
    target.insured_name = Utils.findRequiredViewAsType(source, R.id.insured_name, "field 'insured_name'", TextView.class);
    target.insured_phone = Utils.findRequiredViewAsType(source, R.id.insured_phone, "field 'insured_phone'", TextView.class);
    target.insured_cargo_name = Utils.findRequiredViewAsType(source, R.id.insured_cargo_name, "field 'insured_cargo_name'", TextView.class);
    target.insured_cargo_phone = Utils.findRequiredViewAsType(source, R.id.insured_cargo_phone, "field 'insured_cargo_phone'", TextView.class);
    target.insured_company = Utils.findRequiredViewAsType(source, R.id.insured_company, "field 'insured_company'", TextView.class);
    // Bound as a plain View with no cast, so the layout may use any widget type for this id.
    target.insurance_line = Utils.findRequiredView(source, R.id.insurance_line, "field 'insurance_line'");
    target.insurance_stat_2 = Utils.findRequiredViewAsType(source, R.id.insurance_stat_2, "field 'insurance_stat_2'", ImageView.class);
    target.insurance_title_2 = Utils.findRequiredViewAsType(source, R.id.insurance_title_2, "field 'insurance_title_2'", TextView.class);
    target.insured_msg_2 = Utils.findRequiredViewAsType(source, R.id.insured_msg_2, "field 'insured_msg_2'", TextView.class);
    target.insured_bao_ll = Utils.findRequiredViewAsType(source, R.id.insured_bao_ll, "field 'insured_bao_ll'", LinearLayout.class);
    // Views that are both a field and a click target are found once, cast separately with the
    // field name for the error message, then stored for unbind.
    view = Utils.findRequiredView(source, R.id.insured_bao_image, "field 'insured_bao_image' and method 'onClick'");
    target.insured_bao_image = Utils.castView(view, R.id.insured_bao_image, "field 'insured_bao_image'", ImageView.class);
    view7f0a0259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.insured_fa_ll = Utils.findRequiredViewAsType(source, R.id.insured_fa_ll, "field 'insured_fa_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.insured_fa_image, "field 'insured_fa_image' and method 'onClick'");
    target.insured_fa_image = Utils.castView(view, R.id.insured_fa_image, "field 'insured_fa_image'", ImageView.class);
    view7f0a0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.insured_btn_ll = Utils.findRequiredViewAsType(source, R.id.insured_btn_ll, "field 'insured_btn_ll'", LinearLayout.class);
    target.show_image_ll = Utils.findRequiredViewAsType(source, R.id.show_image_ll, "field 'show_image_ll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.show_image, "field 'show_image' and method 'onClick'");
    // The cast throws if the layout's show_image is not a PhotoView.
    target.show_image = Utils.castView(view, R.id.show_image, "field 'show_image'", PhotoView.class);
    view7f0a0590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_image, "field 'close_image' and method 'onClick'");
    target.close_image = Utils.castView(view, R.id.close_image, "field 'close_image'", Button.class);
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four views from here on only trigger onClick and have no field on the activity, so they
    // are reachable only through their listener and the references kept for unbind.
    view = Utils.findRequiredView(source, R.id.insured_bao_down, "method 'onClick'");
    view7f0a0258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insured_fa_down, "method 'onClick'");
    view7f0a0263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insured_cancel, "method 'onClick'");
    view7f0a025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.insured_edit, "method 'onClick'");
    view7f0a0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes everything the constructor set, so the activity no longer keeps views alive through its
   * fields and the views no longer call back into the activity.
   */
  @Override
  public void unbind() {
    ConfirmOrderInsuranceInfoActivity target = this.target;
    // A second call throws because target was nulled by the first, so this may run at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled here; the four click-only views have no activity field to clear.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.nestedScrollView_ll = null;
    target.insurance_id = null;
    target.insurance_stat_1 = null;
    target.insurance_title_1 = null;
    target.insured_msg_1 = null;
    target.insured_good = null;
    target.insured_weight = null;
    target.insured_price = null;
    target.insured_start = null;
    target.insured_end = null;
    target.insured_name = null;
    target.insured_phone = null;
    target.insured_cargo_name = null;
    target.insured_cargo_phone = null;
    target.insured_company = null;
    target.insurance_line = null;
    target.insurance_stat_2 = null;
    target.insurance_title_2 = null;
    target.insured_msg_2 = null;
    target.insured_bao_ll = null;
    target.insured_bao_image = null;
    target.insured_fa_ll = null;
    target.insured_fa_image = null;
    target.insured_btn_ll = null;
    target.show_image_ll = null;
    target.show_image = null;
    target.close_image = null;

    // Each stored view loses its listener before the reference is dropped; skipping this would
    // leave listeners that still reach the activity through target.
    view7f0a0357.setOnClickListener(null);
    view7f0a0357 = null;
    view7f0a0259.setOnClickListener(null);
    view7f0a0259 = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
    view7f0a0258.setOnClickListener(null);
    view7f0a0258 = null;
    view7f0a0263.setOnClickListener(null);
    view7f0a0263 = null;
    view7f0a025c.setOnClickListener(null);
    view7f0a025c = null;
    view7f0a0261.setOnClickListener(null);
    view7f0a0261 = null;
  }
}
