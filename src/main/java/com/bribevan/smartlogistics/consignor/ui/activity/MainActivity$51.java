/*
 * Click listener that starts goods-type selection on the activity, passing MainActivity's fully
 * qualified class name.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

class MainActivity$51 implements View.OnClickListener {
	final MainActivity mainActivity;

	MainActivity$51(MainActivity activity) {
		mainActivity = activity;
	}

	public void onClick(View view) {
		mainActivity.selectGoodsType(MainActivity.class.getName());
	}
}
