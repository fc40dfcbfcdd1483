// Part of the backend stand-in: the consignor's orders from the list to the evaluation, boat owners and
// their ships, and the ship data service's positions. Its console commands play the boat owner's app.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

class Orders {

    static final List<Integer> PROGRESS = Arrays.asList(30, 31, 32, 33, 34, 35, 36, 37), CANCELLED = Arrays.asList(2, 21, 22, 23, 24);

    static void register(Backend b) {
        b.on("GET", "cnor/orders", true, r -> {
            int status = Cargo.empty(r.q("status")) ? 0 : Integer.parseInt(r.q("status"));
            String search = r.q("search");
            JsonArray rows = new JsonArray();
            for (int i = b.orders.size() - 1; i >= 0; i--) {
                JsonObject o = b.orders.get(i);
                int s = o.get("status").getAsInt();
                if (!o.get("consignorId").equals(r.user.get("id")) || status == 1 && s != 10 || status == 2 && !CANCELLED.contains(s)
                        || status == 3 && !PROGRESS.contains(s)) continue;
                if (Cargo.empty(search) || (o.get("id") + " " + text(o, "orderNo") + " " + text(o, "originName") + " " + text(o, "targetName")
                        + " " + text(o, "cargoCatgName") + " " + text(o, "transporterName")).contains(search.trim())) rows.add(shares(b, o));
            }
            return Cargo.page(r, rows);
        });
        b.on("GET", "cnor/orders/{id}", true, r -> shares(b, order(b, r)));
        b.on("GET", "cnor/orders/{id}/timelines", true, r -> order(b, r).get("timelines"));
        b.on("PUT", "cnor/orders/{id}/received", true, r -> move(order(b, r), 37, 32, "货主已同意船家接单，待装货"));
        b.on("PUT", "cnor/orders/{id}/loading", true, r -> move(order(b, r), 33, 34, "货主已确认磅单，待支付运费余款"));
        b.on("PUT", "cnor/orders/{id}/unloading", true, r -> {
            JsonObject o = order(b, r);
            move(o, 36, 10, "货主已确认卸货，订单完成");
            o.addProperty("unloadingTime", Cargo.now());
            o.addProperty("endTime", Cargo.now());
            return null;
        });
        b.on("GET", "cnor/cancel-reasons", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.seededArray("cancelReasons")) if (e.getAsJsonObject().get("cancelType").getAsString().equals(r.q("cancelType"))) list.add(e);
            return list;
        });
        b.on("PUT", "cnor/orders/{id}/cancel", true, r -> {
            JsonObject o = order(b, r);
            if (Cargo.empty(r.b("reason"))) throw new Backend.Fail(Backend.BAD_PARAM, "请选择取消原因");
            if (!Arrays.asList(30, 31, 32, 37).contains(o.get("status").getAsInt())) throw new Backend.Fail(Backend.BAD_PARAM, "订单当前状态不能取消");
            o.addProperty("cancelReason", r.b("reason"));
            return move(o, o.get("status").getAsInt(), 23, "货主取消订单：" + r.b("reason"));
        });
        b.on("GET", "cnor/comment-tags", true, r -> b.seededArray("commentTags"));
        b.on("POST", "cnor/orders/{id}/comment", true, r -> {
            JsonObject o = order(b, r);
            if (o.get("status").getAsInt() != 10 || o.get("cnorCommented").getAsInt() != 2) throw new Backend.Fail(Backend.BAD_PARAM, "该订单不能评价");
            int stars = r.body.has("starRating") ? r.body.get("starRating").getAsInt() : 0;
            if (stars < 1 || stars > 5) throw new Backend.Fail(Backend.BAD_PARAM, "评分应为1到5星");
            JsonObject c = r.body.deepCopy();
            c.addProperty("createTime", Cargo.now());
            o.add("comment", c);
            o.addProperty("cnorCommented", 1);
            JsonObject carrier = carrier(b, o.get("carrierId").getAsLong());
            JsonArray comments = Cargo.list(carrier, "comments");
            double sum = carrier.get("starRating").getAsDouble() * (comments.size() + 1) + stars;
            JsonObject text = new JsonObject();
            text.addProperty("msg", Cargo.empty(r.b("content")) ? stars + "星" : r.b("content"));
            comments.add(text);
            carrier.addProperty("starRating", Math.round(sum / (comments.size() + 1) * 10) / 10.0);
            return null;
        });
        b.on("GET", "cnor/orders/{id}/comment", true, r -> {
            JsonObject o = order(b, r);
            if (!o.has("comment")) throw new Backend.Fail(Backend.BAD_PARAM, "该订单暂无评价");
            return o.get("comment");
        });
        b.on("GET", "cnor/carrier/{id}", true, r -> carrier(b, r.arg(0)));
        b.on("GET", "cnor/transporters/{id}", true, r -> ship(b, r.arg(0)));
        b.on("PUT", "cnor/orders/{id}/insurance", true, r -> {
            JsonObject o = order(b, r);
            o.add("insuranceId", policy(b, Long.parseLong(r.b("insuranceId"))).get("id"));
            return null;
        });
        b.on("GET", "app/api/secure/order/get/{id}", false, r -> {
            JsonObject p = policy(b, r.arg(0)), terms = p.deepCopy(), papers = new JsonObject();
            terms.addProperty("title", "投保信息");
            terms.addProperty("content", "保单号 " + p.get("id") + "，" + p.get("createTime").getAsString() + " 受理");
            papers.addProperty("title", "保单与发票");
            papers.addProperty("content", p.get("status").getAsInt() == 2 ? "已出单，可预览或下载" : "装货后出具保单与发票");
            papers.add("insurancePolicyUrl", p.get("insurancePolicyUrl"));
            papers.add("invoiceUrl", p.get("invoiceUrl"));
            JsonArray list = new JsonArray();
            list.add(terms);
            list.add(papers);
            return list;
        });
        b.on("GET", "app/api/secure/order/status/{id}", false, r -> {
            JsonObject status = new JsonObject();
            status.add("status", policy(b, r.arg(0)).get("status"));
            return status;
        });
        b.on("PUT", "app/api/secure/order/update", false, r -> {
            JsonObject p = policy(b, Long.parseLong(r.b("id")));
            for (String k : r.body.keySet()) if (!k.equals("id")) p.add(k, r.body.get(k));
            if (r.body.has("weight") && p.get("status").getAsInt() == 1) {
                p.addProperty("status", 2);
                p.addProperty("insurancePolicyUrl", "http://127.0.0.1:" + b.port() + "/res/policy-" + p.get("id") + ".png");
                p.addProperty("invoiceUrl", "http://127.0.0.1:" + b.port() + "/res/invoice-" + p.get("id") + ".png");
            }
            return null;
        });
        b.on("PUT", "app/api/secure/order/{id}/cancel", false, r -> {
            JsonObject p = policy(b, r.arg(0));
            if (p.get("status").getAsInt() != 1) throw new Backend.Fail(Backend.BAD_PARAM, "已投保的保单不能取消");
            p.addProperty("status", 3);
            for (JsonObject o : b.orders) if (p.get("id").equals(o.get("insuranceId"))) o.remove("insuranceId");
            return null;
        });
        // The position here is only the origin, the midpoint or the target of the order the ship
        // is carrying, picked by its status. A real ship data service reports where the ship
        // actually is.
        b.on("GET", "map/h5/getSingleShip/{shipId}", true, r -> {
            JsonArray list = new JsonArray();
            JsonObject o = sailing(b, r.args[0]);
            if (o != null) {
                int s = o.get("status").getAsInt();
                list.add(position(o, s == 36 ? 1 : s == 35 ? 0.5 : 0));
            }
            return list;
        });
        // The track here is five evenly spaced points on the straight line from origin to target.
        // It is found only when beginTime equals the order's createTime exactly. A real ship data
        // service returns the positions the ship actually reported in the asked time range.
        b.on("GET", "map/h5/getShipTrack/{shipId}", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject o : b.orders) {
                if (!r.args[0].equals(text(o.getAsJsonObject("transporter"), "mmsi")) || !r.q("beginTime").equals(text(o, "createTime"))) continue;
                for (int i = 0; i <= 4; i++) list.add(position(o, i / 4.0));
            }
            return list;
        });
    }

    /** The boat owner's side: takes an order with a ship, uploads the weighing list and the unloading video; "pay" stands in for the
     * payment service (deposit or balance paid); "order" publishes a pallet of the given account. */
    static String command(Backend b, String[] w) {
        if (!Arrays.asList("order", "take", "weigh", "unload", "pay").contains(w[0])) return null;
        if (w[0].equals("order")) {
            JsonObject user = w.length > 1 ? b.users.get(w[1]) : null;
            if (user == null) return "usage: order <mobile> (a registered consignor)";
            JsonObject ask = new JsonObject();
            ask.addProperty("originId", 101);
            ask.addProperty("targetId", 103);
            ask.addProperty("cargoCatgId", 11);
            ask.addProperty("cargoWeightId", 111);
            ask.addProperty("freightPerTon", 30);
            ask.addProperty("periodType", 1);
            ask.addProperty("periodDays", 5);
            ask.addProperty("planLoadingBeginTime", Cargo.now());
            ask.addProperty("planLoadingEndTime", Cargo.now());
            ask.addProperty("contact", user.get("nickname").getAsString());
            ask.addProperty("phone", user.get("mobile").getAsString());
            JsonObject o = Cargo.pallet(b, ask);
            o.addProperty("consignorId", user.get("id").getAsLong());
            o.addProperty("remainingAmount", o.get("planMaxAmount").getAsDouble() - o.get("depositAmount").getAsDouble());
            o.addProperty("cnorCommented", 2);
            o.addProperty("crirCommented", 2);
            o.addProperty("assigned", 1);
            move(o, 0, 31, "货盘已发布，等待船家接单");
            b.orders.add(o);
            return "order " + o.get("id") + " of " + w[1] + " published, waiting for a boat";
        }
        JsonObject o = null;
        for (JsonObject x : b.orders) if (w.length > 1 && x.get("id").getAsString().equals(w[1])) o = x;
        if (o == null) return "usage: take <orderId> [shipId] | weigh <orderId> <tons> | unload <orderId> | pay <orderId>";
        try {
            // Paying only moves the order's status: no amount is charged or checked, unlike a real
            // payment service.
            if (w[0].equals("pay")) {
                boolean deposit = o.get("status").getAsInt() == 30;
                move(o, deposit ? 30 : 34, deposit ? 31 : 35, deposit ? "货主已支付定金，货盘已发布" : "货主已支付运费余款");
                return (deposit ? "deposit" : "balance") + " of order " + w[1] + " paid";
            }
            if (w[0].equals("take")) {
                JsonObject ship = ship(b, w.length > 2 ? Long.parseLong(w[2]) : b.seededArray("transporters").get(0).getAsJsonObject().get("id").getAsLong());
                move(o, 31, 37, "船家" + ship.getAsJsonObject("driver").get("nickname").getAsString() + "以" + ship.get("name").getAsString() + "接单，待货主同意");
                JsonObject t = new JsonObject();
                for (String k : new String[]{"id", "mmsi", "name", "alias"}) t.add(k, ship.get(k));
                o.add("transporter", t);
                o.add("transporterName", ship.get("name"));
                o.add("carrier", ship.get("driver"));
                o.add("carrierId", ship.getAsJsonObject("driver").get("id"));
                return "order " + w[1] + " taken with " + ship.get("name").getAsString();
            }
            if (w[0].equals("weigh")) {
                double tons = w.length > 2 ? Cargo.num(w[2]) : 0;
                if (tons <= 0) return "usage: weigh <orderId> <tons>";
                move(o, 32, 33, "船家已上传磅单，实际装货" + tons + "吨，待货主确认");
                double total = Math.round(tons * o.get("freightPerTon").getAsDouble() * 100) / 100.0;
                o.addProperty("weight", tons);
                o.addProperty("totalAmount", total);
                o.addProperty("remainingAmount", Math.round((total - o.get("depositAmount").getAsDouble()) * 100) / 100.0);
                JsonArray bills = new JsonArray();
                bills.add("http://127.0.0.1:" + b.port() + "/res/weighbill-" + w[1] + ".png");
                o.add("loadingEvidences", bills);
                return "weighing list of order " + w[1] + " uploaded: " + tons + " t, total " + total;
            }
            move(o, 35, 36, "船家已卸货并上传卸货视频，待货主确认");
            JsonArray videos = new JsonArray();
            videos.add("http://127.0.0.1:" + b.port() + "/res/unloading-" + w[1] + ".mp4");
            o.add("unloadingEvidences", videos);
            return "unloading video of order " + w[1] + " uploaded";
        } catch (Backend.Fail f) {
            return f.getMessage();
        }
    }

    /** Moves the order from one status to the next, writing the status text and a timeline entry; its pay status follows
     *  its payments: unpaid while its deposit is due (30), partly paid once published (31), paid once its balance is (35). */
    static Object move(JsonObject o, int from, int to, String content) {
        if (o.get("status") != null && o.get("status").getAsInt() != from) throw new Backend.Fail(Backend.BAD_PARAM, "订单状态已变化，请刷新");
        String desc = desc(to);
        o.addProperty("status", to);
        o.addProperty("statusDesc", desc);
        int pay = to == 30 ? 12 : to == 31 ? 13 : to == 35 ? 11 : 0;
        if (pay != 0) {
            o.addProperty("payStatus", pay);
            o.addProperty("payStatusDesc", pay == 12 ? "未支付" : pay == 13 ? "已支付部分款项" : "已支付");
        }
        JsonObject line = new JsonObject();
        line.addProperty("createTime", Cargo.now());
        line.addProperty("content", content);
        line.addProperty("statuStr", desc);
        line.addProperty("statuStr2", desc);
        JsonArray newestFirst = new JsonArray();
        newestFirst.add(line);
        newestFirst.addAll(Cargo.list(o, "timelines"));
        o.add("timelines", newestFirst);
        return null;
    }

    /** An order waiting for a boat can be shared to the mini program, to find one sooner. */
    static JsonObject shares(Backend b, JsonObject o) {
        o.remove("shares");
        if (o.get("status").getAsInt() != 31) return o;
        JsonObject share = new JsonObject();
        share.addProperty("shareType", "wxmp");
        share.addProperty("appId", "gh_consignor_mp");
        share.addProperty("versionType", "release");
        share.addProperty("defaultUrl", "http://127.0.0.1:" + b.port() + "/h5/pallet.html?id=" + o.get("id"));
        share.addProperty("targetUrl", "pages/pallet/info?id=" + o.get("id"));
        share.addProperty("title", text(o, "originName") + " → " + text(o, "targetName") + " " + text(o, "cargoCatgName"));
        share.addProperty("description", text(o, "cargoWeightName") + "，等待船家接单");
        JsonArray shares = new JsonArray();
        shares.add(share);
        o.add("shares", shares);
        return o;
    }

    static String desc(int status) {
        int[] codes = {2, 10, 21, 22, 23, 24, 30, 31, 32, 33, 34, 35, 36, 37};
        String[] texts = {"取消", "已完成", "未支付超时取消", "未接单超时取消", "货主取消", "船家取消", "未发布", "待接单", "接单成功", "待确认磅单",
                "磅单已确认", "已支付余款", "待确认卸货", "船家已接单"};
        for (int i = 0; i < codes.length; i++) if (codes[i] == status) return texts[i];
        return "未知";
    }

    /** The caller's own order named by the path. */
    static JsonObject order(Backend b, Backend.Req r) {
        return order(b, r.user, r.arg(0));
    }

    /** The user's own order of this id. */
    static JsonObject order(Backend b, JsonObject user, long id) {
        for (JsonObject o : b.orders) if (o.get("id").getAsLong() == id && o.get("consignorId").equals(user.get("id"))) return o;
        throw new Backend.Fail(Backend.BAD_PARAM, "订单不存在");
    }

    static JsonObject policy(Backend b, long id) {
        for (JsonObject p : b.policies) if (p.get("id").getAsLong() == id) return p;
        throw new Backend.Fail(Backend.BAD_PARAM, "保单不存在");
    }

    static JsonObject carrier(Backend b, long id) {
        for (JsonElement e : b.seed.getAsJsonArray("carriers")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw new Backend.Fail(Backend.BAD_PARAM, "船家不存在");
    }

    /** A ship with its boat owner as driver. */
    static JsonObject ship(Backend b, long id) {
        JsonObject t = Cargo.find(b.seededArray("transporters"), id);
        if (t == null) throw new Backend.Fail(Backend.BAD_PARAM, "船舶不存在");
        t.remove("ownerIdCard");
        for (JsonElement e : b.seed.getAsJsonArray("carriers")) if (e.getAsJsonObject().get("transporterId").equals(t.get("id"))) t.add("driver", e.getAsJsonObject().deepCopy());
        t.getAsJsonObject("driver").remove("comments");
        return t;
    }

    /** The order the ship with this MMSI is carrying now: the latest it took. */
    static JsonObject sailing(Backend b, String mmsi) {
        for (int i = b.orders.size() - 1; i >= 0; i--) {
            JsonObject o = b.orders.get(i);
            if (o.has("transporter") && mmsi.equals(text(o.getAsJsonObject("transporter"), "mmsi")) && PROGRESS.contains(o.get("status").getAsInt())) return o;
        }
        return null;
    }

    /** The point the given share of the way from the order's origin to its target, heading there (in hundredths of a degree). */
    static JsonObject position(JsonObject o, double share) {
        double lat0 = o.get("originLatitude").getAsDouble(), lon0 = o.get("originLongitude").getAsDouble();
        double lat1 = o.get("targetLatitude").getAsDouble(), lon1 = o.get("targetLongitude").getAsDouble();
        JsonObject p = new JsonObject();
        p.addProperty("lat", lat0 + (lat1 - lat0) * share);
        p.addProperty("lon", lon0 + (lon1 - lon0) * share);
        p.addProperty("hdg", Math.round((Math.toDegrees(Math.atan2(lon1 - lon0, lat1 - lat0)) + 360) % 360 * 100));
        return p;
    }

    static String text(JsonObject o, String key) {
        return o == null || o.get(key) == null || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }
}
