/*
 * Shows the signed-in user's profile and opens screens to edit the nickname, gender, avatar and
 * company. onResume() builds signed request headers and asks MainViewModel for the profile. The
 * observer registered in initData() caches every non-null result in mProfileResult. On code 200000
 * it fills the labels through managerProfileResult(); two other codes open the login screen.
 * onClick() reads the cached result, so the gender, avatar and company screens open only once data
 * has arrived. initData() and getProfileResult() use mMainViewModel, which initView() sets, so
 * both must run after initView().
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.bean.ProfileResult;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.GlideUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.MainViewModel;

import java.util.HashMap;
import java.util.Map;

public class PersonalDataActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.personal_head)
    LinearLayout personal_head;
    @BindView(R.id.personal_name)
    LinearLayout personal_name;
    @BindView(R.id.personal_name_txt)
    TextView personal_name_txt;
    @BindView(R.id.personal_sex)
    LinearLayout personal_sex;
    @BindView(R.id.personal_sex_txt)
    TextView personal_sex_txt;
    @BindView(R.id.personal_phone)
    LinearLayout personal_phone;
    @BindView(R.id.personal_phone_txt)
    TextView personal_phone_txt;
    @BindView(R.id.personal_company_txt)
    TextView personal_company_txt;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.personal_company)
    LinearLayout personal_company;
    @BindView(R.id.personal_namep_txt)
    TextView personal_namep_txt;
    @BindView(R.id.personal_identity_txt)
    TextView personal_identity_txt;

    /**
     * URL of the avatar last passed to Glide. Each new result is compared with it, so the image is
     * reloaded only when the avatar changes, not on every refresh in onResume.
     */
    private String avaPath = null;

    @OnClick({
            R.id.navigationBarUI_Left,
            R.id.personal_name,
            R.id.personal_sex,
            R.id.personal_phone,
            R.id.avatar,
            R.id.personal_company
    })
    public void onClick(View v) {
        // Rapid repeat taps, as judged by AppUtils.isFastClick(), are dropped before any
        // navigation happens.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.navigationBarUI_Left:{
                finish();
                break;
            }
            case R.id.personal_name:{
                AppUtils.jumpActivity(mActivity, SetNickNameActivity.class);
                break;
            }
            case R.id.personal_sex:{
                // Editing the gender needs the current value, so the tap is ignored without a
                // message when no profile data is loaded. The gender int is put in the bundle
                // under this class's name as the key.
                if(null == mProfileResult || null == mProfileResult.getData()){
                    return;
                }
                Bundle extras = new Bundle();
                extras.putInt(PersonalDataActivity.class.getName(), mProfileResult.getData().getGender());
                AppUtils.jumpActivity(mActivity, SetSexActivity.class, extras);
                break;
            }
            // A tap on the phone row is taken with no action.
            case R.id.personal_phone:{
                break;
            }
            case R.id.avatar:{
                if(null != mProfileResult && null != mProfileResult.getData()){
                    // A null avatar is passed as an empty string, so a non-null value always goes
                    // to SelectHeadIconActivity.
                    AppUtils.jumpActivity(mActivity, SelectHeadIconActivity.class, mProfileResult.getData().getAvatar() != null ? mProfileResult.getData().getAvatar() : "");
                } else {
                    ToastUtils.showCenterAlertDef("个人信息异常，请重试！");
                }
                break;
            }
            case R.id.personal_company:{
                if(null != mProfileResult && null != mProfileResult.getData()){
                    // Works like the avatar branch: a null company name becomes an empty string.
                    // With no profile data a toast is shown instead.
                    AppUtils.jumpActivity(mActivity, SetCompanyNameActivity.class, mProfileResult.getData().getConsignOrgName() != null ? mProfileResult.getData().getConsignOrgName() : "");
                } else {
                    ToastUtils.showCenterAlertDef("个人信息异常，请重试！");
                    return;
                }
                break;
            }
        }
    }

    @Override
    public View getContentView() {
        // Inflates the layout with a null root, so the view comes back unattached for the caller
        // to place.
        return mInflater.inflate(R.layout.activity_consignor_personaldata, null);
    }

    @Override
    public void initView()
    {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.app_back);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.personal_text_95));

        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // survives configuration changes.
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        // The company row starts hidden, and nothing in this class shows it again.
        personal_company.setVisibility(View.GONE);
    }

    @Override
    public void initData()
    {
        // With this activity as the lifecycle owner, callbacks arrive only while it is at least
        // started, and they stop when it is destroyed.
        mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {
            @Override
            public void onChanged(final ProfileResult profileResult) {
                if(null == profileResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // The result is cached before its code is checked, so error results are cached
                // too. onClick therefore also checks that getData() is not null.
                mProfileResult = profileResult;

                // Example: 200000 fills the screen, 421300 or 421301 opens LoginActivity, and any
                // other code, such as 500000, shows a toast built from the result.
                switch (profileResult.getCode()) {
                    case 200000:{
                        managerProfileResult(profileResult);
                        break;
                    }
                    case 421300: {
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    }
                    case 421301: {
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    }
                    default:
                        ToastUtils.showCenterAlertDef(profileResult);
                        break;
                }
            }
        });
    }

    /**
     * Maps the profile data onto the labels. The nested null checks leave the screen unchanged
     * when a result has no data.
     */
    private void managerProfileResult(ProfileResult profileResult){
        if(null != profileResult){
            if(null != profileResult.getData()){
                GXLogUtils.getInstance().d("avaPath:" + avaPath);
                GXLogUtils.getInstance().d("getAvatar:" + profileResult.getData().getAvatar());

                // Reloads when nothing has been loaded yet or the URL differs. If avaPath and the
                // new avatar are both "a.png", Glide is skipped. If the new avatar is null while
                // avaPath is not empty, the image reloads and avaPath becomes null.
                if(StringUtils.isEmpty(avaPath) || !avaPath.equals(profileResult.getData().getAvatar())){
                    GlideUtils.loadImageCrop(mContext, profileResult.getData().getAvatar(), R.mipmap.app_def, R.mipmap.app_def, avatar);
                    avaPath = profileResult.getData().getAvatar();
                }

                // Index 0 is the prompt text, also reused for an empty nickname or company. Gender
                // 1 or 2 selects one of the two labels. Any value outside 0 to 2, such as -1 or 3,
                // falls back to index 0 instead of throwing.
                String sex[] = new String[] {"去设置", "男", "女"};
                int gender = profileResult.getData().getGender();
                personal_sex_txt.setText(gender >= 0 && gender < sex.length ? sex[gender] : sex[0]);

                String phone = profileResult.getData().getMobile();
                personal_phone_txt.setText(StringUtils.formatPhoneNumberByPass(phone));

                String companyName = profileResult.getData().getConsignOrgName();
                personal_company_txt.setText(StringUtils.isEmpty(companyName) ? sex[0] : companyName);

                String name = profileResult.getData().getNickname();
                personal_name_txt.setText(StringUtils.isEmpty(name) ? sex[0] : name);

                String realName = profileResult.getData().getRealname();
                personal_namep_txt.setText(StringUtils.isEmpty(realName) ? "" : realName);
                // Real name and ID number are shown only when getAuditStatus() is 1. For any other
                // status both lines are hidden, although their text is still set.
                personal_namep_txt.setVisibility(profileResult.getData().getAuditStatus() == 1 ? View.VISIBLE : View.GONE);

                String idCardNo = StringUtils.formatIdCardNoByPass(profileResult.getData().getIdCardNo(), 4, 4);
                // An empty formatted ID number is shown as blank text.
                personal_identity_txt.setText(StringUtils.isEmpty(idCardNo) ? "" : idCardNo);
                personal_identity_txt.setVisibility(profileResult.getData().getAuditStatus() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onResume()
    {
        // Asks for the profile every time the activity resumes, so values changed on the screens
        // opened from onClick show up on return.
        super.onResume();

        getProfileResult();
    }

    @Override
    public boolean isHideStatusBar()
    {
        return false;
    }

    /**
     * The last result from the view model, null until the first one arrives. onClick reads it to
     * decide whether an edit screen can open.
     */
    private ProfileResult  mProfileResult;

    /**
     * 个人资料 ViewModel
     */
    private MainViewModel mMainViewModel;

    /**
     * 获取个人资料
     */
    private void getProfileResult()
    {
        // Each header value is checked in turn, and the request is abandoned with a log line at
        // the first empty one. Without a nonce or a token, no request is sent.
        String Content_Type = "application/json";
        if(StringUtils.isEmpty(Content_Type)){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "ACCESS_ID_PLACEHOLDER";
        if(StringUtils.isEmpty(Access_Id)){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        String Nonce_Str = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(Nonce_Str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if(StringUtils.isEmpty(Token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // Access-Id, Nonce-Str and Token are signed together by StringUtils.getSign. Sign is added
        // to the map only after signing, so it never feeds into its own value.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);

        String Sign = StringUtils.getSign(map);

        map.put("Sign", Sign);

        // Nothing comes back here; the screen updates when the observer in initData() receives a
        // result.
        mMainViewModel.getProfileResult(map);
    }
}
