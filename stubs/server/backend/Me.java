// Stand-in for the app's backend, which can't be had: uploads (kept in memory and served back as
// URLs) and the account screens of the me tab: profile edits, real-name records, notices with
// their per-user read state, followed doctors and feedback.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.find;
import static backend.Backend.s;

final class Me {
    private static final String U = "/index.php/user/v1.0/";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Backend b;
    private final List<JsonObject> feedback = new ArrayList<>();
    private Map<String, Backend.Handler> routes;

    Me(Backend b) {
        this.b = b;
    }

    void register(Map<String, Backend.Handler> routes) {
        this.routes = routes;
        routes.put(U + "common/upload", this::upload);
        routes.put(U + "user/editUser", this::editUser);
        routes.put(U + "user/realNameAuth", this::realNameAuth);
        routes.put(U + "notice/index", this::noticeIndex);
        routes.put(U + "notice/noticeInfo", this::noticeInfo);
        routes.put(U + "userFollowDoctor/index", this::followIndex);
        routes.put(U + "feedBack/add", this::feedbackAdd);
        routes.put(U + "feedBack/index", this::feedbackIndex);
    }

    /** Keeps the "img" part and answers the URL it is served under (all three paths alike). */
    private Object upload(Backend.Req r) throws Backend.Fail {
        r.user();
        byte[] img = r.files.get("img");
        if (img == null || img.length == 0) throw new Backend.Fail("请选择要上传的图片");
        String name = r.get("img");
        String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".jpg";
        String path = "/uploads/" + Backend.token() + ext;
        b.uploads.put(path, img);
        JsonObject o = new JsonObject();
        o.addProperty("err", "");
        o.addProperty("msg", "上传成功");
        o.addProperty("dir", "/uploads/");
        o.addProperty("full_path", r.url(path));
        o.addProperty("lessen_img_path", r.url(path));
        o.addProperty("raw_img_path", r.url(path));
        r.msg = "上传成功";
        return o;
    }

    /** Changes the fields sent; a field left out stays as it is. */
    private Object editUser(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        String sex = r.get("sex"), birthday = r.get("birthday");
        if (!sex.isEmpty() && !sex.matches("[012]")) throw new Backend.Fail("性别参数错误");
        if (!birthday.isEmpty()) birthday(birthday);
        if (!r.get("avatar").isEmpty()) u.addProperty("avatar", r.get("avatar"));
        if (!birthday.isEmpty()) u.addProperty("birthday", birthday);
        if (!sex.isEmpty()) u.addProperty("sex", sex);
        r.msg = "保存成功";
        return null;
    }

    private static LocalDate birthday(String v) throws Backend.Fail {
        try {
            return LocalDate.parse(v, DateTimeFormatter.ofPattern(v.contains("-") ? "yyyy-MM-dd" : "yyyyMMdd"));
        } catch (DateTimeParseException e) {
            throw new Backend.Fail("日期格式错误");
        }
    }

    /**
     * Keeps the identity and marks the user verified; the user also becomes their own patient
     * (relation "0"), with sex and birthday read from the ID number.
     */
    private Object realNameAuth(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        String name = r.get("truename"), id = r.get("idcard").toUpperCase();
        if (name.isEmpty()) throw new Backend.Fail("请填写真实姓名");
        if (!id.matches("\\d{17}[\\dX]")) throw new Backend.Fail("请输入正确的身份证号码");
        LocalDate born = birthday(id.substring(6, 14));
        String[][] pics = {{"front_pic", "请上传正面照(头像)"}, {"back_pic", "请上传反面照(国徽)"}, {"hold_pic", "请上传手持证件照"}};
        for (String[] pic : pics) if (r.get(pic[0]).isEmpty()) throw new Backend.Fail(pic[1]);
        if (r.get("area_code").isEmpty()) throw new Backend.Fail("请选择地区");
        if (r.get("address").isEmpty()) throw new Backend.Fail("请输入详情地址");
        for (String k : new String[]{"front_pic", "back_pic", "hold_pic", "area_code", "address"}) u.addProperty(k, r.get(k));
        u.addProperty("truename", name);
        u.addProperty("idcard", id);
        u.addProperty("is_auth", 1);

        Map<String, String> p = new HashMap<>();
        p.put("sid", r.get("sid"));
        String self = "0";
        for (JsonElement e : (JsonArray) routes.get(U + "patient/index").handle(b.new Req(p, r.base))) {
            if (s(e.getAsJsonObject(), "relation").equals("0")) self = s(e.getAsJsonObject(), "id");
        }
        p.put("id", self);
        p.put("truename", name);
        p.put("idcard", id);
        p.put("sex", (id.charAt(16) - '0') % 2 == 1 ? "1" : "2");
        p.put("birthday", born.toString());
        p.put("relation", "0");
        p.put("phone", s(u, "phone"));
        p.put("address", r.get("address"));
        p.put("avatar", s(u, "avatar"));
        routes.get(U + "patient/edit").handle(b.new Req(p, r.base));
        r.msg = "提交成功";
        return null;
    }

