// Stand-in for the app's backend, which can't be had: one appointment (plan) read back and paid
// again, and the campaign pages with their share settings.
package backend;

import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import static backend.Backend.find;
import static backend.Backend.s;

final class Plans {
    private static final String U = "/index.php/user/v1.0/";
    /** The campaign pages (GET, seed "campaigns" by number), served as HTML by Backend. */
    static final String CAMPAIGN = "/index.php/activity/view";
    private final Backend b;
    private final List<JsonObject> plans;

    Plans(Backend b) {
        this.b = b;
        plans = b.list("plans");
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put(U + "plan/detail", r -> Home.planOut(ownPlan(r), r));
        routes.put(U + "plan/rePay", this::rePay);
        routes.put("/index.php/index/getShareConfig", this::shareConfig);
        routes.put("/index.php/user_center/setPacketStatus", this::packetStatus);
    }

    private JsonObject ownPlan(Backend.Req r) throws Backend.Fail {
        JsonObject p = find(plans, "id", r.get("id"));
        if (p == null || !s(p, "user_id").equals(s(r.user(), "id"))) throw new Backend.Fail("预约不存在");
        return p;
    }

    /** A new payment order for an unpaid plan: pay_type "0" Alipay, "1" WeChat Pay. */
    private Object rePay(Backend.Req r) throws Backend.Fail {
        JsonObject p = ownPlan(r);
        if (!s(p, "status").equals("0")) throw new Backend.Fail("该预约无需支付");
        String payType = r.get("pay_type");
        if (!payType.matches("[01]")) throw new Backend.Fail("请选择支付方式");
        JsonObject o = new JsonObject();
        o.addProperty("payData", Home.payData(p, payType.equals("0")));
        return o;
    }

    /** The campaign page named by url_path's "number", as a share card (share_type 1: with a QR code). */
    private Object shareConfig(Backend.Req r) throws Backend.Fail {
        String url = s(r.data(), "url_path"), number = "";
        try {
            String query = new URI(url).getQuery();
            for (String kv : query == null ? new String[0] : query.split("&")) {
                if (kv.startsWith("number=")) number = kv.substring(7);
            }
        } catch (URISyntaxException e) {
            throw new Backend.Fail("参数格式错误");
        }
        JsonObject page = b.seed.getAsJsonObject("campaigns").getAsJsonObject(number);
        if (page == null) throw new Backend.Fail("该页面不支持分享");
        JsonObject o = new JsonObject();
        o.addProperty("url", r.url(CAMPAIGN + "?number=" + number));
        o.addProperty("icon", r.url(s(page, "icon")));
        o.addProperty("title", s(page, "title"));
        o.addProperty("content", s(page, "summary"));
        o.addProperty("qtcode_desc", "扫码打开" + s(page, "title"));
        o.addProperty("share_type", 1);
        return o;
    }

    /** Opening a campaign page marks the user's red packet notice as seen. */
    private Object packetStatus(Backend.Req r) throws Backend.Fail {
        r.user().addProperty("packet_status", 1);
        return null;
    }
}
