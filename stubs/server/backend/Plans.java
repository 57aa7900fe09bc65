// Stand-in for the app's backend, which can't be had: one appointment (plan) read back, and the
// share card of a page the stand-in serves.
package backend;

import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import static backend.Backend.find;
import static backend.Backend.s;

final class Plans {
    /** The pages (seed "introduce", by "which") served as HTML by Backend, the invite among them. */
    private static final String PAGE = "/index.php/user/v1.0/common/getIntroduce?which=";
    private final Backend b;
    private final List<JsonObject> plans;

    Plans(Backend b) {
        this.b = b;
        plans = b.list("plans");
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("/index.php/user/v1.0/plan/detail", this::detail);
        routes.put("/index.php/index/getShareConfig", this::shareConfig);
        routes.put("/index.php/user_center/setPacketStatus", this::packetStatus);
    }

    private Object detail(Backend.Req r) throws Backend.Fail {
        JsonObject p = find(plans, "id", r.get("id"));
        if (p == null || !s(p, "user_id").equals(s(r.user(), "id"))) throw new Backend.Fail("预约不存在");
        return Home.planOut(p, r);
    }

    /** The page named by url_path's "which", as a share card (share_type 1: with a QR code). */
    private Object shareConfig(Backend.Req r) throws Backend.Fail {
        String which = "";
        try {
            String query = new URI(s(r.data(), "url_path")).getQuery();
            for (String kv : query == null ? new String[0] : query.split("&")) {
                if (kv.startsWith("which=")) which = kv.substring(6);
            }
        } catch (URISyntaxException e) {
            throw new Backend.Fail("参数格式错误");
        }
        JsonObject page = b.seed.getAsJsonObject("introduce").getAsJsonObject(which);
        if (page == null) throw new Backend.Fail("该页面不支持分享");
        JsonObject o = new JsonObject();
        o.addProperty("url", r.url(PAGE + which));
        o.addProperty("icon", r.url("/static/share_" + which + ".png"));
        o.addProperty("title", s(page, "title"));
        o.addProperty("content", s(page, "content").replaceAll("<[^>]*>", ""));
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
