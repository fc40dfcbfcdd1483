/*
 * Binds the fleet-notification screen's views into a WharfInformFleetActivity and wires up its
 * taps. The constructor looks up three views into the activity's fields. It also hooks three
 * clickable views to the activity's single onClick(View) through debouncing listeners, and keeps
 * each of those views so unbind can detach it. unbind undoes all of this once: it clears the
 * fields and listeners and drops the target.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class WharfInformFleetActivity_ViewBinding implements Unbinder {
  private WharfInformFleetActivity target;

  private View informFleetView;

  private View addressBookSelectView;

  private View addFleetView;

  /**
   * Searches the whole window decor view, so it must run after the activity's content view is set.
   * Otherwise the first required lookup throws an exception naming the missing field or method.
   */
  public WharfInformFleetActivity_ViewBinding(WharfInformFleetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WharfInformFleetActivity_ViewBinding(final WharfInformFleetActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.contacts_list = Utils.findRequiredViewAsType(source, R.id.contacts_list, "field 'contacts_list'", RecyclerView.class);
    // The description string only appears in the error raised when the id is absent. This one view
    // is stored as a Button field and is also used as a click source.
    view = Utils.findRequiredView(source, R.id.inform_fleet, "field 'inform_fleet' and method 'onClick'");
    target.inform_fleet = Utils.castView(view, R.id.inform_fleet, "field 'inform_fleet'", Button.class);
    informFleetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // address_book_select and add_fleet are only click sources, so no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.address_book_select, "method 'onClick'");
    addressBookSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_fleet, "method 'onClick'");
    addFleetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WharfInformFleetActivity target = this.target;
    // target is nulled before anything is cleared, so a second unbind call throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.contacts_list = null;
    target.inform_fleet = null;

    informFleetView.setOnClickListener(null);
    informFleetView = null;
    addressBookSelectView.setOnClickListener(null);
    addressBookSelectView = null;
    addFleetView.setOnClickListener(null);
    addFleetView = null;
  }
}
