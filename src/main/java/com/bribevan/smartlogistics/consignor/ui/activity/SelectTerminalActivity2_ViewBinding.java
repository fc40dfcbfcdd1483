/*
 * Connects SelectTerminalActivity2 to its inflated layout. The constructor looks up each required
 * view under the root, casts it and assigns it to the activity's field. For six views it also
 * attaches a debouncing listener that forwards the clicked view to the activity's single onClick.
 * The same three location TextViews are also gathered into the mTertiary list. unbind nulls every
 * field set here and detaches the six listeners, and a second call throws.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;

public class SelectTerminalActivity2_ViewBinding implements Unbinder {
  private SelectTerminalActivity2 target;

  private View selectWharfCleanView;
  private View selectProvinceView;
  private View selectCityView;
  private View selectWharfView;
  private View selectCloseView;
  private View selectSearchBtnView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public SelectTerminalActivity2_ViewBinding(SelectTerminalActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTerminalActivity2_ViewBinding(final SelectTerminalActivity2 target,
      View source) {
    this.target = target;

    View view;
    // Views bound with findRequiredViewAsType, such as navigationBar, get a field only and no
    // click handling.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigationBar, "field 'navigationBar'", SJNavigationBar.class);
    target.select_search = Utils.findRequiredViewAsType(source, R.id.select_search, "field 'select_search'", EditText.class);
    // select_wharf_clean, select_province, select_city and select_wharf are both fields and click
    // sources. Each view is also kept in a field of this class so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.select_wharf_clean, "field 'select_wharf_clean' and method 'onClick'");
    target.select_wharf_clean = Utils.castView(view, R.id.select_wharf_clean, "field 'select_wharf_clean'", Button.class);
    selectWharfCleanView = view;
    // Every listener passes the clicked view to the one onClick, which must tell the views apart
    // by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.select_list_root = Utils.findRequiredViewAsType(source, R.id.select_list_root, "field 'select_list_root'", LinearLayout.class);
    target.select_search_root = Utils.findRequiredViewAsType(source, R.id.select_search_root, "field 'select_search_root'", RelativeLayout.class);
    target.list_recentlyused = Utils.findRequiredViewAsType(source, R.id.list_recentlyused, "field 'list_recentlyused'", LinearLayout.class);
    // common_list is cast to GridView and the four lists to RecyclerView. A layout view of a
    // different type makes the cast throw an exception naming the field.
    target.common_list = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'common_list'", GridView.class);
    target.recycler_list = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler_list'", RecyclerView.class);
    target.recycler_list2 = Utils.findRequiredViewAsType(source, R.id.recycler_list2, "field 'recycler_list2'", RecyclerView.class);
    target.recycler_list3 = Utils.findRequiredViewAsType(source, R.id.recycler_list3, "field 'recycler_list3'", RecyclerView.class);
    target.recycler_list_Search = Utils.findRequiredViewAsType(source, R.id.recycler_list_Search, "field 'recycler_list_Search'", RecyclerView.class);
    target.select_nodate = Utils.findRequiredViewAsType(source, R.id.select_nodate, "field 'select_nodate'", TextView.class);
    target.select_nodate_Search = Utils.findRequiredViewAsType(source, R.id.select_nodate_Search, "field 'select_nodate_Search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_province, "field 'select_province' and method 'onClick'");
    target.select_province = Utils.castView(view, R.id.select_province, "field 'select_province'", TextView.class);
    selectProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_city, "field 'select_city' and method 'onClick'");
    target.select_city = Utils.castView(view, R.id.select_city, "field 'select_city'", TextView.class);
    selectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_wharf, "field 'select_wharf' and method 'onClick'");
    target.select_wharf = Utils.castView(view, R.id.select_wharf, "field 'select_wharf'", TextView.class);
    selectWharfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // select_close and select_search_btn handle clicks only and set no activity field.
    view = Utils.findRequiredView(source, R.id.select_close, "method 'onClick'");
    selectCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_search_btn, "method 'onClick'");
    selectSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTertiary holds the same three TextViews already assigned to select_province, select_city
    // and select_wharf, in that order. listFilteringNull drops null entries, but the required
    // lookups throw rather than return null.
    target.mTertiary = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.select_province, "field 'mTertiary'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.select_city, "field 'mTertiary'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.select_wharf, "field 'mTertiary'", TextView.class));
  }

  @Override
  public void unbind() {
    SelectTerminalActivity2 target = this.target;
    // A repeated unbind throws here before touching any already-cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here mirror those set in the constructor, so a new binding needs a
    // matching line in both places.
    target.navigationBar = null;
    target.select_search = null;
    target.select_wharf_clean = null;
    target.select_list_root = null;
    target.select_search_root = null;
    target.list_recentlyused = null;
    target.common_list = null;
    target.recycler_list = null;
    target.recycler_list2 = null;
    target.recycler_list3 = null;
    target.recycler_list_Search = null;
    target.select_nodate = null;
    target.select_nodate_Search = null;
    target.select_province = null;
    target.select_city = null;
    target.select_wharf = null;
    target.mTertiary = null;

    // The listeners are removed through this class's own view references, because the activity's
    // fields were nulled above.
    selectWharfCleanView.setOnClickListener(null);
    selectWharfCleanView = null;
    selectProvinceView.setOnClickListener(null);
    selectProvinceView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    selectWharfView.setOnClickListener(null);
    selectWharfView = null;
    selectCloseView.setOnClickListener(null);
    selectCloseView = null;
    selectSearchBtnView.setOnClickListener(null);
    selectSearchBtnView = null;
  }
}
