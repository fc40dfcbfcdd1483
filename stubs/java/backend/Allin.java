// Part of the backend stand-in: the AllinPay (通联) wallet account: whether the user has one, and where to
// transfer money to it from the user's own bank account (汇入金).
package backend;

import com.google.gson.JsonObject;

class Allin {

    static void register(Backend b) {
        b.on("GET", "wallet/account/v2/check", true, r -> {
            check(r.user);
            return null;
        });
        b.on("GET", "wallet/account/v2/offline_pay_info", true, r -> {
            check(r.user);
            JsonObject info = b.seeded("allinPayee").getAsJsonObject();
            info.add("accountName", r.user.get("realname"));
            info.addProperty("accountNumber", String.format("%s%010d", info.remove("accountPrefix").getAsString(), r.user.get("id").getAsLong()));
            return info;
        });
    }

    /** The account is opened with a phone bound to it and the owner's real name verified. */
    static void check(JsonObject user) {
        if (Settings.walletMobile(user).isEmpty()) throw new Backend.Fail(430001, "未开通钱包账户");
        if (user.get("auditStatus").getAsInt() != Profile.VERIFIED) throw new Backend.Fail(430003, "未实名认证");
    }
}
