/*
 * Butter Knife binding for WelcomeActivity. The constructor finds the agreement text view and the
 * agree, disagree and know views under the given root. It keeps the three clickable views and
 * sends each one's clicks to the activity's onClick through a debouncing listener. unbind undoes
 * this: it clears the activity's field, removes each listener and drops the stored views. A second
 * unbind throws, because the target has already been set to null.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View disagreeView;

  private View agreeView;

  private View knowView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The window's decor view is the search root, so every bound id must sit somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is absent, and the quoted text names the member in
    // that error.
    target.welcomeUseragreement = Utils.findRequiredViewAsType(source, R.id.welcome_useragreement, "field 'welcomeUseragreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.welcome_disagree, "method 'onClick'");
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_know, "method 'onClick'");
    knowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeUseragreement = null;

    disagreeView.setOnClickListener(null);
    disagreeView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
