/*
 * Wires the views of a HomeFragment's layout into that fragment's fields and routes taps on the
 * left and right navigation bar items to its onClick. The constructor looks up each view by id
 * under source, checks its class and stores it on the target. unbind reverses this by clearing
 * those fields and detaching both click listeners. The constructor must run first, and unbind may
 * run only once per instance.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
	/**
	 * Held until unbind so the fields to clear can be reached; null afterwards marks the binding
	 * as released.
	 */
	private HomeFragment target;

	/**
	 * Kept only so unbind can detach the listener set on the left navigation item; the next field
	 * does the same for the right item.
	 */
	private View view7f0a0357;

	private View view7f0a035a;

	public HomeFragment_ViewBinding(final HomeFragment target, View source) {
		this.target = target;

		View view;
		// Throws if the layout lacks this id. The quoted text names the field and method in that
		// error, as do the description strings below.
		view = Utils.findRequiredView(source, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left' and method 'onClick'");
		target.navigationBarUI_Left = Utils.castView(view, R.id.navigationBarUI_Left, "field 'navigationBarUI_Left'", LinearLayout.class);
		view7f0a0357 = view;
		// Taps that arrive before the previous tap has been handled are dropped, so a quick double
		// tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.navigationBarUI_Left_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Left_Image, "field 'navigationBarUI_Left_Image'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right' and method 'onClick'");
		target.navigationBarUI_Right = Utils.castView(view, R.id.navigationBarUI_Right, "field 'navigationBarUI_Right'", LinearLayout.class);
		view7f0a035a = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.navigationBarUI_Right_Image = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Right_Image, "field 'navigationBarUI_Right_Image'", ImageView.class);
		target.navigationBarUI_Center_Title = Utils.findRequiredViewAsType(source, R.id.navigationBarUI_Center_Title, "field 'navigationBarUI_Center_Title'", TextView.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.textView = Utils.findRequiredViewAsType(source, R.id.text_home, "field 'textView'", TextView.class);
	}

	@Override
	public void unbind() {
		HomeFragment target = this.target;
		// A second unbind fails here with a clear message instead of a null pointer on the
		// already-cleared click views below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.navigationBarUI_Left = null;
		target.navigationBarUI_Left_Image = null;
		target.navigationBarUI_Right = null;
		target.navigationBarUI_Right_Image = null;
		target.navigationBarUI_Center_Title = null;
		target.banner = null;
		target.refreshLayout = null;
		target.recyclerView = null;
		target.textView = null;

		// Removing each listener drops the anonymous class's reference to the fragment, so the
		// view no longer keeps the fragment reachable.
		view7f0a0357.setOnClickListener(null);
		view7f0a0357 = null;
		view7f0a035a.setOnClickListener(null);
		view7f0a035a = null;
	}
}
