/*
 * Lets the user pick one of the system avatars from a grid and save it, or go to
 * UploadAvatarActivity to use their own picture. initData registers observers for the avatar list
 * and for the save result, then requests the list. The avatar passed in the intent marks its
 * matching row as picked. Grid taps change mSelected, and the right-hand Save button sends the URL
 * of that row. Each request builds its own signed headers through headers().
 */
package com.bribevan.smartlogistics.consignor.ui.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.R;
import com.bribevan.smartlogistics.consignor.adapter.SelectHeadIconAdapter;
import com.bribevan.smartlogistics.consignor.base.BaseActivity;
import com.bribevan.smartlogistics.consignor.base.ObserverResponseBase;
import com.bribevan.smartlogistics.consignor.bean.ProfileAvatarsAsk;
import com.bribevan.smartlogistics.consignor.bean.ProfileAvatarsResult;
import com.bribevan.smartlogistics.consignor.bean.SelectHeadIconResult;
import com.bribevan.smartlogistics.consignor.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.bribevan.smartlogistics.consignor.utils.ToastUtils;
import com.bribevan.smartlogistics.consignor.viewmodel.PersonalViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择头像: one of the system avatars, or an own picture through UploadAvatarActivity.
 */
public class SelectHeadIconActivity extends BaseActivity {

    private SJNavigationBar navigationBar;
    private RecyclerView head_list;

    private PersonalViewModel mPersonalViewModel;
    /**
     * Holds the avatar list from the last response; mSelected indexes into it.
     */
    private List<SelectHeadIconResult.DataBean> mData = new ArrayList<>();
    /** The picked row, -1 until one is picked or the current avatar is among the system ones. */
    private int mSelected = -1;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_selectheadicon, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBar = findViewById(R.id.navigationBar);
        head_list = findViewById(R.id.head_list);
        // The upload entry leaves this screen for UploadAvatarActivity.
        findViewById(R.id.head_upload).setOnClickListener(this::onClick);
        // The back button only closes the screen, and Save sends the picked avatar.
        navigationBar.setTextLeftIcon(R.mipmap.app_back)
                .setNavText(null, "选择头像", "保存")
                .setTextColor(AppUtils.getColor(R.color.black))
                .setOnClickLeft(bar -> finish())
                .setOnClickRight(bar -> getProfileAvatarsResult());
        // The avatars are laid out four to a row.
        head_list.setLayoutManager(new GridLayoutManager(mContext, 4));
        mPersonalViewModel = ViewModelProviders.of(this).get(PersonalViewModel.class);
    }

    @Override
    public void initData() {
        // This is the user's current avatar URL, or null when none was passed; null matches no
        // row.
        String avatar = (String) AppUtils.getIntentForSerializable(mActivity, SelectHeadIconActivity.class);
        mPersonalViewModel.getSelectHeadIconResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<SelectHeadIconResult>() {
            @Override
            public void success(SelectHeadIconResult result) {
                mData.clear();
                mData.addAll(result.getData());
                for (int i = 0; i < mData.size(); i++) {
                    // The loop does not stop at the first hit, so if several rows share the URL
                    // the last one is picked.
                    if (mData.get(i).getUrl().equals(avatar)) mSelected = i;
                }
                // The adapter gets the starting selection as a plain int, and each tap updates
                // mSelected before the grid is redrawn.
                SelectHeadIconAdapter adapter = new SelectHeadIconAdapter(mContext, mData, mSelected);
                adapter.setOnItemOnClickListener((v, position) -> {
                    mSelected = position;
                    adapter.notifyDataSetChanged();
                });
                head_list.setAdapter(adapter);
            }

            @Override
            public void fail(SelectHeadIconResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        mPersonalViewModel.getProfileAvatarsResult().observe(this, new ObserverResponseBase<>(mActivity, new ObserverResponseBase.OnChangedListener<ProfileAvatarsResult>() {
            @Override
            public void success(ProfileAvatarsResult result) {
                // A good save shows a toast and closes the screen; a failure shows the result and
                // keeps it open.
                ToastUtils.showCenterAlertDef("头像已保存");
                finish();
            }

            @Override
            public void fail(ProfileAvatarsResult result) {
                ToastUtils.showCenterAlertDef(result);
            }
        }));
        // The list request is sent only after both observers are attached.
        mPersonalViewModel.getSelectHeadIconResult(headers());
    }

    public void onClick(View view) {
        if (AppUtils.isFastClick()) {
            return;
        }
        AppUtils.jumpActivity(mActivity, UploadAvatarActivity.class, true);
    }

    private void getProfileAvatarsResult() {
        // With nothing picked, no request is sent.
        if (mSelected < 0) {
            ToastUtils.showCenterAlertDef("请选择头像");
            return;
        }
        ProfileAvatarsAsk ask = new ProfileAvatarsAsk();
        // Only the URL of the picked row is sent as the new avatar.
        ask.setAvatar(mData.get(mSelected).getUrl());
        mPersonalViewModel.getProfileAvatarsResult(ask, headers());
    }

    private Map<String, String> headers() {
        // Each call builds a new map with a fresh nonce, so the list request and the save request
        // are signed apart.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        // Sign covers only Access-Id, Nonce-Str and Token; the avatar in the request body is not
        // part of it.
        map.put("Sign", StringUtils.getSign(map));
        return map;
    }
}
