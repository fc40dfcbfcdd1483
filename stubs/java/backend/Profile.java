// Part of the backend stand-in: profile edits, real-name and enterprise verification (the console plays the reviewer),
// messages, invitations and points, reward popups.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


/**
 * Keeps each user's profile, verification, messages, invitations, points and rewards as properties
 * of that user's JsonObject, and registers the handlers for them through b.on. Requests can only
 * move real-name or enterprise verification to REVIEWING; the approve or reject command then sets
 * VERIFIED or REJECTED and posts a message, and approving a real name also adds points and wallet
 * credits. The first read of a user's messages copies in the seeded ones. Every invitation, from
 * the POST or the invite command, goes through invite, which rewards the promoter and gives the
 * friend a registration award that is paid when their real name is approved.
 */
class Profile {

    static final int VERIFIED = 10, NOT_VERIFIED = 20, REVIEWING = 30, REJECTED = 40;

    static void register(Backend b) {
        b.on("PUT", "user/profile/consignor/nickname", true, r -> {
            String name = need(r, "nickname", "请输入昵称").trim();
            if (name.length() > 12) throw new Backend.Fail(Backend.BAD_PARAM, "昵称不能超过12个字");
            r.user.addProperty("nickname", name);
            return null;
        });
        b.on("PUT", "user/profile/gender", true, r -> {
            String gender = need(r, "gender", "请选择性别");
            if (!gender.equals("1") && !gender.equals("2")) throw new Backend.Fail(Backend.BAD_PARAM, "请选择性别");
            r.user.addProperty("gender", Integer.parseInt(gender));
            return null;
        });
        b.on("GET", "user/sys-avatars", true, r -> b.seeded("sysAvatars"));
        b.on("PUT", "user/profile/consignor/avatar", true, r -> {
            String avatar = r.b("avatar");
            if (avatar == null) avatar = "http://127.0.0.1:" + b.port() + "/files/" + b.id() + "-" + need(r, "file", "请先选择图片");
            else if (!b.seeded("sysAvatars").toString().contains("\"" + avatar + "\"")) throw new Backend.Fail(Backend.BAD_PARAM, "头像不存在");
            r.user.addProperty("avatar", avatar);
            return null;
        });
        b.on("GET", "user/consign-orgs", true, r -> orgs(b, true));
        b.on("PUT", "user/profile/consignor/consign-org", true, r -> {
            JsonObject org = org(orgs(b, true), need(r, "consignOrgId", "请选择托运单位"));
            r.user.add("consignOrgId", org.get("id"));
            r.user.add("consignOrgName", org.get("name"));
            return null;
        });
        b.on("GET", "user/consign-orgs/check", true, r -> {
            String name = r.q("name") == null ? "" : r.q("name").trim();
            if (name.isEmpty()) throw new Backend.Fail(421400, "请输入企业名称");
            for (JsonElement e : orgs(b, false)) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) throw new Backend.Fail(Backend.BAD_PARAM, "该企业已认证");
            }
            return null;
        });
        b.on("POST", "user/consign-orgs", true, r -> {
            if (r.user.has("org") && r.user.getAsJsonObject("org").get("auditStatus").getAsInt() != REJECTED) {
                throw new Backend.Fail(Backend.BAD_PARAM, "企业认证已提交");
            }
            String name = need(r, "name", "请输入企业名称").trim();
            for (JsonElement e : orgs(b, false)) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) throw new Backend.Fail(Backend.BAD_PARAM, "该企业已认证");
            }
            if (!need(r, "creditCode", "请输入统一社会信用代码").matches("[0-9A-Z]{18}")) throw new Backend.Fail(Backend.BAD_PARAM, "统一社会信用代码格式错误");
            JsonObject org = new JsonObject();
            org.addProperty("id", b.id());
            org.addProperty("name", name);
            org.addProperty("creditCode", r.b("creditCode"));
            JsonArray images = new JsonArray();
            images.add("http://127.0.0.1:" + b.port() + "/files/" + b.id() + "-" + need(r, "license", "请上传营业执照"));
            org.add("images", images);
            org.addProperty("auditStatus", REVIEWING);
            r.user.add("org", org);
            r.user.add("consignOrgId", org.get("id"));
            r.user.add("consignOrgName", org.get("name"));
            return null;
        });
        b.on("GET", "user/consign-orgs/{id}", true, r -> {
            if (r.user.has("org") && r.user.getAsJsonObject("org").get("id").getAsString().equals(r.args[0])) return r.user.get("org");
            return org(orgs(b, true), r.args[0]);
        });
        b.on("PUT", "user/profile/identification", true, r -> {
            int status = r.user.get("auditStatus").getAsInt();
            if (status == VERIFIED || status == REVIEWING) throw new Backend.Fail(Backend.BAD_PARAM, status == VERIFIED ? "已实名认证" : "实名认证审核中");
            String realname = need(r, "realname", "请输入真实姓名").trim();
            String idCardNo = need(r, "idCardNo", "请输入身份证号").trim().toUpperCase();
            if (!idCardNo.matches("\\d{17}[\\dX]")) throw new Backend.Fail(Backend.BAD_PARAM, "身份证号格式错误");
            r.user.addProperty("realname", realname);
            r.user.addProperty("idCardNo", idCardNo);
            r.user.addProperty("auditStatus", REVIEWING);
            r.user.remove("auditRemark");
            return null;
        });

        b.on("GET", "cnor/messages", true, r -> page(messages(b, r.user), r, true));
        b.on("GET", "cnor/messages/unreads/count", true, r -> {
            int n = 0;
            for (JsonElement e : messages(b, r.user)) if (e.getAsJsonObject().get("readed").getAsInt() != 1) n++;
            return n;
        });
        b.on("PUT", "cnor/messages/reads", true, r -> {
            for (JsonElement e : messages(b, r.user)) e.getAsJsonObject().addProperty("readed", 1);
            return null;
        });
        b.on("PUT", "cnor/messages/{id}", true, r -> {
            message(b, r).addProperty("readed", 1);
            return null;
        });
        b.on("DELETE", "cnor/messages/{id}", true, r -> {
            messages(b, r.user).remove(message(b, r));
            return null;
        });

        b.on("GET", "user/promoter/promo", true, r -> "http://127.0.0.1:" + b.port() + "/h5/invite.html?clientType=" + r.q("clientType") + "&inviteCode=" + code(r.user));
        b.on("GET", "user/profile/promo-code", true, r -> code(r.user));
        b.on("POST", "user/promotions", true, r -> {
            JsonObject promoter = null;
            for (JsonObject u : b.users.values()) if (code(u).equals(r.b("code"))) promoter = u;
            if (promoter == null) throw new Backend.Fail(Backend.BAD_PARAM, "邀请码不存在");
            invite(b, promoter, r.user);
            return null;
        });
        b.on("GET", "user/promotions", true, r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : list(r.user, "promotions")) {
                JsonObject friend = b.users.get(e.getAsString()), row = new JsonObject();
                int status = friend.get("auditStatus").getAsInt();
                if (r.q("auditStatus") != null && !r.q("auditStatus").equals("0") && !r.q("auditStatus").equals(String.valueOf(status))) continue;
                if (r.q("mobile") != null && !friend.get("mobile").getAsString().contains(r.q("mobile"))) continue;
                for (String key : new String[]{"mobile", "realname", "nickname", "avatar", "auditStatus"}) row.add(key, friend.get(key));
                row.add("createTime", friend.get("invitedTime"));
                rows.add(row);
            }
            return page(rows, r, false);
        });
        b.on("GET", "user/promotion-stat/count", true, r -> {
            JsonObject count = new JsonObject();
            int verified = 0;
            for (JsonElement e : list(r.user, "promotions")) if (b.users.get(e.getAsString()).get("auditStatus").getAsInt() == VERIFIED) verified++;
            count.addProperty("total", list(r.user, "promotions").size());
            count.addProperty("verified", verified);
            return count;
        });
        b.on("GET", "user/profile/consignor/integral-logs", true, r -> page(list(r.user, "integralLogs"), r, true));

        b.on("GET", "cnor/invite/reg-award", true, r -> r.user.get("regAward"));
        b.on("GET", "cnor/join-activities", true, r -> list(r.user, "activities"));
        b.on("GET", "cnor/order-stat", true, r -> {
            double num = 0, amount = 0, weight = 0;
            for (JsonObject o : b.orders) {
                if (!o.get("consignorId").equals(r.user.get("id")) || o.get("status").getAsInt() != 10) continue;
                num++;
                amount += o.get("totalAmount").getAsDouble();
                weight += o.get("weight").getAsDouble();
            }
            JsonObject stat = new JsonObject();
            stat.addProperty("finishNum", num);
            stat.addProperty("finishAmount", amount);
            stat.addProperty("finishWeight", weight);
            return stat;
        });
        b.on("GET", "cnor/luck-draw/order", true, r -> {
            // The first order whose weighing list or balance waits for the consignor may draw a prize (Wallet pays it out)
            // if done within 30 minutes of being first seen here.
            for (JsonObject o : b.orders) {
                int status = o.get("status").getAsInt();
                if (!o.get("consignorId").equals(r.user.get("id")) || status != 33 && status != 34) continue;
                JsonObject draw = r.user.getAsJsonObject("luckDraw");
                if (draw == null || !draw.get("orderId").equals(o.get("id"))) {
                    draw = new JsonObject();
                    draw.add("orderId", o.get("id"));
                    draw.addProperty("expiresAt", System.currentTimeMillis() + 30 * 60 * 1000);
                    r.user.add("luckDraw", draw);
                }
                long left = (draw.get("expiresAt").getAsLong() - System.currentTimeMillis()) / 1000;
                if (left <= 0) return null;
                JsonObject data = new JsonObject();
                data.add("orderId", o.get("id"));
                data.addProperty("orderStatus", status);
                data.addProperty("expiredIn", left);
                return data;
            }
            return null;
        });
    }

    /** The reviewer's and the other users' commands: approve, reject, invite. */
    static String command(Backend b, String[] w) {
        JsonObject user = w.length > 1 ? b.users.get(w[1]) : null;
        switch (w[0]) {
            case "approve":
            case "reject":
                if (user == null) return "usage: approve <mobile> | reject <mobile> <reason>";
                boolean ok = w[0].equals("approve");
                if (ok) w = new String[]{w[0], w[1], null};
                else if (w.length < 3) return "usage: reject <mobile> <reason>";
                String done = "";
                if (user.get("auditStatus").getAsInt() == REVIEWING) {
                    review(user, w[2]);
                    message(b, user, "实名认证" + (ok ? "已通过" : "未通过"), ok ? "您的实名认证已审核通过。" : "您的实名认证被拒绝：" + w[2]);
                    if (ok) {
                        points(user, 50, "实名认证");
                        award(b, user, "实名认证奖励", "realname", 5.0);
                        if (user.has("regAward")) {
                            JsonObject regAward = user.getAsJsonObject("regAward");
                            regAward.addProperty("tradeStatus", 1);
                            Wallet.credit(b, user, "注册奖励", regAward.get("regAwardAmount").getAsDouble(), 0);
                        }
                    }
                    done += " real-name";
                }
                if (user.has("org") && user.getAsJsonObject("org").get("auditStatus").getAsInt() == REVIEWING) {
                    review(user.getAsJsonObject("org"), w[2]);
                    message(b, user, "企业认证" + (ok ? "已通过" : "未通过"), ok ? "您的企业认证已审核通过。" : "您的企业认证被拒绝：" + w[2]);
                    done += " enterprise";
                }
                return done.isEmpty() ? "nothing under review for " + w[1] : w[0] + "d" + done + " verification of " + w[1];
            case "invite":
                if (user == null || w.length < 3) return "usage: invite <mobile> <friend's new mobile>";
                if (b.users.containsKey(w[2])) return w[2] + " is already registered";
                JsonObject friend = new JsonObject();
                friend.addProperty("id", b.id());
                friend.addProperty("mobile", Accounts.mobile(w[2]));
                friend.addProperty("nickname", "货主" + w[2].substring(7));
                friend.addProperty("gender", 0);
                friend.addProperty("auditStatus", NOT_VERIFIED);
                b.users.put(w[2], friend);
                invite(b, user, friend);
                return w[2] + " registered through the invitation of " + w[1];
            default:
                return null;
        }
    }

    private static void review(JsonObject o, String reason) {
        o.addProperty("auditStatus", reason == null ? VERIFIED : REJECTED);
        if (reason != null) o.addProperty("auditRemark", reason);
    }

    private static void invite(Backend b, JsonObject promoter, JsonObject friend) {
        if (promoter == friend) throw new Backend.Fail(Backend.BAD_PARAM, "不能邀请自己");
        if (friend.has("invitedTime")) throw new Backend.Fail(Backend.BAD_PARAM, "已接受过邀请");
        friend.addProperty("invitedTime", Cargo.now());
        JsonObject award = new JsonObject();
        award.addProperty("regAwardAmount", 10.0);
        award.addProperty("tradeStatus", 3);
        friend.add("regAward", award);
        list(promoter, "promotions").add(friend.get("mobile"));
        points(promoter, 100, "邀请好友注册");
        award(b, promoter, "邀请有礼", "invite", 10.0);
        message(b, promoter, "邀请成功", "您邀请的好友" + friend.get("mobile").getAsString() + "已注册。");
    }

    private static void points(JsonObject user, int integral, String remark) {
        JsonObject log = new JsonObject();
        log.addProperty("integral", integral);
        log.addProperty("remark", remark);
        log.addProperty("createTime", Cargo.now());
        list(user, "integralLogs").add(log);
        user.addProperty("integral", (user.has("integral") ? user.get("integral").getAsInt() : 0) + integral);
    }

    /** A reward the user got: shown once as a popup, paid into the wallet. */
    private static void award(Backend b, JsonObject user, String name, String type, double amount) {
        Wallet.credit(b, user, name, amount, 0);
        JsonObject a = new JsonObject();
        a.addProperty("name", name);
        a.addProperty("type", type);
        a.addProperty("awardAmount", amount);
        a.addProperty("granted", true);
        list(user, "activities").add(a);
    }

    private static JsonArray messages(Backend b, JsonObject user) {
        if (!user.has("messages")) {
            user.add("messages", new JsonArray());
            for (JsonElement e : b.seededArray("messages")) {
                message(b, user, e.getAsJsonObject().get("title").getAsString(), e.getAsJsonObject().get("content").getAsString());
            }
        }
        return user.getAsJsonArray("messages");
    }

    private static void message(Backend b, JsonObject user, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", b.id());
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("createTime", Cargo.now());
        m.addProperty("readed", 2);
        m.addProperty("targetType", 1);
        messages(b, user).add(m);
    }

    private static JsonObject message(Backend b, Backend.Req r) {
        for (JsonElement e : messages(b, r.user)) if (e.getAsJsonObject().get("id").getAsString().equals(r.args[0])) return e.getAsJsonObject();
        throw new Backend.Fail(Backend.BAD_PARAM, "消息不存在");
    }

    /** The seeded companies and those of approved enterprise verifications; with the pending ones too when all is false. */
    private static JsonArray orgs(Backend b, boolean approvedOnly) {
        JsonArray orgs = b.seededArray("consignOrgs");
        for (JsonObject u : b.users.values()) {
            JsonObject org = u.getAsJsonObject("org");
            int status = org == null ? 0 : org.get("auditStatus").getAsInt();
            if (status == VERIFIED || (!approvedOnly && status == REVIEWING)) orgs.add(org);
        }
        return orgs;
    }

    private static JsonObject org(JsonArray orgs, String id) {
        for (JsonElement e : orgs) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new Backend.Fail(Backend.BAD_PARAM, "托运单位不存在");
    }

    private static String code(JsonObject user) {
        return "C" + user.get("id").getAsString();
    }

    static JsonArray list(JsonObject user, String name) {
        if (!user.has(name)) user.add(name, new JsonArray());
        return user.getAsJsonArray(name);
    }

    /** One page, newest first when asked, as {offset, limit, total, rows}. */
    private static JsonObject page(JsonArray all, Backend.Req r, boolean newestFirst) {
        JsonArray ordered = new JsonArray();
        for (int i = 0; i < all.size(); i++) ordered.add(all.get(newestFirst ? all.size() - 1 - i : i));
        return Cargo.page(r, ordered);
    }

    private static String need(Backend.Req r, String name, String message) {
        String v = r.b(name);
        if (v == null || v.trim().isEmpty()) throw new Backend.Fail(421400, message);
        return v;
    }
}
