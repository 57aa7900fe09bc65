// Stand-in for the app's backend, which can't be had: the shop. Goods with their specs (SKUs by
// unique id) and stock, outfit sets (collections) priced from their goods and discount, a cart per
// user, order drafts keyed by order_key, orders, delivery addresses with a default, coupons, promo
// codes with their stacking rule, and taking back a like of a recommended set.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.array;
import static backend.Backend.find;
import static backend.Backend.i;
import static backend.Backend.s;

final class Shop {
    private static final String NOT_CHANGE = "订单已提交，不能修改";
    private final Backend b;
    private final List<JsonObject> goods, sets, carts, addresses, coupons, promoCodes, orders, products;
    /** Order drafts by order_key: user_id, kind (sku, cart or full), lines, and for sets fid and num. */
    private final Map<String, JsonObject> drafts = new HashMap<>();
    private int nextId = 100;

    Shop(Backend b) {
        this.b = b;
        goods = b.list("shop_goods");
        sets = b.list("shop_sets");
        carts = b.list("shop_carts");
        addresses = b.list("shop_addresses");
        coupons = b.list("shop_coupons");
        promoCodes = b.list("shop_promo_codes");
        orders = b.list("shop_orders");
        products = b.list("products");
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put("/index.php/store_cart/getCartList", this::cartList);
        routes.put("/index.php/store_cart/changeCartNum", this::changeCartNum);
        routes.put("/index.php/store_cart/removeCart", this::removeCart);
        routes.put("/index.php/store_cart/setBatchCart", this::setBatchCart);
        routes.put("/index.php/index/getCollectionDetail", this::collectionDetail);
        routes.put("/index.php/order/confirmOrder", this::confirmOrder);
        routes.put("/index.php/order/cartConfirmOrder", this::cartConfirmOrder);
        routes.put("/index.php/order/fullConfirmOrder", this::fullConfirmOrder);
        routes.put("/index.php/order/updateOrderShopNum", this::updateOrderShopNum);
        routes.put("/index.php/user/conformCoupon", this::conformCoupon);
        routes.put("/index.php/order/getCouponCode", this::couponCode);
        routes.put("/index.php/order/createOrder", this::createOrder);
        routes.put("/index.php/user_order/getOrder", this::order);
        routes.put("/index.php/order/pay", this::pay);
        routes.put("/index.php/user_address/getDefaultAddress", this::defaultAddress);
        routes.put("/index.php/user_address/getUserAddress", this::userAddress);
        routes.put("/index.php/user_address/editUserAddress", this::editAddress);
        routes.put("/index.php/tools/config", this::config);
        routes.put("/index.php/user_center/cancelLike", this::cancelLike);
    }

    /** Whether the user likes the recommended set fid (likeProductFull keeps the user's likes). */
    static boolean liked(JsonObject user, String fid) {
        return user.has("like_products") && user.getAsJsonArray("like_products").contains(new JsonPrimitive(fid));
    }

