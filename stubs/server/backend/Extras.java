// Stand-in for the app's backend, which can't be had: the endpoints of the popups and views that
// no screen opens (the start's examples): withdrawal (wallet balances, the agreement, bound
// accounts), product share words and share cards, the AI outfit match, comment likes, following
// users and liking products.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.find;
import static backend.Backend.s;

final class Extras {
    private static final String[] AI_KEYS = {"height", "weight", "bodyShape", "human", "scene", "style", "preference"};
    private final Backend b;
    private final List<JsonObject> wallets, comments, products;
    private final JsonObject ai;
    /** Share words: word -> {product_id, uid, type}. */
    private final Map<String, JsonObject> words = new HashMap<>();
    /** AI matches made: "uid|date" -> count. */
    private final Map<String, Integer> matches = new HashMap<>();

    Extras(Backend b) {
        this.b = b;
        wallets = b.list("wallets");
        comments = b.list("comments");
        products = b.list("products");
        ai = b.seed.getAsJsonObject("ai");
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("/index.php/user_center/hasReadProtocol", this::hasReadProtocol);
        routes.put("/index.php/user_center/checkWithdrawAmount", r -> withdraw(r, false));
        routes.put("/index.php/user_center/submitWithdraw", r -> withdraw(r, true));
        routes.put("/index.php/user/getAuthinfo", this::authInfo);
        routes.put("/index.php/user/bindUserTransferInfo", this::bindAccount);
        routes.put("/index.php/user_share/createWord", this::createWord);
        routes.put("/index.php/user_share/getProductShareContent", this::shareContent);
        routes.put("/index.php/ai/index", this::aiIndex);
        routes.put("/index.php/ai/matchGoods", this::aiMatch);
        routes.put("/index.php/user_center/likeProductFull", this::likeProduct);
        routes.put("/index.php/circle/articleCommentLike", this::commentLike);
        routes.put("/index.php/user_center/addAttentionUser", this::attention);
    }

    // ---- withdrawal ----

    /** The user's wallet record, made empty on first use: balances by wallet type, bound accounts. */
    private JsonObject wallet(JsonObject user) {
        JsonObject w = find(wallets, "user_id", s(user, "id"));
        if (w == null) {
            w = new JsonObject();
            w.addProperty("user_id", s(user, "id"));
            w.addProperty("read_protocol", 0);
            w.add("balances", new JsonObject());
            w.add("accounts", new JsonObject());
            w.add("records", new JsonArray());
            wallets.add(w);
        }
        return w;
    }

    private Object hasReadProtocol(Backend.Req r) throws Backend.Fail {
        wallet(r.user()).addProperty("read_protocol", 1);
        return null;
    }

    /** Checks an amount (has_auth: an account of that way is bound); on submit also takes it. */
    private Object withdraw(Backend.Req r, boolean submit) throws Backend.Fail {
        JsonObject w = wallet(r.user()), q = r.data();
        if (w.get("read_protocol").getAsInt() != 1) throw new Backend.Fail("请先阅读并同意提现协议");
        BigDecimal money;
        try {
            money = new BigDecimal(s(q, "money"));
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请选择提现金额");
        }
        if (money.signum() <= 0) throw new Backend.Fail("请选择提现金额");
        String way = s(q, "withdraw_way");
        if (!way.equals("1") && !way.equals("2")) throw new Backend.Fail("请选择提现方式");
        String type = s(q, "wallet_type");
        JsonObject balances = w.getAsJsonObject("balances");
        if (!balances.has(type)) throw new Backend.Fail("钱包不存在");
        BigDecimal balance = balances.get(type).getAsBigDecimal();
        if (money.compareTo(balance) > 0) throw new Backend.Fail("可提现余额不足");
        JsonObject account = w.getAsJsonObject("accounts").getAsJsonObject(way);
        JsonObject o = new JsonObject();
        o.addProperty("money", money.toPlainString());
        o.addProperty("withdraw_way", Backend.i(way));
        o.addProperty("wallet_type", Backend.i(type));
        o.add("voucher", new JsonArray());
        o.addProperty("has_auth", account == null ? 0 : 1);
        if (!submit) return o;
        if (account == null) throw new Backend.Fail("请先绑定提现账号");
        BigDecimal left = balance.subtract(money);
        balances.addProperty(type, left.toPlainString());
        JsonObject rec = o.deepCopy();
        rec.addProperty("account", s(account, "account"));
        rec.addProperty("status", "审核中");
        w.getAsJsonArray("records").add(rec);
        r.msg = "提现申请已提交";
        JsonObject out = new JsonObject();
        out.addProperty("money", money.toPlainString());
        out.addProperty("balance", left.toPlainString());
        return out;
    }

