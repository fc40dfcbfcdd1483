/*
 * Runs wallet flows end to end: paying an order deposit from the balance or through a cashier,
 * setting and changing the security password, binding and deleting bank cards, recharging and
 * withdrawing. Each test starts a fresh install through login or payDeposit, which store the
 * Driver in d for every helper. Tests steer the shared backend with Driver.backend.command. The
 * helpers tap, type, see, on and toast each call Driver.settle up to ten times until their view,
 * text, screen or toast is there, and then assert.
 */
package com.bribevan.smartlogistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.ui.activity.CustomerCenterActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.PayFaileActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.PayFaileRechargeActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.PaySucActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.PaySucRechargeActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.SecurityPasswordSetActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.TransactionInfoActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.WalletActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.WithdrawalResultActivity;
import com.pay.paytypelibrary.PayUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.Driver;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Replaced by login at the start of each test, so each test works on its own fresh install.
     */
    private Driver d;

    @Test
    public void paysADepositFromTheWalletAfterSettingThePassword() {
        payDeposit("13800002001");
        // No security password exists yet, so paying toasts and opens the set-password screen.
        tap("payment_pay");
        toast("请先设置安全密码");
        on(SecurityPasswordSetActivity.class);
        setPassword("123456");
        tap("payment_pay");
        // A wrong password is tried first, so the error toast is checked before the right one
        // pays.
        digits("111111");
        toast("安全密码错误");
        tap("payment_pay");
        digits("123456");
        on(PaySucActivity.class);
        see("￥500.00", "pay_money");
        tap("pay_show_order");
        see("待接单", "order_statu");
        d.back();
        d.back();
        wallet();
        // 7,750.00 is the 8,250.00 that a fresh deposit account shows on the payment screen (see
        // the cashier test) less the 500.00 deposit.
        see("7,750.00", "wallet_money");
    }

    @Test
    public void paysThroughTheCashierWhichAnswersUnpaid() {
        payDeposit("13800002002");
        see("￥8,250.00元", "payment_money");
        Driver.backend.command("invite 13800002002 13800002012"); // a 10 yuan reward while the page is open
        // The pull reloads the payment screen so the reward shows: 8,250.00 + 10 = 8,260.00.
        d.pull("refreshLayout", true);
        see("￥8,260.00元", "payment_money");
        tap("微信支付");
        tap("payment_pay");
        // The WeChat option stops at a toast because the device has no WeChat app installed.
        toast("您手机未安装微信，无法支付！");
        tap("云闪付");
        tap("payment_pay");
        // 云闪付 goes to the cashier, and only after its polls does the unpaid answer open
        // PayFaileActivity.
        waitForPolls();
        on(PayFaileActivity.class);
        tap("pay_again");
        see("500.00", "money");
        d.back();
        // The failed payment leaves the order unpublished.
        see("未发布", "order_statu");
    }

    @Test
    public void showsBalancesAndTheTradeRecords() {
        payDeposit("13800002003");
        tap("payment_pay");
        setPassword("123456");
        tap("payment_pay");
        digits("123456");
        // pay_back leaves the success screen without opening the order, unlike pay_show_order in
        // the first test.
        tap("pay_back");
        wallet();
        see("￥7,750.00", "cashBtn_txt");
        see("￥0.00", "subsidyBtn_txt");
        tap("money_info");
        see("金额说明", "tv_pop_tittle");
        d.back();
        // 明细 and the record row are tapped by their visible text, not by id.
        tap("明细");
        see("支付定金", "transactiondetails_list_type");
        tap("支付定金");
        on(TransactionInfoActivity.class);
        see("-500.00 元", "transactioninfo_money_txt");
        see("钱包支付", "transactioninfo_trade_type");
    }

    @Test
    public void setsAndChangesTheSecurityPassword() {
        login("13800002004");
        wallet();
        see("设置安全密码", "wallet_accountsp");
        tap("wallet_accountsp");
        type("securitypassword_new", "123456");
        // The confirmation swaps the last two digits, so the mismatch toast is expected.
        type("securitypassword_again", "123465");
        tap("securitypassword_ok");
        toast("两次输入的安全密码不一致");
        setPassword("123456");
        toast("安全密码设置成功");
        see("修改安全密码", "wallet_accountsp");
        tap("wallet_accountsp");
        // Changing needs the old password. After the wrong one the screen stays, so only the old
        // field is retyped for the second try.
        type("securitypassword_old", "654321");
        type("securitypassword_new", "112233");
        type("securitypassword_again", "112233");
        tap("securitypassword_ok");
        toast("安全密码错误");
        type("securitypassword_old", "123456");
        tap("securitypassword_ok");
        toast("安全密码修改成功");
        on(WalletActivity.class);
    }

    @Test
    public void addsBankCardsByTheirSmsCodeAndDeletesOneAfterThePassword() {
        login("13800002005");
        wallet();
        tap("wallet_accountsp");
        setPassword("123456");
        tap("bank_card_add");
        // An 11-digit card number is refused with the card number toast.
        card("62220212345");
        tap("bankcard_next");
        toast("请输入正确的银行卡号");
        type("bankcard_no", "6222021234567890123");
        String code = code(() -> tap("bankcard_next"));
        // A wrong code is tried first, and the right one is still accepted afterwards, so the
        // failed check did not use it up.
        type("login_edit_code", "000000");
        tap("order_confirm");
        toast("验证码错误");
        type("login_edit_code", code);
        tap("order_confirm");
        toast("银行卡添加成功");
        addCard("6227001234567890");
        see("中国工商银行", "bankcardList_title");
        assertNotNull("both cards listed", d.find("中国建设银行"));
        // The first delete row belongs to 中国工商银行, since 中国建设银行 is what heads the list afterwards.
        tap("delete");
        digits("654321");
        toast("安全密码错误");
        tap("delete");
        digits("123456");
        toast("银行卡已删除");
        see("中国建设银行", "bankcardList_title");
    }

    @Test
    public void rechargesThroughTheCashierUnpaidThenPaid() {
        login("13800002006");
        wallet();
        tap("wallet_recharge");
        // Recharge first asks for identity verification, and the popup leads to the auth form.
        tap("btn_pop_ok");
        type("auth_name", "张三");
        type("auth_idcard", "320102198001011234");
        tap("auth_submit");
        on(WalletActivity.class);
        // The identity is approved only by this backend command, so the second recharge tap
        // reaches the amount form.
        Driver.backend.command("approve 13800002006");
        tap("wallet_recharge");
        type("recharge_edit", "0.5");
        tap("payment_pay");
        // 0.5 is below the 1.0 minimum.
        toast("注意：您输入的金额不得低于1.0元，请重试！");
        type("recharge_edit", "0123");
        // The leading zero is dropped as the amount is typed: 0123 shows 123.
        see("123", "recharge_edit");
        tap("￥500");
        tap("payment_pay");
        waitForPolls();
        on(PayFaileRechargeActivity.class);
        tap("pay_again");
        // PayUtil.paid makes this cashier payment answer paid. The finally resets it so later
        // payments are unpaid again.
        PayUtil.paid = true;
        try {
            tap("￥1000");
            tap("payment_pay");
            waitForPolls();
        } finally {
            PayUtil.paid = false;
        }
        on(PaySucRechargeActivity.class);
        see("￥1,000.00", "recharge_money");
        tap("pay_back");
        // Recharging 1,000.00 brings cash to 9,000.00, so this account started with 8,000.00.
        see("￥9,000.00", "cashBtn_txt");
    }

    @Test
    public void withdrawsToTheCardAndTheRecordShowsInTheWallet() {
        login("13800002007");
        wallet();
        tap("wallet_accountsp");
        setPassword("123456");
        addCard("6222021234567890123");
        tap("wallet_withdrawal");
        type("withdrawal_money", "5");
        tap("payment_pay");
        // 5 is below the 10.0 minimum.
        toast("提现金额不能低于10.0元");
        tap("withdrawall");
        // withdrawall fills in the whole withdrawable amount, 8,200.00 for this account.
        see("8,200.00", "withdrawal_money");
        type("withdrawal_money", "01000");
        see("1000", "withdrawal_money");
        type("withdrawal_money", "1000");
        tap("payment_pay");
        // The first pay tap only shows the fee, ￥1.00 on 1000, and a second tap is needed to go
        // on.
        see("￥1.00", "withdrawal_charge_amount");
        // Rotating before the second tap checks that the form still works after the configuration
        // change.
        d.rotate();
        tap("payment_pay");
        tap("btn_pop_ok");
        digits("123456");
        toast("提现申请已提交");
        on(WithdrawalResultActivity.class);
        tap("withdrawal_back");
        // The 1,000.00 withdrawn shows as frozen balance.
        see("￥1,000.00", "frozenBalance");
        tap("明细");
        see("提现", "transactiondetails_list_type");
    }

    @Test
    public void reachesCustomerServiceFromWithdrawalAndTheTipsFromTheSmsDialog() {
        login("13800002008");
        wallet();
        tap("wallet_accountsp");
        setPassword("123456");
        addCard("6222021234567890123");
        tap("wallet_withdrawal");
        tap("withdrawal_customer");
        on(CustomerCenterActivity.class);
        d.back();
        // The two backs leave the customer center and the withdrawal screen, returning to the
        // wallet.
        d.back();
        tap("bank_card_add");
        card("6227001234567890");
        tap("bankcard_next");
        // bindNewPhone is reached from the SMS step and opens the reserved-phone tips dialog.
        tap("bindNewPhone");
        see("预留手机号不一致", "tv_pop_tittle");
        tap("重新绑定");
        on(WalletActivity.class);
    }

    /** A new consignor, logged in on a fresh install, on the home tab. */
    private void login(String phone) {
        // Each call makes a new Driver on a fresh install and stores it in d.
        d = new Driver().start();
        tap("privacy_agree");
        tap("guide_start");
        type("login_phone", phone);
        // The login code is read from the backend's console output while login_code is tapped.
        type("login_edit_code", code(() -> tap("login_code")));
        tap("checkBox");
        tap("loginBtn");
        type("setpassword_password", "secret1");
        tap("setpassword_ok");
        // Dismisses the popup that shows on the home tab after the first login.
        tap("btn_pop_cancel");
    }

    /** Logs in with a pallet waiting for its 500 yuan deposit and opens its payment. */
    private void payDeposit(String phone) {
        login(phone);
        // The unpaid command gives this consignor an order that is waiting for its deposit. The
        // taps then open the order list, the order and its pay button.
        Driver.backend.command("unpaid " + phone);
        tap("order_layout");
        tap("order_list_ll");
        tap("order_unpub_pay");
        see("500.00", "money");
    }

    private void wallet() {
        tap("my_layout");
        tap("my_wallet_ll");
    }

    private void setPassword(String password) {
        type("securitypassword_new", password);
        type("securitypassword_again", password);
        tap("securitypassword_ok");
    }

    private void card(String cardNo) {
        type("bankcard_holder", "张三");
        type("bankcard_idcard", "320102198001011234");
        type("bankcard_no", cardNo);
        type("bankcard_phone", "13800000001");
    }

    private void addCard(String cardNo) {
        tap("bank_card_add");
        card(cardNo);
        type("login_edit_code", code(() -> tap("bankcard_next")));
        tap("order_confirm");
    }

    private void digits(String password) {
        // Each digit is tapped as the view showing that digit, as on a keypad.
        for (char c : password.toCharArray()) tap(String.valueOf(c));
    }

    /** The cashier's answer is polled after 0.5, 5, 16 and 32 s. */
    private void waitForPolls() {
        // Six idles of 20 s cover 120 s, well past the last poll at 32 s. The settle after each
        // one lets the answer's screen open.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            d.settle();
        }
    }

    private void on(Class<?> screen) {
        for (int i = 0; i < 10 && d.current().getClass() != screen; i++) d.settle();
        // d.screen() is the failure message, so a wrong screen is reported with what is shown.
        assertEquals(d.screen(), screen, d.current().getClass());
    }

    private void type(String id, String text) {
        for (int i = 0; i < 10 && d.find(id) == null; i++) d.settle();
        // d.type gives null on success, otherwise an error value that fails the assertion.
        assertNull(d.screen(), d.type(id, text));
    }

    private void tap(String what) {
        for (int i = 0; i < 10 && d.find(what) == null; i++) d.settle();
        String error = d.tap(what);
        // The failure message carries both the tap error and the screen.
        assertNull(error + "\n" + d.screen(), error);
    }

    private void toast(String text) {
        // showedToast matches any toast shown so far in the test, so a text that was toasted
        // earlier passes at once.
        for (int i = 0; i < 10 && !ShadowToast.showedToast(text); i++) d.settle();
        assertTrue(text, ShadowToast.showedToast(text));
    }

    private void see(String expected, String id) {
        String shown = null;
        for (int i = 0; i < 10 && !expected.equals(shown); i++) {
            // The first pass reads without settling and later passes settle first. shown stays
            // null when the view is missing or is not a TextView.
            if (i > 0) d.settle();
            shown = d.find(id) instanceof TextView ? ((TextView) d.find(id)).getText().toString() : null;
        }
        assertEquals(d.screen(), expected, shown);
    }

    /** The SMS code the backend's console shows while the step runs. */
    private String code(Runnable step) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // System.out is swapped for a buffer while the step runs. The finally restores it even if
        // the step fails.
        System.setOut(new PrintStream(bytes, true));
        try {
            step.run();
            // Settles until the buffer holds the code line, since it may print after the tap
            // returns.
            for (int i = 0; i < 10 && !bytes.toString().contains("验证码"); i++) d.settle();
        } finally {
            System.setOut(out);
        }
        // The first 验证码 followed by six digits gives the code, and the assertion shows the whole
        // output if none was printed.
        Matcher code = Pattern.compile("验证码 (\\d{6})").matcher(bytes.toString());
        assertTrue(bytes.toString(), code.find());
        return code.group(1);
    }
}
