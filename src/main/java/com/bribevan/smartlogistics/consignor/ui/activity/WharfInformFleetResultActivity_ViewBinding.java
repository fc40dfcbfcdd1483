/*
 * Binds the navigation bar of WharfInformFleetResultActivity and routes taps on its two result
 * buttons to the activity's onClick(View) through debouncing listeners. Both buttons are kept only
 * as click sources, not as activity fields. unbind clears the navigation bar field, detaches both
 * listeners and drops the target, and fails on a second call.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class WharfInformFleetResultActivity_ViewBinding implements Unbinder {
  private WharfInformFleetResultActivity target;

  private View resultJumpAppointinfoView;

  private View resultJumpOrderinfoView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups throw.
   */
  public WharfInformFleetResultActivity_ViewBinding(WharfInformFleetResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WharfInformFleetResultActivity_ViewBinding(final WharfInformFleetResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    // If result_jump_appointinfo is not found, the error raised names the onClick method as the
    // binding that needed it.
    view = Utils.findRequiredView(source, R.id.result_jump_appointinfo, "method 'onClick'");
    resultJumpAppointinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.result_jump_orderinfo, "method 'onClick'");
    resultJumpOrderinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WharfInformFleetResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;

    resultJumpAppointinfoView.setOnClickListener(null);
    resultJumpAppointinfoView = null;
    resultJumpOrderinfoView.setOnClickListener(null);
    resultJumpOrderinfoView = null;
  }
}
