/*
 * Click listener that calls the activity's selectWharf with 1, the activity's current
 * mStartAddrBean and MainActivity's class name.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

class MainActivity$53 implements View.OnClickListener {
	final MainActivity mainActivity;

	MainActivity$53(MainActivity activity) {
		mainActivity = activity;
	}

	public void onClick(View view) {
		mainActivity.selectWharf(1, mainActivity.mStartAddrBean, MainActivity.class.getName());
	}
}
