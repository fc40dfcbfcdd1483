/*
 * Guide-library layout callback that sets the inflated page's message TextView to a Chinese prompt
 * to choose the departure wharf; the Controller is not used.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.bribevan.smartlogistics.consignor.R;

class MainActivity$54 implements OnLayoutInflatedListener {
	final MainActivity mainActivity;

	MainActivity$54(MainActivity activity) {
		mainActivity = activity;
	}

	public void onLayoutInflated(View view, Controller controller) {
		((TextView) view.findViewById(R.id.message)).setText("请选择出发地码头");
	}
}
