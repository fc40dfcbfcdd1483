// Part of the backend stand-in: password reset and change, mobile change with the wallet phone re-binding, feedback.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class Settings {

    static void register(Backend b) {
        b.on("POST", "user/password", false, r -> {
            String mobile = Accounts.mobile(r.b("mobile"));
            Accounts.checkCaptcha(b, mobile, r.b("captcha"), true);
            JsonObject user = b.users.get(mobile);
            if (user == null) throw new Backend.Fail(Backend.BAD_PARAM, "该手机号未注册");
            user.addProperty("password", password(r.b("password")));
            return null;
        });
        b.on("PUT", "user/profile/password", true, r -> {
            if (r.user.has("password") && !r.user.get("password").getAsString().equals(r.b("oldPassword"))) {
                throw new Backend.Fail(Backend.BAD_PARAM, "原密码错误");
            }
            r.user.addProperty("password", password(r.b("newPassword")));
            return null;
        });
        b.on("PUT", "user/profile/mobile", true, r -> {
            String mobile = Accounts.mobile(r.b("mobile"));
            if (b.users.containsKey(mobile)) throw new Backend.Fail(Backend.BAD_PARAM, "该手机号已注册");
            Accounts.checkCaptcha(b, mobile, r.b("captcha"), true);
            String old = r.user.get("mobile").getAsString();
            if (!r.user.has("walletMobile")) r.user.addProperty("walletMobile", old);
            b.users.put(mobile, b.users.remove(old));
            r.user.addProperty("mobile", mobile);
            return null;
        });
        b.on("GET", "wallet/account/v2/unbind-code/send", true, r -> {
            if (!r.q("oldPhoneNum").equals(walletMobile(r.user))) throw new Backend.Fail(Backend.BAD_PARAM, "与钱包账户的手机号码不一致");
            return sms(b, r.q("oldPhoneNum"));
        });
        b.on("GET", "wallet/account/v2/phone/unbind", true, r -> {
            if (!r.q("oldPhoneNum").equals(walletMobile(r.user))) throw new Backend.Fail(Backend.BAD_PARAM, "与钱包账户的手机号码不一致");
            Accounts.checkCaptcha(b, r.q("oldPhoneNum"), r.q("verificationNum"), true);
            r.user.addProperty("walletMobile", "");
            return null;
        });
        b.on("GET", "wallet/account/v2/bind-code/send", true, r -> sms(b, Accounts.mobile(r.q("newPhoneNum"))));
        b.on("GET", "wallet/account/v2/phone/bind", true, r -> {
            if (!walletMobile(r.user).isEmpty()) throw new Backend.Fail(Backend.BAD_PARAM, "请先解绑原手机号码");
            Accounts.checkCaptcha(b, r.q("newPhoneNum"), r.q("verificationNum"), true);
            r.user.addProperty("walletMobile", r.q("newPhoneNum"));
            return null;
        });
        b.on("POST", "cfg/feedbacks", true, r -> {
            if (r.b("content") == null || r.b("content").trim().isEmpty()) throw new Backend.Fail(421400, "缺少参数");
            r.body.addProperty("id", b.id());
            if (!r.user.has("feedbacks")) r.user.add("feedbacks", new JsonArray());
            r.user.getAsJsonArray("feedbacks").add(r.body);
            Backend.log("feedback from " + r.user.get("mobile").getAsString() + ": " + r.body);
            return null;
        });
    }

    /** The wallet account's phone: the account's mobile until the two are re-bound apart, "" while unbound. */
    static String walletMobile(JsonObject user) {
        return (user.has("walletMobile") ? user.get("walletMobile") : user.get("mobile")).getAsString();
    }

    static String password(String password) {
        if (password == null || password.length() < 6) throw new Backend.Fail(Backend.BAD_PARAM, "密码至少6位");
        return password;
    }

    static Object sms(Backend b, String mobile) {
        String code = String.format("%06d", b.random.nextInt(1000000));
        b.captchas.put(mobile, code);
        // The code is only written to the console log; no text message reaches the phone.
        Backend.log("SMS to " + mobile + ": 验证码 " + code);
        return null;
    }
}
