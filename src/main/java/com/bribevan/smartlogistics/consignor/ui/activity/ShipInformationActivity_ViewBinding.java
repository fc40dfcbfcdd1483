/*
 * Connects the views of ShipInformationActivity to its fields from a given source view. Two views,
 * the back area navigationBarUI_Left and the phone icon shipinfo_phone, are both stored on the
 * activity and sent to its onClick through debouncing listeners. The other views are only looked
 * up and typed. unbind() clears every field and removes both listeners. It can run only once, and
 * later calls throw.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class ShipInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here means the bindings were already cleared.
   */
  private ShipInformationActivity target;

  /**
   * These two views are kept on the binding so that unbind() can remove their listeners; they are
   * the only views with listeners.
   */
  private View navigationBarUI_LeftView;

  private View shipinfo_phoneView;

  /**
   * This is the only constructor here, so the caller must pass the view that holds the layout.
   */
  public ShipInformationActivity_ViewBinding(final ShipInformationActivity target, View source) {
    this.target = target;

    // One local is reused for both clickable views: each one is found once, then cast for the
    // field and given the listener.
    View view;
    // findRequiredView throws if the id is missing; castView throws if the view is not a
    // LinearLayout. The quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUI_LeftView = view;
    // Taps on the back area go to the same onClick as the phone icon, so onClick must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shipinfo_phone, "field 'shipinfo_phone' and method 'onClick'");
    // The phone icon must be an ImageView, or the cast throws.
    target.shipinfo_phone = Utils.castView(view, R.id.shipinfo_phone, "field 'shipinfo_phone'", ImageView.class);
    shipinfo_phoneView = view;
    // The debouncing listener drops a tap that comes too soon after another, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are only assigned and checked for their type; none of them gets a
    // listener.
    target.shipinfo_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_name, "field 'shipinfo_name'", TextView.class);
    target.shipinfo_head = Utils.findRequiredViewAsType(source, R.id.shipinfo_head, "field 'shipinfo_head'", ImageView.class);
    target.shipinfo_star_num = Utils.findRequiredViewAsType(source, R.id.shipinfo_star_num, "field 'shipinfo_star_num'", TextView.class);
    target.shipinfo_auth = Utils.findRequiredViewAsType(source, R.id.shipinfo_auth, "field 'shipinfo_auth'", TextView.class);
    target.shipinfo_name_cn = Utils.findRequiredViewAsType(source, R.id.shipinfo_name_cn, "field 'shipinfo_name_cn'", TextView.class);
    target.shipinfo_destination = Utils.findRequiredViewAsType(source, R.id.shipinfo_destination, "field 'shipinfo_destination'", TextView.class);
    target.shipinfo_monitor = Utils.findRequiredViewAsType(source, R.id.shipinfo_monitor, "field 'shipinfo_monitor'", TextView.class);
    target.shipinfo_emptyshiplocation = Utils.findRequiredViewAsType(source, R.id.shipinfo_emptyshiplocation, "field 'shipinfo_emptyshiplocation'", TextView.class);
    target.shipinfo_mmsi = Utils.findRequiredViewAsType(source, R.id.shipinfo_mmsi, "field 'shipinfo_mmsi'", TextView.class);
    target.shipinfo_ton = Utils.findRequiredViewAsType(source, R.id.shipinfo_ton, "field 'shipinfo_ton'", TextView.class);
    target.shipinfo_depth = Utils.findRequiredViewAsType(source, R.id.shipinfo_depth, "field 'shipinfo_depth'", TextView.class);
    target.shipinfo_draft = Utils.findRequiredViewAsType(source, R.id.shipinfo_draft, "field 'shipinfo_draft'", TextView.class);
    target.shipinfo_type = Utils.findRequiredViewAsType(source, R.id.shipinfo_type, "field 'shipinfo_type'", TextView.class);
    target.shipinfo_position = Utils.findRequiredViewAsType(source, R.id.shipinfo_position, "field 'shipinfo_position'", TextView.class);
    target.shipinfo_cabin = Utils.findRequiredViewAsType(source, R.id.shipinfo_cabin, "field 'shipinfo_cabin'", TextView.class);
    target.shipinfo_channel = Utils.findRequiredViewAsType(source, R.id.shipinfo_channel, "field 'shipinfo_channel'", TextView.class);
    target.shipinfo_ship_name = Utils.findRequiredViewAsType(source, R.id.shipinfo_ship_name, "field 'shipinfo_ship_name'", TextView.class);
    // Every one of these lookups is required, so a layout missing any id makes the constructor
    // throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShipInformationActivity target = this.target;
    // A second unbind() call fails here, not quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so even if a later line throws, a repeat call still fails at the
    // check above.
    this.target = null;

    // Nulling the fields lets the activity drop its views; the activity should not touch these
    // fields after unbind().
    target.navigationBarUI_Left = null;
    target.shipinfo_phone = null;
    target.shipinfo_name = null;
    target.shipinfo_head = null;
    target.shipinfo_star_num = null;
    target.shipinfo_auth = null;
    target.shipinfo_name_cn = null;
    target.shipinfo_destination = null;
    target.shipinfo_monitor = null;
    target.shipinfo_emptyshiplocation = null;
    target.shipinfo_mmsi = null;
    target.shipinfo_ton = null;
    target.shipinfo_depth = null;
    target.shipinfo_draft = null;
    target.shipinfo_type = null;
    target.shipinfo_position = null;
    target.shipinfo_cabin = null;
    target.shipinfo_channel = null;
    target.shipinfo_ship_name = null;
    target.scrollView = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;

    // The listeners are removed through the binding's own references, since the activity's copies
    // were nulled above; then those references are dropped too.
    navigationBarUI_LeftView.setOnClickListener(null);
    navigationBarUI_LeftView = null;
    shipinfo_phoneView.setOnClickListener(null);
    shipinfo_phoneView = null;
  }
}
