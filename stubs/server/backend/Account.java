// Stand-in for the app's backend, which can't be had: accounts (SMS codes, logins, sessions,
// passwords, phone change, account closing), the user's profile and notices, and the shared config,
// version and agreement endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static backend.Backend.find;
import static backend.Backend.s;

final class Account {
    private static final String U = "/index.php/user/v1.0/";
    private final Backend b;
    /** The sids that were open when their account was closed. */
    private final Set<String> closedSids = new HashSet<>();

    /** The highest user id given out, so that a closed account's id is never given again. */
    private int lastUserId;

    Account(Backend b) {
        this.b = b;
        lastUserId = b.users.stream().mapToInt(u -> Backend.i(s(u, "id"))).max().orElse(0);
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put(U + "common/smsCode", this::smsCode);
        routes.put(U + "common/smsLogin", this::smsLogin);
        routes.put(U + "common/login", this::login);
        routes.put(U + "common/getOtherLogin", r -> b.seed.get("other_login"));
        routes.put(U + "common/checkCode", this::checkCode);
        routes.put(U + "common/forgetPasswd", this::forgetPasswd);
        routes.put(U + "user/setPasswd", this::setPasswd);
        routes.put(U + "setting/modifyPasswd", this::modifyPasswd);
        routes.put(U + "user/savePhone", this::savePhone);
        routes.put(U + "user/webInfo", this::webInfo);
        routes.put(U + "user/writtenOff", this::writtenOff);
        routes.put(U + "user/setJpushId", this::setJpushId);
        routes.put(U + "notice/isRead", this::noticeIsRead);
        routes.put(U + "config/getConfig", this::config);
        routes.put(U + "version/getVersion", this::version);
        routes.put(U + "common/area", r -> b.seed.get("regions"));
        routes.put("/index.php/version/getUserAgreement", r -> agreement("ZCXYUSER"));
        routes.put("/index.php/Version/getPrivacyPolicy", r -> agreement("YSZCUSER"));
    }

    private static String phone(Backend.Req r) throws Backend.Fail {
        String phone = r.get("phone");
        if (phone.isEmpty()) throw new Backend.Fail("请输入手机号码");
        if (!phone.matches("1\\d{10}")) throw new Backend.Fail("请输入正确的手机号");
        return phone;
    }

    private static String password(String password, String again) throws Backend.Fail {
        if (password.isEmpty()) throw new Backend.Fail("密码不能为空");
        if (password.length() < 6 || password.length() > 18) throw new Backend.Fail("密码长度为6~18位");
        if (!password.equals(again)) throw new Backend.Fail("两次输入的密码不一致");
        return password;
    }

    /** Checks the code last sent to phone for type; a used code is removed only when consume. */
    private void checkSms(String phone, String type, String code, boolean consume) throws Backend.Fail {
        if (code.isEmpty()) throw new Backend.Fail("请输入短信验证码");
        String key = phone + "|" + type;
        if (!code.equals(b.codes.get(key))) throw new Backend.Fail("验证码错误");
        if (consume) b.codes.remove(key);
    }

    private JsonObject session(JsonObject user) {
        String sid = Backend.token();
        b.sessions.put(sid, Backend.i(s(user, "id")));
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        o.addProperty("user_key", Backend.token());
        o.addProperty("sid", sid);
        o.addProperty("set_passwd", s(user, "password").isEmpty() ? 0 : 1);
        return o;
    }

    private void logout(JsonObject user) {
        b.sessions.values().removeIf(id -> String.valueOf(id).equals(s(user, "id")));
    }

    private Object smsCode(Backend.Req r) throws Backend.Fail {
        String phone = phone(r), type = r.get("type");
        JsonObject user = find(b.users, "phone", phone);
        switch (type) {
            case "1":
                break;
            case "3":
                if (user == null) throw new Backend.Fail("该手机号未注册");
                break;
            case "4":
                if (user != null) throw new Backend.Fail("该手机号已被使用");
                break;
            default:
                throw new Backend.Fail("验证码类型错误");
        }
        b.sendSms(phone, type);
        r.msg = "验证码已发送";
        return null;
    }

    private Object smsLogin(Backend.Req r) throws Backend.Fail {
        String phone = phone(r);
        checkSms(phone, "1", r.get("code"), true);
        JsonObject user = find(b.users, "phone", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", String.valueOf(++lastUserId));
            user.addProperty("phone", phone);
            user.addProperty("password", "");
            user.addProperty("truename", "");
            user.addProperty("sex", "0");
            user.addProperty("birthday", "");
            user.addProperty("avatar", "");
            user.addProperty("is_auth", 0);
            user.addProperty("vips", 0);
            user.addProperty("vips_title", "");
            b.users.add(user);
        }
        r.msg = "登录成功";
        return session(user);
    }

    private Object login(Backend.Req r) throws Backend.Fail {
        String phone = phone(r), password = r.get("password");
        if (password.isEmpty()) throw new Backend.Fail("请输入密码");
        JsonObject user = find(b.users, "phone", phone);
        if (user == null) throw new Backend.Fail("该手机号未注册");
        if (s(user, "password").isEmpty() || !s(user, "password").equals(password)) {
            throw new Backend.Fail("手机号或密码错误");
        }
        r.msg = "登录成功";
        return session(user);
    }

