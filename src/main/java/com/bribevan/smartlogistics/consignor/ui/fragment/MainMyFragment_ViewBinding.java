/*
 * Binds the views of a MainMyFragment layout to its fields, sends clicks on eleven views to the
 * fragment's single onClick method, and undoes all of it in unbind. The constructor looks up each
 * view by id under the source view, casting where the field has a concrete type. It keeps every
 * clickable view in a private field of its own so that unbind can remove that view's listener
 * later. The ButterKnife required-view helpers fail at bind time if an id is missing or has the
 * wrong type, and the error quotes the given field description. The target reference is the state
 * the two methods share: unbind clears it first, so a second unbind throws.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainMyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private MainMyFragment target;

  /**
   * Each of these fields holds a view that received a click listener, and is kept only so unbind
   * can detach that listener. The constructor sets which view each one holds.
   */
  private View view7f0903ec;

  private View view7f090448;

  private View view7f090231;

  private View view7f090232;

  private View view7f0902d0;

  private View view7f090234;

  private View view7f0902d2;

  private View view7f090230;

  private View view7f090235;

  private View view7f090435;

  private View view7f090233;

  /**
   * Must run after the layout is inflated, because every id is looked up under source. Views are
   * written straight into the target's package-visible fields.
   */
  public MainMyFragment_ViewBinding(final MainMyFragment target, View source) {
    this.target = target;

    View view;
    // The refresh layout is bound as a field only; no listener is attached to it here.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The description names both the field and the method, so an error message points at both uses
    // of this view.
    view = Utils.findRequiredView(source, R.id.my_image, "field 'my_image' and method 'onClick'");
    target.my_image = Utils.castView(view, R.id.my_image, "field 'my_image'", ImageView.class);
    view7f0903ec = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still being handled. This keeps a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes its view to the same onClick, so the fragment has to branch on the
        // view's id.
        target.onClick(p0);
      }
    });
    target.my_name = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'my_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_status, "field 'my_status' and method 'onClick'");
    target.my_status = Utils.castView(view, R.id.my_status, "field 'my_status'", TextView.class);
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // my_red is kept as a plain View with no cast, so a view of any type with that id is accepted.
    target.my_red = Utils.findRequiredView(source, R.id.my_red, "field 'my_red'");
    target.my_num = Utils.findRequiredViewAsType(source, R.id.my_num, "field 'my_num'", TextView.class);
    target.my_money = Utils.findRequiredViewAsType(source, R.id.my_money, "field 'my_money'", TextView.class);
    target.my_money_unit = Utils.findRequiredViewAsType(source, R.id.my_money_unit, "field 'my_money_unit'", TextView.class);
    target.my_ton = Utils.findRequiredViewAsType(source, R.id.my_ton, "field 'my_ton'", TextView.class);
    target.my_ton_unit = Utils.findRequiredViewAsType(source, R.id.my_ton_unit, "field 'my_ton_unit'", TextView.class);
    target.my_wallet = Utils.findRequiredViewAsType(source, R.id.my_wallet, "field 'my_wallet'", TextView.class);
    target.my_card = Utils.findRequiredViewAsType(source, R.id.my_card, "field 'my_card'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_invitation_ll, "field 'my_invitation_ll' and method 'onClick'");
    target.my_invitation_ll = Utils.castView(view, R.id.my_invitation_ll, "field 'my_invitation_ll'", LinearLayout.class);
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_download_ll, "field 'my_download_ll' and method 'onClick'");
    target.my_download_ll = Utils.castView(view, R.id.my_download_ll, "field 'my_download_ll'", LinearLayout.class);
    view7f090232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are bound for clicks only. The fragment has no field for them, so the
    // matching private field here is the only reference to each one.
    view = Utils.findRequiredView(source, R.id.my_set, "method 'onClick'");
    view7f090435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "method 'onClick'");
    view7f090230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_wallet_ll, "method 'onClick'");
    view7f090234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_card_ll, "method 'onClick'");
    view7f0902d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_activite_ll, "method 'onClick'");
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback_ll, "method 'onClick'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service_ll, "method 'onClick'");
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any work, so a second call
    // hits the exception below instead of touching stale views.
    MainMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views of a layout that is being torn
    // down.
    target.mSmartRefreshLayout = null;
    target.my_image = null;
    target.my_name = null;
    target.my_status = null;
    target.my_red = null;
    target.my_num = null;
    target.my_money = null;
    target.my_money_unit = null;
    target.my_ton = null;
    target.my_ton_unit = null;
    target.my_wallet = null;
    target.my_card = null;
    target.my_invitation_ll = null;
    target.my_download_ll = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the target, so leaving them attached would keep the fragment reachable from these views.
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f090232.setOnClickListener(null);
    view7f090232 = null;
    view7f090435.setOnClickListener(null);
    view7f090435 = null;
    view7f090230.setOnClickListener(null);
    view7f090230 = null;
    view7f090234.setOnClickListener(null);
    view7f090234 = null;
    view7f0902d2.setOnClickListener(null);
    view7f0902d2 = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
  }
}
