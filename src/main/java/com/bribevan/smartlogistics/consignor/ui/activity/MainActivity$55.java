/*
 * Click listener that calls the activity's selectWharf with 0, mEndAddrBean and MainActivity's
 * class name; the bean is read when the click happens.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

class MainActivity$55 implements View.OnClickListener {
	final MainActivity mainActivity;

	MainActivity$55(MainActivity activity) {
		mainActivity = activity;
	}

	public void onClick(View view) {
		mainActivity.selectWharf(0, mainActivity.mEndAddrBean, MainActivity.class.getName());
	}
}
