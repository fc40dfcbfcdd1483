/*
 * Binds InvitationActivity's annotated view fields and click handler to views found under a source
 * view, and undoes that in unbind. The constructor looks up each required id and casts it to the
 * field type. For the four clickable ids it installs a DebouncingOnClickListener that forwards to
 * target.onClick. Those clickable views are kept in fields so unbind can detach their listeners
 * later.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the already-unbound marker.
   */
  private InvitationActivity target;

  /**
   * Kept only so unbind can clear their click listeners.
   */
  private View navigationBarUILeftView;
  private View btnInvitionView;
  private View btnInvition2View;
  private View navigationBarUIRightView;

  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, and the message names both the field and the method that needed
    // it.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    navigationBarUILeftView = view;
    // Each forwarded click passes the view itself, and onClick switches on its id to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
    target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
    target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.image_inv = Utils.findRequiredViewAsType(source, R.id.image_inv, "field 'image_inv'", ImageView.class);
    // btn_invition has no field in the activity, so only its listener is bound and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_invition, "method 'onClick'");
    btnInvitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invition2, "method 'onClick'");
    btnInvition2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "method 'onClick'");
    navigationBarUIRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.navigationBarUI_Right_Flag = null;
    target.navigationBarUI_Right_Image = null;
    target.navigationBarUI_Right_Text = null;
    target.root = null;
    target.image_inv = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the forwarding callbacks.
    navigationBarUILeftView.setOnClickListener(null);
    navigationBarUILeftView = null;
    btnInvitionView.setOnClickListener(null);
    btnInvitionView = null;
    btnInvition2View.setOnClickListener(null);
    btnInvition2View = null;
    navigationBarUIRightView.setOnClickListener(null);
    navigationBarUIRightView = null;
  }
}
