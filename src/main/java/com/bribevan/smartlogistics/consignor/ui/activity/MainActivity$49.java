/*
 * Click listener that only shows a short toast reading "highlight click" in the activity's
 * mContext; the clicked view is ignored.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.Toast;

class MainActivity$49 implements View.OnClickListener {
	final MainActivity mainActivity;

	MainActivity$49(MainActivity activity) {
		mainActivity = activity;
	}

	public void onClick(View view) {
		Toast.makeText(mainActivity.mContext, "highlight click", 0).show();
	}
}
