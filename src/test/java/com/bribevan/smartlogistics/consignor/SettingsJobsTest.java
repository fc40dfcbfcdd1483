/*
 * Covers the settings screen reached from the My tab: resetting and changing the password,
 * changing the mobile number, the cache, update check, notifications, about page, the
 * deletion-request feedback, and logout. settings logs in a new phone and opens SetActivity.
 * logout confirms the dialog and lands on LoginActivity. passwordLogin proves a password by first
 * failing with a wrong one. SMS codes come from d.sms, which is given the id of the button that
 * sends the code.
 */
package com.bribevan.smartlogistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.ui.activity.AboutUsActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.ModifyMobileNumberConfirmActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.PasswordRetrievalActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.SetActivity;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import launcher.Driver;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void resetForgottenPasswordThenLogInWithIt() {
        Driver d = settings("13712340003");
        logout(d);
        d.tap("retrieveBtn");
        assertEquals(PasswordRetrievalActivity.class, d.current().getClass());
        d.type("login_phone", "13712340003");
        d.type("login_edit_code", d.sms("login_code"));
        // Five characters, one under the six the form requires.
        d.type("login_password", "abc12");
        d.tap("retrievalBtn");
        assertEquals("请输入至少6位密码", d.toasts());
        d.type("login_password", "reset333");
        d.tap("retrievalBtn");
        assertEquals("密码设置成功", d.toasts());
        passwordLogin(d, "13712340003", "reset333");
    }

    @Test
    public void changeLoginPassword() {
        Driver d = settings("13712340004");
        d.tap("set_password");
        // The old password is the one the first login set.
        d.type("modify_password_old", "secret1");
        d.type("modify_password_new", "newpass2");
        d.type("modify_password_again", "newpass3");
        d.tap("modify_password_submit");
        assertEquals("两次输入的新密码不一致", d.toasts());
        d.type("modify_password_again", "newpass2");
        d.tap("modify_password_submit");
        assertEquals("修改成功", d.toasts());
        // A successful change closes the form and returns to the settings screen.
        assertEquals(SetActivity.class, d.current().getClass());
        logout(d);
        passwordLogin(d, "13712340004", "newpass2");
    }

    @Test
    public void changeMobileNumberAndRebindWalletPhone() {
        Driver d = settings("13712340005");
        d.tap("set_phone");
        // Going on without a code for the current number is refused.
        d.tap("modify_phone_next");
        assertEquals("请输入验证码", d.toasts());
        d.type("modify_edit_code", d.sms("modify_code"));
        d.tap("modify_phone_next");
        d.type("modify_phone_new", "13712340055");
        d.type("modify_edit_new_code", d.sms("modify_new_code"));
        d.tap("modify_phone_submit");
        // Submitting the new number leads to a confirmation screen. There, codes for the old
        // number and then the new one rebind the wallet's phone.
        assertEquals(ModifyMobileNumberConfirmActivity.class, d.current().getClass());
        d.type("modify_edit_code", d.sms("modify_code"));
        d.tap("modify_phone_next");
        d.type("modify_edit_code_new", d.sms("modify_code_new"));
        d.tap("modify_phone_next_new");
        assertEquals("修改成功", d.toasts());
        // The settings row shows the new number masked.
        assertEquals("137****0055", ((TextView) d.find("set_phone_txt")).getText().toString());
    }

    @Test
    public void settingsCacheNotifyAboutDeletionRequestAndLogout() {
        Driver d = settings("13712340006");
        assertEquals("137****0006", ((TextView) d.find("set_phone_txt")).getText().toString());
        d.tap("set_clean");
        assertEquals("缓存已清除", d.toasts());
        d.tap("set_update");
        assertEquals("已是最新版本", d.toasts());
        d.tap("set_notify");
        d.tap("notify_switch");
        // Turning the switch on stores app_message as true in the app's preferences.
        assertTrue(SharedPrefHelper.getInstance().getBoolean("app_message", false));
        d.back();
        d.tap("set_my");
        assertEquals(AboutUsActivity.class, d.current().getClass());
        d.back();
        // Logging out is offered together with a deletion-request form whose empty submit is
        // refused.
        d.tap("set_logout");
        d.tap("feedback_submit");
        assertEquals("请输入内容", d.toasts());
        d.type("feedback_content", "不再使用");
        d.tap("feedback_submit");
        assertEquals("提交成功", d.toasts());
        logout(d);
    }

    /** First launch, SMS login with a password set, then My → settings. */
    private static Driver settings(String phone) {
        Driver d = new Driver().start().firstLogin(phone);
        assertEquals(MainTabActivity.class, d.current().getClass());
        d.tap("my_layout");
        d.tap("my_set");
        assertEquals(SetActivity.class, d.current().getClass());
        return d;
    }

    private static void logout(Driver d) {
        d.tap("set_unlogin");
        d.tap("btn_pop_ok");
        assertEquals(LoginActivity.class, d.current().getClass());
        // Drains the logout's toasts so the next login's checks read only its own.
        d.toasts();
    }

    /** A wrong password is refused; the right one closes the login screen. */
    private static void passwordLogin(Driver d, String phone, String password) {
        d.type("login_phone2", phone);
        d.type("login_password", "wrong99");
        // The agreement box is tapped only when unticked, since a tap would untick it.
        if (!((Checkable) d.find("checkBox2")).isChecked()) d.tap("checkBox2");
        d.tap("loginBtn2");
        assertEquals("账号或密码错误", d.toasts());
        d.type("login_password", password);
        d.tap("loginBtn2");
        // The second login must not repeat the error toast, and it must end on the tab host.
        assertNotEquals("账号或密码错误", d.toasts());
        assertEquals(MainTabActivity.class, d.current().getClass());
    }
}
