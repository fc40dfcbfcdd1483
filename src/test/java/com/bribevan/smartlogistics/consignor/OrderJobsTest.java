/*
 * Exercises the order lifecycle from the consignor's side, with the backend acting for the boat
 * owner through commands that create, take, weigh, pay and unload orders. start logs a new phone
 * in, seeds n orders and opens the orders tab. open finds an order by searching its id. taken and
 * unloaded walk an order into the accepted and unloaded states that later tests build on. tap and
 * see retry up to 30 settles because screens change only as backend replies or polls arrive, and
 * each failure message carries the screen dump.
 */
package com.bribevan.smartlogistics.consignor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.consignor.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.consignor.ui.activity.CommentDetailsActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.ConfirmWeightingListActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.EvaluateBoatmanInfoActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.PaymentActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.ShipInformationActivity;
import com.bribevan.smartlogistics.consignor.ui.activity.VideoPlayerActivity;
import com.bribevan.smartlogistics.consignor.ui.fragment.OrdersProgressFragment;
import com.bribevan.smartlogistics.consignor.viewmodel.ShipServicesViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import launcher.Driver;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Assigned only by start, which every test calls first.
     */
    private Driver d;

    @Test
    public void listsOrdersByStatusAndSearchesThem() {
        // 22 orders is more than the first page of 20, so loading more has two rows to add.
        List<String> ids = start("13800002101", 22);
        RecyclerView progress = null; // 进行中's own list: the other pages' lists have the same id and list these orders too
        for (Fragment tab : ((FragmentActivity) d.current()).getSupportFragmentManager().getFragments()) {
            // The orders tab nests its status pages as child fragments, so the progress list is
            // found one fragment level down.
            for (Fragment page : tab.getChildFragmentManager().getFragments()) if (page instanceof OrdersProgressFragment) progress = page.getView().findViewById(R.id.order_list);
        }
        // Waits until the adapter exists and holds the first page of 20.
        for (int i = 0; i < 30 && (progress.getAdapter() == null || progress.getAdapter().getItemCount() != 20); i++) d.settle();
        assertEquals(20, progress.getAdapter().getItemCount());
        // This pull, with false, loads the next page, growing the list from 20 to 22.
        d.pull("refreshLayout", false);
        for (int i = 0; i < 30 && progress.getAdapter().getItemCount() != 22; i++) d.settle();
        assertEquals(22, progress.getAdapter().getItemCount());
        assertNotNull(d.screen(), d.find(ids.get(1))); // the next page's first row shows
        tap("search_btn");
        // Searching with an empty box is refused with a toast before any request.
        assertEquals("请输入搜索内容", d.toasts());
        d.type("search_content", ids.get(1));
        tap("search_btn");
        for (int i = 0; i < 30 && progress.getAdapter().getItemCount() != 1; i++) d.settle();
        assertEquals(1, progress.getAdapter().getItemCount());
        see(ids.get(1), "order_list_id");
        // Clearing the search reloads only the first page, 20 rows rather than 22.
        tap("search_clean");
        for (int i = 0; i < 30 && progress.getAdapter().getItemCount() != 20; i++) d.settle();
        assertEquals(20, progress.getAdapter().getItemCount());
    }

    @Test
    public void showsDetailsTimelineAndTheShipPosition() {
        String id = start("13800002102", 2).get(1);
        // Ship 502 takes the order, and the order stays pending until the consignor agrees.
        server("take " + id + " 502");
        open(id);
        see("船舶申请接单", "order_statu");
        see("船家李船长以苏宁货6623接单，待货主同意", "order_desc");
        // No evaluate action exists while the take awaits agreement.
        assertNull(d.find("order_evaluate"));
        tap("物流信息");
        assertNotNull(d.find("mapView"));
        tap("order_per_pay");
        // The view model is scoped to the current activity, so this is the instance the screen
        // posts the ship's latest position to. The position is compared within 1e-6.
        ShipServicesViewModel ship = ViewModelProviders.of((FragmentActivity) d.current()).get(ShipServicesViewModel.class);
        for (int i = 0; i < 30 && ship.getShipxyGetShipLatestResult().getValue() == null; i++) d.settle();
        ShipxyGetShipLatestResult.DataBean at = ship.getShipxyGetShipLatestResult().getValue().getData().get(0);
        assertEquals(32.168, at.getLat(), 1e-6);
        assertEquals(119.026, at.getLon(), 1e-6);
    }

    @Test
    public void acceptsTheBoatOwnersTaking() {
        String id = start("13800002103", 2).get(0);
        server("take " + id);
        open(id);
        // On an order a boat owner has taken, order_per_pay agrees to the take.
        tap("order_per_pay");
        assertEquals("已同意接单", d.toasts());
        see("接单成功", "order_statu");
        see("货主已同意船家接单，待装货", "order_desc");
    }

    @Test
    public void cancelsAnOrderWithAReason() {
        String id = start("13800002104", 2).get(1);
        open(id);
        tap("order_confirm_cancel");
        tap("cancel");
        // Confirming without a reason is refused. Once a reason is chosen, the order's description
        // quotes it.
        tap("cancel_ok");
        assertEquals("请选择取消原因", d.toasts());
        tap("长时间无船家接单");
        tap("cancel_ok");
        assertEquals("订单已取消", d.toasts());
        see("货主取消", "order_statu");
        see("货主取消订单：长时间无船家接单", "order_desc");
        d.back();
        tap("已取消"); // its first showing lists the order as it is now
        for (int i = 0; i < 30 && d.find("货主取消") == null; i++) d.settle();
        assertNotNull(d.screen(), d.find("货主取消"));
    }

    @Test
    public void confirmsTheWeighingListThenGoesToPayTheBalance() {
        String id = start("13800002105", 2).get(1);
        taken(id);
        server("weigh " + id + " 900");
        // The weighing of 900 tons shows on the confirmation screen, with the balance formatted
        // with a thousands separator and two decimals.
        tap("order_confirm_ton");
        assertEquals(ConfirmWeightingListActivity.class, d.current().getClass());
        see("900吨", "pallet_real_ton");
        see("26,100.00元", "pallet_balance");
        tap("pallet_confirm_pay");
        assertEquals(PaymentActivity.class, d.current().getClass());
        d.back();
        // Returning from payment leaves the order at the weighing-confirmed status without paying.
        see("磅单已确认", "order_statu");
    }

    @Test
    public void confirmsUnloadingAfterTheVideo() {
        String id = start("13800002106", 2).get(1);
        unloaded(id);
        tap("order_confirm_unload");
        // The first confirmation offers the unloading video through btn_pop_show. The second time,
        // two confirmations complete the order.
        tap("btn_pop_ok");
        tap("btn_pop_show");
        assertEquals(VideoPlayerActivity.class, d.current().getClass());
        d.back();
        tap("order_confirm_unload");
        tap("btn_pop_ok");
        tap("btn_pop_ok");
        assertEquals("订单已完成", d.toasts());
        see("待评价", "order_statu");
    }

    @Test
    public void evaluatesTheBoatOwnerAndViewsTheEvaluation() {
        String id = start("13800002107", 2).get(1);
        unloaded(id);
        tap("order_confirm_unload");
        tap("btn_pop_ok");
        tap("btn_pop_ok");
        tap("order_confirm_evaluate");
        // The owner's score differs after the review, so the info screen reads it from the backend
        // again.
        see("李船长  4.6分", "evaluate_name");
        tap("evaluate_submit");
        assertEquals("请选择评分", d.toasts());
        tap("evaluate_star4");
        tap("准时到港");
        tap("货物完好");
        d.type("evaluate_content", "船家很负责");
        tap("evaluate_submit");
        assertEquals("评价成功", d.toasts());
        see("已评价", "order_statu");
        tap("show_my_comment");
        assertEquals(EvaluateBoatmanInfoActivity.class, d.current().getClass());
        see("★★★★☆", "evaluate_stars");
        see("船家很负责", "evaluate_content");
        see("李船长  4.3分", "evaluate_name");
        d.back();
        tap("order_look_evaluate");
        assertEquals(CommentDetailsActivity.class, d.current().getClass());
        see("船家很负责", "recentlyused_txt");
    }

    @Test
    public void showsTheShipAndCallsItsOwner() {
        String id = start("13800002108", 2).get(1);
        taken(id);
        tap("order_ship_name");
        assertEquals(ShipInformationActivity.class, d.current().getClass());
        see("顺达号", "shipinfo_name_cn");
        see("413810552", "shipinfo_mmsi");
        see("李船长", "shipinfo_name");
        tap("shipinfo_phone");
        // tapAndRead returns a text that must describe a CALL intent with tel: data.
        String call = d.tapAndRead("btn_pop_ok");
        assertTrue(call, call.contains("act=android.intent.action.CALL dat=tel:"));
    }

    @Test
    public void buysViewsAndCancelsTheOrdersInsurance() {
        String id = start("13800002109", 2).get(1);
        open(id);
        tap("insurance_no_ll");
        d.type("insured_price", "500000");
        d.type("insured_name", "张三");
        d.type("insured_phone", "13800002109");
        d.type("insured_cargo_name", "张三");
        tap("insured_company_ll");
        tap("人保财险");
        tap("insured_submit");
        // Submitting is refused until the agreement box is ticked.
        assertEquals("请查看并同意协议", d.toasts());
        tap("insured_radioBtn");
        tap("insured_submit");
        assertEquals("投保受理成功", d.toasts());
        see("已受理", "insurance_yes_statu");
        tap("insurance_yes_ll");
        see("500000元", "insured_price");
        tap("insured_cancel");
        assertEquals("保单取消成功", d.toasts());
        // After cancelling, the screen returns to its uninsured row, and the insured row must be
        // gone.
        for (int i = 0; i < 30 && d.find("insurance_no_ll") == null; i++) d.settle();
        assertNull(d.find("insurance_yes_ll"));
    }

    @Test
    public void sharingAnOrderReportsItIsNotAvailable() {
        String id = start("13800002110", 2).get(1);
        open(id);
        tap("shared_ll");
        assertEquals("分享失败，请重试！", d.toasts());
    }

    /** On a fresh install, logs in a new consignor with n orders waiting for a boat and opens the orders tab; the ids, oldest first. */
    private List<String> start(String phone, int n) {
        d = new Driver().start().firstLogin(phone);
        // Dismisses the real-name reminder that the first login shows on home.
        tap("btn_pop_cancel");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each "order <phone>" reply must contain "order" followed by digits. Ids are appended
            // in creation order, so get(0) is the oldest.
            Matcher id = Pattern.compile("order (\\d+)").matcher(server("order " + phone));
            assertTrue(id.find());
            ids.add(id.group(1));
        }
        tap("order_layout");
        return ids;
    }

    /** Opens the order from the orders tab, found by its id. */
    private void open(String id) {
        // The search must narrow the list to a row with this id before its first row is tapped.
        d.type("search_content", id);
        tap("search_btn");
        see(id, "order_list_id");
        tap("order_list_ll");
        see(id, "order_id");
    }

    /** A boat owner takes the order with ship 502 and the consignor agrees on its screen (status 32). */
    private void taken(String id) {
        server("take " + id + " 502");
        open(id);
        // Agreeing opens a popup that is closed before checking the accepted status.
        tap("order_per_pay");
        tap("appointment_close");
        see("接单成功", "order_statu");
    }

    /** From the order's screen: the weighing list confirmed, the balance paid, the unloading video uploaded (status 36). */
    private void unloaded(String id) {
        taken(id);
        server("weigh " + id + " 900");
        tap("order_confirm_ton");
        tap("pallet_confirm_pay");
        d.back();
        see("磅单已确认", "order_statu");
        // The pay and unload commands answer with fixed confirmation texts, compared exactly.
        assertEquals("balance of order " + id + " paid", server("pay " + id));
        assertEquals("unloading video of order " + id + " uploaded", server("unload " + id));
        see("已卸货", "order_statu");
    }

    private String server(String command) {
        return Driver.backend.command(command);
    }

    /** Taps once the view is there: screens change only as the backend answers, or as the order screen polls it (every 3 s). */
    private void tap(String what) {
        // It waits up to 30 settles for the view, then taps. The driver returns null on success or
        // an error text, which fails the test together with the screen dump.
        for (int i = 0; i < 30 && d.find(what) == null; i++) d.settle();
        String error = d.tap(what);
        assertNull(error + "\n" + d.screen(), error);
    }

    private void see(String expected, String id) {
        String shown = null;
        for (int i = 0; i < 30 && !expected.equals(shown); i++) {
            // The first read happens without settling. A view that is missing or is not a TextView
            // reads as null, and the loop ends as soon as the text matches.
            if (i > 0) d.settle();
            shown = d.find(id) instanceof TextView ? ((TextView) d.find(id)).getText().toString() : null;
        }
        assertEquals(d.screen(), expected, shown);
    }
}
