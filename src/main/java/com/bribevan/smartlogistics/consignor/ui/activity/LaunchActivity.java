/*
 * Runs the consignor app's startup sequence. After the privacy consent gate, it asks the server
 * for the latest app version and offers an update when the server's version code is higher than
 * the installed one; otherwise it moves on. With a stored token it checks profile identification,
 * then loads launch ads and opens the ad screen when the first ad has an image, or the main tabs
 * otherwise; without a token it opens the welcome screen. Each request builds a signed parameter
 * map and hands it to a view model, whose LiveData the observers in initData receive. Update
 * downloads go through FileDownloader once both storage permissions have reported a result, and
 * codes 421300 and 421301 send the user to login.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.api.utils.JCollectionAuth;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.AdPutsResult;
import com.bribevan.smartlogistics.consignor.bean.AppObj;
import com.bribevan.smartlogistics.consignor.bean.AppVersionResult;
import com.bribevan.smartlogistics.consignor.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.ui.fragment.DialogPrivacyFragment;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.JpushUtils;
import com.bribevan.smartlogistics.consignor.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;
import com.bribevan.smartlogistics.consignor.viewmodel.SetViewModel;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * mActivity, mContext, mInflater and the d logging helper are not declared here, so they come from
 * BaseActivity.
 */
public class LaunchActivity extends BaseActivity {

	static int count;

	@BindView(R.id.app_icon)
	ImageView app_icon;

	@BindView(R.id.launch_image_1)
	ImageView launch_image_1;
	@BindView(R.id.launch_image_2)
	ImageView launch_image_2;
	@BindView(R.id.view_root)
	LinearLayout view_root;

	/**
	 * The handler switches on the clicked id; an id without a matching case does nothing.
	 */
	@OnClick({R.id.launch_guide, R.id.launch_main, 2131361912})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.launch_guide:
			AppUtils.jumpActivity(mActivity, GuideActivity.class, true);

			break;
		case R.id.launch_main:
			AppUtils.jumpActivity(mActivity, LaunchAdActivity.class, true);
			break;
		}
	}

	//	需要的变量
	private MainViewModel mMainViewModel;
	private SetViewModel mSetViewModel;
	private PersonalViewModel mPersonalViewModel;

	/**
	 * Holds the data part of the latest version reply once its version code is non-empty; read
	 * when the update dialog is built and for the notification after a download.
	 */
	private AppVersionResult.DataBean mAppVersion;
	/**
	 * Set only when the server version is newer; downLoad and showUpdataUI return early while it
	 * is null.
	 */
	private AppVersionResult mAppVersionResult;// 需要更新时保存的版本信息

	//	更新版本需要的变量

	private String mFilePath;
	/**
	 * Set together by a completed download so a later request installs the saved file instead of
	 * downloading again; an error clears the flag.
	 */
	private boolean isDownLoadOver;

	/**
	 * Count the per-permission callbacks of one request; onPermissionResult acts once both storage
	 * permissions have answered and then resets both to zero.
	 */
	private int agreePermCount = 0;
	private int refusePermCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int flags = getIntent().getFlags();
		if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
