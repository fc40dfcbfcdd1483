/*
 * Binds the wallet screen's views into WalletActivity fields and sends taps on seven views to the
 * activity's single onClick handler. The constructor looks up each view by id under a source view,
 * which defaults to the window's decor view, and casts it where a typed field needs it. Clickable
 * views are also kept in this object's own fields so unbind can detach their listeners. unbind
 * releases everything once; calling it a second time throws, because target is nulled on the first
 * call.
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

public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private WalletActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the click listener and drop the
   * reference.
   */
  private View walletAccountspView;

  private View walletWithdrawalView;

  private View walletRechargeView;

  private View bankCardAddView;

  private View walletBankCardView;

  private View subsidyBtnView;

  private View moneyInfoView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    // Passes the decor view as the search root, so the ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.select_bank_list = Utils.findRequiredViewAsType(source, R.id.select_bank_list, "field 'select_bank_list'", RecyclerView.class);
    // wallet_accountsp is both a field and a click target, so lookup and cast are split and the
    // same view also gets the listener.
    view = Utils.findRequiredView(source, R.id.wallet_accountsp, "field 'wallet_accountsp' and method 'onClick'");
    target.wallet_accountsp = Utils.castView(view, R.id.wallet_accountsp, "field 'wallet_accountsp'", TextView.class);
    walletAccountspView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven click targets share this one handler, so onClick must tell them apart by the
        // id of v.
        target.onClick(v);
      }
    });
    target.cashBtn_txt = Utils.findRequiredViewAsType(source, R.id.cashBtn_txt, "field 'cashBtn_txt'", TextView.class);
    target.subsidyBtn_txt = Utils.findRequiredViewAsType(source, R.id.subsidyBtn_txt, "field 'subsidyBtn_txt'", TextView.class);
    target.wallet_money = Utils.findRequiredViewAsType(source, R.id.wallet_money, "field 'wallet_money'", TextView.class);
    target.frozenBalance = Utils.findRequiredViewAsType(source, R.id.frozenBalance, "field 'frozenBalance'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // These views get no activity field; only their listener is wired.
    view = Utils.findRequiredView(source, R.id.wallet_withdrawal, "method 'onClick'");
    walletWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_recharge, "method 'onClick'");
    walletRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_add, "method 'onClick'");
    bankCardAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_bankCard, "method 'onClick'");
    walletBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.subsidyBtn, "method 'onClick'");
    subsidyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.money_info, "method 'onClick'");
    moneyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the views reachable for clearing after this.target is set to null.
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.select_bank_list = null;
    target.wallet_accountsp = null;
    target.cashBtn_txt = null;
    target.subsidyBtn_txt = null;
    target.wallet_money = null;
    target.frozenBalance = null;
    target.mSmartRefreshLayout = null;

    // Each anonymous listener captures target, so it is removed to stop the views from keeping the
    // activity reachable.
    walletAccountspView.setOnClickListener(null);
    walletAccountspView = null;
    walletWithdrawalView.setOnClickListener(null);
    walletWithdrawalView = null;
    walletRechargeView.setOnClickListener(null);
    walletRechargeView = null;
    bankCardAddView.setOnClickListener(null);
    bankCardAddView = null;
    walletBankCardView.setOnClickListener(null);
    walletBankCardView = null;
    subsidyBtnView.setOnClickListener(null);
    subsidyBtnView = null;
    moneyInfoView.setOnClickListener(null);
    moneyInfoView = null;
  }
}
