/*
 * Drives the app by view ids through a Robolectric Driver. The first test agrees to privacy,
 * passes the guide, logs in with the SMS code and sets a password, which must land on
 * MainTabActivity. It then starts a second Driver and expects the home tab again. The second test
 * points the base-URL system property at a dead port and expects the login code request to open
 * ConfigureNetworkActivity.
 */
package com.bribevan.smartlogistics.consignor;

import static org.junit.Assert.assertEquals;

import com.bribevan.smartlogistics.consignor.ui.activity.ConfigureNetworkActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import launcher.Driver;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchLogsInThroughGuideAndNextLaunchOpensHome() {
        Driver d = new Driver().start();
        d.rotate();
        d.tap("privacy_agree");
        d.tap("guide_start");
        assertEquals(LoginActivity.class, d.current().getClass());

        d.type("login_phone", "13800000001");
        d.type("login_edit_code", d.sms("login_code"));
        d.tap("checkBox");
        d.tap("loginBtn");
        d.type("setpassword_password", "secret1");
        d.tap("setpassword_ok");
        assertEquals(MainTabActivity.class, d.current().getClass());

        // No privacy or guide taps follow, because the test expects the state left by the first
        // launch to carry the app past them.
        Driver again = new Driver().start();
        for (int i = 0; i < 10 && !(again.current() instanceof MainTabActivity); i++) again.pass(1); // the launch ad counts down in real seconds
        assertEquals(MainTabActivity.class, again.current().getClass());
    }

    @Test
    public void connectionFailureOpensTheNetworkSettingsScreen() throws Exception {
        Driver d = new Driver().start();
        d.tap("privacy_agree");
        d.tap("guide_start");
        String backend = System.getProperty(HttpUtils.BASE_URL_PROPERTY);
        // Port 0 makes the OS pick a free port, and closing the socket at once leaves nothing
        // listening there, so the request cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(HttpUtils.BASE_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        try {
            d.type("login_phone", "13800000009");
            d.tap("login_code");
        } finally {
            System.setProperty(HttpUtils.BASE_URL_PROPERTY, backend);
        }
        assertEquals(ConfigureNetworkActivity.class, d.current().getClass());
    }
}
