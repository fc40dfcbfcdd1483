/*
 * Robolectric tests that drive the consignor app through a Driver: SMS login, passing or skipping
 * real-name verification, and publishing a pallet order from the home tab. Screens, texts and
 * toasts are checked along the way. The helpers share the field d, which login sets first, so
 * login must run before any other helper. Verification is approved by a backend command, not in
 * the UI. Each test uses its own mobile number.
 */
package com.bribevan.smartlogistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bribevan.smartlogistics.consignor.ui.activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Pattern;

import launcher.Driver;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Set by login, and replaced in costRulesAndActivities after a restart; every helper uses the
     * current one.
     */
    private Driver d;

    /** First launch, SMS login of a new consignor; with an ID number the real-name verification is submitted and approved. */
    private void login(String mobile, String idCard) {
        d = new Driver().start().firstLogin(mobile);
        // Without an ID number the account stays unverified and the test goes on from the screen
        // firstLogin ends on.
        if (idCard == null) return;
        d.tap("去认证");
        d.type("auth_name", "张三");
        d.type("auth_idcard", idCard);
        d.tap("auth_submit");
        // Approval comes from the backend command, so the app then sees a verified account without
        // any approval step in the UI.
        Driver.backend.command("approve " + mobile);
    }

    private void smsLogin(String mobile) {
        d.type("login_phone", mobile);
        // The code is read with d.sms and typed in; checkBox is tapped before loginBtn.
        d.type("login_edit_code", d.sms("login_code"));
        d.tap("checkBox");
        d.tap("loginBtn");
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** On the home tab: 太仓港 through province and city, 阳逻港 through the search. */
    private void pickDocks() {
        // The start dock is picked by drilling into province and city, and the end dock through
        // the search, so both picker paths are used.
        d.tap("addr_start_ll");
        d.tap("江苏省");
        d.tap("苏州市");
        d.tap("太仓港");
        d.tap("addr_end_ll");
        d.type("select_search", "阳逻");
        d.tap("select_search_btn");
        d.tap("阳逻港");
    }

    private void period(String mode, String days) {
        d.tap("confirmorder_data");
        d.tap(mode);
        d.tap(days);
        d.tap("select_confirm");
    }

    private void submit() {
        d.tap("addr_estimate_next");
        d.tap("同意并发布");
    }

    /** Publishes 2000~5000 t of sand at 25 yuan a ton from the home tab, assigned to 苏宁货6623, up to the deposit payment. */
    private void publish() {
        pickDocks();
        d.tap("addr_goodstype");
        d.tap("矿建材料");
        d.tap("黄沙");
        d.tap("2000~5000吨");
        d.type("freight", "25");
        d.tap("btn_pop_ok");
        period("装卸包期", "3天");
        d.type("confirmorder_contacts_txt", "张三");
        d.type("confirmorder_phone_txt", "13800000001");
        d.tap("assignShip_root");
        d.tap("苏宁货6623");
        d.tap("confirmBtn");
        d.tap("show_ship_requirement_root");
        d.tap("show_view_1");
        d.tap("有"); // a tarpaulin, no cockpit floor (sent and kept as -1)
        d.tap("select_confirm");
        d.tap("confirm_check");
        submit();
        // Reaching PaymentActivity means the publish passed validation; back leaves the payment
        // screen before the caller continues.
        assertEquals(PaymentActivity.class, d.current().getClass());
        d.back();
    }

    @Test
    public void homeShowsLocksMarketPalletsAndUnreadMessages() {
        login("13800000701", null);
        d.tap("以后再说");
        assertNotNull(d.find("messageRed"));
        assertNotNull(d.find("在这里选择起运港和目的港，发布货盘"));
        // Matches a lock row: a day, two spaces, a bar, two spaces, a name ending in 船闸, then a
        // space and a number followed by m.
        assertTrue(Pattern.compile("2024-05-06 {2}\\| {2}\\S+船闸 [\\d.]+m").matcher(d.screen()).find());
        assertNotNull(d.find("太仓港 → 阳逻港  矿建材料-黄沙 2000~5000吨"));
        d.tap("tbv_banner_ll");
        assertEquals(HydrologyActivity.class, d.current().getClass());
        assertTrue(d.screen().contains("葛洲坝船闸"));
        d.back();
        d.tap("addr_start_ll");
        d.tap("select_search_btn");
        // Searching with an empty query must raise only the 请输入码头名称 toast.
        assertEquals("请输入码头名称", d.toasts());
    }

    @Test
    public void publishingNeedsRealNameThenReachesTheDeposit() {
        login("13800000702", null);
        d.tap("以后再说");
        pickDocks();
        // An unverified account is stopped after choosing the docks, with the 未实名认证 toast.
        assertEquals("未实名认证", d.toasts());
        d.tap("去认证");
        d.type("auth_name", "张三");
        d.type("auth_idcard", "340202198001010011");
        d.tap("auth_submit");
        Driver.backend.command("approve 13800000702");
        pickDocks();
        assertEquals(ConfirmOrderActivity.class, d.current().getClass());
        d.tap("addr_goodstype");
        d.tap("矿建材料");
        d.tap("黄沙");
        d.tap("2000~5000吨");
        d.type("freight", "25");
        d.tap("btn_pop_ok");
        // 25 per ton times 2000 and 5000 tons gives 50,000 and 125,000.
        assertEquals("预估：￥50,000.00~￥125,000.00", text("addr_estimate_txt"));
        period("装卸包期", "3天");
        d.type("confirmorder_contacts_txt", "张三");
        // A seven-digit number is accepted while typing but rejected at submit with the toast
        // checked below.
        d.type("confirmorder_phone_txt", "1380000");
        d.tap("assignShip_root");
        d.tap("皖江货0318");
        // This ship cannot be assigned because of a shared ID number, as the toast says; the test
        // then picks another ship.
        assertEquals("具有相同身份证不能指派", d.toasts());
        d.tap("苏宁货6623");
        d.tap("confirmBtn");
        d.tap("confirm_check");
        submit();
        assertEquals("请输入正确的联系电话", d.toasts());
        d.type("confirmorder_phone_txt", "13800000702");
        d.type("assignShip_price", "19");
        // The difference shown is freight minus the ship price: 25 − 19 = 6, above the limit of 5
        // checked at submit. 22 then gives 3, which passes.
        assertEquals("6", text("assignShip_diff"));
        submit();
        assertEquals("给船东每吨运费差价不能超5元", d.toasts());
        d.type("assignShip_price", "22");
        submit();
        assertEquals(PaymentActivity.class, d.current().getClass());
        assertEquals("5,000.00", text("money"));
        d.back();
        d.tap("order_layout");
        // Before the deposit is paid, the order lists as 未发布 with the assigned ship.
        assertEquals("未发布", text("order_list_state"));
        assertEquals("苏宁货6623", text("order_list_ship"));
    }

    @Test
    public void cargoInsuranceForTheNewPallet() {
        login("13800000703", "340202198001010013");
        publish();
        d.tap("order_layout");
        d.tap("苏州-太仓港");
        d.tap("购买货运险");
        assertEquals(ConfirmOrderInsuranceActivity.class, d.current().getClass());
        d.tap("insured_company_ll");
        d.tap("人保财险");
        d.type("insured_price", "200000");
        d.type("insured_name", "张三");
        d.type("insured_phone", "12345");
        d.tap("insured_radioBtn");
        d.tap("insured_submit");
        // A five-digit contact phone is refused at submit; a valid number then lets the insurance
        // request go through and lands on OrdersInfoActivity with the insurance section shown.
        assertEquals("投保人联系方式，不是有效手机号", d.toasts());
        d.type("insured_phone", "13800000703");
        d.tap("insured_submit");
        assertEquals("投保受理成功", d.toasts());
        assertEquals(OrdersInfoActivity.class, d.current().getClass());
        assertNotNull(d.find("insurance_yes_ll"));
        d.back();
    }

    @Test
    public void republishAnEarlierOrder() {
        login("13800000704", "340202198001010014");
        publish();
        d.tap("order_layout");
        d.tap("再来一单");
        assertEquals("太仓港", text("addr_start"));
        assertEquals("阳逻港", text("addr_end"));
        assertEquals("矿建材料-黄沙", text("addr_goodstype_txt"));
        // The copied order keeps ports, goods and the freight of 25, shown with two decimals, and
        // the same estimate as the first order.
        assertEquals("25.00", text("confirmorder_num_txt"));
        assertEquals("预估：￥50,000.00~￥125,000.00", text("addr_estimate_txt"));
        d.tap("confirm_check");
        submit();
        // The loading period is not copied, so submit asks for it first.
        assertEquals("请选择装货时间", d.toasts());
        period("卸货包期", "2天");
        submit();
        assertEquals(PaymentActivity.class, d.current().getClass());
        d.back();
        d.tap("order_layout");
        // The new order shows the period chosen here rather than the first order's 装卸包期 3天.
        assertTrue(d.screen().contains("卸货包期 2天"));
    }

    @Test
    public void palletTemplatesAndMyPallets() {
        login("13800000705", "340202198001010015");
        publish();
        d.tap("order_layout");
        d.tap("苏州-太仓港");
        d.tap("填写托单");
        d.tap("pallet_save");
        // Saving an empty template fails on its first required field, the start dock.
        assertEquals("请选择起运港", d.toasts());
        d.tap("pallet_start");
        d.tap("苏州-太仓港");
        d.tap("pallet_end");
        d.tap("select_city");
        d.tap("南京");
        d.tap("南京-南京龙潭港");
        d.tap("pallet_good_type");
        d.tap("动力煤");
        d.tap("300~1000吨");
        d.type("freight", "30");
        d.tap("btn_pop_ok");
        d.tap("pallet_save");
        assertEquals("添加成功", d.toasts());
        assertEquals(CommonPalletActivity.class, d.current().getClass());
        assertEquals("目的港：南京龙潭港", text("commentpallet_end"));
        d.tap("编辑");
        d.tap("pallet_end");
        d.tap("苏州-张家港");
        d.tap("pallet_save");
        assertEquals("修改成功", d.toasts());
        assertEquals("目的港：张家港", text("commentpallet_end"));
        // Choosing the 300~1000吨 range shows its upper bound, 1000.0吨; the later 1000~3000吨 choice
        // shows 3000.0吨.
        assertEquals("货物：煤炭-动力煤 - 1000.0吨", text("commentpallet_type"));
        d.tap("编辑");
        d.tap("pallet_good_type");
        d.tap("动力煤");
        d.tap("1000~3000吨");
        d.type("freight", "30");
        d.tap("btn_pop_ok");
        d.tap("pallet_save");
        assertEquals("货物：煤炭-动力煤 - 3000.0吨", text("commentpallet_type"));
        assertTrue(d.screen().contains("目的港：阳逻港"));
        // 使用 copies the template into a new order, so the end port and the goods come from the
        // edited template.
        d.tap("使用");
        assertEquals(ConfirmOrderActivity.class, d.current().getClass());
        assertEquals("张家港", text("addr_end"));
        assertEquals("煤炭-动力煤", text("addr_goodstype_txt"));
        d.back();
        d.tap("我的货盘");
        d.tap("pallet_list_ll");
        assertEquals(MyPalletInfoActivity.class, d.current().getClass());
        assertEquals("苏州-张家港", text("pallet_end"));
        d.back();
        d.tap("删除");
        // The first 删除 succeeds; the next tapped entry is refused with the published-pallet toast.
        assertEquals("删除成功", d.toasts());
        d.tap("删除");
        assertEquals("已发布的货盘不能修改或删除", d.toasts());
        d.tap("历史货盘");
        assertEquals(HistoricalPalletActivity.class, d.current().getClass());
    }

    @Test
    public void costRulesAndActivities() {
        login("13800000706", null);
        d.tap("以后再说");
        // The backend invites the second number from the first account before that number logs in.
        Driver.backend.command("invite 13800000706 13800000716");
        d.tap("my_layout");
        d.tap("my_set");
        d.tap("set_cost");
        assertEquals(CostDescriptionActivity.class, d.current().getClass());
        d.back();
        d.tap("set_unlogin");
        d.tap("确定");
        d.tap("smsLogin");
        smsLogin("13800000716");
        // The first SMS login of the invited number is followed by setting its password.
        d.type("setpassword_password", "secret1");
        d.tap("setpassword_ok");
        d = new Driver().start();
        // The restarted app may pass through other screens first, so settle is called at most ten
        // times until MainTabActivity is current.
        for (int i = 0; i < 10 && !(d.current() instanceof MainTabActivity); i++) d.settle();
        d.tap("去认证");
        d.type("auth_name", "李四");
        d.type("auth_idcard", "320102198506060044");
        d.tap("auth_submit");
        // After verification, reg_todo opens ActivitesActivity, and its image opens WebActivity.
        d.tap("reg_todo");
        assertEquals(ActivitesActivity.class, d.current().getClass());
        d.tap("activite_image");
        assertEquals(WebActivity.class, d.current().getClass());
    }
}
