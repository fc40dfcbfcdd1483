/*
 * Connects a PersonalDataActivity to its views. The constructor fills each view field of the
 * activity from the source view. It also attaches listeners that pass clicks to the activity's
 * onClick(View) for the back button and the name, gender, phone, avatar and company rows. Those
 * six clickable views are kept here so unbind() can detach them. Every lookup is required, so a
 * layout lacking any of these ids makes construction throw. unbind() nulls the fields and removes
 * the listeners, and a second call throws.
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

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * Each *ClickView holds the same view as the matching activity field. It is kept separately so
   * unbind() can still reach the view after the activity fields are cleared.
   */
  private View leftClickView;

  private View nameClickView;

  private View sexClickView;

  private View phoneClickView;

  private View avatarClickView;

  private View companyClickView;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are found once with findRequiredView. castView
    // then checks the type, so a layout view of the wrong class fails here with the field name in
    // the message.
    view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
    target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
    leftClickView = view;
    // The debouncing listener ignores clicks that come in quick succession, then passes the view
    // to the activity's onClick, which picks its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handler are found and type-checked in a single findRequiredViewAsType
    // call and get no listener.
    target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
    target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
    target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
    target.personal_head = Utils.findRequiredViewAsType(source, R.id.personal_head, "field 'personal_head'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.personal_name, "field 'personal_name' and method 'onClick'");
    target.personal_name = Utils.castView(view, R.id.personal_name, "field 'personal_name'", LinearLayout.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personal_name_txt = Utils.findRequiredViewAsType(source, R.id.personal_name_txt, "field 'personal_name_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_sex, "field 'personal_sex' and method 'onClick'");
    target.personal_sex = Utils.castView(view, R.id.personal_sex, "field 'personal_sex'", LinearLayout.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personal_sex_txt = Utils.findRequiredViewAsType(source, R.id.personal_sex_txt, "field 'personal_sex_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_phone, "field 'personal_phone' and method 'onClick'");
    target.personal_phone = Utils.castView(view, R.id.personal_phone, "field 'personal_phone'", LinearLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personal_phone_txt = Utils.findRequiredViewAsType(source, R.id.personal_phone_txt, "field 'personal_phone_txt'", TextView.class);
    target.personal_company_txt = Utils.findRequiredViewAsType(source, R.id.personal_company_txt, "field 'personal_company_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onClick'");
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", ImageView.class);
    avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_company, "field 'personal_company' and method 'onClick'");
    target.personal_company = Utils.castView(view, R.id.personal_company, "field 'personal_company'", LinearLayout.class);
    companyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personal_namep_txt = Utils.findRequiredViewAsType(source, R.id.personal_namep_txt, "field 'personal_namep_txt'", TextView.class);
    target.personal_identity_txt = Utils.findRequiredViewAsType(source, R.id.personal_identity_txt, "field 'personal_identity_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is nulled first, so a second unbind() hits the null check and throws instead of
    // clearing again.
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null every view field assigned in the constructor, so the activity stops referencing
    // the views.
    target.navigationBarUI_Left = null;
    target.navigationBarUI_Left_Image = null;
    target.navigationBarUI_Center = null;
    target.navigationBarUI_Center_Title = null;
    target.personal_head = null;
    target.personal_name = null;
    target.personal_name_txt = null;
    target.personal_sex = null;
    target.personal_sex_txt = null;
    target.personal_phone = null;
    target.personal_phone_txt = null;
    target.personal_company_txt = null;
    target.avatar = null;
    target.personal_company = null;
    target.personal_namep_txt = null;
    target.personal_identity_txt = null;

    // Listeners are removed through this object's own references, because the activity fields were
    // just cleared.
    leftClickView.setOnClickListener(null);
    leftClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    companyClickView.setOnClickListener(null);
    companyClickView = null;
  }
}
