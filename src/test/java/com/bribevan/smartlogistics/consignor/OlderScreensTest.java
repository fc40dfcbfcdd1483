/*
 * Opens screens that the app's current navigation no longer reaches, each launched from its Intent
 * with real backend data: older homes, order screens, payment and news pages, the web bridge,
 * three fragments and the payment dialog. A single consignor is first signed up through the real
 * login flow. The SMS code is read from console output, real-name data is sent with OkHttp and the
 * app's token, and backend commands approve the account, create orders and register an invited
 * friend. A table of screen, extra and expected text then drives a loop that returns to
 * MainTabActivity, jumps to the screen and looks for the text. The later steps run in order, and
 * each relies on the activity the step before left on top.
 */
package com.bribevan.smartlogistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bribevan.smartlogistics.consignor.bean.OrdersResult;
import com.bribevan.smartlogistics.consignor.ui.activity.*;
import com.bribevan.smartlogistics.consignor.ui.fragment.DashboardFragment;
import com.bribevan.smartlogistics.consignor.ui.fragment.HomeFragment;
import com.bribevan.smartlogistics.consignor.ui.fragment.MyFragment;
import com.bribevan.smartlogistics.consignor.ui.fragment.SMSWindowPayFragment;
import com.bribevan.smartlogistics.consignor.ui.fragment.SignContractFragment;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.consignor.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.Driver;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    private static final String PHONE = "13800001201";
    private Driver d;

    @Test
    public void olderScreensOpenFromTheirIntentsWithTheBackendsData() throws Exception {
        // Clears the helper's cached static instance so it is created again for this test's
        // application.
        ReflectionHelpers.setStaticField(SharedPrefHelper.class, "instance", null);
        d = new Driver().start();
        d.tap("privacy_agree");
        d.tap("guide_start");
        d.type("login_phone", PHONE);
        // System.out is swapped for a buffer while the code is requested. The loop waits up to 20
        // settles for the code's line to appear, and the real stream is always restored before
        // parsing.
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        d.tap("login_code");
        for (int i = 0; i < 20 && !console.toString().contains("验证码"); i++) d.settle();
        System.setOut(out);
        // Takes the six digits that follow the "验证码 " marker in the captured output.
        Matcher code = Pattern.compile("验证码 (\\d{6})").matcher(console.toString());
        assertTrue(code.find());
        d.type("login_edit_code", code.group(1));
        d.tap("checkBox");
        d.tap("loginBtn");
        // A new account has to set a password after its first SMS login before it reaches the
        // home.
        d.type("setpassword_password", "secret1");
        d.tap("setpassword_ok");
        // A verified consignor with an order, who invited a friend with an order of his own.
        String base = System.getProperty("consignor.baseUrl");
        // Submits the real-name form as a multipart PUT with the app's token header. The response
        // is closed unread because only the backend's state matters.
        new OkHttpClient().newCall(new Request.Builder().url(base + "user/profile/identification").header("Token", StringUtils.getToken())
                .put(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("realname", "张三")
                        .addFormDataPart("idCardNo", "320102199001011234").build()).build()).execute().close();
        Driver.backend.command("approve " + PHONE);
        // The reply's second space-separated word is the order id. For a reply like "order 42 …",
        // split(" ")[1] is "42".
        long mine = Long.parseLong(Driver.backend.command("order " + PHONE).split(" ")[1]);
        Driver.backend.command("invite " + PHONE + " 13800001202");
        long friends = Long.parseLong(Driver.backend.command("order 13800001202").split(" ")[1]);
        // Fetches the order's detail JSON with the token and reads data.originName, the text the
        // order-status screens are expected to show.
        String origin = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder().url(base + "cnor/orders/" + mine).header("Token", StringUtils.getToken())
                .build()).execute().body().string()).getAsJsonObject().getAsJsonObject("data").get("originName").getAsString();
        Bundle row = new Bundle();
        // A RowsBean carrying only the id, keyed by OrdersProgressActivity's class name. The same
        // Bundle feeds all four order-status screens. Gson's fromJson reads the unquoted key
        // leniently.
        row.putSerializable(OrdersProgressActivity.class.getName(), new Gson().fromJson("{id: " + mine + "}", OrdersResult.DataBean.RowsBean.class));

        // Each row holds the activity, what to pass (a Bundle, a Long id, or null), and the text
        // that must appear as a view or as the drawer's phone number.
        Object[][] screens = {
                {OrderActivity.class, null, "" + mine},
                {OrdersProgressActivity.class, row, origin},
                {OrdersCompletedActivity.class, row, origin},
                {OrdersCancelActivity.class, row, origin},
                {OrdersDispatchActivity.class, row, origin},
                {OrdersInfoPromoteActivity.class, friends, "" + friends},
                {OrdersInfoActivityBack.class, mine, "" + mine},
                {AllinPayBindActivity.class, null, "当前绑定手机号为138****1201，请通过短信验证码验证身份"},
                {RemittanceAmountActivity.class, null, "张三"},
                {ConfirmResultActivity.class, mine, "支付成功"},
                {IndustryNewsActivity.class, null, "长江干线港口货物吞吐量稳步增长"},
                {SelectCityActivityBack.class, null, "热门城市"}, // its list reads an older shape of the cities (README)
                {LoginActivityBack.class, null, "验证码登录"},
                {AndroidCallH5Activity.class, null, "拉新用户"},
                {MainActivityBack.class, null, "138****1201"},
                {MainActivity.class, null, "138****1201"},
        };
        for (Object[] s : screens) {
            // Finishes activities until the tab host is on top, so each jump starts from the same
            // host and the previous screen cannot answer for the next one.
            while (!(d.current() instanceof MainTabActivity)) {
                d.current().finish();
                d.settle();
            }
            // Bundle is checked first. Long ids go through the Serializable overload, MainActivity
            // opens without a host activity, and everything else gets no extras.
            if (s[1] instanceof Bundle) AppUtils.jumpActivity(d.current(), (Class<?>) s[0], (Bundle) s[1]);
            else if (s[1] != null) AppUtils.jumpActivity(d.current(), (Class<?>) s[0], (Serializable) s[1]);
            else if (s[0] == MainActivity.class) AppUtils.openMainActivity();
            else AppUtils.jumpActivity(d.current(), (Class<?>) s[0]);
            d.settle();
            assertEquals(s[0], d.current().getClass());
            TextView drawer = d.current().findViewById(R.id.main_phone); // the old homes show the profile in their drawer
            // Because && binds tighter than ||, the drawer's phone number is compared only when
            // the screen has a main_phone view.
            assertTrue(d.screen(), d.find((String) s[2]) != null || drawer != null && s[2].equals(drawer.getText().toString()));
            if (s[0] == RemittanceAmountActivity.class) assertNotNull(d.screen(), d.find("中国工商银行")); // the bank, beside its branch
        }
        // The table's last row leaves MainActivity on top, and this check runs on that home.
        assertNotNull(d.screen(), d.find("长江干线港口货物吞吐量稳步增长")); // the drawer home lists the industry news
        // The home's menu button slides its drawer in; the back key closes it.
        d.tap("navigationBarUI_Left");
        assertNotNull(d.screen(), d.find("我的钱包"));
        d.back();
        assertNull(d.screen(), d.find("我的钱包"));

        // From the old home: an activity page with the token, its share, and the page's calls into the app.
        d.tap("activite_image");
        WebView web = d.current().findViewById(R.id.webView);
        // The activity page's URL is the base URL, the page path and the token as a query
        // parameter.
        assertEquals(base + "h5/first-order.html?zeus_consignor_authToken=" + StringUtils.getToken(), shadowOf(web).getLastLoadedUrl());
        d.tap("navigationBarUI_Right_Image");
        assertTrue(d.toasts().endsWith("分享失败啦")); // sharing is not available here
        // Gets the object registered as "zeusApp" and calls jsCallbackFunction reflectively with a
        // JSON message, as the page's script would. The 'open_wallet' type opens WalletActivity.
        Object page = shadowOf(web).getJavascriptInterface("zeusApp");
        page.getClass().getMethod("jsCallbackFunction", String.class).invoke(page, "{type: 'open_wallet', desc: '打开钱包'}");
        d.settle();
        assertEquals(WalletActivity.class, d.current().getClass());
        d.back();

        Fragment[] fragments = {HomeFragment.getInstance(), DashboardFragment.getInstance(), MyFragment.getInstance()};
        String[] shown = {"平台公告", "This is dashboard fragment", "This is my fragment"};
        for (int i = 0; i < fragments.length; i++) {
            ((FragmentActivity) d.current()).getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragments[i]).commitNow();
            d.settle();
            assertNotNull(d.screen(), d.find(shown[i]));
        }

        // The AllinPay payment dialog's way to set the pay password: its page, which closes when the password is set.
        FragmentActivity host = (FragmentActivity) d.current();
        new SignContractFragment(host, true, null, null).show(host.getSupportFragmentManager(), "sign");
        // The notice URL passed here is the page that "设置支付密码" opens in the WebView below.
        new SMSWindowPayFragment(host.getSupportFragmentManager(), host, "wallet", "￥100.00", PHONE, base + "h5/notice.html", null, null, null, null)
                .show(host.getSupportFragmentManager(), "pay");
        d.settle();
        assertNotNull(d.find("立即签署"));
        d.tap("usePwdPay");
        d.tap("设置支付密码");
        web = d.current().findViewById(R.id.webView);
        assertEquals(base + "h5/notice.html", shadowOf(web).getLastLoadedUrl());
        page = shadowOf(web).getJavascriptInterface("zeusApp");
        // The 'set_pay_password' callback closes the page, leaving MainActivity on top.
        page.getClass().getMethod("jsCallbackFunction", String.class).invoke(page, "{type: 'set_pay_password', desc: '设置支付密码'}");
        d.settle();
        assertEquals(MainActivity.class, d.current().getClass());
    }
}
