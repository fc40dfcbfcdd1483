/*
 * Binds the views of a ConfirmWeightingListActivity layout to that activity's fields and sends
 * clicks from five of them to its onClick method, then undoes both on unbind. The constructor
 * finds each view by resource id under one root view and casts it to the field's type. It also
 * keeps its own reference to every clickable view, so unbind can still detach that view's listener
 * after the activity's field has been cleared. unbind can run only once: a second call throws,
 * because target is already null.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.consignor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConfirmWeightingListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is also what marks
   * the binding as already cleared.
   */
  private ConfirmWeightingListActivity target;

  /**
   * Each of these View fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View leftView;

  private View showImageView;

  private View closeImageView;

  private View confirmPayView;

  private View palletTvView;

  /**
   * Searches the window's decor view, so each bound id may sit anywhere in the activity's window.
   * The lookups fail if the layout has not been placed in the window yet.
   */
  public ConfirmWeightingListActivity_ViewBinding(ConfirmWeightingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first failure. A missing id throws IllegalStateException
   * with a message naming the field, and a view of the wrong class fails in the cast, leaving the
   * earlier fields of target already set.
   */
  public ConfirmWeightingListActivity_ViewBinding(final ConfirmWeightingListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are used separately here, rather than findRequiredViewAsType,
    // because the raw view is also needed for the listener and for leftView.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    leftView = view;
    // The anonymous listener captures target, which is why that parameter is final.
    // DebouncingOnClickListener ignores clicks on any debounced view that arrive before the main
    // thread has run the re-enable step posted by the previous accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.pallet_start = Utils.findRequiredViewAsType(source, R.id.pallet_start, "field 'pallet_start'", TextView.class);
    target.weightList = Utils.findRequiredViewAsType(source, R.id.weightList, "field 'weightList'", RecyclerView.class);
    target.pallet_end = Utils.findRequiredViewAsType(source, R.id.pallet_end, "field 'pallet_end'", TextView.class);
    target.pallet_good_type = Utils.findRequiredViewAsType(source, R.id.pallet_good_type, "field 'pallet_good_type'", TextView.class);
    target.pallet_real_text = Utils.findRequiredViewAsType(source, R.id.pallet_real_text, "field 'pallet_real_text'", TextView.class);
    target.pallet_real_ton = Utils.findRequiredViewAsType(source, R.id.pallet_real_ton, "field 'pallet_real_ton'", TextView.class);
    target.pallet_real_freight = Utils.findRequiredViewAsType(source, R.id.pallet_real_freight, "field 'pallet_real_freight'", TextView.class);
    target.pallet_deposit = Utils.findRequiredViewAsType(source, R.id.pallet_deposit, "field 'pallet_deposit'", TextView.class);
    target.pallet_balance = Utils.findRequiredViewAsType(source, R.id.pallet_balance, "field 'pallet_balance'", TextView.class);
    // The id and the field name differ here: chronometer_view fills mCountDownView, so renaming
    // either side must keep this pairing.
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.chronometer_view, "field 'mCountDownView'", Chronometer.class);
    target.count_down_ll = Utils.findRequiredViewAsType(source, R.id.count_down_ll, "field 'count_down_ll'", LinearLayout.class);
    target.count_down_image = Utils.findRequiredViewAsType(source, R.id.count_down_image, "field 'count_down_image'", ImageView.class);
    target.show_image_ll = Utils.findRequiredViewAsType(source, R.id.show_image_ll, "field 'show_image_ll'", RelativeLayout.class);
    // The zoomable image view is clickable too, and it feeds the same target.onClick as the other
    // four clickable views.
    view = Utils.findRequiredView(source, R.id.show_image, "field 'show_image' and method 'onClick'");
    target.show_image = Utils.castView(view, R.id.show_image, "field 'show_image'", PhotoView.class);
    showImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_image, "field 'close_image' and method 'onClick'");
    target.close_image = Utils.castView(view, R.id.close_image, "field 'close_image'", Button.class);
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pallet_confirm_pay, "field 'pallet_confirm_pay' and method 'onClick'");
    target.pallet_confirm_pay = Utils.castView(view, R.id.pallet_confirm_pay, "field 'pallet_confirm_pay'", Button.class);
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.palletTv, "field 'palletTv' and method 'onClick'");
    target.palletTv = Utils.castView(view, R.id.palletTv, "field 'palletTv'", Button.class);
    palletTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup, so a missing refreshLayout id fails only after every other field has been set.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmWeightingListActivity target = this.target;
    // Makes unbind single-use. After the first call, target is null and any repeat throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these fields gets null rather than a view
    // from a torn-down layout.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.scrollView = null;
    target.pallet_start = null;
    target.weightList = null;
    target.pallet_end = null;
    target.pallet_good_type = null;
    target.pallet_real_text = null;
    target.pallet_real_ton = null;
    target.pallet_real_freight = null;
    target.pallet_deposit = null;
    target.pallet_balance = null;
    target.mCountDownView = null;
    target.count_down_ll = null;
    target.count_down_image = null;
    target.show_image_ll = null;
    target.show_image = null;
    target.close_image = null;
    target.pallet_confirm_pay = null;
    target.palletTv = null;
    target.mSmartRefreshLayout = null;

    // Removing each listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    showImageView.setOnClickListener(null);
    showImageView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
    palletTvView.setOnClickListener(null);
    palletTvView = null;
  }
}
