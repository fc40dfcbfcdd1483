/*
 * Binds the order screen's tab strip, pager, header container, search box and clear button to
 * MainOrderFragment fields, and sends clicks on search_clean and search_btn to its onClick. Each
 * clickable view is also kept in a private field so unbind can remove its listener. unbind nulls
 * the target first, so a second call throws, and then clears the five fields and both listeners.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.smartlogistics.consignor.R;

public class MainOrderFragment_ViewBinding implements Unbinder {
  private MainOrderFragment target;

  private View view7f0903a7;

  private View view7f0903a9;

  public MainOrderFragment_ViewBinding(final MainOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.order_viewpager_fragment = Utils.findRequiredViewAsType(source, R.id.order_viewpager_fragment, "field 'order_viewpager_fragment'", ViewPager.class);
    target.content_margin_top = Utils.findRequiredViewAsType(source, R.id.content_margin_top, "field 'content_margin_top'", LinearLayout.class);
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clean, "field 'search_clean' and method 'onClick'");
    target.search_clean = Utils.castView(view, R.id.search_clean, "field 'search_clean'", Button.class);
    view7f0903a9 = view;
    // A click passes ButterKnife's debouncing first, and then the fragment's own
    // AppUtils.isFastClick check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment has no field for search_btn, so only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    view7f0903a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.order_viewpager_fragment = null;
    target.content_margin_top = null;
    target.search_content = null;
    target.search_clean = null;

    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f0903a7.setOnClickListener(null);
    view7f0903a7 = null;
  }
}