    private Object checkCode(Backend.Req r) throws Backend.Fail {
        checkSms(phone(r), r.get("type").isEmpty() ? "3" : r.get("type"), r.get("code"), false);
        return null;
    }

    private Object forgetPasswd(Backend.Req r) throws Backend.Fail {
        String phone = phone(r);
        JsonObject user = find(b.users, "phone", phone);
        if (user == null) throw new Backend.Fail("该手机号未注册");
        String password = password(r.get("password"), r.get("password2"));
        checkSms(phone, "3", r.get("code"), true);
        user.addProperty("password", password);
        r.msg = "密码修改成功";
        return null;
    }

    private Object setPasswd(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user();
        user.addProperty("password", password(r.get("password"), r.get("password2")));
        r.msg = "密码设置成功";
        return null;
    }

    private Object modifyPasswd(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user();
        String old = r.get("old_passwd");
        if (old.isEmpty()) throw new Backend.Fail("请输入原密码");
        if (!old.equals(s(user, "password"))) throw new Backend.Fail("原密码错误");
        user.addProperty("password", password(r.get("new_passwd"), r.get("confirm_passwd")));
        logout(user);
        r.msg = "密码修改成功，请重新登录";
        return null;
    }

    private Object savePhone(Backend.Req r) throws Backend.Fail {
        JsonObject user = r.user();
        String phone = phone(r);
        JsonObject other = find(b.users, "phone", phone);
        if (other != null) throw new Backend.Fail(other == user ? "新手机号与原手机号相同" : "该手机号已被使用");
        checkSms(phone, "4", r.get("code"), true);
        user.addProperty("phone", phone);
        logout(user);
        r.msg = "修改成功";
        return null;
    }

    private Object webInfo(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        JsonObject o = new JsonObject();
        o.addProperty("id", s(u, "id"));
        o.addProperty("phone", s(u, "phone"));
        o.addProperty("truename", s(u, "truename"));
        o.addProperty("avatar", r.url(s(u, "avatar")));
        o.addProperty("birthday", s(u, "birthday"));
        o.addProperty("sex", Backend.i(s(u, "sex")));
        o.addProperty("sex_title", "1".equals(s(u, "sex")) ? "男" : "2".equals(s(u, "sex")) ? "女" : "未设置");
        int auth = Backend.i(s(u, "is_auth"));
        o.addProperty("is_auth", auth);
        o.addProperty("is_auth_title", auth == 1 ? "已实名认证" : "未实名认证");
        o.addProperty("vips", Backend.i(s(u, "vips")));
        o.addProperty("vips_title", s(u, "vips_title"));
        return o;
    }

    /**
     * Closes the caller's account: it is deleted and its sessions end. A session of an account
     * closed before gets 100001 (the app then logs out as well).
     */
    private Object writtenOff(Backend.Req r) throws Backend.Fail {
        if (r.userOrNull() == null && closedSids.contains(r.get("sid"))) {
            throw new Backend.Fail("100001", "该账号已注销");
        }
        JsonObject user = r.user();
        b.sessions.forEach((sid, id) -> {
            if (String.valueOf(id).equals(s(user, "id"))) closedSids.add(sid);
        });
        logout(user);
        b.users.remove(user);
        r.msg = "账号已注销";
        return null;
    }

    private Object setJpushId(Backend.Req r) throws Backend.Fail {
        r.user().addProperty("jpush_id", r.get("jpush_id"));
        return null;
    }

    /** Marks the notice given by id read (when one is given); is_read 1 while any stays unread. */
    private Object noticeIsRead(Backend.Req r) throws Backend.Fail {
        String uid = s(r.user(), "id");
        int unread = 0;
        for (JsonElement e : b.seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.has("read_by")) n.add("read_by", new JsonArray());
            JsonArray readBy = n.getAsJsonArray("read_by");
            boolean read = readBy.contains(new JsonPrimitive(uid));
            if (!read && s(n, "id").equals(r.get("id"))) {
                readBy.add(uid);
                read = true;
            }
            if (!read) unread++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_read", unread > 0 ? 1 : 0);
        return o;
    }

    private Object config(Backend.Req r) {
        JsonObject c = b.seed.getAsJsonObject("config").deepCopy();
        c.addProperty("wechat_img", r.url(s(c, "wechat_img")));
        return c;
    }

    private Object version(Backend.Req r) {
        JsonObject v = b.seed.getAsJsonObject("version").deepCopy();
        v.addProperty("url", r.url(s(v, "url")));
        return v;
    }

    private Object agreement(String number) {
        JsonObject a = b.seed.getAsJsonObject("agreements").getAsJsonObject(number);
        JsonObject o = new JsonObject();
        o.addProperty("title", s(a, "title"));
        o.addProperty("content", s(a, "content"));
        return o;
    }
}
