/*
 * Sends one password change and publishes its result through a LiveData shared by every call. Both
 * passwords are signed together with Access-Id, Nonce-Str and Token. They are then removed from
 * the header map, so they travel only in the ModifyProfilePasswordAsk body.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.base.ObserverBase;
import com.bribevan.smartlogistics.consignor.bean.ModifyProfilePasswordAsk;
import com.bribevan.smartlogistics.consignor.bean.ModifyProfilePasswordResult;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码 with the old password.
 */
public class ModifyPasswordViewModel extends BaseViewModel {

    private MutableLiveData<ModifyProfilePasswordResult> mModifyProfilePasswordResult = new MutableLiveData<>();

    public LiveData<ModifyProfilePasswordResult> getModifyProfilePasswordResult(String oldPassword, String newPassword) {
        String description = "用户账号密码修改";
        String urlPath = "https://api.consignor.example/user/profile/password";

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("oldPassword", oldPassword);
        header.put("newPassword", newPassword);
        // Sign is taken before Content-Type is added, so it covers exactly the five entries put so
        // far.
        String sign = StringUtils.getSign(header);
        header.put("Sign", sign);
        header.put("Content-Type", "application/json");
        header.remove("oldPassword"); // 移除
        header.remove("newPassword"); // 移除

        ModifyProfilePasswordAsk ask = new ModifyProfilePasswordAsk();
        ask.setOldPassword(oldPassword);
        ask.setNewPassword(newPassword);
        // Only the header names are logged; the passwords appear neither in the log line nor among
        // the header values sent.
        GXLogUtils.getInstance().d(description + "--发起", urlPath, "header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .modifyProfilePassword(ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<ModifyProfilePasswordResult>(mModifyProfilePasswordResult,
                        ModifyProfilePasswordResult.class, description, urlPath));
        // The returned LiveData is the field itself, so a second call reports into what earlier
        // observers already watch.
        return mModifyProfilePasswordResult;
    }
}
