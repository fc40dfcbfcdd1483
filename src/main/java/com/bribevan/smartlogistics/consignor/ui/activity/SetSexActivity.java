/*
 * Lets the user pick a gender with two buttons and send it to the server. initView reads the
 * current value from the launching intent and checks the matching button. onClick keeps the gender
 * field and the buttons in step. The save button calls getProfileGenderResult, which builds signed
 * request parameters and hands them to SetSexViewModel. initData observes the view model's result:
 * success shows a toast and closes the screen, two codes open LoginActivity, and any other code
 * shows the server's error.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.ProfileGenderAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileGenderResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SetSexViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改性别
 */
public class SetSexActivity extends BaseActivity {


	//////////////////////////////////////////////////////////////////////////////////
	// VARIABLES ( 变量 )
	//////////////////////////////////////////////////////////////////////////////////

	@BindView(R.id.navigationBarUI_Left)
	LinearLayout navigationBarUI_Left;	////主窗体提示条目--左
	@BindView(R.id.navigationBarUI_Left_Image)
	ImageView navigationBarUI_Left_Image;	////主窗体提示条目--图片
	@BindView(R.id.navigationBarUI_Center)
	LinearLayout navigationBarUI_Center;	////主窗体提示条目--中
	@BindView(R.id.navigationBarUI_Center_Title)
	TextView navigationBarUI_Center_Title;	////主窗体提示条目--文字

	@BindView(R.id.setsex_submit)
	Button setsex_submit;	////保存

	@BindView(R.id.setsex_n)
	RadioButton setsex_n;	////男
	@BindView(R.id.setsex_v)
	RadioButton setsex_v;	////女


	//////////////////////////////////////////////////////////////////////////////////
	// VARIABLES ( 变量 )
	//////////////////////////////////////////////////////////////////////////////////

	private SetSexViewModel mSetSexViewModel;

	/**
	 * Value sent on save: 1 for the setsex_n button, 2 for setsex_v. It stays 0 when the intent
	 * carries no value and the user taps neither button, and 0 is then what gets submitted.
	 */
	int gender = 0;


	//////////////////////////////////////////////////////////////////////////////////
	// OVERRIDE SUPER CLASS ( 重写父类 )
	//////////////////////////////////////////////////////////////////////////////////

	@Override
	public boolean isHideStatusBar() {
		return false;
	}

	@Override
	public View getContentView() {
		View rootView = mInflater.inflate(R.layout.activity_consignor_setsex, null);
		return rootView;
	}

	@Override
	public void initView() {

		//头部Title
		navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
		navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
		navigationBarUI_Center_Title.setText(getString(R.string.personal_text_103));

		// Held in a field so that the observer set up in initData and the request sent in
		// getProfileGenderResult use the same SetSexViewModel instance.
		mSetSexViewModel = ViewModelProviders.of(this).get(SetSexViewModel.class);

		Bundle extras = getIntent().getExtras();
		if ( extras != null ) {
			// The old gender is stored under the PersonalDataActivity class name as key. When that
			// key is absent it defaults to 0, which leaves both buttons unchecked. Example: a
			// value of 2 checks setsex_v only.
			gender = extras.getInt(PersonalDataActivity.class.getName(), 0);
			setsex_n.setChecked(gender == 1);
			setsex_v.setChecked(gender == 2);
		}

	}

	@Override
	public void initData() {

		mSetSexViewModel.getProfileGenderResult().observe(this, new Observer<ProfileGenderResult>() {
			@Override
			public void onChanged(ProfileGenderResult result) {

				// A null result is only logged; the screen stays open and the user is shown
				// nothing.
				if ( result == null ) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}

				switch ( result.getCode() ) {
					// Success: confirm with a toast, then close and return to the screen that
					// launched this one.
					case 200000: {
						ToastUtils.showCenterAlertDef(mContext, getString(R.string.main_text_95));
						finish();

					}
					break;

					// Both 421300 and 421301 open the login screen; this screen is not finished
					// here.
					case 421300: {
						AppUtils.jumpActivity(mActivity, LoginActivity.class);

					}
					break;

					case 421301: {
						AppUtils.jumpActivity(mActivity, LoginActivity.class);

					}
					break;

					// Any other code is handed whole to ToastUtils, which shows the server's error
					// for it.
					default: {
						//处理接口错误返回
						ToastUtils.showCenterAlertDef(result);

					}
					break;
				}

			}
		});

	}


	//////////////////////////////////////////////////////////////////////////////////
	// PUBLIC METHOD ( 公有方法 )
	//////////////////////////////////////////////////////////////////////////////////


	/**
	 * 点击事件
	 */
	@OnClick({
			R.id.navigationBarUI_Left, R.id.setsex_submit,
			R.id.setsex_n, R.id.setsex_v,
			})
	public void onClick(View view) {
		// This check runs in addition to the binding's debouncing listener, so a second tap soon
		// after the first is dropped here too, except on the gender buttons.
		if ( view.getId() != R.id.setsex_n && view.getId() != R.id.setsex_v && AppUtils.isFastClick() ) {
			return;
		}
		switch ( view.getId() ) {

			case R.id.navigationBarUI_Left: {
				finish();

			}
			break;

			////保存
			case R.id.setsex_submit: {

				getProfileGenderResult();

			}
			break;

			// Both buttons are set by hand each time, so exactly one stays checked after a tap and
			// gender matches it.
			case R.id.setsex_n: {
				setsex_n.setChecked(true);
				setsex_v.setChecked(false);
				gender = 1;

			}
			break;

			case R.id.setsex_v: {
				setsex_n.setChecked(false);
				setsex_v.setChecked(true);
				gender = 2;

			}
			break;

		}
	}


	//////////////////////////////////////////////////////////////////////////////////
	// PRIVATE METHOD ( 私有方法 )
	//////////////////////////////////////////////////////////////////////////////////


	/**
	 * 更改性别
	 */
	private void getProfileGenderResult() {

		// Each guard below stops the save with only a log line. A failed check leaves the screen
		// as it is and tells the user nothing.
		if ( StringUtils.isEmpty("application/json") ) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}

		if ( StringUtils.isEmpty("YOUR_ACCESS_ID") ) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}

		// The nonce and token are fetched again on every save rather than kept in the activity.
		String nonceStr = StringUtils.getNonceStr();
		if ( StringUtils.isEmpty(nonceStr) ) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}

		String token = StringUtils.getToken();
		if ( StringUtils.isEmpty(token) ) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}

		Map<String, String> maps = new HashMap<>(2);
		maps.put("Access-Id", "YOUR_ACCESS_ID");
		maps.put("Nonce-Str", nonceStr);
		maps.put("Token", token);
		maps.put("gender", gender + "");
		// The signature covers Access-Id, Nonce-Str, Token and gender. It is computed before Sign
		// and Content-Type are put in, so neither of those is part of its input.
		String sign = StringUtils.getSign(maps);
		maps.put("Sign", sign);
		maps.put("Content-Type", "application/json");

		// gender was needed here only for signing. It travels in the ProfileGenderAsk body, so it
		// is removed from the map that goes to the view model alongside that body.
		maps.remove("gender");
		ProfileGenderAsk profileGenderAsk = new ProfileGenderAsk();
		profileGenderAsk.setGender(gender);
		mSetSexViewModel.getProfileGenderResult(profileGenderAsk, maps);

	}


}
