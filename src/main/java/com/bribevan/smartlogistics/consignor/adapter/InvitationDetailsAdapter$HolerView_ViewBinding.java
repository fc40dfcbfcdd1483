/*
 * Binds each widget field of an InvitationDetailsAdapter.HolerView to the view with the matching
 * id inside a row view, and clears those fields on unbind. The constructor resolves all twenty
 * fields through Utils.findRequiredViewAsType, which fails when an id is missing or its view has
 * another widget type, so the row layout must contain every one of these ids. unbind works once
 * per instance: it drops the held holder, then nulls every field it set, and a later call throws.
 */
package com.bribevan.smartlogistics.consignor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class InvitationDetailsAdapter$HolerView_ViewBinding implements Unbinder {
  /**
   * The holder filled by the constructor; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private InvitationDetailsAdapter.HolerView target;

  @UiThread
  public InvitationDetailsAdapter$HolerView_ViewBinding(InvitationDetailsAdapter.HolerView target,
      View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts to the given class; the quoted
    // field text appears only in the failure message.
    target.inv_img = Utils.findRequiredViewAsType(source, R.id.inv_img, "field 'inv_img'", ImageView.class);
    target.inv_name = Utils.findRequiredViewAsType(source, R.id.inv_name, "field 'inv_name'", TextView.class);
    target.inv_time = Utils.findRequiredViewAsType(source, R.id.inv_time, "field 'inv_time'", TextView.class);
    target.inv_auth = Utils.findRequiredViewAsType(source, R.id.inv_auth, "field 'inv_auth'", TextView.class);
    target.inv_phone = Utils.findRequiredViewAsType(source, R.id.inv_phone, "field 'inv_phone'", TextView.class);
    target.inv_phone_call = Utils.findRequiredViewAsType(source, R.id.inv_phone_call, "field 'inv_phone_call'", ImageView.class);
    // These three layouts form the ship section that the adapter hides, takes taps on and
    // animates.
    target.inv_ship_root = Utils.findRequiredViewAsType(source, R.id.inv_ship_root, "field 'inv_ship_root'", LinearLayout.class);
    target.inv_ship = Utils.findRequiredViewAsType(source, R.id.inv_ship, "field 'inv_ship'", LinearLayout.class);
    target.inv_ship_info = Utils.findRequiredViewAsType(source, R.id.inv_ship_info, "field 'inv_ship_info'", LinearLayout.class);
    target.inv_f = Utils.findRequiredViewAsType(source, R.id.inv_f, "field 'inv_f'", ImageView.class);
    target.inv_ship_mmsi = Utils.findRequiredViewAsType(source, R.id.inv_ship_mmsi, "field 'inv_ship_mmsi'", TextView.class);
    target.inv_ship_name = Utils.findRequiredViewAsType(source, R.id.inv_ship_name, "field 'inv_ship_name'", TextView.class);
    target.inv_ship_alias = Utils.findRequiredViewAsType(source, R.id.inv_ship_alias, "field 'inv_ship_alias'", TextView.class);
    target.inv_ship_type = Utils.findRequiredViewAsType(source, R.id.inv_ship_type, "field 'inv_ship_type'", TextView.class);
    target.inv_ship_cockpitFloor = Utils.findRequiredViewAsType(source, R.id.inv_ship_cockpitFloor, "field 'inv_ship_cockpitFloor'", TextView.class);
    target.inv_ship_coverDevice = Utils.findRequiredViewAsType(source, R.id.inv_ship_coverDevice, "field 'inv_ship_coverDevice'", TextView.class);
    target.inv_ship_dwct = Utils.findRequiredViewAsType(source, R.id.inv_ship_dwct, "field 'inv_ship_dwct'", TextView.class);
    target.inv_ship_holdDepth = Utils.findRequiredViewAsType(source, R.id.inv_ship_holdDepth, "field 'inv_ship_holdDepth'", TextView.class);
    target.inv_ship_fullDraft = Utils.findRequiredViewAsType(source, R.id.inv_ship_fullDraft, "field 'inv_ship_fullDraft'", TextView.class);
    target.inv_ship_auditStatus = Utils.findRequiredViewAsType(source, R.id.inv_ship_auditStatus, "field 'inv_ship_auditStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationDetailsAdapter.HolerView target = this.target;
    // A second unbind fails here instead of repeating the resets on a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets any later read of a holder field, such as binding this row again, would
    // find null.
    target.inv_img = null;
    target.inv_name = null;
    target.inv_time = null;
    target.inv_auth = null;
    target.inv_phone = null;
    target.inv_phone_call = null;
    target.inv_ship_root = null;
    target.inv_ship = null;
    target.inv_ship_info = null;
    target.inv_f = null;
    target.inv_ship_mmsi = null;
    target.inv_ship_name = null;
    target.inv_ship_alias = null;
    target.inv_ship_type = null;
    target.inv_ship_cockpitFloor = null;
    target.inv_ship_coverDevice = null;
    target.inv_ship_dwct = null;
    target.inv_ship_holdDepth = null;
    target.inv_ship_fullDraft = null;
    target.inv_ship_auditStatus = null;
  }
}
