/*
 * Declares an empty Activity subclass that adds no behaviour of its own.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.app.Activity;

public class UmengClickActivity extends Activity {

}
