/*
 * Shows the details of one vessel and its driver, for a transporter id passed in the launching
 * intent. initData first registers an observer on OrdersViewModel's result. It then reads the id
 * and calls getCnorTransportersIidResult, which signs the request parameters and asks the view
 * model to fetch the record. On the success code the observer fills the ship fields and the
 * driver's avatar, name and star rating, and keeps the data in mDataBean. The phone button later
 * reads the driver's number from that same field.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.CnorTransportersIidResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.OrdersViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 船舶信息详情页
 */
public class ShipInformationActivity extends BaseActivity {


	//////////////////////////////////////////////////////////////////////////////////
	// VARIABLES ( 变量 )
	//////////////////////////////////////////////////////////////////////////////////

	@BindView(R.id.shipinfo_name)
	TextView shipinfo_name;	////名字
	@BindView(R.id.shipinfo_head)
	ImageView shipinfo_head;	////头像
	@BindView(R.id.shipinfo_star_num)
	TextView shipinfo_star_num;	////星级
	@BindView(R.id.shipinfo_phone)
	ImageView shipinfo_phone;	////手机
	@BindView(R.id.shipinfo_auth)
	TextView shipinfo_auth;	////认证
	@BindView(R.id.shipinfo_name_cn)
	TextView shipinfo_name_cn;	////船舶名字
	@BindView(R.id.shipinfo_destination)
	TextView shipinfo_destination;	////目的地
	@BindView(R.id.shipinfo_monitor)
	TextView shipinfo_monitor;	////监控
	@BindView(R.id.shipinfo_emptyshiplocation)
	TextView shipinfo_emptyshiplocation;	////空船位置
	@BindView(R.id.shipinfo_mmsi)
	TextView shipinfo_mmsi;	////MMSI
	@BindView(R.id.shipinfo_ton)
	TextView shipinfo_ton;	////载重吨位
	@BindView(R.id.shipinfo_depth)
	TextView shipinfo_depth;	////型深
	@BindView(R.id.shipinfo_draft)
	TextView shipinfo_draft;	////满载吃水
	@BindView(R.id.shipinfo_type)
	TextView shipinfo_type;	////货船类型
	@BindView(R.id.shipinfo_position)
	TextView shipinfo_position;	////驾驶台位置
	@BindView(R.id.shipinfo_cabin)
	TextView shipinfo_cabin;	////货仓盖
	@BindView(R.id.shipinfo_channel)
	TextView shipinfo_channel;	////常跑航道
	@BindView(R.id.shipinfo_ship_name)
	TextView shipinfo_ship_name;	////货船名字

	@BindView(R.id.scrollView)
	ScrollView scrollView;

	@BindView(R.id.navigationBarUI_Left)
	LinearLayout navigationBarUI_Left;	////主窗体提示条目--左
	@BindView(R.id.navigationBarUI_Left_Image)
	ImageView navigationBarUI_Left_Image;	////主窗体提示条目--图片
	@BindView(R.id.navigationBarUI_Center)
	LinearLayout navigationBarUI_Center;	////主窗体提示条目--中
	@BindView(R.id.navigationBarUI_Center_Title)
	TextView navigationBarUI_Center_Title;	////主窗体提示条目--文字


	//////////////////////////////////////////////////////////////////////////////////
	// VARIABLES ( 变量 )
	//////////////////////////////////////////////////////////////////////////////////

	private OrdersViewModel mOrdersViewModel;

	/**
	 * Set from the intent in getIntentForSerializable and used only as the fetch argument. It
	 * stays 0 if reading it fails, and then no fetch is made.
	 */
	long transporterId;
	/**
	 * Null until a successful response arrives; showPopwindowForPhone checks it, so a phone tap
	 * before then does nothing.
	 */
	private CnorTransportersIidResult.DataBean mDataBean;	////船舶信息


	//////////////////////////////////////////////////////////////////////////////////
	// OVERRIDE SUPER CLASS ( 重写父类 )
	//////////////////////////////////////////////////////////////////////////////////

	@Override
	public boolean isHideStatusBar() {
		return false;
	}

	@Override
	public View getContentView() {
		View rootView = mInflater.inflate(R.layout.activity_consignor_shipinfo, null);
		return rootView;
	}

	@Override
	public void initView() {

		//头部Title
		navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
		navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
		navigationBarUI_Center_Title.setText(getString(R.string.ship_text_49));

		// The same OrdersViewModel instance serves the observer in initData and the request in
		// getCnorTransportersIidResult.
		mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);

