/*
 * Wires UploadAvatarActivity's views and clicks to the inflated layout. The constructor looks up
 * each id in the given root, which is the window's decor view by default, and stores the views in
 * the activity's fields. It gives the back button, the right button and the avatar select button a
 * DebouncingOnClickListener that forwards to the activity's onClick. unbind reverses this: it
 * nulls the activity fields, removes the three listeners, and throws IllegalStateException if it
 * is called a second time.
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

public class UploadAvatarActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private UploadAvatarActivity target;

    private View view7f0a0357;
    private View view7f0a035a;
    private View view7f0a00a9;

    public UploadAvatarActivity_ViewBinding(UploadAvatarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UploadAvatarActivity_ViewBinding(final UploadAvatarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with a message naming the field and method, if the layout lacks
        // this id.
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
        target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
        view7f0a0357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
        target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
        target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
        target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
        view7f0a035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.navigationBarUI_Right_Text = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Text, "field 'navigationBarUI_Right_Text'", TextView.class);
        target.navigationBarUI_Right_Flag = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Flag, "field 'navigationBarUI_Right_Flag'", RelativeLayout.class);
        target.upload_head = Utils.findRequiredViewAsType(source, R.id.upload_head, "field 'upload_head'", ImageView.class);
        // avatar_select_btn has no field in the activity, only a click binding. The view is kept
        // here only so that unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.avatar_select_btn, "method 'onClick'");
        view7f0a00a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UploadAvatarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationBarUI_Left = null;
        target.navigationBarUI_Left_Image = null;
        target.navigationBarUI_Center = null;
        target.navigationBarUI_Center_Title = null;
        target.navigationBarUI_Right = null;
        target.navigationBarUI_Right_Text = null;
        target.navigationBarUI_Right_Flag = null;
        target.upload_head = null;

        // Detaching the listeners drops the views' references to the activity, which each
        // forwarding listener captures as target.
        view7f0a0357.setOnClickListener(null);
        view7f0a0357 = null;
        view7f0a035a.setOnClickListener(null);
        view7f0a035a = null;
        view7f0a00a9.setOnClickListener(null);
        view7f0a00a9 = null;
    }
}
