/*
 * Connects a WithdrawalResultActivity to its views. The two-argument constructor fills the
 * activity's navigationBar and pay_content_root fields and gives both back views debounced
 * listeners that pass the tapped view to the activity's onClick(View). The one-argument form looks
 * the views up from the window's decor view instead. unbind() must come after binding and works
 * only once: it nulls the target first, so a second call throws IllegalStateException.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class WithdrawalResultActivity_ViewBinding implements Unbinder {
  private WithdrawalResultActivity target;

  /**
   * The two clickable views are kept only so unbind() can detach their listeners. Both go to the
   * activity's single onClick(View), which tells them apart by the view it receives.
   */
  private View view7f0a06d8;

  private View view7f0a02e5;

  public WithdrawalResultActivity_ViewBinding(WithdrawalResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalResultActivity_ViewBinding(final WithdrawalResultActivity target, View source) {
    this.target = target;

    View view;
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.pay_content_root = Utils.findRequiredViewAsType(source, R.id.pay_content_root, "field 'pay_content_root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.withdrawal_back, "method 'onClick'");
    view7f0a06d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_back, "method 'onClick'");
    view7f0a02e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.pay_content_root = null;

    view7f0a06d8.setOnClickListener(null);
    view7f0a06d8 = null;
    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
  }
}
