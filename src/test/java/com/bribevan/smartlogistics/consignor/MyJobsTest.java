/*
 * Drives the consignor app's My tab end to end under Robolectric. Each test logs in a new phone
 * number through the shared Driver, taps and types by view id or by visible text, and checks
 * toasts, labels and the current screen class. State the app can only see by asking the backend is
 * set up with Driver.backend.command: rejecting or approving verification, and registering
 * invitations. The private helpers at the bottom wrap the Driver's settle loop and its text dump
 * of the screen. Every test must call login first, because login is what assigns d.
 */
package com.bribevan.smartlogistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.ui.activity.AuthEnterpriseActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.FeedbackActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.IntegralActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.NewsMessageActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.ShipMasterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import launcher.Driver;

/** The My tab's jobs from the start: profile, verification, messages, invitations, rewards, feedback. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    /**
     * The driver for the running test. Only login assigns it, so every helper below fails until
     * login has run.
     */
    private Driver d;

    @Test
    public void profileEditsShowOnTheProfile() {
        login("13800002101");
        d.tap("my_layout");
        d.tap("my_image");
        d.tap("personal_name");
        d.tap("setnick_name_submit");
        // Submitting with the field empty comes first, so the validation toast is checked before a
        // nickname exists.
        assertEquals("请输入昵称", toast());
        d.type("setnick_name", "王船东");
        d.tap("setnick_name_submit");
        assertEquals("王船东", text("personal_name_txt"));
        d.tap("personal_sex");
        d.tap("setsex_submit");
        assertEquals("请选择性别", toast());
        d.tap("setsex_v");
        d.tap("setsex_submit");
        assertEquals("女", text("personal_sex_txt"));
        d.tap("avatar");
        // Saving with no avatar chosen is refused. Once a built-in head icon is picked, reopening
        // the avatar screen marks that icon with head_select.
        d.tap("保存");
        assertEquals("请选择头像", toast());
        d.tap("head_icon_ll");
        d.tap("保存");
        assertEquals("头像已保存", toast());
        d.tap("avatar");
        assertNotNull("the saved avatar is the one picked", d.find("head_select"));
        // Uploading a picture of the user's own replaces the built-in icon, so after the upload no
        // head_select view is shown.
        d.tap("head_upload");
        d.tap("avatar_select_btn");
        d.tap("上传");
        assertEquals("上传成功", toast());
        d.tap("avatar");
        assertNull("an own picture now", d.find("head_select"));
    }

    @Test
    public void realNameIsReviewedAndEnterpriseVerificationToo() {
        login("13800002102");
        d.tap("my_layout");
        assertEquals("未实名", text("my_status"));
        d.tap("my_status");
        d.type("auth_name", "张三");
        // This number has 17 digits, one short of the 18 the form requires, so the length toast
        // appears.
        d.type("auth_idcard", "32010219900101123");
        d.tap("auth_submit");
        assertEquals("请输入18位身份证号", toast());
        d.type("auth_idcard", "320102199001011234");
        d.tap("auth_submit");
        assertEquals("提交成功，请等待审核", toast());
        // The backend rejects the request with a reason. Going to the home tab and back to My is
        // what makes My show the new status.
        Driver.backend.command("reject 13800002102 照片模糊");
        d.tap("home_layout");
        d.tap("my_layout");
        assertEquals("被拒绝", text("my_status"));
        d.tap("my_status");
        assertEquals("您的实名认证被拒绝：照片模糊", text("auth_status"));
        d.type("auth_name", "张三");
        d.type("auth_idcard", "320102199001011234");
        d.tap("auth_submit");
        Driver.backend.command("approve 13800002102");
        d.tap("home_layout");
        d.tap("my_layout");
        assertEquals("已实名", text("my_status"));

        // Only the legacy home opens the enterprise screens.
        open(AuthEnterpriseActivity.class);
        // The first enterprise name is only reported as already verified after a license picture
        // is picked. This shows that the picture check runs before the name check.
        d.type("enterprise_name", "安澜粮油集团");
        d.type("enterprise_code", "91320100MA1XK5PL3F");
        d.tap("enterprise_submit");
        assertEquals("请先选择图片", toast());
        d.tap("enterprise_license");
        d.tap("enterprise_submit");
        assertEquals("该企业已认证", toast());
        d.type("enterprise_name", "江南航运有限公司");
        d.tap("enterprise_submit");
        assertEquals("提交成功，请等待审核", toast());
        // The command's reply names enterprise verification. The personal real-name request was
        // approved earlier, so the pending request is the enterprise one.
        assertEquals("approved enterprise verification of 13800002102", Driver.backend.command("approve 13800002102"));
    }

    @Test
    public void messagesAreReadAndDeletedAndTheHomeDotFollows() {
        login("13800002103");
        // A new account starts with unread messages, so the red dot shows both on home and on the
        // My tab.
        assertEquals(View.VISIBLE, d.find("messageRed").getVisibility());
        d.tap("my_layout");
        assertNotNull(d.find("my_red"));
        d.tap("home_layout");
        d.tap("message");
        assertEquals(NewsMessageActivity.class, d.current().getClass());
        RecyclerView list = (RecyclerView) d.find("newsmessage_list");
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping one of the two messages reads it, which leaves exactly one red unread marker in
        // the list.
        d.tap("欢迎加入");
        assertEquals("one left unread", 1, count("newsmessage_list_red"));
        d.tap("全部已读");
        assertEquals(0, count("newsmessage_list_red"));
        // Deleting drops the list from two rows to one. Going back, the dots on home and on My are
        // gone because nothing is unread any more.
        d.tap("删除");
        assertEquals(1, list.getAdapter().getItemCount());
        d.back();
        assertNull(d.find("messageRed"));
        d.tap("my_layout");
        assertNull(d.find("my_red"));
    }

    @Test
    public void invitedFriendsShowInTheRecordsAndEarnPoints() {
        login("13800002104");
        // Both invitations are registered on the backend before the screen opens, so the records
        // load them on their first showing.
        Driver.backend.command("invite 13800002104 13900002104");
        Driver.backend.command("invite 13800002104 13900002105");
        d.tap("my_layout");
        d.tap("my_invitation_ll");
        assertNotNull(((ImageView) d.find("image_inv")).getDrawable());
        d.tap("邀请记录");
        // Two friends are invited and neither has done real-name verification. The second friend's
        // number is shown as a row of its own.
        assertEquals("已邀请2人，已实名0人", text("inv_count"));
        assertNotNull(d.find("13900002105"));
        open(IntegralActivity.class);
        ListView points = (ListView) d.find("integral_list");
        // The points list has two entries, and the first one is the +100 award for an invited
        // friend registering.
        assertEquals(2, points.getCount());
        assertTrue(points.getItemAtPosition(0).toString().startsWith("+100  邀请好友注册"));
    }

    @Test
    public void rewardsPopUpOncePerUserAndType() {
        login("13800002105");
        Driver.backend.command("invite 13800002105 13900002106");
        // The real-name reminder that login left open leads to the verification form.
        d.tap("btn_pop_ok");
        d.type("auth_name", "李四");
        d.type("auth_idcard", "32010219900101567X");
        d.tap("auth_submit");
        assertEquals("under review, so shown", "邀请有礼", text("reg_title"));
        d.tap("reg_close");
        // After approval, the next return from a My-tab screen pops up the real-name reward once.
        // A second return pops up nothing, which shows each reward is shown only once per user and
        // type.
        Driver.backend.command("approve 13800002105");
        d.tap("my_layout");
        d.tap("my_invitation_ll");
        d.back();
        assertEquals("实名认证奖励", text("reg_title"));
        d.tap("reg_close");
        d.tap("my_invitation_ll");
        d.back();
        assertNull(d.find("reg_title"));

        // The invited friend, on a phone of their own, is told of the registration award.
        RuntimeEnvironment.getApplication().getSharedPreferences("consignor", 0).edit().clear().commit();
        login("13900002106");
        waitFor("reg_info");
        assertEquals("您有现金待领取", text("reg_info"));
        // Verified, the friend gets the award in the wallet, beside the real-name reward.
        d.tap("btn_pop_ok");
        d.type("auth_name", "王五");
        d.type("auth_idcard", "320102199202025678");
        d.tap("auth_submit");
        Driver.backend.command("approve 13900002106");
        d.tap("my_layout");
        d.tap("my_wallet_ll");
        // The wallet sums all three awards and shows the total with the yuan sign and two
        // decimals.
        assertEquals("200 of the seed, 5 and 10", "￥215.00", text("subsidyBtn_txt"));
    }

    @Test
    public void feedbackServiceAndTheShipOwnerSideFromTheMyTab() {
        login("13800002106");
        d.tap("my_layout");
        d.tap("my_feedback_ll");
        assertEquals(FeedbackActivity.class, d.current().getClass());
        d.tap("feedback_submit");
        assertEquals("请输入内容", toast());
        d.type("feedback_content", "希望增加常用线路");
        d.tap("feedback_submit");
        assertEquals("提交成功", toast());
        // A successful feedback submit closes the form and returns to the tab host.
        assertEquals(MainTabActivity.class, d.current().getClass());
        d.tap("my_download_ll");
        assertEquals(ShipMasterActivity.class, d.current().getClass());
        // The ship-owner screen must have an image loaded into its QR view, not only the view
        // itself.
        assertNotNull(((ImageView) d.find("ship_master_qr")).getDrawable());
    }

    /** First launch and SMS login; the real-name reminder on home is left open. */
    private void login(String mobile) {
        // This is a fresh Driver with a first launch and an SMS login. Waiting for btn_pop_ok lets
        // the real-name reminder appear, and the final toasts() call drains the login's toasts so
        // later toast() calls only see newer ones.
        d = new Driver().start().firstLogin(mobile);
        waitFor("btn_pop_ok");
        d.toasts();
    }

    /** The next toast, given the network some more time. */
    private String toast() {
        // It reads once without settling, then tries up to ten more settles while toasts() gives
        // null, and returns null if no toast came.
        String t = d.toasts();
        for (int i = 0; i < 10 && t == null; i++) {
            d.settle();
            t = d.toasts();
        }
        return t;
    }

    private void waitFor(String what) {
        // It gives up silently after ten settles. The caller's next assertion is what fails if the
        // view never appears.
        for (int i = 0; i < 10 && d.find(what) == null; i++) d.settle();
    }

    /** Starts a screen that only unreached code opens. */
    private void open(Class<? extends Activity> screen) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from the application
        // context rather than from an activity.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        d.settle();
    }

    /** How many views with this id are shown. */
    private int count(String id) {
        int n = 0;
        // Each line of the screen dump is trimmed and must start with the id followed by a space.
        // For example, a line starting "newsmessage_list_red " counts for newsmessage_list_red but
        // not for newsmessage_list.
        for (String line : d.screen().split("\n")) if (line.trim().startsWith(id + " ")) n++;
        return n;
    }

    private String text(String id) {
        View v = d.find(id);
        // The failure message carries the whole screen dump, to show what was on screen instead.
        assertNotNull(id + " on " + d.screen(), v);
        // The view must be a TextView; any other view type throws ClassCastException here.
        return ((TextView) v).getText().toString();
    }
}
