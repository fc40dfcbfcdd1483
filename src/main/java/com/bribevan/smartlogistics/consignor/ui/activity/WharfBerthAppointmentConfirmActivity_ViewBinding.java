/*
 * Wires an appointment confirmation activity's view fields and its single click handler to views
 * found in a layout, then undoes that wiring. The constructor fills eleven fields on the activity
 * and routes clicks on the appointment button to its onClick method. A later call to unbind sets
 * those fields to null and detaches the listener, and it may run only once per binding.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WharfBerthAppointmentConfirmActivity_ViewBinding implements Unbinder {
  private WharfBerthAppointmentConfirmActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View appointmentBerthView;

  public WharfBerthAppointmentConfirmActivity_ViewBinding(
      WharfBerthAppointmentConfirmActivity target) {
    // Uses the activity window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WharfBerthAppointmentConfirmActivity_ViewBinding(
      final WharfBerthAppointmentConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each Butter Knife lookup fails with an exception naming the field when the id is absent or
    // the view has another type, so a layout mismatch shows up at bind time.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.wharf_name = Utils.findRequiredViewAsType(source, R.id.wharf_name, "field 'wharf_name'", TextView.class);
    target.wharf_city = Utils.findRequiredViewAsType(source, R.id.wharf_city, "field 'wharf_city'", TextView.class);
    target.wharf_date = Utils.findRequiredViewAsType(source, R.id.wharf_date, "field 'wharf_date'", TextView.class);
    target.wharf_time = Utils.findRequiredViewAsType(source, R.id.wharf_time, "field 'wharf_time'", TextView.class);
    target.wharf_berth = Utils.findRequiredViewAsType(source, R.id.wharf_berth, "field 'wharf_berth'", TextView.class);
    target.wharf_berth_type = Utils.findRequiredViewAsType(source, R.id.wharf_berth_type, "field 'wharf_berth_type'", TextView.class);
    target.wharf_goods_type = Utils.findRequiredViewAsType(source, R.id.wharf_goods_type, "field 'wharf_goods_type'", TextView.class);
    target.wharf_price = Utils.findRequiredViewAsType(source, R.id.wharf_price, "field 'wharf_price'", TextView.class);
    target.wharf_money = Utils.findRequiredViewAsType(source, R.id.wharf_money, "field 'wharf_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointment_berth, "method 'onClick'");
    appointmentBerthView = view;
    // The debouncing listener drops rapid repeat taps, so target.onClick gets one call per burst
    // of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    WharfBerthAppointmentConfirmActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.mSmartRefreshLayout = null;
    target.wharf_name = null;
    target.wharf_city = null;
    target.wharf_date = null;
    target.wharf_time = null;
    target.wharf_berth = null;
    target.wharf_berth_type = null;
    target.wharf_goods_type = null;
    target.wharf_price = null;
    target.wharf_money = null;

    // Removing the listener drops the view's hold on the anonymous class, which holds the
    // activity.
    appointmentBerthView.setOnClickListener(null);
    appointmentBerthView = null;
  }
}
