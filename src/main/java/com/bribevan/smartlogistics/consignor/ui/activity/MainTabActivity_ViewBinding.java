/*
 * Binds MainTabActivity's navigation bar, order tip, three tab layouts and countdown views into
 * the activity, and routes clicks on five views to its onClick method through debouncing
 * listeners. The three tab layouts are bound twice, once into their own fields and once into the
 * mBarItems list. unbind, which may run only once, nulls every field and then removes and forgets
 * each stored listener.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class MainTabActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MainTabActivity target;

  private View tipOrderClickView;

  private View homeLayoutClickView;

  private View orderLayoutClickView;

  private View myLayoutClickView;

  private View closeTipsClickView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the window.
   */
  public MainTabActivity_ViewBinding(MainTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing required id or an incompatible view type throws during construction, after earlier
   * fields have already been assigned.
   */
  public MainTabActivity_ViewBinding(final MainTabActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    view = Utils.findRequiredView(source, R.id.tipOrder, "field 'tipOrder' and method 'onClick'");
    target.tipOrder = Utils.castView(view, R.id.tipOrder, "field 'tipOrder'", RelativeLayout.class);
    tipOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as an untyped View, so a widget of any type with this id is accepted.
    target.order_red = Utils.findRequiredView(source, R.id.order_red, "field 'order_red'");
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'home_layout' and method 'onClick'");
    target.home_layout = Utils.castView(view, R.id.home_layout, "field 'home_layout'", RelativeLayout.class);
    homeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'order_layout' and method 'onClick'");
    target.order_layout = Utils.castView(view, R.id.order_layout, "field 'order_layout'", RelativeLayout.class);
    orderLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_layout, "field 'my_layout' and method 'onClick'");
    target.my_layout = Utils.castView(view, R.id.my_layout, "field 'my_layout'", RelativeLayout.class);
    myLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.chronometer_view, "field 'mCountDownView'", Chronometer.class);
    target.count_down_ll = Utils.findRequiredViewAsType(source, R.id.count_down_ll, "field 'count_down_ll'", LinearLayout.class);
    target.count_down_image = Utils.findRequiredViewAsType(source, R.id.count_down_image, "field 'count_down_image'", ImageView.class);
    // closeTips is only a click target with no activity field; closeTipsClickView is its sole
    // reference here.
    view = Utils.findRequiredView(source, R.id.closeTips, "method 'onClick'");
    closeTipsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mBarItems holds home_layout, order_layout and my_layout in that order, the same instances as
    // the individual fields; since each required lookup throws rather than returning null, the
    // null filtering never drops an entry and the list always has three items.
    target.mBarItems = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.home_layout, "field 'mBarItems'", RelativeLayout.class), 
      Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'mBarItems'", RelativeLayout.class), 
      Utils.findRequiredViewAsType(source, R.id.my_layout, "field 'mBarItems'", RelativeLayout.class));
  }

  @Override
  public void unbind() {
    MainTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.tipOrder = null;
    target.order_red = null;
    target.home_layout = null;
    target.order_layout = null;
    target.my_layout = null;
    target.mCountDownView = null;
    target.count_down_ll = null;
    target.count_down_image = null;
    // Only the list reference is cleared; its elements are the same views already nulled
    // individually above.
    target.mBarItems = null;

    // Detaching each listener drops its captured reference to the activity; the constructor sets
    // every stored click view, so none is null here.
    tipOrderClickView.setOnClickListener(null);
    tipOrderClickView = null;
    homeLayoutClickView.setOnClickListener(null);
    homeLayoutClickView = null;
    orderLayoutClickView.setOnClickListener(null);
    orderLayoutClickView = null;
    myLayoutClickView.setOnClickListener(null);
    myLayoutClickView = null;
    closeTipsClickView.setOnClickListener(null);
    closeTipsClickView = null;
  }
}
