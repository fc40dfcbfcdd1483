/*
 * Saves a new nickname: the submit button runs onClick, which checks the input and sends a signed
 * request through SetNickNameViewModel. The observer registered in initData shows a toast and
 * closes the screen on success, or shows the error and stays open.
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.ProfileNicknameAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileNicknameResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.SetNickNameViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称
 */
public class SetNickNameActivity extends BaseActivity {

    private SJNavigationBar navigationBar;
    private EditText setnick_name;

    private SetNickNameViewModel mSetNickNameViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_setnickname, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar = findViewById(R.id.navigationBar);
        setnick_name = findViewById(R.id.setnick_name);
        // Submit runs the same onClick that checks and sends the nickname.
        findViewById(R.id.setnick_name_submit).setOnClickListener(this::onClick);
        // The back button only closes the screen; nothing is saved.
        navigationBar.setTextLeftIcon(R.mipmap.app_back)
                .setTextCenter(getString(R.string.personal_text_97))
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(bar -> finish());
        mSetNickNameViewModel = ViewModelProviders.of(this).get(SetNickNameViewModel.class);
    }

    @Override
    public void initData() {
        // Success closes the screen; fail leaves it open so the user can edit and try again.
        mSetNickNameViewModel.getProfileNicknameResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<ProfileNicknameResult>() {
            @Override
            public void success(ProfileNicknameResult result) {
                ToastUtils.showCenterAlertDef("昵称已保存");
                finish();
            }

            @Override
            public void fail(ProfileNicknameResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
    }

    public void onClick(View view) {
        // The fast-click guard drops a tap that comes too soon after the last one; no loading
        // dialog blocks repeat taps.
        if (AppUtils.isFastClick()) {
            return;
        }
        String name = setnick_name.getText().toString().trim();
        // The name is trimmed first, so a name made only of spaces counts as empty and is
        // rejected.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showCenterAlertDef("请输入昵称");
            return;
        }
        // The nickname is signed with the headers, then travels in the body.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        map.put("nickname", name);
        map.put("Sign", StringUtils.getSign(map));
        // After this step the map holds just Access-Id, Nonce-Str, Token and Sign, and Sign still
        // covers the nickname.
        map.remove("nickname");
        ProfileNicknameAsk ask = new ProfileNicknameAsk();
        ask.setNickname(name);
        mSetNickNameViewModel.getProfileNicknameResult(ask, map);
    }
}
