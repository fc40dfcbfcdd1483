/*
 * Binds the views of MainActivity's navigation layout to fields of a NavigationViewLayout and
 * sends their clicks to its onClick. The constructor resolves each view by id under the given
 * source view and casts it to the field's type. For clickable views it attaches a debouncing
 * listener and keeps the raw view in a field here. unbind nulls the holder's fields, detaches
 * every listener it added and throws if called again. Unlike the login binding, there is no
 * constructor that takes an activity, so the caller always supplies the root view.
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

public class MainActivity$NavigationViewLayout_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind, which uses null here to reject a second call.
	 */
	private MainActivity.NavigationViewLayout target;

	/**
	 * These views are kept only so unbind can remove their listeners. main_integral and main_ship
	 * have no holder field, so these fields are their only references.
	 */
	private View mainLlView;

	private View mainRealnameStatusView;

	private View authView;

	private View orderView;

	private View mainWalletView;

	private View mainCollectionView;

	private View mainOwnerView;

	private View mainCoustomerView;

	private View mainFeedbackView;

	private View mainSetView;

	private View mainCodeView;

	private View mainIntegralView;

	private View mainShipView;

	/**
	 * The constructor is the only way to bind. A missing id or a wrong widget type throws from
	 * ButterKnife with the quoted description, and fields assigned earlier stay set.
	 */
	public MainActivity$NavigationViewLayout_ViewBinding(final MainActivity.NavigationViewLayout target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.main_ll, "field 'main_ll' and method 'onClick'");
		target.main_ll = Utils.castView(view, R.id.main_ll, "field 'main_ll'", LinearLayout.class);
		mainLlView = view;
		// Each debouncing listener forwards the clicked view to the holder's onClick, which must
		// tell the entries apart by that view. Rapid repeat clicks are dropped until the main
		// thread has handled the current one.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Display-only views such as the image and the phone, name and VIP texts are bound without
		// listeners and need no extra reference.
		target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.main_realname_status, "field 'main_realname_status' and method 'onClick'");
		target.main_realname_status = Utils.castView(view, R.id.main_realname_status, "field 'main_realname_status'", TextView.class);
		mainRealnameStatusView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.main_phone = Utils.findRequiredViewAsType(source, R.id.main_phone, "field 'main_phone'", TextView.class);
		view = Utils.findRequiredView(source, R.id.auth, "field 'auth' and method 'onClick'");
		target.auth = Utils.castView(view, R.id.auth, "field 'auth'", TextView.class);
		authView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.main_name = Utils.findRequiredViewAsType(source, R.id.main_name, "field 'main_name'", TextView.class);
		target.main_vip = Utils.findRequiredViewAsType(source, R.id.main_vip, "field 'main_vip'", TextView.class);
		view = Utils.findRequiredView(source, R.id.message, "field 'order' and method 'onClick'");
		target.order = Utils.castView(view, R.id.message, "field 'order'", TextView.class);
		orderView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.main_wallet, "field 'main_wallet' and method 'onClick'");
		target.main_wallet = Utils.castView(view, R.id.main_wallet, "field 'main_wallet'", TextView.class);
		mainWalletView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// main_integral_txt is only the display field; the clickable main_integral view further
		// down is bound for its listener alone.
		target.main_integral_txt = Utils.findRequiredViewAsType(source, R.id.main_integral_txt, "field 'main_integral_txt'", TextView.class);
		view = Utils.findRequiredView(source, R.id.main_collection, "field 'main_collection' and method 'onClick'");
		target.main_collection = Utils.castView(view, R.id.main_collection, "field 'main_collection'", TextView.class);
		mainCollectionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.main_owner, "field 'main_owner' and method 'onClick'");
		target.main_owner = Utils.castView(view, R.id.main_owner, "field 'main_owner'", TextView.class);
		mainOwnerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.main_coustomer, "field 'main_coustomer' and method 'onClick'");
		target.main_coustomer = Utils.castView(view, R.id.main_coustomer, "field 'main_coustomer'", TextView.class);
		mainCoustomerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.main_feedback, "field 'main_feedback' and method 'onClick'");
		target.main_feedback = Utils.castView(view, R.id.main_feedback, "field 'main_feedback'", TextView.class);
		mainFeedbackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.main_set, "field 'main_set' and method 'onClick'");
		target.main_set = Utils.castView(view, R.id.main_set, "field 'main_set'", TextView.class);
		mainSetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.main_code, "field 'main_code' and method 'onClick'");
		target.main_code = Utils.castView(view, R.id.main_code, "field 'main_code'", TextView.class);
		mainCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// The quoted description mentions only the method, so a missing view here is reported as
		// needed for onClick rather than for a field.
		view = Utils.findRequiredView(source, R.id.main_integral, "method 'onClick'");
		mainIntegralView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// main_ship is also listener-only; its click reaches the same onClick as every other entry
		// in this layout.
		view = Utils.findRequiredView(source, R.id.main_ship, "method 'onClick'");
		mainShipView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		MainActivity.NavigationViewLayout target = this.target;
		// A repeated unbind throws here, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The holder's fields are nulled so it releases the views; code that reads them later gets
		// null.
		target.main_ll = null;
		target.imageView = null;
		target.main_realname_status = null;
		target.main_phone = null;
		target.auth = null;
		target.main_name = null;
		target.main_vip = null;
		target.order = null;
		target.main_wallet = null;
		target.main_integral_txt = null;
		target.main_collection = null;
		target.main_owner = null;
		target.main_coustomer = null;
		target.main_feedback = null;
		target.main_set = null;
		target.main_code = null;

		// Listeners captured the holder through the final constructor parameter. Clearing them
		// breaks the link from each view back to the holder before the stored view is dropped.
		mainLlView.setOnClickListener(null);
		mainLlView = null;
		mainRealnameStatusView.setOnClickListener(null);
		mainRealnameStatusView = null;
		authView.setOnClickListener(null);
		authView = null;
		orderView.setOnClickListener(null);
		orderView = null;
		mainWalletView.setOnClickListener(null);
		mainWalletView = null;
		mainCollectionView.setOnClickListener(null);
		mainCollectionView = null;
		mainOwnerView.setOnClickListener(null);
		mainOwnerView = null;
		mainCoustomerView.setOnClickListener(null);
		mainCoustomerView = null;
		mainFeedbackView.setOnClickListener(null);
		mainFeedbackView = null;
		mainSetView.setOnClickListener(null);
		mainSetView = null;
		mainCodeView.setOnClickListener(null);
		mainCodeView = null;
		// The two listener-only views are detached last, just as they were bound last.
		mainIntegralView.setOnClickListener(null);
		mainIntegralView = null;
		mainShipView.setOnClickListener(null);
		mainShipView = null;
	}
}
