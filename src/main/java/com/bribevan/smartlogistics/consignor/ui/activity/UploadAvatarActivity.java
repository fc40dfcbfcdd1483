/*
 * Lets the user pick a new avatar image and upload it. The select button asks for storage and
 * camera permissions and opens the photo chooser once all three are granted. onActivityResult then
 * previews the captured or chosen image in upload_head and stores either a compressed copy's path
 * or the crop URI string in mImagePath. The right navigation button reads mImagePath, builds
 * signed request headers and a multipart file part, and hands them to UploadAvatarViewModel. The
 * reply comes back through the LiveData observed in initData, which closes the screen on success
 * or opens login on the two session codes.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.NewsMessageAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.ProfileAvatarResult;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.interfaces.IPermissions;
import com.bribevan.smartlogistics.consignor.utils.AppDataCleanManager;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.ImgUtils;
import com.bribevan.smartlogistics.consignor.utils.PathUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.UploadAvatarViewModel;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 类描述：上传头像
 */
public class UploadAvatarActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;

    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;

    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;

    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;

    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;

    /**
     * Preview target that shows the profile's current avatar from initView and then each image
     * picked or captured afterwards.
     */
    @BindView(R.id.upload_head)
    ImageView upload_head;


    /**
     * 请求码：选择图片
     */
    private static final int IMAGE_REQUEST_CODE = 10001;

    private NewsMessageAdapter adapter;

    /**
     * Created in initView. initData dereferences it to observe the upload result, so it relies on
     * initView having run first.
     */
    private UploadAvatarViewModel mUploadAvatarViewModel;

    /**
     * 用户信息
     */
    private ProfileResult mProfileResult;
    /**
     * 图片
     */
    private String mImagePath;

    /**
     * Returns early when AppUtils.isFastClick reports a rapid repeat. This is a second guard on
     * top of the debouncing listeners that the binding class installs.
     */
    @OnClick({R.id.navigationBarUI_Left,
            R.id.avatar_select_btn,
            R.id.navigationBarUI_Right})
    public void onClick(View v) {
        if (AppUtils.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.navigationBarUI_Left:
                this.finish();
                break;

            case R.id.avatar_select_btn: // 选择图片
                this.uploadHeadImage();
                break;

            case R.id.navigationBarUI_Right: // 上传图片
                this.getProfileAvatarResult();
                break;
        }
    }

    /**
     * Counts permission grants reported by the request below. It is reset to 0 at the start of
     * each request and when it reaches 3.
     */
    private int countPermission = 0;

    /**
     * 上传图片，先给权限
     */
    private void uploadHeadImage() {
        // Clearing the count here makes each tap start from zero, even if an earlier request was
        // refused part way and left the counter at 1 or 2.
        countPermission = 0;
        // 给权限
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission per) {
                countPermission++;
                // Three matches the three permissions passed below. The chooser opens only on the
                // third grant, so if any permission is refused it does not open for this request
                // and only the toast appears.
                if (countPermission == 3) {// 读写权限 + 相机权限
                    countPermission = 0;
                    // 打开相册
                    ImgUtils.choicePhoto(mActivity);
                }
            }

            @Override
            public void refusePermissions(Permission per) {
                // A refusal and an ask-again-later result show the same message, and neither
                // changes the counter.
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
            }

            @Override
            public void nextTimePermissions(Permission per) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }


    /**
     * Request codes 1 and 2 carry a camera shot and a gallery pick, and 5 carries a crop. Any
     * other code with RESULT_OK is ignored, while any non-OK result shows the failure toast
     * whatever the code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回调
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:  // 相机
                    // The camera image is read from the static ImgUtils.imageUri rather than from
                    // data, which this branch never touches.
                    Log.e("返回相机", ImgUtils.imageUri.toString());
                    GlideUtils.loadImageToImageViewCrop(mActivity, ImgUtils.imageUri,
                            R.drawable.circular_blue_degrees_10,
                            R.drawable.circular_blue_degrees_10,
                            upload_head);
                    try {
                        // The millisecond prefix, as in 1234output_crop_image.jpg, gives each pick
                        // its own file in the external cache directory, so an earlier compressed
                        // copy is not overwritten.
                        File mImageFile = new File(getExternalCacheDir(), System.currentTimeMillis() + "output_crop_image.jpg");
                        // 压缩图片
                        PathUtils.compressImage(ImgUtils.imageUri, mImageFile);
                        // mImagePath is set only after compression returns. If compression throws,
                        // the path is cleared and a failure toast is shown.
                        mImagePath = mImageFile.getAbsolutePath();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mImagePath = null;
                        ToastUtils.showCenterAlertDef(mActivity, "图片选择失败");
                    }
                    break;

                case 2:   // 相册
                    try {
                        // With no data the branch does nothing, so mImagePath and the preview stay
                        // as they were.
                        if (data != null) {
                            Uri uri = data.getData();
                            Log.e("返回相册", uri.toString() );
                            // 加载之前的
                            GlideUtils.loadImageToImageViewCrop(mActivity, uri,
                                    R.drawable.circular_blue_degrees_10,
                                    R.drawable.circular_blue_degrees_10,
                                    upload_head);
                            // Unlike the camera branch, a compression failure here is only
                            // printed: mImagePath keeps its previous value and no toast appears.
                            try {
                                File mImageFile = new File(getExternalCacheDir(), System.currentTimeMillis() + "output_crop_image.jpg");
                                // 压缩图片
                                PathUtils.compressImage(uri, mImageFile);
                                mImagePath = mImageFile.getAbsolutePath();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        // Reached when anything outside the compression step throws, for example a
                        // null Uri from data.getData() failing at uri.toString().
                        e.printStackTrace();
                        ToastUtils.showCenterAlertDef(mActivity, "图片选择失败");
                    }
                    break;

                case 5:   // 裁切
                    Log.e("裁切", ImgUtils.imageCropUri.toString() );
                    mImagePath = ImgUtils.imageCropUri.toString();
                    GlideUtils.loadImageToImageViewCrop(mActivity, ImgUtils.imageCropUri,
                            R.drawable.circular_blue_degrees_10,
                            R.drawable.circular_blue_degrees_10,
                            upload_head);
                    break;
            }
        } else {
            ToastUtils.showCenterAlertDef(mActivity, "图片选择失败");
        }
    }


    @Override
    public boolean isHideStatusBar() {
        return false;
    }


    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_uploadavatar, null);
    }


    @Override
    public void initView() {
        // 导航
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_105));

        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText(getString(R.string.personal_text_106));
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.black));

        navigationBarUI_Right_Flag.setVisibility(View.GONE);

        // 实例化
        mUploadAvatarViewModel = ViewModelProviders.of(this).get(UploadAvatarViewModel.class);

        // The profile arrives as a Serializable extra keyed by this class's name. If the profile
        // or its data is absent, the preview keeps the layout's own image.
        mProfileResult = (ProfileResult) AppUtils.getIntentForSerializable(mActivity, UploadAvatarActivity.class.getName());

        if (null != mProfileResult && null != mProfileResult.getData()) {
            GlideUtils.loadImageToImageViewCrop(mActivity, mProfileResult.getData().getAvatar(),
                    R.mipmap.app_def,
                    R.mipmap.app_def,
                    upload_head);
        }

    }


    @Override
    public void initData() {
        // -------------- 从ViewModel中获取数据 --------------
        mUploadAvatarViewModel.getProfileAvatarResult().observe(this, new Observer<ProfileAvatarResult>() {
            @Override
            public void onChanged(ProfileAvatarResult response) {
                if (null == response) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (response.getCode()) {
                    case 200000: // 成功
                        finish();
                        ToastUtils.showCenterAlertDef(R.string.upload_scu);
                        break;

                    // Both 421300 and 421301 open LoginActivity, and this screen is not finished
                    // on that path.
                    case 421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                    case 421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                    default:
                        // Any other code is handed whole to the toast helper to display.
                        ToastUtils.showCenterAlertDef(response);
                        break;
                }
            }
        });

    }


    /**
     * 上传头像
     */
    private void getProfileAvatarResult() {
        // Checks run in the order image, access id, nonce, token, and the first empty one stops
        // the upload. Only the image check tells the user; the others just log.
        if (StringUtils.isEmpty(mImagePath)) {
            ToastUtils.showCenterAlertDef(R.string.bankcard_txt_11);
            return;
        }
        // ac
        String ac = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(ac)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // ns
        String ns = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(ns)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        // token
        String t = StringUtils.getToken();
        if (StringUtils.isEmpty(t)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // 请求头
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", ac);
        headers.put("Nonce-Str", ns);        // 随机数
        headers.put("Token", t);             // 令牌
        // 签名
        headers.put("Sign", StringUtils.getSign(headers));

        // 请求参数
        File file = new File(mImagePath.replace("file://", ""));
        GXLogUtils.getInstance().d("mImagePath:" + file.getAbsolutePath());
        // 根据文件生成图片类型的RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named file, and the part takes the file's own name, for example
        // 1234output_crop_image.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        GXLogUtils.getInstance().d("file-->" + file.getAbsolutePath() + " , " + AppDataCleanManager.getFormatSize(file.length()));

        // The server reply is not returned here. It arrives through the LiveData observed in
        // initData.
        mUploadAvatarViewModel.getProfileAvatarResult(part, headers);
    }


}
