/*
 * Connects a PaymentActivity to its layout. The constructor looks up the refresh layout, the
 * payment list, the amount text, the pay button and the navigation bar, and stores each in a field
 * of the activity. It then sends clicks on the pay button and on eight payment-option views to the
 * activity's single onClick(View). Each clickable view is also kept in a field of this object so
 * that unbind() can later remove its listener. Every lookup is required, so construction throws if
 * the layout lacks one of these ids. unbind() may succeed only once; a second call throws.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets this to null, and that null is how a repeated unbind
   * is detected.
   */
  private PaymentActivity target;

  /**
   * Click views are kept here only so unbind() can remove their listeners. The pay button is
   * referenced both here and by the activity's payment_pay field.
   */
  private View paymentPayClickView;

  private View paymentWalletClickView;

  private View paymentWechatClickView;

  private View paymentAlipayClickView;

  private View paymentCloudClickView;

  private View paymentWalletLlClickView;

  private View paymentWechatLlClickView;

  private View paymentAlipayLlClickView;

  private View paymentCloudLlClickView;

  /**
   * Uses the window's decor view as the root of the search, so any view in the activity's window
   * can be found. Calling this before the content view is set makes the required lookups throw.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.payment_list = Utils.findRequiredViewAsType(source, R.id.payment_list, "field 'payment_list'", RecyclerView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    View view;
    // The pay button is looked up once and used twice: cast to Button for the activity field, and
    // given a click listener. The description string names both uses, so the error message for a
    // missing id mentions the field and the method.
    view = Utils.findRequiredView(source, R.id.payment_pay, "field 'payment_pay' and method 'onClick'");
    target.payment_pay = Utils.castView(view, R.id.payment_pay, "field 'payment_pay'", Button.class);
    paymentPayClickView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession before calling
    // doClick. Every listener here passes the view on to target.onClick, which must tell the
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    // The wallet, WeChat, Alipay and cloud options get no activity field; only a listener is
    // attached. The same four options appear again below as their *_ll views, and all eight share
    // the one handler.
    view = Utils.findRequiredView(source, R.id.payment_wallet, "method 'onClick'");
    paymentWalletClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat, "method 'onClick'");
    paymentWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay, "method 'onClick'");
    paymentAlipayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_cloud, "method 'onClick'");
    paymentCloudClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wallet_ll, "method 'onClick'");
    paymentWalletLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_wechat_ll, "method 'onClick'");
    paymentWechatLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_alipay_ll, "method 'onClick'");
    paymentAlipayLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_cloud_ll, "method 'onClick'");
    paymentCloudLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled first, so a second call hits the
    // null check and throws instead of clearing twice.
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to views of the layout.
    target.mSmartRefreshLayout = null;
    target.payment_list = null;
    target.money = null;
    target.payment_pay = null;
    target.navigationBar = null;

    // Removing each listener breaks the path from the view back to the activity, which the
    // anonymous listener holds as target.
    paymentPayClickView.setOnClickListener(null);
    paymentPayClickView = null;
    paymentWalletClickView.setOnClickListener(null);
    paymentWalletClickView = null;
    paymentWechatClickView.setOnClickListener(null);
    paymentWechatClickView = null;
    paymentAlipayClickView.setOnClickListener(null);
    paymentAlipayClickView = null;
    paymentCloudClickView.setOnClickListener(null);
    paymentCloudClickView = null;
    paymentWalletLlClickView.setOnClickListener(null);
    paymentWalletLlClickView = null;
    paymentWechatLlClickView.setOnClickListener(null);
    paymentWechatLlClickView = null;
    paymentAlipayLlClickView.setOnClickListener(null);
    paymentAlipayLlClickView = null;
    paymentCloudLlClickView.setOnClickListener(null);
    paymentCloudLlClickView = null;
  }
}