    // ---- money ----

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal dec(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** What a coupon or promo code takes off total: type 1 an amount, else a discount in tenths. */
    static BigDecimal off(BigDecimal total, int type, String amount, String tenths, boolean capped) {
        BigDecimal v = type == 1 ? dec(amount)
                : total.multiply(BigDecimal.ONE.subtract(dec(tenths).multiply(new BigDecimal("0.1"))));
        if (capped) v = v.min(total);
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    // ---- goods, sets and the cart ----

    private JsonObject goods(String id) throws Backend.Fail {
        JsonObject g = find(goods, "id", id);
        if (g == null) throw new Backend.Fail("商品不存在");
        return g;
    }

    private static JsonObject sku(JsonObject g, String unique) throws Backend.Fail {
        for (JsonElement e : g.getAsJsonArray("item")) {
            if (s(e.getAsJsonObject(), "unique").equals(unique)) return e.getAsJsonObject();
        }
        throw new Backend.Fail("请选择商品规格");
    }

    private JsonObject set(String fid) throws Backend.Fail {
        JsonObject set = find(sets, "fid", fid);
        if (set == null) throw new Backend.Fail("搭配不存在");
        return set;
    }

    private List<JsonObject> goodsOf(String fid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : goods) if (s(g, "fid").equals(fid)) l.add(g);
        return l;
    }

    /** A set's prices: its goods' prices summed, then its discount (in tenths) taken. */
    private JsonObject storeFull(JsonObject set, Backend.Req r) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject g : goodsOf(s(set, "fid"))) sum = sum.add(dec(s(g, "price")));
        BigDecimal price = sum.multiply(dec(s(set, "discount"))).multiply(new BigDecimal("0.1")).setScale(2, RoundingMode.HALF_UP);
        JsonObject p = find(products, "fid", s(set, "fid"));
        JsonObject o = new JsonObject();
        o.addProperty("fid", s(set, "fid"));
        o.addProperty("fname", p == null ? "" : s(p, "fname"));
        o.addProperty("fimage", p == null ? "" : r.url(s(p, "fimage")));
        o.addProperty("fprice", money(price));
        o.addProperty("fproduct_prices", money(sum));
        o.addProperty("spread", money(sum.subtract(price)));
        o.addProperty("discount", s(set, "discount"));
        return o;
    }

    private static JsonObject crowd(JsonObject sku) {
        JsonObject c = new JsonObject();
        c.addProperty("size", s(sku, "suk"));
        return c;
    }

    private JsonObject ownCart(JsonObject u, String cartId) throws Backend.Fail {
        for (JsonObject c : carts) {
            if (s(c, "cart_id").equals(cartId) && s(c, "user_id").equals(s(u, "id"))) return c;
        }
        throw new Backend.Fail("购物车商品不存在");
    }

    /** A cart row as the app shows it: valid while its spec is in stock. */
    private JsonObject cartInfo(JsonObject c, Backend.Req r) throws Backend.Fail {
        JsonObject g = goods(s(c, "product_id"));
        JsonObject k = sku(g, s(c, "unique"));
        JsonObject o = new JsonObject();
        o.addProperty("cart_id", s(c, "cart_id"));
        o.addProperty("cart_num", i(s(c, "cart_num")));
        o.addProperty("fid", s(g, "fid"));
        o.addProperty("fname", s(g, "store_name"));
        o.addProperty("fimage", r.url(s(k, "image")));
        o.addProperty("fproduct_prices", s(g, "price"));
        o.addProperty("real_stock", i(s(k, "stock")));
        o.add("full_label", new JsonArray());
        o.addProperty("cover_width", 600);
        o.addProperty("cover_height", 800);
        o.addProperty("is_matching", 0);
        o.add("matching_crowd", crowd(k));
        o.addProperty("cid", s(g, "cid"));
        return o;
    }

    private Object cartList(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        JsonArray valid = new JsonArray(), invalid = new JsonArray();
        for (JsonObject c : carts) {
            if (!s(c, "user_id").equals(s(u, "id")) || c.has("buy_now")) continue;
            JsonObject o = cartInfo(c, r);
            (o.get("real_stock").getAsInt() > 0 ? valid : invalid).add(o);
        }
        JsonObject out = new JsonObject();
        out.add("valid", valid);
        out.add("invalid", invalid);
        return out;
    }

    /** type 1 adds num, type 2 takes it off; at least 1 stays, and no more than the stock. */
    private Object changeCartNum(Backend.Req r) throws Backend.Fail {
        JsonObject q = r.data();
        int num = Math.max(1, i(s(q, "num")));
        changeBy(ownCart(r.user(), s(q, "cart_id")), "1".equals(s(q, "type")) ? num : -num);
        return null;
    }

    private Object removeCart(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        List<JsonObject> gone = new ArrayList<>();
        for (String id : s(r.data(), "cart_ids").split(",")) gone.add(ownCart(u, id.trim()));
        carts.removeAll(gone);
        return null;
    }

    /**
     * Adds each product's spec and count to the cart, onto the row of the same spec if any, and
     * answers the cart ids of those rows, joined with commas. A buy-now line (type 2) gets a row of
     * its own, which the cart list does not show.
     */
    private Object setBatchCart(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        JsonObject q = r.data();
        JsonArray list = q.has("productList") ? q.getAsJsonArray("productList") : new JsonArray();
        if (list.size() == 0) throw new Backend.Fail("请选择商品");
        boolean buyNow = "2".equals(s(q, "type"));
        List<Object[]> adds = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            JsonObject g = goods(s(p, "productId"));
            JsonObject k = sku(g, s(p, "uniqueId"));
            int num = i(s(p, "cartNum"));
            if (num < 1) throw new Backend.Fail("最少购买1件哦");
            JsonObject row = null;
            for (JsonObject c : carts) {
                if (!buyNow && !c.has("buy_now") && s(c, "user_id").equals(s(u, "id")) && s(c, "unique").equals(s(k, "unique"))) row = c;
            }
            if ((row == null ? 0 : i(s(row, "cart_num"))) + num > i(s(k, "stock"))) {
                throw new Backend.Fail(s(g, "store_name") + "库存不足");
            }
            adds.add(new Object[]{g, k, row, num});
        }
        List<String> ids = new ArrayList<>();
        for (Object[] a : adds) {
            JsonObject row = (JsonObject) a[2];
            if (row == null) {
                row = new JsonObject();
                row.addProperty("cart_id", String.valueOf(nextCartId()));
                row.addProperty("user_id", s(u, "id"));
                row.addProperty("product_id", s((JsonObject) a[0], "id"));
                row.addProperty("unique", s((JsonObject) a[1], "unique"));
                row.addProperty("cart_num", 0);
                if (buyNow) row.addProperty("buy_now", true);
                carts.add(row);
            }
            row.addProperty("cart_num", i(s(row, "cart_num")) + (Integer) a[3]);
            ids.add(s(row, "cart_id"));
        }
        return String.join(",", ids);
    }

    private int nextCartId() {
        int max = 0;
        for (JsonObject c : carts) max = Math.max(max, i(s(c, "cart_id")));
        return max + 1;
    }

    private Object collectionDetail(Backend.Req r) throws Backend.Fail {
        JsonObject set = set(s(r.data(), "fid"));
        JsonArray list = new JsonArray();
        for (JsonObject g : goodsOf(s(set, "fid"))) {
            int stock = 0;
            JsonArray items = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("item")) {
                JsonObject k = e.getAsJsonObject().deepCopy();
                k.addProperty("product_id", s(g, "id"));
                k.addProperty("price", s(g, "price"));
                k.addProperty("stock", s(k, "stock"));
                k.addProperty("image", r.url(s(k, "image")));
                stock += i(s(k, "stock"));
                items.add(k);
            }
            JsonObject product = new JsonObject();
            product.addProperty("id", s(g, "id"));
            product.addProperty("store_name", s(g, "store_name"));
            product.addProperty("image", r.url(s(g, "image")));
            product.addProperty("price", s(g, "price"));
            product.addProperty("stock", String.valueOf(stock));
            JsonObject p = new JsonObject();
            p.add("product", product);
            p.add("attr", g.get("attr"));
            p.add("item", items);
            list.add(p);
        }
        JsonObject out = new JsonObject();
        out.add("store_full", storeFull(set, r));
        out.add("product_list", list);
        return out;
    }

    // ---- order drafts ----

    private JsonObject line(JsonObject g, JsonObject k, int num, String cartId) throws Backend.Fail {
        if (i(s(k, "stock")) < 1) throw new Backend.Fail(s(g, "store_name") + "已售罄");
        if (num > i(s(k, "stock"))) throw new Backend.Fail(s(g, "store_name") + "库存不足");
        JsonObject l = new JsonObject();
        l.addProperty("product_id", s(g, "id"));
        l.addProperty("unique", s(k, "unique"));
        l.addProperty("num", num);
        l.addProperty("cart_id", cartId);
        return l;
    }

    private JsonObject newDraft(JsonObject u, String kind, JsonArray lines) {
        JsonObject d = new JsonObject();
        d.addProperty("user_id", s(u, "id"));
        d.addProperty("kind", kind);
        d.add("lines", lines);
        String key = Backend.token();
        d.addProperty("order_key", key);
        drafts.put(key, d);
        return d;
    }

    /** The caller's draft; one already made into an order can't change. */
    private JsonObject draft(JsonObject u, String key) throws Backend.Fail {
        JsonObject d = drafts.get(key);
        if (d == null || !s(d, "user_id").equals(s(u, "id"))) throw new Backend.Fail("订单不存在，请重新下单");
        if (d.has("order_id")) throw new Backend.Fail(NOT_CHANGE);
        return d;
    }

    /** A draft's goods total: a set's price times its count, else each line's price times count. */
    private BigDecimal total(JsonObject d, Backend.Req r) throws Backend.Fail {
        if (s(d, "kind").equals("full")) {
            return dec(s(storeFull(set(s(d, "fid")), r), "fprice")).multiply(new BigDecimal(i(s(d, "num"))));
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : d.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            sum = sum.add(dec(s(goods(s(l, "product_id")), "price")).multiply(new BigDecimal(i(s(l, "num")))));
        }
        return sum;
    }

    private JsonArray cids(JsonObject d) throws Backend.Fail {
        JsonArray a = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("lines")) a.add(s(goods(s(e.getAsJsonObject(), "product_id")), "cid"));
        return a;
    }

    /** The member card offer: hidden (status 1) for users who are members already. */
    private static JsonObject card(JsonObject u, Backend.Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("is_open", 1);
        c.addProperty("status", i(s(u, "vips")) == 1 ? 1 : 0);
        c.addProperty("explain_1", "开通会员，享会员专属折扣");
        c.addProperty("explain_2", "会员下单优先发货");
        c.addProperty("url", r.url("/index.php/user/v1.0/common/getIntroduce?which=introduce_vip"));
        c.addProperty("share_button", 0);
        return c;
    }

    /** One product, one of its specs (the first in stock when none is named), count 1. */
    private Object confirmOrder(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        JsonObject q = r.data();
        JsonObject g = goods(s(q, "product_id"));
        JsonObject k = null;
        if (s(q, "unique").isEmpty()) {
            for (JsonElement e : g.getAsJsonArray("item")) {
                if (k == null && i(s(e.getAsJsonObject(), "stock")) > 0) k = e.getAsJsonObject();
            }
            if (k == null) throw new Backend.Fail(s(g, "store_name") + "已售罄");
        } else {
            k = sku(g, s(q, "unique"));
        }
        JsonArray lines = new JsonArray();
        lines.add(line(g, k, 1, ""));
        JsonObject d = newDraft(u, "sku", lines);
        JsonObject info = new JsonObject();
        info.addProperty("store_name", s(g, "store_name"));
        info.addProperty("image", r.url(s(k, "image")));
        info.addProperty("pay_price", s(g, "price"));
        info.addProperty("cover_width", 600);
        info.addProperty("cover_height", 800);
        JsonObject out = new JsonObject();
        out.addProperty("price", money(total(d, r)));
        out.addProperty("order_key", s(d, "order_key"));
        out.add("cid", cids(d));
        out.add("product_info", info);
        out.add("matching_crowd", crowd(k));
        out.add("card", card(u, r));
        return out;
    }

    private JsonObject fd(JsonObject info) {
        JsonObject fd = new JsonObject();
        for (String key : new String[]{"fid", "fname", "fimage", "fproduct_prices", "cart_num", "real_stock", "cart_id",
                "full_label", "cover_width", "cover_height", "is_matching", "matching_crowd"}) {
            fd.add(key, info.get(key));
        }
        return fd;
    }

    /** The checked cart rows, each at its cart count; no set discount applies to single goods. */
    private Object cartConfirmOrder(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        JsonArray lines = new JsonArray(), list = new JsonArray();
        for (String id : s(r.data(), "cart_ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject c = ownCart(u, id.trim());
            JsonObject g = goods(s(c, "product_id"));
            lines.add(line(g, sku(g, s(c, "unique")), i(s(c, "cart_num")), s(c, "cart_id")));
            list.add(fd(cartInfo(c, r)));
        }
        if (lines.size() == 0) throw new Backend.Fail("请选择商品");
        // The same lines of an order not yet paid show that order's draft again, so that paying
        // again pays that order.
        for (JsonObject d : drafts.values()) {
            JsonObject o = find(orders, "order_id", s(d, "order_id"));
            if (o != null && s(d, "user_id").equals(s(u, "id")) && i(s(o, "paid")) == 0 && d.get("lines").equals(lines)) {
                return matchOrder(d, r, list);
            }
        }
        JsonObject d = newDraft(u, "cart", lines);
        return matchOrder(d, r, list);
    }

    private JsonObject matchOrder(JsonObject d, Backend.Req r, JsonArray list) throws Backend.Fail {
        String total = money(total(d, r));
        JsonObject out = new JsonObject();
        out.addProperty("order_key", s(d, "order_key"));
        out.addProperty("buy_price", total);
        out.addProperty("original_price", total);
        out.addProperty("fprice", total);
        out.addProperty("fproduct_prices", total);
        out.addProperty("discount", "10");
        out.addProperty("spread", "0.00");
        out.add("cid", cids(d));
        out.add("fulllist", list);
        out.add("card", card(find(b.users, "id", s(d, "user_id")), r));
        return out;
    }

    /** A whole set: one spec of each of its goods, num sets, at the set's price. */
    private Object fullConfirmOrder(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        JsonObject q = r.data();
        JsonObject set = set(s(q, "fid"));
        int num = i(s(q, "num"));
        if (num < 1) throw new Backend.Fail("最少购买1件哦");
        JsonArray chosen = q.has("productList") ? q.getAsJsonArray("productList") : new JsonArray();
        JsonArray lines = new JsonArray();
        int stock = Integer.MAX_VALUE;
        for (JsonObject g : goodsOf(s(set, "fid"))) {
            JsonObject k = null;
            for (JsonElement e : chosen) {
                if (s(e.getAsJsonObject(), "productId").equals(s(g, "id"))) k = sku(g, s(e.getAsJsonObject(), "uniqueId"));
            }
            if (k == null) throw new Backend.Fail("请选择商品规格");
            lines.add(line(g, k, num, ""));
            stock = Math.min(stock, i(s(k, "stock")));
        }
        JsonObject d = newDraft(u, "full", lines);
        d.addProperty("fid", s(set, "fid"));
        d.addProperty("num", num);
        d.addProperty("stock", stock);
        return fullOrder(d, r);
    }

    private JsonObject fullOrder(JsonObject d, Backend.Req r) throws Backend.Fail {
        JsonObject full = storeFull(set(s(d, "fid")), r);
        int num = i(s(d, "num"));
        BigDecimal n = new BigDecimal(num);
        JsonObject fd = new JsonObject();
        fd.addProperty("fid", s(full, "fid"));
        fd.addProperty("fname", s(full, "fname"));
        fd.addProperty("fimage", s(full, "fimage"));
        fd.addProperty("fproduct_prices", s(full, "fproduct_prices"));
        fd.addProperty("cart_num", num);
        fd.addProperty("real_stock", i(s(d, "stock")));
        fd.addProperty("cart_id", s(full, "fid"));
        fd.add("full_label", new JsonArray());
        fd.addProperty("cover_width", 600);
        fd.addProperty("cover_height", 800);
        JsonObject out = new JsonObject();
        out.addProperty("order_key", s(d, "order_key"));
        out.addProperty("fprice", money(dec(s(full, "fprice")).multiply(n)));
        out.addProperty("fproduct_prices", money(dec(s(full, "fproduct_prices")).multiply(n)));
        out.addProperty("spread", money(dec(s(full, "spread")).multiply(n)));
        out.addProperty("discount", s(full, "discount"));
        out.addProperty("buy_price", s(out, "fprice"));
        out.addProperty("original_price", s(out, "fproduct_prices"));
        out.add("cid", cids(d));
        out.add("fd", fd);
        out.add("card", card(find(b.users, "id", s(d, "user_id")), r));
        return out;
    }

    /** One more (type 1) or one less (type 2) of a draft's line; a cart line changes the cart too. */
    private Object updateOrderShopNum(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        JsonObject q = r.data();
        JsonObject d = draft(u, s(q, "order_key"));
        int step = "1".equals(s(q, "type")) ? 1 : -1;
        JsonObject out = new JsonObject();
        out.addProperty("cart_id", s(q, "cart_id"));
        if (s(d, "kind").equals("full")) {
            int num = i(s(d, "num")) + step;
            if (num < 1) throw new Backend.Fail("最少购买1件哦");
            if (num > i(s(d, "stock"))) throw new Backend.Fail("库存不足");
            d.addProperty("num", num);
            for (JsonElement e : d.getAsJsonArray("lines")) e.getAsJsonObject().addProperty("num", num);
            JsonObject full = fullOrder(d, r);
            out.addProperty("fprice", s(full, "fprice"));
            out.addProperty("spread", s(full, "spread"));
            return out;
        }
        if (!s(d, "kind").equals("cart")) throw new Backend.Fail("该订单不能修改数量");
        JsonObject c = ownCart(u, s(q, "cart_id"));
        changeBy(c, step);
        for (JsonElement e : d.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            if (s(l, "cart_id").equals(s(c, "cart_id"))) l.addProperty("num", i(s(c, "cart_num")));
        }
        out.addProperty("fprice", money(total(d, r)));
        out.addProperty("spread", "0.00");
        return out;
    }

    private void changeBy(JsonObject c, int step) throws Backend.Fail {
        int next = i(s(c, "cart_num")) + step;
        if (next < 1) throw new Backend.Fail("最少购买1件哦");
        if (next > i(s(sku(goods(s(c, "product_id")), s(c, "unique")), "stock"))) throw new Backend.Fail("库存不足");
        c.addProperty("cart_num", next);
    }

    // ---- coupons and promo codes ----

    private boolean usable(JsonObject c, JsonObject u, BigDecimal total) {
        return s(c, "user_id").equals(s(u, "id")) && i(s(c, "used")) == 0
                && Long.parseLong(s(c, "end_time")) > System.currentTimeMillis() / 1000
                && total.compareTo(dec(s(c, "threshold"))) >= 0;
    }

    private static JsonObject couponOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("user_id");
        o.remove("used");
        BigDecimal min = dec(s(c, "threshold"));
        o.addProperty("threshold_title", min.signum() == 0 ? "无门槛" : "满" + s(c, "threshold") + "元可用");
        o.addProperty("add_time", s(c, "add_time"));
        o.addProperty("end_time", s(c, "end_time"));
        return o;
    }

    /** The caller's unused, unexpired coupons whose threshold the amount (value) reaches. */
    private Object conformCoupon(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        BigDecimal value = dec(s(r.data(), "value"));
        JsonArray out = new JsonArray();
        for (JsonObject c : coupons) if (usable(c, u, value)) out.add(couponOut(c));
        return out;
    }

    private JsonObject promo(String code, BigDecimal total) throws Backend.Fail {
        JsonObject p = null;
        for (JsonObject x : promoCodes) if (s(x, "code").equalsIgnoreCase(code.trim())) p = x;
        if (p == null || s(p, "use_time").compareTo(java.time.LocalDate.now().toString()) < 0) {
            throw new Backend.Fail("优惠码不存在或已过期");
        }
        if (total.compareTo(dec(s(p, "meet"))) < 0) throw new Backend.Fail("订单满" + s(p, "meet") + "元才能使用该优惠码");
        return p;
    }

    private Object couponCode(Backend.Req r) throws Backend.Fail {
        JsonObject q = r.data();
        JsonObject d = draft(r.user(), s(q, "order_key"));
        return promo(s(q, "coupon_code"), total(d, r)).deepCopy();
    }

    // ---- orders ----

    /**
     * Makes the draft an order, or answers the order it already is: goods total less the coupon
     * (capped at the total) and the promo code, both taken off the goods total, the sum at least 0.
     * A promo code that does not stack refuses a coupon beside it.
     */
    private Object createOrder(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        JsonObject q = r.data();
        JsonObject made = drafts.get(s(q, "order_key"));
        if (made != null && made.has("order_id") && s(made, "user_id").equals(s(u, "id"))) return s(made, "order_id");
        JsonObject d = draft(u, s(q, "order_key"));
        JsonObject address = find(addresses, "id", s(q, "address_id"));
        if (address == null || !s(address, "user_id").equals(s(u, "id"))) throw new Backend.Fail("请添加收货地址");
        BigDecimal total = total(d, r);
        for (JsonElement e : d.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = goods(s(l, "product_id"));
            line(g, sku(g, s(l, "unique")), i(s(l, "num")), "");
        }
        JsonObject coupon = null;
        if (!s(q, "coupon_user_id").isEmpty()) {
            coupon = find(coupons, "id", s(q, "coupon_user_id"));
            if (coupon == null || !usable(coupon, u, total)) throw new Backend.Fail("该优惠券不可用");
        }
        JsonObject promo = s(q, "coupon_code").isEmpty() ? null : promo(s(q, "coupon_code"), total);
        if (coupon != null && promo != null && i(s(promo, "is_can_overlay_coupon_use")) == 0) {
            throw new Backend.Fail("该优惠码不可与优惠券同时使用");
        }
        BigDecimal couponOff = coupon == null ? BigDecimal.ZERO
                : off(total, i(s(coupon, "coupon_type")), s(coupon, "coupon_price"), s(coupon, "coupon_discount"), true);
        BigDecimal promoOff = promo == null ? BigDecimal.ZERO
                : off(total, i(s(promo, "type")), s(promo, "discounts"), s(promo, "discounts"), false);
        BigDecimal pay = total.subtract(couponOff).subtract(promoOff).max(BigDecimal.ZERO);
        JsonObject o = new JsonObject();
        String id = String.valueOf(System.currentTimeMillis() / 1000) + (nextId++);
        o.addProperty("order_id", id);
        o.addProperty("user_id", s(u, "id"));
        o.addProperty("kind", s(d, "kind"));
        o.add("lines", d.get("lines"));
        o.addProperty("total_price", money(total));
        o.addProperty("coupon_price", money(couponOff));
        o.addProperty("promo_price", money(promoOff));
        o.addProperty("pay_price", money(pay));
        o.addProperty("favourable_price", money(total.subtract(pay)));
        o.addProperty("coupon_code", promo == null ? "" : s(promo, "code"));
        o.add("address", addressOut(address));
        o.addProperty("mark", s(q, "mark"));
        o.addProperty("paid", 0);
        orders.add(o);
        b.seed.add("shop_orders", array(orders));
        if (coupon != null) coupon.addProperty("used", 1);
        // Cart lines stay in the cart until their order is paid, which the billing stand-in never
        // reports.
        d.addProperty("order_id", id);
        return id;
    }

    private Object order(Backend.Req r) throws Backend.Fail {
        JsonObject o = find(orders, "order_id", s(r.data(), "order_id"));
        if (o == null || !s(o, "user_id").equals(s(r.user(), "id"))) throw new Backend.Fail("订单不存在");
        return o;
    }

    /** The payment data of an unpaid order for the checkstand: WeChat, Alipay, or none for 0 by balance. */
    private Object pay(Backend.Req r) throws Backend.Fail {
        JsonObject q = r.data();
        JsonObject o = find(orders, "order_id", s(q, "order_id"));
        if (o == null || !s(o, "user_id").equals(s(r.user(), "id"))) throw new Backend.Fail("订单不存在");
        if (i(s(o, "paid")) == 1) throw new Backend.Fail("该订单已支付");
        JsonObject out = new JsonObject();
        switch (s(q, "pay_type")) {
            // Here the WeChat data holds only a prepayid, which is the order id, and a random
            // noncestr; the WeChat Pay app SDK also needs appid, partnerid, package, timestamp and
            // sign, with a prepayid issued by WeChat Pay.
            case "weixin":
                JsonObject wx = new JsonObject();
                wx.addProperty("prepayid", s(o, "order_id"));
                wx.addProperty("noncestr", Backend.token());
                out.add("weixin", wx);
                return out;
            // This Alipay order string is unsigned and has only three fields, unlike the signed
            // order string the Alipay app SDK takes, which also carries app_id, method and
            // biz_content.
            case "alipay":
                out.addProperty("alipay", "out_trade_no=" + s(o, "order_id") + "&total_amount=" + s(o, "pay_price") + "&subject=商城订单");
                return out;
            case "yue":
                if (dec(s(o, "pay_price")).signum() > 0) throw new Backend.Fail("余额不足");
                return out;
            default:
                throw new Backend.Fail("请选择支付方式");
        }
    }

    // ---- addresses ----

    /** The region of this code among one level of the region tree, or null. */
    private JsonObject region(JsonArray level, String code) {
        if (level == null) return null;
        for (JsonElement e : level) if (s(e.getAsJsonObject(), "area_code").equals(code)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject addressOut(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("user_id");
        JsonObject p = region(b.seed.getAsJsonArray("regions"), s(a, "province_id"));
        JsonObject c = p == null ? null : region(p.getAsJsonArray("children"), s(a, "city_id"));
        JsonObject d = c == null ? null : region(c.getAsJsonArray("children"), s(a, "district_id"));
        o.addProperty("province", p == null ? "" : s(p, "area_name"));
        o.addProperty("city", c == null ? "" : s(c, "area_name"));
        o.addProperty("district", d == null ? "" : s(d, "area_name"));
        return o;
    }

    private Object defaultAddress(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        for (JsonObject a : addresses) {
            if (s(a, "user_id").equals(s(u, "id")) && i(s(a, "is_default")) == 1) return addressOut(a);
        }
        return null;
    }

    private JsonObject ownAddress(JsonObject u, String id) throws Backend.Fail {
        JsonObject a = find(addresses, "id", id);
        if (a == null || !s(a, "user_id").equals(s(u, "id"))) throw new Backend.Fail("地址不存在");
        return a;
    }

    private Object userAddress(Backend.Req r) throws Backend.Fail {
        return addressOut(ownAddress(r.user(), s(r.data(), "address_id")));
    }

    /**
     * Creates (no id) or updates an address. The region must be a district of the city of the
     * province given. The user's first address, or one saved with is_default "1", becomes the
     * default.
     */
    private Object editAddress(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        JsonObject q = r.data();
        if (s(q, "real_name").isEmpty()) throw new Backend.Fail("请输入收货人");
        if (!s(q, "phone").matches("1\\d{10}")) throw new Backend.Fail("请输入正确的手机号");
        JsonObject p = region(b.seed.getAsJsonArray("regions"), s(q, "province_id"));
        JsonObject c = p == null ? null : region(p.getAsJsonArray("children"), s(q, "city_id"));
        if (c == null || region(c.getAsJsonArray("children"), s(q, "district_id")) == null) {
            throw new Backend.Fail("请选择所在地区");
        }
        if (s(q, "detail").isEmpty()) throw new Backend.Fail("请输入详细地址");
        boolean first = true;
        for (JsonObject a : addresses) if (s(a, "user_id").equals(s(u, "id"))) first = false;
        JsonObject a;
        if (s(q, "id").isEmpty()) {
            a = new JsonObject();
            int max = 0;
            for (JsonObject x : addresses) max = Math.max(max, i(s(x, "id")));
            a.addProperty("id", String.valueOf(max + 1));
            a.addProperty("user_id", s(u, "id"));
            a.addProperty("is_default", 0);
            addresses.add(a);
        } else {
            a = ownAddress(u, s(q, "id"));
        }
        for (String k : new String[]{"real_name", "phone", "province_id", "city_id", "district_id", "detail", "post_code"}) {
            a.addProperty(k, s(q, k));
        }
        if (first || "1".equals(s(q, "is_default"))) {
            for (JsonObject x : addresses) if (s(x, "user_id").equals(s(u, "id"))) x.addProperty("is_default", x == a ? 1 : 0);
        } else if (i(s(a, "is_default")) == 1) {
            a.addProperty("is_default", "0".equals(s(q, "is_default")) ? 0 : 1);
        }
        return null;
    }

    private Object config(Backend.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("reminder", s(b.seed, "shop_reminder"));
        o.addProperty("invite_award_activity", 1);
        return o;
    }

    // ---- likes ----

    private Object cancelLike(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        String fid = s(r.data(), "product_id");
        JsonObject p = find(products, "fid", fid);
        if (p == null) throw new Backend.Fail("商品不存在");
        if (liked(u, fid)) {
            u.getAsJsonArray("like_products").remove(new JsonPrimitive(fid));
            p.addProperty("d_count", String.valueOf(Math.max(0, i(s(p, "d_count")) - 1)));
        }
        return null;
    }
}
