// Stand-in for the app's backend, which can't be had: paying for a booking again (plan/rePay)
// and what the payment result page asks for (the invite after paying, the first-order rebate).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import static backend.Backend.find;
import static backend.Backend.i;
import static backend.Backend.s;

final class Booking {
    private final Backend b;
    private final List<JsonObject> plans;

    Booking(Backend b) {
        this.b = b;
        plans = b.list("plans");
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("/index.php/user/v1.0/plan/rePay", this::rePay);
        routes.put("/index.php/user/payOrderShare", this::payOrderShare);
        routes.put("/index.php/order/getFirstRefundCoupon", this::firstRefundCoupon);
    }

    /** The payment data of an unpaid plan before its deadline: pay_type "0" Alipay, "1" WeChat. */
    private Object rePay(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user(), p = find(plans, "id", r.get("id"));
        if (p == null || !s(p, "user_id").equals(s(u, "id"))) throw new Backend.Fail("预约不存在");
        if (i(s(p, "status")) != 0) throw new Backend.Fail("该预约无需支付");
        if (Long.parseLong(s(p, "payEndTime")) <= Instant.now().getEpochSecond()) {
            throw new Backend.Fail("支付已超时，请重新预约");
        }
        if (!r.get("pay_type").matches("[01]")) throw new Backend.Fail("请选择支付方式");
        JsonObject o = new JsonObject();
        o.addProperty("payData", Home.payData(p, r.get("pay_type").equals("0")));
        return o;
    }

    /** The invite page and its rules; the app appends the user's token to url. */
    private Object payOrderShare(Backend.Req r) throws Backend.Fail {
        r.user();
        JsonObject invite = b.seed.getAsJsonObject("invite"), o = new JsonObject();
        o.addProperty("url", r.url(s(invite, "url")));
        o.addProperty("url_rule", r.url(s(invite, "url_rule")));
        return o;
    }

    /** The rebate coupon of the first order a user asks with; none for any later order. */
    private Object firstRefundCoupon(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        String order = s(r.data(), "order_id");
        JsonArray out = new JsonArray();
        if (order.isEmpty() || !s(u, "rebate_order").isEmpty() && !s(u, "rebate_order").equals(order)) return out;
        u.addProperty("rebate_order", order);
        JsonObject c = b.seed.getAsJsonObject("first_order_rebate").deepCopy();
        long now = Instant.now().getEpochSecond();
        c.addProperty("id", s(u, "id") + "-" + order);
        c.addProperty("add_time", String.valueOf(now));
        c.addProperty("end_time", String.valueOf(now + 86400L * i(s(c, "valid_days"))));
        out.add(c);
        return out;
    }
}
