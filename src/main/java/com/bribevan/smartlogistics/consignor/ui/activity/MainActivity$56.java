/*
 * Guide page-change callback that shows a short toast with a Chinese guide-page-switch label
 * followed by the new page index, using the activity as context.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.widget.Toast;

import com.app.hubert.guide.listener.OnPageChangedListener;

class MainActivity$56 implements OnPageChangedListener {
	final MainActivity mainActivity;

	MainActivity$56(MainActivity activity) {
		mainActivity = activity;
	}

	public void onPageChanged(int page) {
		Toast.makeText(mainActivity, "引导页切换：" + page, 0).show();
	}
}
