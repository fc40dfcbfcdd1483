// Part of the backend stand-in: regions, docks, cargo types, the home tickers, publishing pallets
// (orders), pallet templates, and the insurer's side of cargo insurance.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Predicate;

class Cargo {

    static void register(Backend b) {
        b.on("GET", "cfg/regions", false, r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.seededArray("regions")) {
                if (e.getAsJsonObject().get("parentId").getAsString().equals(r.q("parentId"))) list.add(e);
            }
            return list;
        });
        b.on("GET", "cfg/regions/cities", true, r -> {
            JsonObject data = new JsonObject();
            JsonArray cities = new JsonArray(), hots = new JsonArray();
            for (JsonElement e : b.seededArray("regions")) {
                if (e.getAsJsonObject().get("parentId").getAsLong() == 0) continue;
                cities.add(e);
                if (docks(b, d -> d.get("regionId").equals(e.getAsJsonObject().get("id"))).size() > 1) hots.add(e);
            }
            data.add("cities", cities);
            data.add("hots", hots);
            data.add("recents", byIds(list(r.user, "recentRegions"), cities));
            return data;
        });
        b.on("PUT", "cfg/recent-regions/{regionId}", true, r -> recent(r.user, "recentRegions", r.arg(0)));
        b.on("GET", "cnor/docks", true, r -> docks(b, d -> (empty(r.q("regionId")) || d.get("regionId").getAsString().equals(r.q("regionId")))
                && (empty(r.q("name")) || d.get("name").getAsString().contains(r.q("name")))));
        b.on("GET", "cnor/docks/{id}", true, r -> dock(b, r.arg(0)));
        b.on("GET", "cnor/recent-docks", true, r -> byIds(list(r.user, "recentDocks"), docks(b, d -> true)));
        b.on("PUT", "cnor/recent-docks/{dockId}", true, r -> recent(r.user, "recentDocks", dock(b, r.arg(0)).get("id").getAsLong()));
        b.on("GET", "cnor/cargo-catgs", true, r -> b.seededArray("cargoCatgs"));
        b.on("GET", "cnor/recent-cargo-catgs", true, r -> {
            JsonArray children = new JsonArray();
            for (JsonElement c : b.seededArray("cargoCatgs")) children.addAll(c.getAsJsonObject().getAsJsonArray("children"));
            return byIds(list(r.user, "recentCargoCatgs"), children);
        });
        b.on("PUT", "cnor/recent-cargo-catgs/{cargoCatgId}", true, r -> {
            catg(b, r.arg(0));
            return recent(r.user, "recentCargoCatgs", r.arg(0));
        });
        b.on("GET", "cfg/sluices", false, r -> page(r, b.seededArray("sluices")));
        b.on("GET", "crir/pallets", false, r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.seededArray("marketPallets")) rows.add(pallet(b, e.getAsJsonObject()));
            for (JsonObject o : b.orders) if (o.get("status").getAsInt() == 31) rows.add(o);
            return page(r, rows);
        });
        b.on("GET", "cnor/assign-transporters", true, r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : b.seededArray("transporters")) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("idleStr", t.get("idle").getAsInt() == 1 ? "空闲" : "运输中");
                t.addProperty("assignable", !t.remove("ownerIdCard").equals(r.user.get("idCardNo")));
                rows.add(t);
            }
            return page(r, rows);
        });
        b.on("GET", "cnor/transporters", true, r -> page(r, b.seededArray("transporters")));
        b.on("GET", "cnor/brokers", true, r -> page(r, b.seededArray("brokers")));
        b.on("GET", "cnor/freight/calculation", true, r -> {
            double min = num(r.q("cargoMinWeight")), max = num(r.q("cargoMaxWeight")), perTon = num(r.q("freightPerTon"));
            if (min <= 0 || max < min || perTon <= 0) throw new Backend.Fail(Backend.BAD_PARAM, "货重或运费不合法");
            return cost(min, max, perTon);
        });
        b.on("POST", "cnor/pallets", true, r -> {
            if (r.user.get("auditStatus").getAsInt() != 10) throw new Backend.Fail(Backend.BAD_PARAM, "未实名认证");
            Accounts.mobile(r.b("phone"));
            if (empty(r.b("contact"))) throw new Backend.Fail(Backend.BAD_PARAM, "请填写联系人");
            if (r.body.has("brokerId") && find(b.seededArray("brokers"), Long.parseLong(r.b("brokerId"))) == null
                    || r.body.has("transporterId") && find(b.seededArray("transporters"), Long.parseLong(r.b("transporterId"))) == null) {
                throw new Backend.Fail(421404, "选择的船务或中介不存在");
            }
            JsonObject o = pallet(b, r.body);
            o.addProperty("consignorId", r.user.get("id").getAsLong());
            Orders.move(o, 30, 30, "货盘已创建，待支付定金");
            o.addProperty("remainingAmount", o.get("planMaxAmount").getAsDouble() - o.get("depositAmount").getAsDouble());
            o.add("publishTime", null);
            o.addProperty("cnorCommented", 2);
            o.addProperty("crirCommented", 2);
            o.addProperty("assigned", r.body.has("transporterId") ? 2 : 1);
            if (r.body.has("transporterId")) {
                JsonObject t = find(b.seededArray("transporters"), Long.parseLong(r.b("transporterId")));
                t.remove("ownerIdCard");
                o.add("transporter", t);
                o.add("transporterName", t.get("name"));
            }
            b.orders.add(o);
            return o.get("id");
        });
        b.on("GET", "cnor/pallets", true, r -> {
            JsonArray rows = new JsonArray();
            rows.addAll(list(r.user, "pallets"));
            for (JsonObject o : b.orders) {
                if (!o.get("consignorId").equals(r.user.get("id"))) continue;
                JsonObject row = o.deepCopy();
                if (!row.has("weight")) row.add("weight", row.get("planMaxWeight"));
                rows.add(row);
            }
            return page(r, rows);
        });
        b.on("POST", "pallets", true, r -> {
            JsonObject p = pallet(b, r.body);
            p.addProperty("status", 30);
            list(r.user, "pallets").add(p);
            return null;
        });
        b.on("PUT", "pallets/{id}", true, r -> {
            JsonObject p = template(b, r);
            JsonObject ask = r.body.deepCopy();
            if (!ask.has("weight")) ask.add("weight", p.get("weight"));
            JsonObject q = pallet(b, ask);
            for (String k : q.keySet()) if (!k.equals("id") && !k.endsWith("Time")) p.add(k, q.get(k));
            return null;
        });
        b.on("DELETE", "cnor/pallets/{id}", true, r -> {
            list(r.user, "pallets").remove(template(b, r));
            return null;
        });
        b.on("GET", "app/api/secure/order/company/list", false, r -> b.seededArray("insurers"));
        b.on("POST", "app/api/secure/order/add", false, r -> {
            for (String k : new String[]{"cargoName", "applicant", "applicantMobile", "consignorName", "consignorMobile", "companyId"}) {
                if (empty(r.b(k))) throw new Backend.Fail(Backend.BAD_PARAM, "投保信息不完整: " + k);
            }
            JsonObject policy = r.body.deepCopy();
            policy.addProperty("id", b.id());
            policy.addProperty("status", 1);
            policy.addProperty("createTime", now());
            b.policies.add(policy);
            JsonObject data = new JsonObject();
            data.add("id", policy.get("id"));
            return data;
        });
    }

    /** A pallet (template, order, or another consignor's market pallet) with the names the app shows, from the ids it was given. */
    static JsonObject pallet(Backend b, JsonObject ask) {
        JsonObject p = ask.deepCopy();
        for (String k : new String[]{"code", "message", "nonceStr", "sign", "token"}) p.remove(k);
        p.addProperty("id", b.id());
        p.addProperty("orderNo", "HP" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + p.get("id").getAsLong());
        for (String end : new String[]{"origin", "target"}) {
            JsonObject d = dock(b, p.get(end + "Id").getAsLong());
            p.add(end + "Name", d.get("name"));
            p.add(end + "RegionId", d.get("regionId"));
            p.add(end + "RegionName", d.get("regionShortName"));
            p.add(end + "Longitude", d.get("longitude"));
            p.add(end + "Latitude", d.get("latitude"));
            p.add(end + "WharfType", d.get("wharfType"));
        }
        if (p.get("originId").equals(p.get("targetId"))) throw new Backend.Fail(Backend.BAD_PARAM, "起止码头不能相同");
        JsonObject[] c = catg(b, p.get("cargoCatgId").getAsLong());
        p.addProperty("cargoCatgName", c[0].get("name").getAsString() + "-" + c[1].get("name").getAsString());
        p.add("freightCalcMode", c[1].get("freightCalcMode"));
        JsonObject w = p.has("cargoWeightId") ? find(c[1].getAsJsonArray("weights"), p.get("cargoWeightId").getAsLong()) : null;
        if (p.has("weight")) {
            for (JsonElement e : c[1].getAsJsonArray("weights")) {
                JsonObject x = e.getAsJsonObject();
                if (w == null && x.get("minWeight").getAsDouble() <= p.get("weight").getAsDouble() && p.get("weight").getAsDouble() <= x.get("maxWeight").getAsDouble()) w = x;
            }
            if (w == null) p.add("planMinWeight", p.get("weight"));
            if (w == null) p.add("planMaxWeight", p.get("weight"));
        }
        if (w != null) {
            p.add("cargoWeightId", w.get("id"));
            p.add("planMinWeight", w.get("minWeight"));
            p.add("planMaxWeight", w.get("maxWeight"));
        }
        p.addProperty("cargoWeightName", w != null ? w.get("name").getAsString()
                : num(p.get("planMinWeight").getAsString()) + "~" + num(p.get("planMaxWeight").getAsString()) + "吨");
        p.add("cargoMinWeight", p.get("planMinWeight"));
        p.add("cargoMaxWeight", p.get("planMaxWeight"));
        p.add("weightStr", p.get("cargoWeightName"));
        if (p.has("freightPerTon")) {
            JsonObject cost = cost(p.get("planMinWeight").getAsDouble(), p.get("planMaxWeight").getAsDouble(), p.get("freightPerTon").getAsDouble());
            for (String k : cost.keySet()) p.add(k, cost.get(k));
            p.add("freightDepositAmount", cost.get("depositAmount"));
        }
        p.addProperty("regionId", p.get("originRegionId").getAsLong());
        p.add("regionShortName", p.get("originRegionName"));
        p.addProperty("regionId2", p.get("targetRegionId").getAsLong());
        p.add("regionShortName2", p.get("targetRegionName"));
        p.add("province", dock(b, p.get("originId").getAsLong()).getAsJsonArray("regionNames").get(0));
        p.add("city", dock(b, p.get("originId").getAsLong()).getAsJsonArray("regionNames").get(1));
        p.add("province2", dock(b, p.get("targetId").getAsLong()).getAsJsonArray("regionNames").get(0));
        p.add("city2", dock(b, p.get("targetId").getAsLong()).getAsJsonArray("regionNames").get(1));
        p.addProperty("createTime", now());
        p.addProperty("updateTime", now());
        if (!p.has("publishTime")) p.addProperty("publishTime", now());
        return p;
    }

    /** The freight estimate: the weights times the freight per ton (or per container), a tenth of the least as deposit. */
    static JsonObject cost(double min, double max, double perTon) {
        JsonObject cost = new JsonObject();
        cost.addProperty("planMinAmount", Math.round(min * perTon * 100) / 100.0);
        cost.addProperty("planMaxAmount", Math.round(max * perTon * 100) / 100.0);
        cost.addProperty("depositAmount", Math.round(min * perTon * 10) / 100.0);
        return cost;
    }

    /** The caller's own pallet template named by the path. */
    static JsonObject template(Backend b, Backend.Req r) {
        JsonObject p = find(list(r.user, "pallets"), r.arg(0));
        if (p != null) return p;
        for (JsonObject o : b.orders) {
            if (o.get("id").getAsLong() == r.arg(0) && o.get("consignorId").equals(r.user.get("id"))) {
                throw new Backend.Fail(Backend.BAD_PARAM, "已发布的货盘不能修改或删除");
            }
        }
        throw new Backend.Fail(Backend.BAD_PARAM, "货盘不存在");
    }

    static JsonArray docks(Backend b, Predicate<JsonObject> which) {
        JsonArray list = new JsonArray();
        for (JsonElement e : b.seededArray("docks")) {
            JsonObject d = e.getAsJsonObject();
            if (!which.test(d)) continue;
            JsonObject city = find(b.seededArray("regions"), d.get("regionId").getAsLong());
            JsonArray names = new JsonArray();
            names.add(find(b.seededArray("regions"), city.get("parentId").getAsLong()).get("name"));
            names.add(city.get("name"));
            d.add("regionShortName", city.get("shortName"));
            d.add("regionNames", names);
            list.add(d);
        }
        return list;
    }

    static JsonObject dock(Backend b, long id) {
        JsonObject d = find(docks(b, x -> x.get("id").getAsLong() == id), id);
        if (d == null) throw new Backend.Fail(Backend.BAD_PARAM, "码头不存在");
        return d;
    }

    /** The cargo type of this id and its category. */
    static JsonObject[] catg(Backend b, long id) {
        for (JsonElement c : b.seededArray("cargoCatgs")) {
            JsonObject child = find(c.getAsJsonObject().getAsJsonArray("children"), id);
            if (child != null) return new JsonObject[]{c.getAsJsonObject(), child};
        }
        throw new Backend.Fail(Backend.BAD_PARAM, "货物类型不存在");
    }

    static JsonObject find(JsonArray list, long id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    /** A list kept on the account, made on first use. */
    static JsonArray list(JsonObject user, String name) {
        if (!user.has(name)) user.add(name, new JsonArray());
        return user.getAsJsonArray(name);
    }

    /** Puts the id first in the account's recently used list, keeping six. */
    static Object recent(JsonObject user, String name, long id) {
        JsonArray ids = new JsonArray();
        ids.add(id);
        for (JsonElement e : list(user, name)) if (e.getAsLong() != id && ids.size() < 6) ids.add(e);
        user.add(name, ids);
        return null;
    }

    static JsonArray byIds(JsonArray ids, JsonArray from) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject o = find(from, id.getAsLong());
            if (o != null) out.add(o);
        }
        return out;
    }

    static JsonObject page(Backend.Req r, JsonArray all) {
        int offset = empty(r.q("offset")) ? 0 : Integer.parseInt(r.q("offset"));
        int limit = empty(r.q("limit")) ? 20 : Integer.parseInt(r.q("limit"));
        JsonArray rows = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) rows.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("offset", offset);
        page.addProperty("limit", limit);
        page.addProperty("total", all.size());
        page.add("rows", rows);
        return page;
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