    /** The string the Alipay authorisation starts from; its target id is kept for the bind. */
    private Object authInfo(Backend.Req r) throws Backend.Fail {
        JsonObject w = wallet(r.user());
        String target = Backend.token();
        w.addProperty("auth_target", target);
        // The returned string has only apiname, scope and target_id, with no app id or signature,
        // so it differs from the signed info string that Alipay's account authorisation expects.
        return "apiname=account.auth&scope=kuaijie&target_id=" + target;
    }

    private Object bindAccount(Backend.Req r) throws Backend.Fail {
        JsonObject w = wallet(r.user()), q = r.data();
        String type = s(q, "type"), account = s(q, "account");
        if (!type.equals("1") && !type.equals("2")) throw new Backend.Fail("不支持的提现方式");
        if (account.isEmpty()) throw new Backend.Fail("授权信息无效，请重新授权");
        JsonObject a = new JsonObject();
        a.addProperty("account", account);
        a.addProperty("username", s(q, "username"));
        w.getAsJsonObject("accounts").add(type, a);
        r.msg = "绑定成功";
        return null;
    }

    // ---- product share ----

    private JsonObject product(String id) throws Backend.Fail {
        JsonObject p = find(products, "fid", id);
        if (p == null) throw new Backend.Fail("商品不存在");
        return p;
    }

    private static int seckill(JsonObject p, String seckillId) {
        return !seckillId.isEmpty() && !seckillId.equals("0") && seckillId.equals(s(p, "seckill_id")) ? 1 : 0;
    }

