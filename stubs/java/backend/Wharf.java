// Part of the backend stand-in: the wharves' berths, their time slots and the bookings of orders at status 32;
// the console plays the wharf (accept, reject) and the SMS gateway (notices to the truck fleet).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class Wharf {

    static final String[] DESC = {"订单取消", "码头取消", "已取消", "受理中", "预约成功", "预约成功", "已通知车队", "已完成"};

    static void register(Backend b) {
        b.on("GET", "cnor/wharf/wharf-berth/selected/list", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject berth : berths(b, Long.parseLong(r.q("wharfId")))) {
                boolean full = true;
                List<JsonObject> slots = slots(b, berth, r.q("queryDate"));
                for (int i = 1; i < slots.size(); i++) full &= !(enabled(slots.get(i - 1)) && enabled(slots.get(i)));
                berth.addProperty("fullyBooked", full);
                list.add(berth);
            }
            return list;
        });
        b.on("GET", "cnor/wharf/booking/optional-time/list", true, r -> slots(b, berth(b, Long.parseLong(r.q("berthId"))), r.q("queryDate")));
        b.on("GET", "cnor/wharf/booking/confirm/info", true, r -> {
            JsonObject berth = berth(b, Long.parseLong(r.q("berthId")));
            berth.addProperty("berthId", berth.get("id").getAsLong());
            berth.addProperty("estimateAmount", amount(berth, Orders.order(b, r.user, Long.parseLong(r.q("cwOrderId")))));
            return berth;
        });
        b.on("POST", "cnor/wharf/booking/berth", true, r -> {
            JsonObject o = Orders.order(b, r.user, Long.parseLong(r.b("cwOrderId"))), berth = berth(b, Long.parseLong(r.b("berthId")));
            if (o.get("status").getAsInt() != 32) throw new Backend.Fail(Backend.BAD_PARAM, "船东已上传磅单，无法预约");
            if (!berth.get("wharfId").equals(o.get("originId"))) throw new Backend.Fail(Backend.BAD_PARAM, "泊位不属于装货码头");
            for (JsonObject k : b.bookings) if (k.get("cwOrderId").equals(o.get("id")) && status(k) >= 0) throw new Backend.Fail(Backend.BAD_PARAM, "该订单已有预约");
            long start = time(r.b("workStartTime")), end = time(r.b("workEndTime"));
            if (end <= start) throw new Backend.Fail(Backend.BAD_PARAM, "请选择连续的时间段");
            for (long t = start; t < end; t += 3600000L) {
                for (JsonObject k : b.bookings) if (busy(k, berth, t)) throw new Backend.Fail(Backend.BAD_PARAM, "所选时间段已被预约");
                if (t < System.currentTimeMillis()) throw new Backend.Fail(Backend.BAD_PARAM, "所选时间段已过");
            }
            JsonObject k = new JsonObject();
            k.addProperty("id", b.id());
            k.add("cwOrderId", o.get("id"));
            k.add("consignorId", o.get("consignorId"));
            k.add("berthId", berth.get("id"));
            k.add("wharfName", o.get("originName"));
            k.add("wharfBerthSn", berth.get("berthSn"));
            k.add("berthTypeValue", berth.get("berthTypeValue"));
            k.add("berthTypeName", berth.get("berthTypeName"));
            k.addProperty("bookingDate", r.b("workStartTime").substring(0, 10));
            k.addProperty("workStartTime", r.b("workStartTime"));
            k.addProperty("workEndTime", r.b("workEndTime"));
            k.add("berthUnitPrice", berth.get("standardChargeAmount"));
            k.add("contactsName", berth.get("contactsName"));
            k.add("contactsPhone", berth.get("contactsPhone"));
            k.add("cargoTypeName", o.get("cargoCatgName"));
            k.addProperty("estimateTonnage", o.get("planMaxWeight").getAsString());
            k.addProperty("estimateAmount", amount(berth, o));
            k.add("transporterName", o.get("transporterName"));
            k.add("fleetData", new JsonArray());
            set(k, 0);
            b.bookings.add(0, k);
            return k.get("id").getAsString();
        });
        b.on("GET", "cnor/wharf/booking/info", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject k : b.bookings) if (k.get("cwOrderId").getAsString().equals(r.q("cwOrderId")) && k.get("consignorId").equals(r.user.get("id"))) list.add(k);
            return list;
        });
        b.on("GET", "cnor/wharf/booking/detail", true, r -> {
            JsonObject k = booking(b, r, Long.parseLong(r.q("wharfOrderId"))).deepCopy();
            k.addProperty("currentDateTime", Cargo.now());
            return k;
        });
        b.on("POST", "cnor/wharf/booking/cancel/{wharfOrderId}", true, r -> {
            JsonObject k = booking(b, r, r.arg(0));
            if (status(k) < 0 || status(k) > 2) throw new Backend.Fail(Backend.BAD_PARAM, "当前状态不能取消预约");
            set(k, -1);
            return null;
        });
        b.on("POST", "cnor/wharf/booking/notify-fleet", true, r -> {
            JsonObject k = booking(b, r, Long.parseLong(r.b("wharfOrderId")));
            if (status(k) != 2 && status(k) != 3) throw new Backend.Fail(Backend.BAD_PARAM, "码头尚未确认预约");
            JsonArray fleet = r.body.has("fleetData") ? r.body.getAsJsonArray("fleetData") : new JsonArray();
            if (fleet.size() == 0 || fleet.size() > 50) throw new Backend.Fail(Backend.BAD_PARAM, "联系人需为1至50人");
            JsonArray add = new JsonArray();
            for (JsonElement e : fleet) {
                String[] np = e.getAsString().split("-(?=[^-]*$)");
                if (np.length < 2 || np[0].trim().isEmpty()) throw new Backend.Fail(Backend.BAD_PARAM, "联系人中名称不能为空");
                JsonObject c = new JsonObject();
                c.addProperty("contactName", np[0].trim());
                c.addProperty("contactPhone", Accounts.mobile(np[1].trim()));
                add.add(c);
            }
            for (JsonElement c : add) {
                // The SMS gateway only writes each notice to the log here, so no message reaches
                // the contacts' phones.
                Backend.log("短信 " + c.getAsJsonObject().get("contactPhone").getAsString() + ": " + c.getAsJsonObject().get("contactName").getAsString()
                        + "，请于" + k.get("workStartTime").getAsString() + "进场，" + k.get("wharfName").getAsString() + k.get("wharfBerthSn").getAsString());
            }
            k.getAsJsonArray("fleetData").addAll(add);
            set(k, 3);
            return null;
        });
    }

    /** The wharf's commands: wharf accept|reject <bookingId or the order's latest booking>. */
    static String command(Backend b, String[] w) {
        if (!w[0].equals("wharf")) return null;
        JsonObject k = null;
        for (JsonObject x : b.bookings) if (k == null && w.length > 2 && (x.get("id").getAsString().equals(w[2]) || x.get("cwOrderId").getAsString().equals(w[2]))) k = x;
        if (k == null || !w[1].matches("accept|reject")) return "usage: wharf accept|reject <bookingId|orderId>";
        if (status(k) != 0) return "booking " + k.get("id") + " is " + k.get("orderStatusDesc").getAsString();
        set(k, w[1].equals("accept") ? 2 : -2);
        return "booking " + k.get("id") + " of order " + k.get("cwOrderId") + " " + w[1] + "ed";
    }

    static int status(JsonObject k) {
        return k.get("orderStatusValue").getAsInt();
    }

    static void set(JsonObject k, int status) {
        k.addProperty("orderStatusValue", status);
        k.addProperty("orderStatusDesc", DESC[status + 3]);
    }

    static boolean busy(JsonObject k, JsonObject berth, long t) {
        return k.get("berthId").equals(berth.get("id")) && status(k) >= 0 && time(k.get("workStartTime").getAsString()) <= t && t < time(k.get("workEndTime").getAsString());
    }

    static boolean enabled(JsonObject slot) {
        return slot.get("enabled").getAsBoolean();
    }

    /** The slots of a berth from the seeded hours of that date (today when none), free unless past or booked. */
    static List<JsonObject> slots(Backend b, JsonObject berth, String date) {
        long day = time((date == null || date.isEmpty() ? Cargo.now().substring(0, 10) : date) + " 00:00:00");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement h : b.seeded("berths").getAsJsonObject().getAsJsonArray("hours")) {
            long t = day + h.getAsLong() * 3600000L;
            boolean free = t >= System.currentTimeMillis();
            for (JsonObject k : b.bookings) free &= !busy(k, berth, t);
            JsonObject slot = new JsonObject();
            slot.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)));
            slot.addProperty("enabled", free);
            list.add(slot);
        }
        return list;
    }

    static List<JsonObject> berths(Backend b, long wharfId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.seeded("berths").getAsJsonObject().getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("wharfId").getAsLong() == wharfId) list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonObject berth(Backend b, long id) {
        JsonObject berth = Cargo.find(b.seeded("berths").getAsJsonObject().getAsJsonArray("list"), id);
        if (berth == null) throw new Backend.Fail(Backend.BAD_PARAM, "泊位不存在");
        return berth;
    }

    static JsonObject booking(Backend b, Backend.Req r, long id) {
        for (JsonObject k : b.bookings) if (k.get("id").getAsLong() == id && k.get("consignorId").equals(r.user.get("id"))) return k;
        throw new Backend.Fail(Backend.BAD_PARAM, "预约不存在");
    }

    /** The berth's charge per ton times the order's largest planned weight. */
    static String amount(JsonObject berth, JsonObject o) {
        return String.format("%.2f", berth.get("standardChargeAmount").getAsDouble() * o.get("planMaxWeight").getAsDouble());
    }

    static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException | RuntimeException e) {
            throw new Backend.Fail(Backend.BAD_PARAM, "时间格式错误");
        }
    }
}
