/*
 * Butter Knife binding for WharfBerthAppointmentActivity. It fills the activity's navigation bar,
 * refresh layout, two lists, week view and text fields from views found under the given root.
 * select_time is the only view given a click handler, and its clicks go through a debouncing
 * listener to the activity's onClick. unbind nulls every bound field and removes that one
 * listener, and it throws if called a second time.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wzh.calendar.view.DataView;

public class WharfBerthAppointmentActivity_ViewBinding implements Unbinder {
  private WharfBerthAppointmentActivity target;

  private View selectTimeView;

  public WharfBerthAppointmentActivity_ViewBinding(WharfBerthAppointmentActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WharfBerthAppointmentActivity_ViewBinding(final WharfBerthAppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.berth_list = Utils.findRequiredViewAsType(source, R.id.berth_list, "field 'berth_list'", RecyclerView.class);
    target.wharf_time = Utils.findRequiredViewAsType(source, R.id.wharf_time, "field 'wharf_time'", RecyclerView.class);
    target.wharf_week = Utils.findRequiredViewAsType(source, R.id.wharf_week, "field 'wharf_week'", DataView.class);
    target.wharf_name = Utils.findRequiredViewAsType(source, R.id.wharf_name, "field 'wharf_name'", TextView.class);
    target.wharf_city = Utils.findRequiredViewAsType(source, R.id.wharf_city, "field 'wharf_city'", TextView.class);
    // select_time is both a field and a click target, so it is first found as a plain View and
    // then cast; a view of another type throws here instead of being bound.
    view = Utils.findRequiredView(source, R.id.select_time, "field 'select_time' and method 'onClick'");
    target.select_time = Utils.castView(view, R.id.select_time, "field 'select_time'", TextView.class);
    selectTimeView = view;
    // The debouncing listener ignores clicks that arrive too close together before onClick sees
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WharfBerthAppointmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.mSmartRefreshLayout = null;
    target.berth_list = null;
    target.wharf_time = null;
    target.wharf_week = null;
    target.wharf_name = null;
    target.wharf_city = null;
    target.select_time = null;

    // The stored reference is still needed here to detach the listener, because the activity's own
    // field was cleared just above.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
  }
}
