/*
 * Wires SetSexActivity's fields to the views in its layout and routes clicks to its onClick. The
 * constructor looks up each view by id and assigns it to the activity's field. For the four
 * clickable views it also keeps the view in a field here and attaches a DebouncingOnClickListener
 * that forwards to onClick. unbind undoes this: it clears the activity's fields, detaches the
 * listeners and drops the kept views, and it may run only once.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;

public class SetSexActivity_ViewBinding implements Unbinder {
	private SetSexActivity target;

	private View view7f0a0357;
	private View view7f0a055f;
	private View view7f0a055d;
	private View view7f0a0560;

	public SetSexActivity_ViewBinding(SetSexActivity target) {
		// When only the activity is given, views are searched from the window's decor view, so the
		// content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	public SetSexActivity_ViewBinding(final SetSexActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails the binding if the id is not in the layout; the text names the
		// field and method for that error.
		view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
		target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
		// Kept so that unbind can remove the listener from this exact view.
		view7f0a0357 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Views that are only displayed get no listener; they are just looked up and cast.
		target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
		target.navigationBarUI_Center = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center, "field 'navigationBarUI_Center'", LinearLayout.class);
		target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
		view = Utils.findRequiredView(source, R.id.setsex_submit, "field 'setsex_submit' and method 'onClick'");
		target.setsex_submit = Utils.castView(view, R.id.setsex_submit, "field 'setsex_submit'", Button.class);
		view7f0a055f = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.setsex_n, "field 'setsex_n' and method 'onClick'");
		target.setsex_n = Utils.castView(view, R.id.setsex_n, "field 'setsex_n'", RadioButton.class);
		view7f0a055d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.setsex_v, "field 'setsex_v' and method 'onClick'");
		target.setsex_v = Utils.castView(view, R.id.setsex_v, "field 'setsex_v'", RadioButton.class);
		view7f0a0560 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		SetSexActivity target = this.target;
		// A second unbind throws instead of passing silently, since target has already been
		// cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.navigationBarUI_Left = null;
		target.navigationBarUI_Left_Image = null;
		target.navigationBarUI_Center = null;
		target.navigationBarUI_Center_Title = null;
		target.setsex_submit = null;
		target.setsex_n = null;
		target.setsex_v = null;

		// Listeners are removed so the views no longer reach back to the activity through the
		// target captured by each listener.
		view7f0a0357.setOnClickListener(null);
		view7f0a0357 = null;
		view7f0a055f.setOnClickListener(null);
		view7f0a055f = null;
		view7f0a055d.setOnClickListener(null);
		view7f0a055d = null;
		view7f0a0560.setOnClickListener(null);
		view7f0a0560 = null;
	}
}
