/*
 * Shows the user's invitation QR code and shares it. initData registers an observer on the view
 * model's result and then sends the first request. A successful result with a non-empty data
 * string is turned into a QR bitmap with the app icon embedded. That bitmap is stored in mBitmap
 * and shown in image_inv. The two share buttons reuse mBitmap, and while it is still null a tap
 * sends the request again instead of sharing.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.UserPromoterPromoResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.QRCodeUtil;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的邀请码
 */
public class InvitationActivity extends BaseActivity {
    /**
     * Created in initView and dereferenced in initData and getUserPromoterPromoResult, so both
     * rely on initView having run first.
     */
    private PersonalViewModel mPersonalViewModel;
    @BindView(R.id.navigationBarUI_Left)                                LinearLayout navigationBarUI_Left;                      //左边父布局
    @BindView(R.id.navigationBarUI_Left_Image)                          ImageView navigationBarUI_Left_Image;                   //返回

    @BindView(R.id.navigationBarUI_Center)                              LinearLayout navigationBarUI_Center;                    //中间父布局
    @BindView(R.id.navigationBarUI_Center_Title)                        TextView navigationBarUI_Center_Title;                  //中间

    @BindView(R.id.navigationBarUI_Right_Flag)                          RelativeLayout navigationBarUI_Right_Flag;              //右边父布局
    @BindView(R.id.navigationBarUI_Right_Image)                         ImageView navigationBarUI_Right_Image;                  //右边图
    @BindView(R.id.navigationBarUI_Right_Text)                          TextView navigationBarUI_Right_Text;                    //右边文字

    @BindView(R.id.root) RelativeLayout root;
    /**
     * Displays the QR bitmap built in manangeUserPromoterPromoResult.
     */
    @BindView(R.id.image_inv) ImageView image_inv;

    //是否隐藏状态栏
    @Override
    public boolean isHideStatusBar() {
        return false;
    }
    @OnClick({R.id.navigationBarUI_Left,R.id.btn_invition,R.id.btn_invition2,R.id.navigationBarUI_Right})
    public void onClick(View view) {
        // When AppUtils.isFastClick reports a rapid repeat tap, the click is dropped, so a double
        // tap does not open two screens or start two shares.
        if (AppUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            //返回
            case R.id.navigationBarUI_Left:
                finish();
            break;
            //邀请
            case R.id.btn_invition:
                showInv();
            break;
            //邀请
            case R.id.btn_invition2:
                showInv2();
            break;
            //记录
            case R.id.navigationBarUI_Right:
                AppUtils.jumpActivity(mActivity, InvitationDetailsActivity.class);
            break;
        }
    }

    /**
     * Null until a successful result with non-empty data has been processed; both share methods
     * treat null as "not loaded yet".
     */
    private Bitmap mBitmap;
    private void showInv(){
        // With no code yet, the tap only fires a new request; nothing resumes the share
        // afterwards, so the user taps again once the QR appears.
        if (mBitmap == null){
            getUserPromoterPromoResult();
            return;
        }
        UMImage image = new UMImage(mActivity, mBitmap);
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withText("船旺货主分享")
                .withMedia(image)
                .share();
    }

    /**
     * Same as showInv except the target platform is WEIXIN_CIRCLE instead of WEIXIN.
     */
    private void showInv2(){
        if (mBitmap == null){
            getUserPromoterPromoResult();
            return;
        }
        UMImage image = new UMImage(mActivity, mBitmap);
        new ShareAction(mActivity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText("船旺货主分享")
                .withMedia(image)
                .share();
    }

    @Override
    public View getContentView() {
        // Inflated with a null parent, so the root element's layout params are not resolved
        // against a parent here.
        return mInflater.inflate(R.layout.activity_consignor_invitation, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.main_text_code));

        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText(getString(R.string.inv_num));
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.black));

        // Hides only the right image container; the right text stays visible, and the
        // navigationBarUI_Right click opens InvitationDetailsActivity.
        navigationBarUI_Right_Flag.setVisibility(View.GONE);

        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        // Bound to this activity's lifecycle, so results arrive only while it is at least started;
        // the same observer handles the first load and every retry sent from the share buttons.
        mPersonalViewModel.getUserPromoterPromoResult().observe(this, new Observer<UserPromoterPromoResult>() {
            @Override
            public void onChanged(UserPromoterPromoResult mUserPromoterPromoResult) {
                if (mUserPromoterPromoResult == null){
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                // Both 421300 and 421301 send the user to LoginActivity; any other non-success
                // code is shown as a centered alert built from the whole result.
                switch (mUserPromoterPromoResult.getCode()) {
                    //成功
                    case 200000:
                        manangeUserPromoterPromoResult(mUserPromoterPromoResult);
                    break;

                    //登陆已过期
                    case 421300:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    //未登录登录
                    case 421301:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(mUserPromoterPromoResult);
                    break;

                }
            }
        });
        // Initial load; the response is handled by the observer registered above.
        getUserPromoterPromoResult();
    }


    private void manangeUserPromoterPromoResult(UserPromoterPromoResult userPromoterPromoResult){
        if (userPromoterPromoResult == null){
            return;
        }
        // Empty data leaves mBitmap unchanged, so if it was null every share tap keeps
        // re-requesting.
        if (StringUtils.isEmpty(userPromoterPromoResult.getData())){
            ToastUtils.showCenterAlertDef("分享地址不存在");
            return;
        }

        // The data string is encoded as a QR image, with the app_consignor mipmap decoded again on
        // each successful result and passed as the second bitmap.
        mBitmap = QRCodeUtil.createQRImage(mContext,userPromoterPromoResult.getData(), BitmapFactory.decodeResource(getResources(), R.mipmap.app_consignor));
        image_inv.setImageBitmap(mBitmap);
    }

    /**
     * Builds the request headers; if any of the four values is empty, the method logs and returns
     * without a request, leaving the screen unchanged.
     */
    private void getUserPromoterPromoResult(){
        String mContent_Type = "application/json";
        if (StringUtils.isEmpty(mContent_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String mAccess_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(mAccess_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // A fresh nonce on each call gives every request different signature input.
        String mNonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(mNonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String mToken = StringUtils.getToken();
        if (StringUtils.isEmpty(mToken)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // clientType and clientOs take part in the signature only, not in the headers
        Map<String, String> params = new HashMap<>(2);
        params.put("Access-Id",        mAccess_Id);
        params.put("Nonce-Str",        mNonce_Str);
        params.put("Token",            mToken);
        params.put("clientType",       "consignor");
        params.put("clientOs",         "aos");
        // Sign is computed while all five entries are present, so the removals must come after
        // this line; removing earlier would change the signature.
        params.put("Sign",             StringUtils.getSign(params));
        params.remove("clientType");
        params.remove("clientOs");
        // Client type and OS are passed again as separate arguments, beside the four remaining
        // entries: Access-Id, Nonce-Str, Token and Sign.
        mPersonalViewModel.getUserPromoterPromoResult("consignor","aos",params);
    }

    /**
     * Callbacks only log the outcome through d(); onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
//分享开始的回调
        }
        @Override
        public void onResult(SHARE_MEDIA platform) {
            d("成功了");
        }
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            d("失败");
        }
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            d("取消了");
        }
    };
}
