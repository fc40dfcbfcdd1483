/*
 * Wires the views of WharfBerthAppointmentResultActivity's layout into that activity's fields,
 * sends clicks on five of them to the activity's onClick, and undoes all of it in unbind. Binding
 * is done once, in the constructor, by finding each id under a root view and casting it to the
 * field's type. unbind may run only once after that, because a second call throws. The five
 * clickable views are also kept in this object's own fields, so unbind can still remove their
 * listeners after the activity's references are cleared.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class WharfBerthAppointmentResultActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields. Setting it to null is also how a later unbind
   * call detects that bindings are already cleared.
   */
  private WharfBerthAppointmentResultActivity target;

  /**
   * Each clickable view gets its own field like this one, so unbind can detach that view's
   * listener without going through the activity.
   */
  private View wharfBerthInfoConstactClickedView;

  private View cancelAppointmentBerthClickedView;

  private View againAppointmentBerthClickedView;

  private View informFleetClickedView;

  private View informFleetGoClickedView;

  public WharfBerthAppointmentResultActivity_ViewBinding(
      WharfBerthAppointmentResultActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WharfBerthAppointmentResultActivity_ViewBinding(
      final WharfBerthAppointmentResultActivity target, View source) {
    // Each Utils.findRequired* call below fails with its description string if the id is missing
    // or the view has the wrong type, so a layout change here stops binding at that field.
    this.target = target;

    // Reused for every clickable lookup, because the same instance is needed for the cast, the
    // listener and the field kept for unbind.
    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.wharf_berth_fleet_ll = Utils.findRequiredViewAsType(source, R.id.wharf_berth_fleet_ll, "field 'wharf_berth_fleet_ll'", LinearLayout.class);
    target.wharf_berth_fleet = Utils.findRequiredViewAsType(source, R.id.wharf_berth_fleet, "field 'wharf_berth_fleet'", RecyclerView.class);
    target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", LinearLayout.class);
    target.wharf_berth_info_img = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_img, "field 'wharf_berth_info_img'", ImageView.class);
    target.wharf_berth_info_status = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_status, "field 'wharf_berth_info_status'", TextView.class);
    target.wharf_berth_info_desc = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_desc, "field 'wharf_berth_info_desc'", TextView.class);
    target.wharf_berth_info_namew = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_namew, "field 'wharf_berth_info_namew'", TextView.class);
    target.wharf_berth_info_nameb = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_nameb, "field 'wharf_berth_info_nameb'", TextView.class);
    target.wharf_berth_info_price = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_price, "field 'wharf_berth_info_price'", TextView.class);
    // Clickable views are found as plain Views first and then cast. The uncast instance is the one
    // that gets the listener and is stored.
    view = Utils.findRequiredView(source, R.id.wharf_berth_info_constact, "field 'wharf_berth_info_constact' and method 'onClick'");
    target.wharf_berth_info_constact = Utils.castView(view, R.id.wharf_berth_info_constact, "field 'wharf_berth_info_constact'", TextView.class);
    wharfBerthInfoConstactClickedView = view;
    // ButterKnife's debouncing listener drops a rapid repeat tap before doClick runs. All five
    // listeners call the same target.onClick, which must tell the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wharf_berth_info_apptime = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_apptime, "field 'wharf_berth_info_apptime'", TextView.class);
    target.wharf_berth_info_goods_type = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_goods_type, "field 'wharf_berth_info_goods_type'", TextView.class);
    target.wharf_berth_info_ton = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_ton, "field 'wharf_berth_info_ton'", TextView.class);
    target.wharf_berth_info_ship = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_ship, "field 'wharf_berth_info_ship'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_appointment_berth, "field 'cancel_appointment_berth' and method 'onClick'");
    target.cancel_appointment_berth = Utils.castView(view, R.id.cancel_appointment_berth, "field 'cancel_appointment_berth'", Button.class);
    cancelAppointmentBerthClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_appointment_berth, "field 'again_appointment_berth' and method 'onClick'");
    target.again_appointment_berth = Utils.castView(view, R.id.again_appointment_berth, "field 'again_appointment_berth'", Button.class);
    againAppointmentBerthClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inform_fleet, "field 'inform_fleet' and method 'onClick'");
    target.inform_fleet = Utils.castView(view, R.id.inform_fleet, "field 'inform_fleet'", Button.class);
    informFleetClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inform_fleet_go, "field 'inform_fleet_go' and method 'onClick'");
    target.inform_fleet_go = Utils.castView(view, R.id.inform_fleet_go, "field 'inform_fleet_go'", Button.class);
    informFleetGoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up last and given no listener, so it is only a field on the activity.
    target.wharf_berth_info_constact_ll = Utils.findRequiredViewAsType(source, R.id.wharf_berth_info_constact_ll, "field 'wharf_berth_info_constact_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WharfBerthAppointmentResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call reaches the guard above even if the
    // clearing below fails partway.
    this.target = null;

    target.navigationBar = null;
    target.view_line = null;
    target.view_line2 = null;
    target.wharf_berth_fleet_ll = null;
    target.wharf_berth_fleet = null;
    target.view_bg = null;
    target.wharf_berth_info_img = null;
    target.wharf_berth_info_status = null;
    target.wharf_berth_info_desc = null;
    target.wharf_berth_info_namew = null;
    target.wharf_berth_info_nameb = null;
    target.wharf_berth_info_price = null;
    target.wharf_berth_info_constact = null;
    target.wharf_berth_info_apptime = null;
    target.wharf_berth_info_goods_type = null;
    target.wharf_berth_info_ton = null;
    target.wharf_berth_info_ship = null;
    target.cancel_appointment_berth = null;
    target.again_appointment_berth = null;
    target.inform_fleet = null;
    target.inform_fleet_go = null;
    target.wharf_berth_info_constact_ll = null;

    // Each listener holds the final target reference, so detaching it stops these views from
    // keeping the activity reachable.
    wharfBerthInfoConstactClickedView.setOnClickListener(null);
    wharfBerthInfoConstactClickedView = null;
    cancelAppointmentBerthClickedView.setOnClickListener(null);
    cancelAppointmentBerthClickedView = null;
    againAppointmentBerthClickedView.setOnClickListener(null);
    againAppointmentBerthClickedView = null;
    informFleetClickedView.setOnClickListener(null);
    informFleetClickedView = null;
    informFleetGoClickedView.setOnClickListener(null);
    informFleetGoClickedView = null;
  }
}
