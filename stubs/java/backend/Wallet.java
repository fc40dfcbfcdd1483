// Part of the backend stand-in: each account's wallet (balances, trade records, security password, bank cards),
// recharge and withdrawal, paying orders from the wallet or through the cashier, and the lucky draw after paying.
// The cashier's notice (pay/sand/notify) is what the payment service sends once a bill is paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Wallet {

    static final int NO_PASSWORD = 421436, PAID = 421421, BILL_PAID = 11;

    static void register(Backend b) {
        b.on("GET", "pay/pay-modes", true, r -> b.seeded("payModes").getAsJsonObject().get(r.q("scene")));
        b.on("GET", "wallet/account", true, r -> {
            JsonObject w = wallet(b, r.user), a = w.deepCopy();
            double real = w.get("realBalance").getAsDouble(), subsidy = w.get("subsidyBalance").getAsDouble(), gift = w.get("giftBalance").getAsDouble();
            for (String k : new String[]{"password", "cards", "trades", "bills", "binding"}) a.remove(k);
            a.addProperty("withdrawalBalance", money(real + subsidy));
            a.addProperty("availBalance", money(real + subsidy + gift));
            a.addProperty("totalBalance", money(real + subsidy + gift + w.get("frozenBalance").getAsDouble()));
            return a;
        });
        b.on("GET", "wallet/password", true, r -> {
            if (!wallet(b, r.user).has("password")) throw new Backend.Fail(NO_PASSWORD, "未设置安全密码");
            return null;
        });
        b.on("POST", "wallet/password", true, r -> {
            if (wallet(b, r.user).has("password")) throw new Backend.Fail(PAID, "已经设置过安全密码");
            wallet(b, r.user).addProperty("password", sixDigits(r.b("password")));
            return null;
        });
        b.on("PUT", "wallet/password", true, r -> {
            check(b, r.user, r.b("oldPassword"));
            wallet(b, r.user).addProperty("password", sixDigits(r.b("password")));
            return null;
        });
        b.on("POST", "wallet/password/check", true, r -> check(b, r.user, r.b("password")));

        b.on("GET", "wallet/banks", true, r -> b.seededArray("banks"));
        b.on("GET", "wallet/bank-card/{cardNo}", true, r -> bank(b, r.args[0]));
        b.on("POST", "wallet/bank-cards/v2/code/send", true, r -> {
            JsonObject card = r.body.deepCopy(), bank = bank(b, r.b("cardNo"));
            if (Cargo.empty(r.b("cardHolder"))) throw new Backend.Fail(Backend.BAD_PARAM, "请输入持卡人姓名");
            if (r.b("idCardNo") == null || !r.b("idCardNo").matches("\\d{17}[\\dXx]")) throw new Backend.Fail(Backend.BAD_PARAM, "身份证号格式错误");
            String mobile = Accounts.mobile(r.b("bankCardPhoneNum"));
            for (JsonElement e : cards(b, r.user)) {
                if (e.getAsJsonObject().get("cardNo").getAsString().equals(r.b("cardNo"))) throw new Backend.Fail(Backend.BAD_PARAM, "该银行卡已添加");
            }
            card.addProperty("tranceNum", "T" + b.id());
            card.addProperty("code", String.format("%06d", b.random.nextInt(1000000)));
            card.add("bankName", bank.get("name"));
            card.add("bankLogo", bank.get("logo"));
            wallet(b, r.user).add("binding", card);
            // As with the account captchas, the card-binding code is only written to the console
            // log and is not sent as a text message.
            Backend.log("SMS to " + mobile + ": 验证码 " + card.get("code").getAsString());
            JsonObject data = new JsonObject();
            data.add("tranceNum", card.get("tranceNum"));
            return data;
        });
        b.on("POST", "wallet/bank-cards", true, r -> {
            JsonObject card = wallet(b, r.user).getAsJsonObject("binding");
            if (card == null || !card.get("tranceNum").getAsString().equals(r.b("tranceNum"))) throw new Backend.Fail(Backend.BAD_PARAM, "请先获取验证码");
            if (!card.get("code").getAsString().equals(r.b("verificationCode"))) throw new Backend.Fail(Backend.BAD_CAPTCHA, "验证码错误");
            wallet(b, r.user).remove("binding");
            for (String k : new String[]{"tranceNum", "code", "idCardNo"}) card.remove(k);
            card.addProperty("id", b.id());
            cards(b, r.user).add(card);
            return null;
        });
        b.on("GET", "wallet/bank-cards", true, r -> cards(b, r.user));
        b.on("DELETE", "wallet/bank-cards/{id}", true, r -> {
            check(b, r.user, r.b("password"));
            cards(b, r.user).remove(card(b, r.user, r.arg(0)));
            return null;
        });

        b.on("GET", "wallet/trade-records", true, r -> {
            JsonArray trades = Cargo.list(wallet(b, r.user), "trades"), newest = new JsonArray();
            for (int i = trades.size() - 1; i >= 0; i--) newest.add(trades.get(i));
            return Cargo.page(r, newest);
        });
        b.on("GET", "wallet/trade-records/{id}", true, r -> {
            JsonObject t = Cargo.find(Cargo.list(wallet(b, r.user), "trades"), r.arg(0));
            if (t == null) throw new Backend.Fail(Backend.BAD_PARAM, "交易记录不存在");
            return t;
        });

        b.on("GET", "wallet/recharge-amounts", true, r -> b.seededArray("rechargeAmounts"));
        b.on("POST", "wallet/recharge", true, r -> {
            double amount = Cargo.num(r.b("amount"));
            if (amount < 1 || amount > 50000) throw new Backend.Fail(Backend.BAD_PARAM, "充值金额须在1至50000元之间");
            JsonObject bill = bill(b, r.user, amount, r.b("payMode"), "recharge"), data = new JsonObject();
            data.add("billId", bill.get("id"));
            data.addProperty("payData", payData(b, bill));
            return data;
        });
        b.on("GET", "wallet/recharge/check/{id}", true, r -> {
            JsonObject data = new JsonObject();
            data.add("billStatus", paidBill(b, r.user, r.arg(0)).get("billStatus"));
            return data;
        });

        b.on("GET", "wallet/withdrawal/charge", true, r -> charge(b, Cargo.num(r.q("applyAmount"))));
        b.on("POST", "wallet/withdrawal/apply", true, r -> {
            check(b, r.user, r.b("password"));
            JsonObject w = wallet(b, r.user), card = card(b, r.user, Long.parseLong(r.b("bankCardId")));
            JsonObject charge = charge(b, Cargo.num(r.b("amount")));
            double amount = charge.get("applyAmount").getAsDouble();
            double real = w.get("realBalance").getAsDouble(), subsidy = w.get("subsidyBalance").getAsDouble();
            if (amount > money(real + subsidy)) throw new Backend.Fail(Backend.BAD_PARAM, "提现金额超过可提现余额");
            w.addProperty("realBalance", money(real - Math.min(real, amount)));
            w.addProperty("subsidyBalance", money(subsidy - (amount - Math.min(real, amount))));
            w.addProperty("frozenBalance", money(w.get("frozenBalance").getAsDouble() + amount));
            String cardNo = card.get("cardNo").getAsString();
            JsonObject t = trade(b, r.user, "提现", 21, -amount, card.get("bankName").getAsString() + "(" + cardNo.substring(cardNo.length() - 4) + ")", 3, 0);
            t.add("withdrawalChargeFeeAmount", charge.get("chargeAmount"));
            t.addProperty("remark", "提现申请处理中，到账后解冻");
            return null;
        });

        b.on("POST", "cnor/orders/{id}/pay", true, r -> {
            JsonObject o = Orders.order(b, r.user, r.arg(0)), data = new JsonObject();
            int catg = Integer.parseInt(r.b("payCatg"));
            if (o.get("status").getAsInt() != (catg == 1 ? 30 : 34)) throw new Backend.Fail(PAID, "订单已支付，请勿重复支付");
            double amount = o.get(catg == 1 ? "depositAmount" : "remainingAmount").getAsDouble();
            data.add("orderId", o.get("id"));
            data.addProperty("payMode", r.b("payMode"));
            if ("wallet".equals(r.b("payMode"))) {
                spend(b, r.user, amount);
                paid(b, r.user, o, catg, amount, "wallet");
            } else {
                JsonObject bill = bill(b, r.user, amount, r.b("payMode"), "pay");
                bill.add("orderId", o.get("id"));
                bill.addProperty("payCatg", catg);
                data.add("billId", bill.get("id"));
                data.addProperty("payData", payData(b, bill));
            }
            return data;
        });
        b.on("GET", "cnor/orders/{id}/pay", true, r -> paidBill(b, r.user, Long.parseLong(r.q("billId"))).get("billStatus").getAsInt() == BILL_PAID);
        b.on("POST", "pay/sand/notify", false, r -> {
            for (JsonObject user : b.users.values()) {
                for (JsonElement e : Cargo.list(wallet(b, user), "bills")) {
                    JsonObject bill = e.getAsJsonObject();
                    if (!bill.get("id").getAsString().equals(r.b("mer_order_no")) || bill.get("billStatus").getAsInt() == BILL_PAID) continue;
                    if (bill.get("amount").getAsDouble() != Cargo.num(r.b("order_amt"))) throw new Backend.Fail(Backend.BAD_PARAM, "金额不符");
                    bill.addProperty("billStatus", BILL_PAID);
                    double amount = bill.get("amount").getAsDouble();
                    if (bill.has("orderId")) {
                        paid(b, user, Orders.order(b, user, bill.get("orderId").getAsLong()), bill.get("payCatg").getAsInt(), amount, bill.get("payMode").getAsString());
                    } else {
                        JsonObject w = wallet(b, user);
                        w.addProperty("realBalance", money(w.get("realBalance").getAsDouble() + amount));
                        trade(b, user, "充值", 11, amount, modeName(b, "recharge", bill.get("payMode").getAsString()), 1, 0);
                    }
                    return null;
                }
            }
            throw new Backend.Fail(Backend.BAD_PARAM, "账单不存在或已支付");
        });
        b.on("GET", "cnor/luck-draw/order/{id}", true, r -> {
            JsonObject draw = r.user.getAsJsonObject("luckDraw");
            if (draw == null || draw.get("orderId").getAsLong() != r.arg(0) || draw.get("expiresAt").getAsLong() < System.currentTimeMillis()) return null;
            r.user.remove("luckDraw");
            double amount = money(1 + b.random.nextInt(900) / 100.0);
            JsonObject data = new JsonObject();
            credit(b, r.user, "订单抽奖红包", amount, r.arg(0));
            data.addProperty("luckDrawAmount", amount);
            return data;
        });
    }

    /** unpaid <mobile>: a pallet of that account submitted but waiting for its deposit (what publishing leaves). */
    static String command(Backend b, String[] w) {
        if (!w[0].equals("unpaid")) return null;
        JsonObject user = w.length > 1 ? b.users.get(w[1]) : null;
        if (user == null) return "usage: unpaid <mobile> (a registered consignor)";
        JsonObject o = Cargo.pallet(b, b.seeded("walletOrder").getAsJsonObject());
        o.addProperty("consignorId", user.get("id").getAsLong());
        o.addProperty("remainingAmount", o.get("planMaxAmount").getAsDouble() - o.get("depositAmount").getAsDouble());
        o.add("publishTime", null);
        o.addProperty("cnorCommented", 2);
        o.addProperty("crirCommented", 2);
        Orders.move(o, 0, 30, "货盘已提交，待支付定金");
        b.orders.add(o);
        return "order " + o.get("id") + " of " + w[1] + " waiting for its deposit of " + o.get("depositAmount");
    }

    /** The account's wallet, started from the seed on first use. */
    static JsonObject wallet(Backend b, JsonObject user) {
        if (!user.has("wallet")) user.add("wallet", b.seeded("wallet"));
        return user.getAsJsonObject("wallet");
    }

    static JsonArray cards(Backend b, JsonObject user) {
        return Cargo.list(wallet(b, user), "cards");
    }

    static JsonObject card(Backend b, JsonObject user, long id) {
        JsonObject card = Cargo.find(cards(b, user), id);
        if (card == null) throw new Backend.Fail(Backend.BAD_PARAM, "银行卡不存在");
        return card;
    }

    /** The bank a card number belongs to, by its first digits. */
    static JsonObject bank(Backend b, String cardNo) {
        if (cardNo == null || !cardNo.matches("\\d{16,19}")) throw new Backend.Fail(Backend.BAD_PARAM, "银行卡号格式错误");
        for (JsonElement e : b.seededArray("banks")) {
            for (JsonElement bin : e.getAsJsonObject().getAsJsonArray("bins")) if (cardNo.startsWith(bin.getAsString())) return e.getAsJsonObject();
        }
        throw new Backend.Fail(Backend.BAD_PARAM, "暂不支持该银行卡");
    }

    static Object check(Backend b, JsonObject user, String password) {
        JsonObject w = wallet(b, user);
        if (!w.has("password")) throw new Backend.Fail(NO_PASSWORD, "未设置安全密码");
        if (!w.get("password").getAsString().equals(password)) throw new Backend.Fail(Backend.BAD_PARAM, "安全密码错误");
        return null;
    }

    static String sixDigits(String password) {
        if (password == null || !password.matches("\\d{6}")) throw new Backend.Fail(Backend.BAD_PARAM, "安全密码须为6位数字");
        return password;
    }

    static JsonObject charge(Backend b, double amount) {
        if (amount < 10 || amount >= 50000) throw new Backend.Fail(Backend.BAD_PARAM, "提现金额须不低于10元且低于50000元");
        JsonObject c = new JsonObject();
        double pct = b.seed.get("withdrawalChargePct").getAsDouble();
        c.addProperty("applyAmount", money(amount));
        c.addProperty("chargePct", pct);
        c.addProperty("chargeAmount", money(amount * pct));
        c.addProperty("payAmount", money(amount - money(amount * pct)));
        return c;
    }

    /** Money the platform gives (rewards, the lucky draw) goes to the subsidy balance, with its trade record. */
    static void credit(Backend b, JsonObject user, String title, double amount, long orderId) {
        JsonObject w = wallet(b, user);
        w.addProperty("subsidyBalance", money(w.get("subsidyBalance").getAsDouble() + amount));
        trade(b, user, title, 41, amount, "平台补贴", 1, orderId);
    }

    /** Pays from the wallet: the gift balance first, then the subsidy, then the cash. */
    static void spend(Backend b, JsonObject user, double amount) {
        JsonObject w = wallet(b, user);
        double left = amount;
        for (String k : new String[]{"giftBalance", "subsidyBalance", "realBalance"}) left -= w.get(k).getAsDouble();
        if (left > 0.001) throw new Backend.Fail(Backend.BAD_PARAM, "钱包余额不足");
        left = amount;
        for (String k : new String[]{"giftBalance", "subsidyBalance", "realBalance"}) {
            double take = Math.min(left, w.get(k).getAsDouble());
            w.addProperty(k, money(w.get(k).getAsDouble() - take));
            left -= take;
        }
    }

    /** The order's deposit or balance is paid: the order moves on and the payment is recorded. */
    static void paid(Backend b, JsonObject user, JsonObject o, int catg, double amount, String payMode) {
        Orders.move(o, catg == 1 ? 30 : 34, catg == 1 ? 31 : 35, catg == 1 ? "货主已支付定金，货盘已发布" : "货主已支付运费余款");
        if (catg == 1) o.addProperty("publishTime", Cargo.now());
        trade(b, user, catg == 1 ? "支付定金" : "支付余额", 31, -amount, modeName(b, "pay", payMode), 1, o.get("id").getAsLong());
    }


    /** A bill the cashier is to collect; unpaid (10) until the payment service's notice. */
    static JsonObject bill(Backend b, JsonObject user, double amount, String payMode, String scene) {
        modeName(b, scene, payMode);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", b.id());
        bill.addProperty("amount", money(amount));
        bill.addProperty("payMode", payMode);
        bill.addProperty("billStatus", 10);
        Cargo.list(wallet(b, user), "bills").add(bill);
        return bill;
    }

    static JsonObject paidBill(Backend b, JsonObject user, long id) {
        JsonObject bill = Cargo.find(Cargo.list(wallet(b, user), "bills"), id);
        if (bill == null) throw new Backend.Fail(Backend.BAD_PARAM, "账单不存在");
        return bill;
    }

    /** The cashier's order for a bill, in the Sand cashier's fields. */
    static String payData(Backend b, JsonObject bill) {
        JsonObject p = new JsonObject();
        p.add("mer_order_no", bill.get("id"));
        p.add("order_amt", bill.get("amount"));
        p.add("product_code", bill.get("payMode"));
        p.add("notify_url", b.seeded("notifyUrl"));
        return p.toString();
    }

    static String modeName(Backend b, String scene, String payMode) {
        for (JsonElement e : b.seeded("payModes").getAsJsonObject().getAsJsonArray(scene)) {
            if (e.getAsJsonObject().get("code").getAsString().equals(payMode)) return e.getAsJsonObject().get("name").getAsString();
        }
        throw new Backend.Fail(Backend.BAD_PARAM, "不支持的支付方式");
    }

    static JsonObject trade(Backend b, JsonObject user, String title, int type, double amount, String mode, int status, long orderId) {
        JsonObject t = new JsonObject();
        t.addProperty("id", b.id());
        t.addProperty("title", title);
        t.addProperty("tradeType", type);
        t.addProperty("totalAmount", money(amount));
        t.addProperty("tradeModeStr", mode);
        t.addProperty("tradeStatus", status);
        t.addProperty("orderId", orderId);
        t.addProperty("createTime", Cargo.now());
        t.addProperty("updateTime", Cargo.now());
        Cargo.list(wallet(b, user), "trades").add(t);
        return t;
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
