/*
 * Binds TransportersActivity's fields to views found by id under a root view, and sends clicks on
 * the left navigation area to target.onClick through Butter Knife's debouncing listener. The
 * clickable view is also kept in navigationBarUILeftView, so unbind can remove its listener after
 * clearing the fields. The one-argument constructor uses the window's decor view as the root, and
 * unbind can be called only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransportersActivity_ViewBinding implements Unbinder {
  private TransportersActivity target;

  private View navigationBarUILeftView;

  @UiThread
  public TransportersActivity_ViewBinding(TransportersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransportersActivity_ViewBinding(final TransportersActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and onClick, so a missing view reports both users; castView
    // then checks the class as a separate step.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftView = view;
    // DebouncingOnClickListener drops repeat clicks until the main thread has run its posted
    // re-enable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.pallet_no_data = Utils.findRequiredViewAsType(source, R.id.pallet_no_data, "field 'pallet_no_data'", TextView.class);
    target.transactiondetails_list = Utils.findRequiredViewAsType(source, R.id.transactiondetails_list, "field 'transactiondetails_list'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportersActivity target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.pallet_no_data = null;
    target.transactiondetails_list = null;
    target.mSmartRefreshLayout = null;

    // The listener holds a reference to the activity; removing it stops a later click from calling
    // onClick on an unbound activity.
    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
  }
}