		topMargin(scrollView);

	}

	@Override
	public void initData() {

		// Registered before getIntentForSerializable sends the request below, so an observer is
		// already waiting for the response.
		mOrdersViewModel.getCnorTransportersIidResult().observe(this, new Observer<CnorTransportersIidResult>() {
			@Override
			public void onChanged(CnorTransportersIidResult result) {

				// A null result is only logged; the screen keeps its empty fields.
				if ( result == null ) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}

				switch ( result.getCode() ) {

					case 200000: {

						manageCnorTransportersIidResult(result);

					}
					break;

					case 421300: {
						//跳转登陆页面
						AppUtils.jumpActivity(mActivity, LoginActivity.class);

					}
					break;

					// 421301 is handled the same way as 421300: the login screen opens and this
					// screen is not closed.
					case 421301: {
						AppUtils.jumpActivity(mActivity, LoginActivity.class);

					}
					break;

					// Any other code is handed whole to ToastUtils, which shows the server's
					// error.
					default: {
						// 处理接口错误返回
						ToastUtils.showCenterAlertDef(result);

					}
					break;
				}

			}
		});

		//处理意图发送过来的数据
		getIntentForSerializable();

	}


	//////////////////////////////////////////////////////////////////////////////////
	// PUBLIC METHOD ( 公有方法 )
	//////////////////////////////////////////////////////////////////////////////////


	/**
	 * 点击事件
	 */
	@OnClick({
			R.id.navigationBarUI_Left, R.id.shipinfo_phone,
			})
	public void onClick(View view) {
		//防止多次点击
		if ( AppUtils.isFastClick() ) {
			// A tap too soon after the previous one is dropped, for both the back button and the
			// phone button.
			return;
		}

		switch ( view.getId() ) {

			case R.id.navigationBarUI_Left: {
				finish();

			}
			break;

			//拨打电话
			case R.id.shipinfo_phone: {
				showPopwindowForPhone();

			}
			break;

		}

	}


	//////////////////////////////////////////////////////////////////////////////////
	// PRIVATE METHOD ( 私有方法 )
	//////////////////////////////////////////////////////////////////////////////////


	/**
	 * 处理船舶信息返回数据
	 */
	private void manageCnorTransportersIidResult(CnorTransportersIidResult result) {

		if ( result == null ) {
			return;
		}

		// Stored before any view is touched, so the phone button can use it even when the driver
		// part below is missing.
		mDataBean = result.getData();
		if ( mDataBean == null ) {
			return;
		}

		// Ship fields are filled before the driver check, so a record without a driver still shows
		// its vessel data. Units are appended to the raw values: a dwct of 500 shows as 500吨, and
		// a hold depth of 6 as 6米.
		shipinfo_name_cn.setText(mDataBean.getAlias());
		shipinfo_mmsi.setText(mDataBean.getMmsi() + "");
		shipinfo_ton.setText(mDataBean.getDwct() + "吨");
		shipinfo_depth.setText(mDataBean.getHoldDepth() + "米");
		shipinfo_draft.setText(mDataBean.getFullDraft() + "米");
		shipinfo_position.setText(mDataBean.getCockpitFloorStr());  //驾驶台
		shipinfo_cabin.setText(mDataBean.getCoverDeviceStr());
		shipinfo_type.setText(mDataBean.getShipTypeStr());

		CnorTransportersIidResult.DataBean.DriverBean driver = mDataBean.getDriver();
		// Without a driver, the avatar, name and star rating keep whatever the layout set.
		if ( driver == null ) {
			return;
		}

		GlideUtils.loadImageCrop(mContext, driver.getAvatar(), R.mipmap.app_def, R.mipmap.app_def, shipinfo_head);
		shipinfo_name.setText(driver.getNickname());
		// The star rating is shown in its plain string form, with no unit.
		shipinfo_star_num.setText(driver.getStarRating() + "");

	}

	/**
	 * 拨打电话弹框
	 */
	private void showPopwindowForPhone() {

		// A missing piece (data, driver or mobile) makes the tap do nothing, and no message is
		// shown.
		if ( mDataBean == null ) {
			return;
		}

		CnorTransportersIidResult.DataBean.DriverBean driver = mDataBean.getDriver();
		if ( driver == null ) {
			return;
		}

		String mobile = driver.getMobile();
		if ( StringUtils.isEmpty(mobile) ) {
			return;
		}

		// AppUtils builds the dialog from this activity's inflater and the driver's number.
		AppUtils.showPopwindowForPhone(mActivity, mInflater, mobile);
	}

	/**
	 * 意图序列化数据
	 */
	private void getIntentForSerializable() {

		// The extra is looked up under this class's name. It is cast to Long and unboxed into the
		// long field, so a null extra or one that is not a Long throws here. The exception is
		// printed and the method ends before any request is made.
		try {
			transporterId = (Long) AppUtils.getIntentForSerializable(mActivity, ShipInformationActivity.class.getName());
		} catch ( Exception e ) {
			e.printStackTrace();
			return;
		}

		GXLogUtils.getInstance().d("收到传出来的数据：运输工具ID-->" + transporterId);
		getCnorTransportersIidResult();

	}

	/**
	 * 根据运输工具ID获取船舶信息
	 */
	private void getCnorTransportersIidResult() {

		// Each guard below only logs and returns. A failed check leaves the page with empty fields
		// and no message.
		if ( StringUtils.isEmpty("application/json") ) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}

		if ( StringUtils.isEmpty("YOUR_ACCESS_ID") ) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}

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

		// Only Access-Id, Nonce-Str and Token go into the signature. The transporter id is not in
		// the map; it reaches the view model as its own argument.
		Map<String, String> maps = new HashMap<>(2);
		maps.put("Access-Id", "YOUR_ACCESS_ID");
		maps.put("Nonce-Str", nonceStr);
		maps.put("Token", token);

		// Sign is computed before it is added to the map, so it is not part of its own input.
		String sign = StringUtils.getSign(maps);
		maps.put("Sign", sign);

		mOrdersViewModel.getCnorTransportersIidResult(transporterId, maps);

	}


}
