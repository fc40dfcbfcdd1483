/*
 * Wires TransportersAssignedActivity's view fields and click handling to a root view and can undo
 * that wiring once. The constructor looks up each view by id, casts it to the field's declared
 * type and assigns it to the target. It attaches a debouncing listener to four views, and each
 * listener forwards the click to target.onClick. confirmBtn has no field and is only given a
 * listener. unbind nulls the target's fields, detaches the four listeners and marks itself
 * cleared, so a second call fails.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransportersAssignedActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; setting it to null is what marks the bindings as cleared.
   */
  private TransportersAssignedActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners.
   */
  private View navigationBarUILeftView;
  private View mobileCleanView;
  private View mobiletFindView;
  private View confirmBtnView;

  public TransportersAssignedActivity_ViewBinding(TransportersAssignedActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TransportersAssignedActivity_ViewBinding(final TransportersAssignedActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has been
    // posted to the main thread, which stops double taps from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.mobileEdt = Utils.findRequiredViewAsType(source, R.id.mobileEdt, "field 'mobileEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mobileClean, "field 'mobileClean' and method 'onClick'");
    target.mobileClean = Utils.castView(view, R.id.mobileClean, "field 'mobileClean'", Button.class);
    mobileCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobiletFind, "field 'mobiletFind' and method 'onClick'");
    target.mobiletFind = Utils.castView(view, R.id.mobiletFind, "field 'mobiletFind'", Button.class);
    mobiletFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pallet_no_data = Utils.findRequiredViewAsType(source, R.id.pallet_no_data, "field 'pallet_no_data'", TextView.class);
    target.transactiondetails_list = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list, "field 'transactiondetails_list'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // This view is only given a click listener; no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "method 'onClick'");
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransportersAssignedActivity target = this.target;
    // unbind can only run once per binding; any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.mobileEdt = null;
    target.mobileClean = null;
    target.mobiletFind = null;
    target.pallet_no_data = null;
    target.transactiondetails_list = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners drops the views' references to the listeners, which hold the target.
    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
    mobileCleanView.setOnClickListener(null);
    mobileCleanView = null;
    mobiletFindView.setOnClickListener(null);
    mobiletFindView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