    /** The user's share word for a product (the same word when asked again). */
    private Object createWord(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user(), q = r.data();
        JsonObject p = product(s(q, "product_id"));
        String word = null;
        for (Map.Entry<String, JsonObject> e : words.entrySet()) {
            JsonObject v = e.getValue();
            if (s(v, "product_id").equals(s(p, "fid")) && s(v, "uid").equals(s(user, "id")) && s(v, "type").equals(s(q, "type"))) {
                word = e.getKey();
            }
        }
        if (word == null) {
            word = Backend.token().substring(0, 10).toUpperCase();
            JsonObject v = new JsonObject();
            v.addProperty("product_id", s(p, "fid"));
            v.addProperty("uid", s(user, "id"));
            v.addProperty("type", s(q, "type"));
            words.put(word, v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("user_word", "￥" + word + "￥");
        o.addProperty("is_seckill", seckill(p, s(q, "seckill_id")));
        return o;
    }

    private Object shareContent(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user(), q = r.data();
        JsonObject p = product(s(q, "product_id"));
        JsonObject o = new JsonObject();
        o.addProperty("product_id", s(p, "fid"));
        o.addProperty("product_name", s(p, "fname"));
        o.addProperty("price", s(p, "fprice"));
        o.addProperty("image", r.url(s(p, "fimage")));
        o.addProperty("description", s(p, "discount") + "<br>原价¥" + s(p, "fproduct_prices") + "，" + s(p, "price_doc") + "¥" + s(p, "fprice"));
        o.addProperty("share_url", r.url("/index.php/user_share/goods?product_id=" + s(p, "fid") + "&uid=" + s(user, "id")));
        o.addProperty("is_seckill", seckill(p, s(q, "seckill_id")));
        o.addProperty("cover_width", p.get("cover_width").getAsInt());
        o.addProperty("cover_height", p.get("cover_height").getAsInt());
        o.add("full_label", p.get("full_label"));
        if (s(q, "free_tryon").equals("1")) o.addProperty("free_try_image", r.url("/static/free_try.png"));
        return o;
    }

    private Object likeProduct(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user(), q = r.data();
        JsonObject p = product(s(q, "product_id"));
        JsonPrimitive fid = new JsonPrimitive(s(p, "fid"));
        if (!user.has("like_products")) user.add("like_products", new JsonArray());
        if (!user.getAsJsonArray("like_products").contains(fid)) {
            user.getAsJsonArray("like_products").add(fid);
            p.addProperty("d_count", String.valueOf(Backend.i(s(p, "d_count")) + 1));
        }
        return null;
    }

    // ---- AI outfit ----

    private String matchKey(JsonObject user) {
        return s(user, "id") + "|" + LocalDate.now();
    }

    private Object aiIndex(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user();
        JsonObject o = new JsonObject();
        o.add("allLabel", ai.get("labels"));
        o.add("userLabel", user.has("ai_label") ? user.get("ai_label") : ai.get("default_label"));
        o.addProperty("image", r.url(s(ai, "image")));
        o.addProperty("count", String.valueOf(matches.getOrDefault(matchKey(user), 0)));
        o.addProperty("total_count", s(ai, "total_count"));
        return o;
    }

    /** The product whose tags share the most of the chosen labels (the first on a tie). */
    private Object aiMatch(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user(), q = r.data(), labels = ai.getAsJsonObject("labels");
        JsonObject chosen = new JsonObject();
        for (String k : AI_KEYS) {
            JsonObject l = labels.getAsJsonObject(k);
            if (!l.getAsJsonArray("value").contains(new JsonPrimitive(s(q, k)))) throw new Backend.Fail("请选择" + s(l, "title"));
            chosen.addProperty(k, s(q, k));
        }
        int used = matches.getOrDefault(matchKey(user), 0);
        if (used >= ai.get("total_count").getAsInt()) throw new Backend.Fail("今日匹配次数已用完");
        JsonObject best = null;
        int bestScore = -1;
        for (JsonElement e : ai.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            int score = 0;
            for (String k : AI_KEYS) if (g.has(k) && s(g, k).equals(s(q, k))) score++;
            if (score > bestScore) {
                best = g;
                bestScore = score;
            }
        }
        JsonObject p = product(s(best, "fid"));
        matches.put(matchKey(user), used + 1);
        user.add("ai_label", chosen);
        JsonObject g = new JsonObject();
        g.addProperty("fid", s(p, "fid"));
        g.addProperty("fname", s(p, "fname"));
        g.addProperty("fimage", r.url(s(p, "fimage")));
        g.addProperty("fprice", s(p, "fprice"));
        g.addProperty("cover_width", p.get("cover_width").getAsInt());
        g.addProperty("cover_height", p.get("cover_height").getAsInt());
        JsonObject o = new JsonObject();
        o.add("goods_info", g);
        return o;
    }

    // ---- comments and following ----

    private Object commentLike(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user(), q = r.data();
        JsonObject c = find(comments, "id", s(q, "comment_id"));
        if (c == null) throw new Backend.Fail("评论不存在");
        JsonArray likedBy = c.getAsJsonArray("liked_by");
        JsonPrimitive uid = new JsonPrimitive(s(user, "id"));
        String action = s(q, "action_type");
        if (action.equals("1")) {
            if (likedBy.contains(uid)) throw new Backend.Fail("已经点过赞了");
            likedBy.add(uid);
        } else if (action.equals("2")) {
            if (!likedBy.remove(uid)) throw new Backend.Fail("还没有点赞");
        } else {
            throw new Backend.Fail("参数错误");
        }
        c.addProperty("like_num", c.get("like_num").getAsInt() + (action.equals("1") ? 1 : -1));
        JsonObject o = new JsonObject();
        o.addProperty("like_num", c.get("like_num").getAsInt());
        o.addProperty("is_like", action.equals("1") ? 1 : 0);
        return o;
    }

    private Object attention(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user(), q = r.data();
        String uid = s(q, "attention_uid");
        if (find(b.users, "id", uid) == null) throw new Backend.Fail("用户不存在");
        if (uid.equals(s(user, "id"))) throw new Backend.Fail("不能关注自己");
        if (!user.has("attention_users")) user.add("attention_users", new JsonArray());
        JsonArray list = user.getAsJsonArray("attention_users");
        JsonPrimitive id = new JsonPrimitive(uid);
        String action = s(q, "action_type");
        if (action.equals("1")) {
            if (!list.contains(id)) list.add(id);
            r.msg = "关注成功";
        } else if (action.equals("2")) {
            list.remove(id);
            r.msg = "已取消关注";
        } else {
            throw new Backend.Fail("参数错误");
        }
        return null;
    }
}
