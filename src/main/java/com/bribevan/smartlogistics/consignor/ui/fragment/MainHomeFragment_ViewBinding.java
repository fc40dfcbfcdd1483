/*
 * Binds the views of a MainHomeFragment's layout to its fields and sends taps on ten views to its
 * single onClick, which must tell them apart by the view passed in. The constructor resolves each
 * id under source. The two views that are both fields and click targets, home_local and
 * showBanner, are looked up once and used for both roles, while eight click targets get no field
 * at all. Every clickable view is also kept here so unbind can detach its listener after clearing
 * the fragment's fields; unbind works once per instance.
 */
package com.bribevan.smartlogistics.consignor.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.ui.view.autoscroll.AutoScrollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

public class MainHomeFragment_ViewBinding implements Unbinder {
	private MainHomeFragment target;

	/**
	 * Each of these ten View fields holds one clickable view only for unbind. They are set in the
	 * constructor and nulled right after their listener is removed.
	 */
	private View view7f0a0224;

	private View view7f0a058c;

	private View view7f0a02fd;

	private View view7f0a0129;

	private View view7f0a006c;

	private View view7f0a005e;

	private View view7f0a021d;

	private View view7f0a05d6;

	private View view7f0a06a5;

	private View view7f0a06a4;

	public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
		this.target = target;

		View view;
		// The field name differs from the id: refreshLayout in the layout lands in
		// mSmartRefreshLayout, so renaming either side means changing this line.
		target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
		target.tbv_banner = Utils.findRequiredViewAsType(source, R.id.tbv_banner, "field 'tbv_banner'", TextBannerView.class);
		view = Utils.findRequiredView(source, R.id.home_local, "field 'home_local' and method 'onClick'");
		target.home_local = Utils.castView(view, R.id.home_local, "field 'home_local'", TextView.class);
		view7f0a0224 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.cardView = Utils.findRequiredViewAsType(source, R.id.bannerCardView, "field 'cardView'", CardView.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
		view = Utils.findRequiredView(source, R.id.showBanner, "field 'showBanner' and method 'onClick'");
		// No cast here because showBanner is stored as a plain View, so any view class under this
		// id is accepted.
		target.showBanner = view;
		view7f0a058c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// newbie and messageRed are also plain Views, so only their presence in the layout is
		// checked, not their class.
		target.newbie = Utils.findRequiredView(source, R.id.newbie, "field 'newbie'");
		target.messageRed = Utils.findRequiredView(source, R.id.messageRed, "field 'messageRed'");
		target.addr_start = Utils.findRequiredViewAsType(source, R.id.addr_start, "field 'addr_start'", TextView.class);
		target.addr_end = Utils.findRequiredViewAsType(source, R.id.addr_end, "field 'addr_end'", TextView.class);
		// The id am_rv1 maps to mRv1 and must be an AutoScrollRecyclerView, or castView throws.
		target.mRv1 = Utils.findRequiredViewAsType(source, R.id.am_rv1, "field 'mRv1'", AutoScrollRecyclerView.class);
		target.no_data_records = Utils.findRequiredViewAsType(source, R.id.no_data_records, "field 'no_data_records'", TextView.class);
		// From here on, views are looked up only to attach onClick. The description string omits a
		// field because none is assigned.
		view = Utils.findRequiredView(source, R.id.message, "method 'onClick'");
		view7f0a02fd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.closeBanner, "method 'onClick'");
		view7f0a0129 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.addr_start_ll, "method 'onClick'");
		view7f0a006c = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.addr_end_ll, "method 'onClick'");
		view7f0a005e = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.historical, "method 'onClick'");
		view7f0a021d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tbv_banner_ll, "method 'onClick'");
		view7f0a05d6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.water_map, "method 'onClick'");
		view7f0a06a5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.water_info, "method 'onClick'");
		view7f0a06a4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		MainHomeFragment target = this.target;
		// Guards against a repeated unbind, which would otherwise hit null pointers on the
		// listener views below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mSmartRefreshLayout = null;
		target.tbv_banner = null;
		target.home_local = null;
		target.cardView = null;
		target.banner = null;
		target.showBanner = null;
		target.newbie = null;
		target.messageRed = null;
		target.addr_start = null;
		target.addr_end = null;
		target.mRv1 = null;
		target.no_data_records = null;

		// Listeners are cleared after the fragment fields are nulled. Each view is still non-null
		// here, because the constructor threw if any of them was missing.
		view7f0a0224.setOnClickListener(null);
		view7f0a0224 = null;
		view7f0a058c.setOnClickListener(null);
		view7f0a058c = null;
		view7f0a02fd.setOnClickListener(null);
		view7f0a02fd = null;
		view7f0a0129.setOnClickListener(null);
		view7f0a0129 = null;
		view7f0a006c.setOnClickListener(null);
		view7f0a006c = null;
		view7f0a005e.setOnClickListener(null);
		view7f0a005e = null;
		view7f0a021d.setOnClickListener(null);
		view7f0a021d = null;
		view7f0a05d6.setOnClickListener(null);
		view7f0a05d6 = null;
		view7f0a06a5.setOnClickListener(null);
		view7f0a06a5 = null;
		view7f0a06a4.setOnClickListener(null);
		view7f0a06a4 = null;
	}
}
