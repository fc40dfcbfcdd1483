/*
 * Covers berth booking for an order that a boat has taken: picking slot ranges, cancelling and
 * rebooking until the boat uploads a weighing, and notifying a truck fleet by SMS. orderAt32 sets
 * up each test. It stores a fresh Driver in d and the order id in order, and later taps and
 * backend commands use both. book picks two slot labels and confirms. tap and see call
 * Driver.settle up to ten times before asserting, while toast checks at once.
 */
package com.bribevan.smartlogistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.ui.activity.WharfBerthAppointmentActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.WharfBerthAppointmentResultActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.WharfInformFleetResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.Driver;

@RunWith(RobolectricTestRunner.class)
public class WharfJobsTest {

    private Driver d;
    /**
     * The order id parsed from the reply to the order command, passed to the take, wharf and weigh
     * commands.
     */
    private String order;

    @Test
    public void booksContinuousSlotsOfABerthAndTheOrderShowsTheBooking() {
        orderAt32("13800001101");
        tap("wharf_status");
        assertEquals(WharfBerthAppointmentActivity.class, d.current().getClass());
        tap("appointment_berth");
        // The berth list holds two berths.
        assertEquals(2, ((RecyclerView) d.find("berth_list")).getAdapter().getItemCount());
        tap("06:00");
        tap("06:00");
        // Picking 06:00 as both ends is refused with the two-hour minimum toast.
        toast("预约时间不低于两小时");
        tap("00:00");
        tap("02:00");
        tap("select_close"); // a range picked and closed is not kept for the next opening
        tap("appointment_berth");
        // Confirming with nothing picked shows that the range closed above was dropped.
        tap("order_confirm");
        toast("请选择起始时间");
        book("00:00", "02:00");
        see("提交成功，受理中", "wharf_berth_info_status");
        d.back();
        see("受理中", "wharf_status");
        see("装货泊位  1号泊位", "wharf_berth");
        // The booking is rejected at the end, because the next test books the same 00:00~02:00
        // slots on the same backend.
        Driver.backend.command("wharf reject " + order);
    }

    @Test
    public void cancelsAndRebooksOnlyWhileTheOrderIsAt32() {
        orderAt32("13800001102");
        tap("wharf_status");
        tap("appointment_berth");
        book("00:00", "02:00");
        tap("cancel_appointment_berth");
        tap("btn_pop_ok");
        toast("取消预约");
        see("您已取消本次预约", "wharf_berth_info_desc");
        tap("again_appointment_berth");
        tap("appointment_berth");
        book("00:00", "02:00");
        see("提交成功，受理中", "wharf_berth_info_status");
        tap("cancel_appointment_berth");
        tap("btn_pop_ok");
        // weigh records the boat's weighing slip. After it, rebooking is refused and the result
        // screen stays.
        Driver.backend.command("weigh " + order + " 900");
        d.back();
        tap("wharf_status");
        tap("again_appointment_berth");
        toast("船东已上传磅单\n无法重新");
        assertEquals(WharfBerthAppointmentResultActivity.class, d.current().getClass());
    }

    @Test
    public void notifiesTheTruckFleetTypedAndPickedBySms() {
        orderAt32("13800001103");
        tap("wharf_status");
        tap("appointment_berth");
        book("04:00", "06:00");
        // The backend accepts the booking so that the fleet can be informed.
        Driver.backend.command("wharf accept " + order);
        d.back();
        tap("wharf_status");
        tap("inform_fleet");
        tap("add_fleet");
        d.type("contacts_name", "李师傅");
        // d.type is called directly here, without retry or error check. This number has only ten
        // digits, so sending is refused.
        d.type("contacts_phone", "1370000001");
        tap("add_fleet");
        d.type("contacts_name", "赵师傅");
        d.type("contacts_phone", "13700000002");
        tap("inform_fleet");
        tap("btn_pop_ok");
        toast("联系人中有无效手机号");
        // The bad number is found by its own text and retyped to eleven digits.
        d.type("1370000001", "13700000001");
        tap("address_book_select");
        tap("周师傅");
        tap("contacts_confirm");
        tap("inform_fleet");
        // tapAndRead gives what is printed during the tap. Each typed or picked contact must get a
        // 短信 line with number and name.
        String sms = d.tapAndRead("btn_pop_ok");
        assertEquals(WharfInformFleetResultActivity.class, d.current().getClass());
        for (String to : new String[]{"13700000001: 李师傅", "13700000002: 赵师傅", "13700000011: 周师傅"}) assertTrue(sms, sms.contains("短信 " + to));
        tap("result_jump_appointinfo");
        see("已通知车队！", "wharf_berth_info_status");
    }

    /** On a fresh install, logs in a new consignor whose order a boat has taken, and agrees to it on the order's screen (status 32). */
    private void orderAt32(String phone) {
        d = new Driver().start().firstLogin(phone);
        tap("btn_pop_cancel");
        // Asks the backend for this consignor's order and parses its id from the reply.
        Matcher id = Pattern.compile("order (\\d+)").matcher(Driver.backend.command("order " + phone));
        assertTrue(id.find());
        order = id.group(1);
        // take makes a boat take the order.
        Driver.backend.command("take " + order);
        tap("order_layout");
        tap("order_list_ll");
        tap("order_per_pay");
        // Closing the appointment prompt leaves the status on 预约.
        tap("appointment_close");
        see("预约", "wharf_status");
    }

    /** Picks next day's slots on the first berth and confirms; the backend keeps the bookings of all tests. */
    private void book(String from, String to) {
        tap(from);
        tap(to);
        tap("order_confirm");
        // The confirmation shows the range as from~to before 确认预约 is tapped.
        see(from + "~" + to, "wharf_time");
        tap("确认预约");
        toast("预约成功");
        assertEquals(WharfBerthAppointmentResultActivity.class, d.current().getClass());
    }

    /** Taps once the view is there: screens change only as the backend answers. */
    private void tap(String what) {
        for (int i = 0; i < 10 && d.find(what) == null; i++) d.settle();
        String error = d.tap(what);
        assertNull(error + "\n" + d.screen(), error);
    }

    /** Shown in this test: earlier tests' screens stay open and may toast too. */
    private static void toast(String text) {
        // No settle retry, and a toast that was shown earlier in this test with the same text also
        // passes.
        assertTrue(text, ShadowToast.showedToast(text));
    }

    private void see(String expected, String id) {
        String shown = null;
        for (int i = 0; i < 10 && !expected.equals(shown); i++) {
            // Only later passes settle. shown stays null if the view is missing or is not a
            // TextView.
            if (i > 0) d.settle();
            shown = d.find(id) instanceof TextView ? ((TextView) d.find(id)).getText().toString() : null;
        }
        assertEquals(d.screen(), expected, shown);
    }
}
