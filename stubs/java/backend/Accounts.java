// Part of the backend stand-in: app settings, captchas, accounts, sessions and profiles.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

class Accounts {

    static void register(Backend b) {
        b.on("GET", "cfg/client-version", false, r -> b.seeded("clientVersion"));
        b.on("GET", "cfg/ad-puts", false, r -> {
            JsonArray ads = new JsonArray();
            for (JsonElement e : b.seededArray("adPuts")) {
                if (e.getAsJsonObject().get("slotType").getAsString().equals(r.q("slotType"))) ads.add(e);
            }
            return ads;
        });
        b.on("POST", "cfg/mobile/captcha", false, r -> {
            String mobile = mobile(r.b("mobile"));
            String code = String.format("%06d", b.random.nextInt(1000000));
            b.captchas.put(mobile, code);
            Backend.log("SMS to " + mobile + ": 验证码 " + code);
            return null;
        });
        b.on("GET", "cfg/mobile/captcha", false, r -> {
            checkCaptcha(b, r.q("mobile"), r.q("captcha"), false);
            return null;
        });
        b.on("POST", "user/login/mobile", false, r -> {
            String mobile = mobile(r.b("mobile"));
            checkCaptcha(b, mobile, r.b("captcha"), true);
            JsonObject user = b.users.get(mobile);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", b.id());
                user.addProperty("mobile", mobile);
                user.addProperty("nickname", "货主" + mobile.substring(7));
                user.addProperty("gender", 0);
                user.addProperty("auditStatus", 20);
                b.users.put(mobile, user);
            }
            return session(b, user, true);
        });
        b.on("POST", "user/login/username", false, r -> {
            JsonObject user = b.users.get(r.b("username"));
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(r.b("password"))) {
                throw new Backend.Fail(421402, "账号或密码错误");
            }
            return session(b, user, false);
        });
        b.on("POST", "user/logout", true, r -> {
            b.sessions.values().removeIf(u -> u == r.user);
            return null;
        });
        b.on("GET", "user/profile/identification", true, r -> {
            JsonObject data = new JsonObject();
            data.add("auditStatus", r.user.get("auditStatus"));
            data.add("auditRemark", r.user.get("auditRemark"));
            return data;
        });
        b.on("GET", "user/profile/consignor", true, r -> {
            JsonObject profile = r.user.deepCopy();
            profile.remove("password");
            return profile;
        });
        b.on("POST", "user/profile/password", true, r -> {
            String password = r.b("password");
            if (password == null || password.length() < 6) throw new Backend.Fail(Backend.BAD_PARAM, "密码不能少于6位");
            r.user.addProperty("password", password);
            return null;
        });
    }

    static String mobile(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Backend.Fail(421402, "手机号格式错误");
        return mobile;
    }

    static void checkCaptcha(Backend b, String mobile, String captcha, boolean use) {
        if (captcha == null || !captcha.equals(b.captchas.get(mobile))) throw new Backend.Fail(Backend.BAD_CAPTCHA, "验证码错误");
        if (use) b.captchas.remove(mobile);
    }

    static JsonObject session(Backend b, JsonObject user, boolean mobileLogin) {
        String token = UUID.randomUUID().toString().replace("-", "");
        b.sessions.put(token, user);
        JsonObject data = new JsonObject();
        data.add("id", user.get("id"));
        data.addProperty("token", token);
        if (mobileLogin) data.addProperty("setPassword", user.has("password") ? 2 : 1);
        return data;
    }
}
