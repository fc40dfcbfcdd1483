// Part of the backend stand-in: the promoter's side: whether one may invite (anyone may), and an order of one of
// the users one has invited (推广用户的订单).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Promoted {

    static void register(Backend b) {
        b.on("GET", "user/promoter/check", true, r -> true);
        b.on("GET", "cnor/promote-user-orders/{id}", true, r -> {
            for (JsonObject o : b.orders) {
                if (o.get("id").getAsLong() != r.arg(0) || !r.user.has("promotions")) continue;
                for (JsonElement mobile : r.user.getAsJsonArray("promotions")) {
                    if (b.users.get(mobile.getAsString()).get("id").equals(o.get("consignorId"))) return o;
                }
            }
            throw new Backend.Fail(Backend.BAD_PARAM, "订单不存在");
        });
    }
}