    // ---- notices: each keeps the ids of the users who read it in read_by ----

    private JsonObject noticeOut(JsonObject n, String uid, Backend.Req r) {
        JsonObject o = n.deepCopy();
        o.remove("read_by");
        o.addProperty("avatar", r.url(s(n, "avatar")));
        o.addProperty("isRead", n.has("read_by") && n.getAsJsonArray("read_by").contains(new JsonPrimitive(uid)) ? 1 : 0);
        return o;
    }

    /** The notices, newest first, each with the user's read flag. */
    private Object noticeIndex(Backend.Req r) throws Backend.Fail {
        String uid = s(r.user(), "id");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = b.list("notices");
        for (int n = all.size() - 1; n >= 0; n--) rows.add(noticeOut(all.get(n), uid, r));
        return Backend.page(rows, r);
    }

    /** One notice; opening it marks it read for the user. */
    private Object noticeInfo(Backend.Req r) throws Backend.Fail {
        String uid = s(r.user(), "id");
        JsonObject n = find(b.list("notices"), "id", r.get("id"));
        if (n == null) throw new Backend.Fail("消息不存在");
        if (!n.has("read_by")) n.add("read_by", new JsonArray());
        if (!n.getAsJsonArray("read_by").contains(new JsonPrimitive(uid))) n.getAsJsonArray("read_by").add(uid);
        return noticeOut(n, uid, r);
    }

    // ---- followed doctors (the follow set is kept on the user by followDr) ----

    private Object followIndex(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        List<JsonObject> rows = new ArrayList<>();
        JsonArray follows = u.has("follows") ? u.getAsJsonArray("follows") : new JsonArray();
        for (int n = follows.size() - 1; n >= 0; n--) {
            JsonObject f = follows.get(n).getAsJsonObject();
            JsonObject d = find(b.list("doctors"), "id", s(f, "doctor_id"));
            if (d == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(d, "id"));
            o.addProperty("doctor_id", s(d, "id"));
            o.addProperty("truename", s(d, "truename"));
            o.addProperty("img", r.url(s(d, "img")));
            o.addProperty("hospital", s(d, "hospital"));
            o.addProperty("department_name", subject(b.seed.getAsJsonArray("subjects"), s(d, "subject_id")));
            o.addProperty("createtime", s(f, "createtime"));
            rows.add(o);
        }
        return Backend.page(rows, r);
    }

    /** The title of the department with this id, searched through the department tree. */
    private static String subject(JsonArray tree, String id) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "id").equals(id)) return s(o, "title");
            String found = o.has("children") ? subject(o.getAsJsonArray("children"), id) : "";
            if (!found.isEmpty()) return found;
        }
        return "";
    }

    // ---- feedback ----

    private Object feedbackAdd(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        if (r.get("content").isEmpty()) throw new Backend.Fail("请输入您的反馈内容");
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(feedback.size() + 1));
        f.addProperty("user_id", s(u, "id"));
        f.addProperty("content", r.get("content"));
        f.addProperty("createtime", LocalDateTime.now().format(STAMP));
        feedback.add(f);
        r.msg = "提交成功";
        return null;
    }

    /** The user's own feedback, newest first. */
    private Object feedbackIndex(Backend.Req r) throws Backend.Fail {
        String uid = s(r.user(), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (int n = feedback.size() - 1; n >= 0; n--) {
            if (s(feedback.get(n), "user_id").equals(uid)) {
                JsonObject o = feedback.get(n).deepCopy();
                o.remove("user_id");
                rows.add(o);
            }
        }
        return Backend.page(rows, r);
    }
}
