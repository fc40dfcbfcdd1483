/*
 * Wires LaunchActivity's views to its fields and its click handler. The one-argument constructor
 * binds against the window's decor view, so it needs the activity's layout to be set already. The
 * two-argument constructor looks up each view by id and casts the ones stored in fields. It sends
 * clicks on app_icon, launch_guide and launch_main to the same target.onClick. unbind reverses
 * this once, clearing the activity's view fields and the three click listeners.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class LaunchActivity_ViewBinding implements Unbinder
{
    private LaunchActivity target;

    /**
     * Each view that gets a listener is kept here so unbind can detach that listener; launch_guide
     * and launch_main are not stored on the activity, so these fields are the only references to
     * them.
     */
    private View view7f0a0078;

    private View view7f0a02b1;
    private View view7f0a02b4;


    public LaunchActivity_ViewBinding(LaunchActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public LaunchActivity_ViewBinding(final LaunchActivity target, View source)
    {
        this.target = target;

        View view;
        // app_icon is both a field and a click source, so it is looked up once and the same view
        // is then cast, stored and given a listener; the description string is what Butterknife
        // reports if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.app_icon, "field 'app_icon' and method 'onClick'");
        target.app_icon = Utils.castView(view, R.id.app_icon, "field 'app_icon'", ImageView.class);
        view7f0a0078 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.view_root = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'view_root'", LinearLayout.class);
        target.launch_image_1 = Utils.findRequiredViewAsType(source, R.id.launch_image_1, "field 'launch_image_1'", ImageView.class);
        target.launch_image_2 = Utils.findRequiredViewAsType(source, R.id.launch_image_2, "field 'launch_image_2'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.launch_guide, "method 'onClick'");
        view7f0a02b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.launch_main, "method 'onClick'");
        view7f0a02b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        LaunchActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.app_icon = null;
        target.view_root = null;
        target.launch_image_1 = null;
        target.launch_image_2 = null;

        view7f0a0078.setOnClickListener(null);
        view7f0a0078 = null;
        view7f0a02b1.setOnClickListener(null);
        view7f0a02b1 = null;
        view7f0a02b4.setOnClickListener(null);
        view7f0a02b4 = null;
    }
}
