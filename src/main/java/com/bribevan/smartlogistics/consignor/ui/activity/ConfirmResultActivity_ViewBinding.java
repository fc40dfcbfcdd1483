/*
 * Binds the payment-success activity's title-bar views and click targets: the constructor finds
 * each required view by id, stores four of them on the activity, and attaches debouncing listeners
 * to three views that all forward to the activity's onClick. unbind clears the four fields,
 * detaches the three listeners and can be called only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class ConfirmResultActivity_ViewBinding implements Unbinder {
  private ConfirmResultActivity target;

  private View view7f0a0357;

  private View view7f0a0446;

  private View view7f0a044b;

  /**
   * Searches the whole window from the decor view, so the activity's content must already be set
   * or the first required lookup throws.
   */
  public ConfirmResultActivity_ViewBinding(ConfirmResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmResultActivity_ViewBinding(final ConfirmResultActivity target, View source) {
    this.target = target;

    View view;
    // navigationBarUI_Left is both a field and a click target, so it is found once and cast
    // separately; pay_show_order and pay_back below are click-only and get no field.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    view7f0a0357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_show_order, "method 'onClick'");
    view7f0a044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_back, "method 'onClick'");
    view7f0a0446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmResultActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // released activity.
    view7f0a0357.setOnClickListener(null);
    view7f0a0357 = null;
    view7f0a044b.setOnClickListener(null);
    view7f0a044b = null;
    view7f0a0446.setOnClickListener(null);
    view7f0a0446 = null;
  }
}