//			已有任务被带到前台时不再走启动流程
			GXLogUtils.getInstance().d(getClass().getName() + " ，" + " 1------非正常启动流程");
			// Finishing and returning here skips the status bar setup below, so nothing else in
			// onCreate runs for this instance.
			finish();
			GXLogUtils.getInstance().d(getClass().getName() + " ，" + " 2------非正常启动流程");
			return;
		}

		// Lengthens the container by the status bar height after the bar is made transparent, so
		// the container also spans the strip under the bar.
		AppUtils.makeStatusBarTransparent(this, true);
		RelativeLayout container = findViewById(R.id.container);
		ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
		layoutParams.height += AppUtils.getStatusBarHeight(this);
	}

	@Override
	public View getContentView() {
		return mInflater.inflate(R.layout.activity_consignor_launch, null);
	}

	@Override
	public void initView() {

		AppUtils.setStatusColor(mActivity, R.color.whiteColor);
		AppUtils.setAndroidNativeLightStatusBar(mActivity, true);

		// Each view model is scoped to this activity; initData observes their LiveData and the
		// request methods below feed them.
		mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
		mSetViewModel = ViewModelProviders.of(this).get(SetViewModel.class);
		mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
	}

	@Override
	public void initData() {
		// Observers are registered before any request is sent, so replies posted to these LiveData
		// objects reach the handlers while the activity is active.
		mMainViewModel.getAdPutsResult().observe(this, new Observer<AdPutsResult>() {
			@Override
			public void onChanged(AdPutsResult result) {
				if (result == null) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}

				// 200000 is the success code; on other failures the ad step is skipped and the
				// main tabs open, with a toast built from the reply.
				switch (result.getCode()) {
				case 200000:
					manageAdPutsResult(result);
					break;

				case 421300:
				case 421301:
					AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
					break;

				default:
					AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
					ToastUtils.showCenterAlertDef(result);
					break;
				}
			}
		});
		// Receives the raw Retrofit response of the popup ad request and only logs the body, or
		// the error body text when there is one; no navigation happens here.
		mMainViewModel.getAdPutsResult2().observe(this, new Observer<Response<AdPutsResult>>() {
			@Override
			public void onChanged(final Response<AdPutsResult> result) {
				if (result == null) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}

				if (result.body() != null) {
					GXLogUtils.getInstance().d("2result.body()，" + result.body().toString());

				}

				// errorBody().string() reads the stream and can throw IOException, hence the
				// catch.
				if (result.errorBody() != null) {
					try {
						GXLogUtils.getInstance().d("2result.body()，" + result.errorBody().string());

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		mSetViewModel.getAppVersionResult().observe(this, new Observer<AppVersionResult>() {
			@Override
			public void onChanged(AppVersionResult result) {
				if (result == null) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}

				// Success moves on to the version check; any other non-login code shows a toast
				// and repeats the request after 2000 ms, so failing replies keep being retried
				// every 2 s.
				switch (result.getCode()) {
				case 200000:
					manangeAppVersionResult(result);
					break;

				case 421300:
				case 421301:
					AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
					break;

				default:
					ToastUtils.showCenterAlertDef(result);
					AppUtils.postDelayed(new Runnable() {
						@Override
						public void run() {
							getAppVersionResult();
						}
					}, 2000);
					break;
				}
			}
		});
		mPersonalViewModel.getIsProfileIdentificationResult().observe(this, new Observer<IsProfileIdentificationResult>() {
			@Override
			public void onChanged(IsProfileIdentificationResult result) {
				if (result == null) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}

				// Same pattern as the version reply: success continues to the ad request, both
				// login codes open LoginActivity, and anything else toasts and retries after 2 s.
				switch (result.getCode()) {
				case 200000:
					manangeIsProfileIdentificationResult(result);
					break;

				case 421300:
					AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
					break;

				case 421301:
					AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
					break;

				default:
					ToastUtils.showCenterAlertDef(result);
					AppUtils.postDelayed(new Runnable() {
						@Override
						public void run() {
							getIsProfileIdentificationResult();
						}
					}, 2000);
					break;
				}
			}
		});

		// With consent stored, the version request starts after a 1000 ms delay; otherwise the
		// privacy dialog is shown and the flow waits for one of its buttons.
		if (SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false)) {
			AppUtils.postDelayed(new Runnable() {
				@Override
				public void run() {
					getAppVersionResult();
				}
			}, 1000);
		} else {
			ConstantUtils.Common.isShowPrivacy = true;
			// The three listeners are, in order, the policy link that opens PrivacyActivity, the
			// decline button and the accept button.
			mPrivacyFragment = new DialogPrivacyFragment(mActivity, new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					AppUtils.jumpActivity(mActivity, PrivacyActivity.class);
				}
			}, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
//					拒绝隐私政策
					JCollectionAuth.setAuth(mActivity, false);
					// Declining turns off the Jiguang SDK's data collection, then finishes and
					// ends the process, so the app cannot be used without consent.
					finish();
					System.exit(0);
				}
			}, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
//					同意隐私政策
					getAppVersionResult();
					closeDilaog();
				}
			});
			mPrivacyFragment.show(getSupportFragmentManager(), "myDialog");
		}

	}

	/**
	 * Returns early when no dialog is held, so a second call does nothing; clearing the field
	 * drops the reference to the dismissed dialog.
	 */
	private void closeDilaog() {
		if (mPrivacyFragment == null) {
			return;
		}

		mPrivacyFragment.dismiss();
		mPrivacyFragment = null;
	}

	private DialogPrivacyFragment mPrivacyFragment;

	/**
	 * The sign is computed over Access-Id, Nonce-Str and Token and then added under "Sign".
	 * Without a stored token, the method logs and sends nothing, so no reply arrives and the
	 * launch flow stops here.
	 */
	private void getIsProfileIdentificationResult() {
		String contentType = "application/json";
		if (StringUtils.isEmpty(contentType)) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}
		String access_id = "YOUR_ACCESS_ID";
		if (StringUtils.isEmpty(access_id)) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}
		String nonceStr = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(nonceStr)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}
		String token = StringUtils.getToken();
		if (StringUtils.isEmpty(token)) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}
		Map<String, String> params = new HashMap<>(2);
		params.put("Access-Id", access_id);
		params.put("Nonce-Str", nonceStr);
		params.put("Token", token);
		String sign = StringUtils.getSign(params);
		params.put("Sign", sign);
		mPersonalViewModel.getIsProfileIdentificationResult(params);
	}

	/**
	 * The reply's content is not read; any success code moves straight on to loading the launch
	 * ads.
	 */
	private void manangeIsProfileIdentificationResult(IsProfileIdentificationResult result) {

		getAdPutsResult();
	}

	/**
	 * Branches on the stored token: an empty token goes to WelcomeActivity; otherwise this class
	 * name is recorded in comfromFlag and the profile check starts, which leads to the ad request.
	 */
	private void goNextActivity() {
		if (StringUtils.isEmpty(StringUtils.getToken())) {
			AppUtils.jumpActivity(mActivity, WelcomeActivity.class, true);
		} else {
			ConstantUtils.Common.comfromFlag = LaunchActivity.class.getName();
			getIsProfileIdentificationResult();
		}
	}

	/**
	 * Only the first ad is examined. For example, a reply with two entries whose first has an
	 * empty image URL opens MainTabActivity even if the second has one; a non-empty URL passes the
	 * whole reply to LaunchAdActivity inside an AppObj.
	 */
	private void manageAdPutsResult(AdPutsResult object) {
		if (object == null || object.getData() == null || object.getData().size() <= 0) {
			AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
			return;
		}

		if (StringUtils.isEmpty(object.getData().get(0).getImageUrl())) {
			AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
		} else {
			AppObj appObj = new AppObj();
			appObj.object = object;
			AppUtils.jumpActivity(mActivity, LaunchAdActivity.class, appObj, true);

		}


	}

	/**
	 * The slot values consignor, app and launch are included when the sign is computed, then
	 * removed from the map and passed as separate arguments, so the map finally carries only
	 * Access-Id, Nonce-Str and Sign.
	 */
	private void getAdPutsResult() {
		String contentType = "application/json";
		if (StringUtils.isEmpty(contentType)) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}
		String access_id = "YOUR_ACCESS_ID";
		if (StringUtils.isEmpty(access_id)) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}
		String nonceStr = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(nonceStr)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}
		Map<String, String> params = new HashMap<>(2);
		params.put("Access-Id", access_id);
		params.put("Nonce-Str", nonceStr);
		params.put("clientType", "consignor");
		params.put("appType", "app");
		params.put("slotType", "launch");
		String sign = StringUtils.getSign(params);
		params.put("Sign", sign);
		params.remove("clientType");
		params.remove("appType");
		params.remove("slotType");
		mMainViewModel.getAdPutsResult("consignor", "app", "launch", params);
	}

	/**
	 * Same signing scheme as getAdPutsResult, but for the popup slot with appType app1; its reply
	 * goes to the logging observer on getAdPutsResult2.
	 */
	private void getAdPutsResult2() {
		String contentType = "application/json";
		if (StringUtils.isEmpty(contentType)) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}
		String access_id = "YOUR_ACCESS_ID";
		if (StringUtils.isEmpty(access_id)) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}
		String nonceStr = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(nonceStr)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}
		Map<String, String> params = new HashMap<>(2);
		params.put("Access-Id", access_id);
		params.put("Nonce-Str", nonceStr);
		params.put("clientType", "consignor");
		params.put("appType", "app1");
		params.put("slotType", "popup");
		String sign = StringUtils.getSign(params);
		params.put("Sign", sign);
		params.remove("clientType");
		params.remove("appType");
		params.remove("slotType");
		mMainViewModel.getAdPutsResult2("consignor", "app1", "popup", params);
	}

	/**
	 * Signs over clientType consignor and clientOs aos along with Access-Id and Nonce-Str, then
	 * strips those two keys and passes them as arguments; the version observer in initData handles
	 * the reply.
	 */
	private void getAppVersionResult() {
		String contentType = "application/json";
		if (StringUtils.isEmpty(contentType)) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}
		String access_id = "YOUR_ACCESS_ID";
		if (StringUtils.isEmpty(access_id)) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}
		String nonceStr = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(nonceStr)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}
		Map<String, String> params = new HashMap<>(2);
		params.put("Access-Id", access_id);
		params.put("Nonce-Str", nonceStr);
		params.put("clientType", "consignor");
		params.put("clientOs", "aos");
		String sign = StringUtils.getSign(params);
		params.put("Sign", sign);
		params.remove("clientType");
		params.remove("clientOs");
		mSetViewModel.getAppVersionResult("consignor", "aos", params);
	}

	/**
	 * Returns quietly when there is no pending update or no update URL, and with a toast when
	 * external storage is not mounted.
	 */
	private void downLoad() {

		if (mAppVersionResult == null) {
			return;
		}
		if (mAppVersionResult.getData() == null) {
			return;
		}
		String url = mAppVersionResult.getData().getUpdateUrl();
		if (StringUtils.isEmpty(url)) {
			return;
		}

		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			ToastUtils.showCenterAlertDef(mActivity, getString(R.string.warning_nocard));
			return;
		}

		// A finished earlier download whose file still exists is installed directly; if the file
		// is gone, the code falls through and downloads again.
		if (isDownLoadOver && !StringUtils.isEmpty(mFilePath)) {
			File file = new File(mFilePath);
			if (file.exists()) {
				AppUtils.installAPK(mFilePath);
				GXLogUtils.getInstance().d("mFilePath：" + mFilePath + " , isDownLoadOver:" + isDownLoadOver);
				return;
			}
		}

		ToastUtils.showCenterAlertDef("正在下载...");
		// The file name is the part after the last slash. For example, a URL ending in
		// /pkg/app-2.apk saves to the app's external files dir plus /apk/app-2.apk; a URL with no
		// slash gives lastIndexOf -1, so the whole URL becomes the name.
		int lastIndex = url.lastIndexOf("/");
		String substring = url.substring(lastIndex + 1);

		final String filePath = getExternalFilesDir(null).getAbsolutePath() + File.separator + "apk/" + substring;
		GXLogUtils.getInstance().d("url：" + url);
		GXLogUtils.getInstance().d("filePath：" + filePath);
		// setForceReDownload(true) makes FileDownloader fetch again even when a finished file
		// already sits at that path.
		FileDownloader.getImpl().create(url).setPath(filePath).setForceReDownload(true).setListener(new FileDownloadListener() {
			@Override
			protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

			}

			@Override
			protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
				// Byte counts feed the update dialog's progress display.
				AppUtils.setUpdateVersionTvSJ(soFarBytes, totalBytes);
			}

			@Override
			protected void completed(BaseDownloadTask task) {
				GXLogUtils.getInstance().d("完成下载");
				// Reports 99 of 100 and starts installation, then remembers the path so a repeated
				// request installs without downloading.
				AppUtils.setUpdateVersionTvSJ(99, 100);
				AppUtils.installAPK(filePath);

				mFilePath = filePath;
				isDownLoadOver = true;

				// The notification needs the version code, so it is skipped when no version data
				// was stored.
				if (mAppVersion == null) {
					return;
				}

				// Extras handed to the local notification: the saved file path, a targetType of -1
				// and the new version code.
				Map<String, Object> map = new HashMap<>();
				map.put("filePath", filePath);
				map.put("targetType", -1);
				map.put("versionCode", mAppVersion.getVersionCode());

				JpushUtils.addLocalNotification(1L,
						"船旺货主升级",
						"下载完成",
						System.currentTimeMillis(),
						1000L,
						map);
			}

			@Override
			protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
				GXLogUtils.getInstance().d("暂停,soFarBytes:" + soFarBytes + " , totalBytes:" + totalBytes);
			}

			@Override
			protected void error(BaseDownloadTask task, Throwable e) {
				ToastUtils.showCenterAlertDef("下载出错,");
				// Clearing the flag makes the next request download again rather than install.
				isDownLoadOver = false;
				GXLogUtils.getInstance().d("下载出错");
			}

			@Override
			protected void warn(BaseDownloadTask task) {
				GXLogUtils.getInstance().d("已存在相同下载");
				ToastUtils.showCenterAlertDef(R.string.set_text_1442);
				AppUtils.installAPK(filePath);
			}
		}).start();
	}

	/**
	 * Missing data, an empty or non-numeric version code, or a code not above the installed one
	 * skips the update and continues. For example, server "105" with installed 104 stores the
	 * reply and opens the dialog after 200 ms, while "104" or "1.0.5" goes straight on.
	 */
	private void manangeAppVersionResult(AppVersionResult result) {
		if (result == null || result.getData() == null) {
			goNextActivity();
			return;
		}

		// Stored before the checks so the completed-download notification can read its version
		// code.
		mAppVersion = result.getData();
		String versionCode = mAppVersion.getVersionCode();
		if (StringUtils.isEmpty(versionCode)) {
			goNextActivity();
			return;
		}

		int newVersionCode;
		try {
			newVersionCode = Integer.valueOf(versionCode);
		} catch (Exception e) {
			goNextActivity();
			return;
		}

		if (newVersionCode <= AppUtils.getVersionCode(mContext)) {
			goNextActivity();
			return;
		}

		mAppVersionResult = result;
		AppUtils.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 更新标记为 "3" 时不提供取消按钮
				if (mAppVersionResult != null && mAppVersion != null
						&& "3".equals(mAppVersion.getUpdateFlag())) {
					// Both dialog forms start the permission request from the confirm action; this
					// form passes no second listener.
					AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(),
							mAppVersion.getUpdateUrl(), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									applyPermission();
								}
							});
				} else {
					// The second listener closes the dialog and resumes the launch flow, so
					// skipping an optional update still reaches the next screen.
					AppUtils.showUpdateVersionDialogSJ(mActivity, mAppVersion.getVersionName(), mAppVersion.getSummary(),
							mAppVersion.getUpdateUrl(), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									applyPermission();
								}
							}, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									AppUtils.closeUpdateVersionDialogSJ();
									goNextActivity();
								}
							});
				}

			}
		}, 200);
	}

	/**
	 * Requests write and read external storage together; each callback bumps one counter and then
	 * calls onPermissionResult.
	 */
	private void applyPermission() {
		AppUtils.requestPermissions(mActivity, new IPermissions() {
			@Override public void agreePermissions(Permission permission) {
				agreePermCount += 1;
				GXLogUtils.getInstance().d("申请到第几个：" + agreePermCount);
				onPermissionResult();
			}

			@Override public void nextTimePermissions(Permission permission) {
				GXLogUtils.getInstance().d("nextTimePermissions: " + permission.name);
				refusePermCount += 1;
				onPermissionResult();
			}

			@Override public void refusePermissions(Permission permission) {
				GXLogUtils.getInstance().d("refusePermissions: " + permission.name);
				refusePermCount += 1;
				onPermissionResult();
			}
		}, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	/**
	 * Waits until two answers have arrived. For example, one agree plus one refuse gives 1+1=2 and
	 * granted is true, so the download starts; two refusals give 0 agreed and open the settings
	 * prompt. Counters are reset before acting so a new request starts from zero.
	 */
	private void onPermissionResult() {
		if (agreePermCount + refusePermCount < 2) {
			return;
		}
		boolean granted = agreePermCount > 0;
		agreePermCount = 0;
		refusePermCount = 0;
		if (granted) {
			downLoad();
		} else {
			showRequestPermissions();
		}
	}

	/**
	 * Confirm opens the system settings page for the app; the cancel listener does nothing,
	 * leaving the update pending.
	 */
	private void showRequestPermissions() {
		AppUtils.showRequestPermissions(mActivity, "手机的读写存储权限未打开，将影响应用的正常下载更新，是否去打开", "去打开", "取消", new View.OnClickListener() {
			@Override public void onClick(View view) {
				AppUtils.openSystemAppSetting();
			}
		}, new View.OnClickListener() {
			@Override public void onClick(View view) {

			}
		});
	}

	/**
	 * Shows the update as a centred popup whose text is prefixed with "installed version --> new
	 * version" and a blank line before the layout's own text.
	 */
	private void showUpdataUI() {
		if (mAppVersionResult == null || mAppVersionResult.getData() == null) {
			return;
		}

		final View view = mInflater.inflate(R.layout.popwindow_home_updata, null);
		TextView tv_pop_content = view.findViewById(R.id.tv_pop_content);
		String nowCode = AppUtils.getVersionName(mContext);
		tv_pop_content.setText(nowCode + " --> " + mAppVersionResult.getData().getVersionName() + "\n\n" + tv_pop_content.getText());

		window = PopupWindowUtils.showPopupWindow(mActivity, view, true, Gravity.CENTER);
		view.findViewById(R.id.btn_pop_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
				window = null;

				goNextActivity();
			}
		});
		// Flag "3" removes the cancel button, leaving download as the only button that closes the
		// popup.
		if (mAppVersionResult != null && mAppVersionResult.getData() != null
				&& "3".equals(mAppVersionResult.getData().getUpdateFlag())) {
			view.findViewById(R.id.btn_pop_cancel).setVisibility(View.GONE);
		}
		// The shared window field is dismissed and cleared before the download starts; both button
		// listeners close the popup through it.
		view.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
				window = null;

				downLoad();
			}
		});
	}

	private PopupWindow window;

	@Override
	protected void onStop() {
		super.onStop();
		d("onStop");
	}

	@Override
	public void onPause() {
		super.onPause();
		d("onPause");
	}

	/**
	 * Looks through up to 100 running tasks and brings to the front the first whose top activity
	 * belongs to this package.
	 */
	private void setAppTop() {
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(100);
		for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
			if (taskInfo.topActivity.getPackageName().equals(getPackageName())) {
				am.moveTaskToFront(taskInfo.id, 0);
				return;
			}
		}
//		没有找到本应用的任务时，重新启动本页面
		Intent intent = new Intent(mContext, LaunchActivity.class);
		// SINGLE_TOP reuses a LaunchActivity already at the top of the task instead of stacking a
		// second one.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		d("alex , 界面销毁啦 ， " + getClass().getName());
	}

	/**
	 * Sends a home-screen intent instead of finishing, so the given activity and its task stay in
	 * the background; any failure to start the launcher is only printed.
	 */
	public static void onBackPressed(Activity a) {
		try {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_HOME);
			a.startActivity(intent);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean isHideStatusBar() {
		return true;
	}
}
