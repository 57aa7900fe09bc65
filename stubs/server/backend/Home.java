// Stand-in for the app's backend, which can't be had: doctors, departments, schedules and their
// time slots, patients, handling doctors, appointments (plans) and consultations, plus the old
// shop's scene classification and recommendations.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.array;
import static backend.Backend.find;
import static backend.Backend.i;
import static backend.Backend.s;

final class Home {
    private static final String U = "/index.php/user/v1.0/";
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Backend b;
    private final List<JsonObject> doctors, patients, plans, handleDoctors, classify, products;
    private final Map<String, String> subjectTitle = new HashMap<>(), subjectParent = new HashMap<>();
    /** Time slots, made from each doctor's weekly pattern the first time a day is asked for. */
    private final Map<String, List<JsonObject>> slots = new HashMap<>();
    private final Map<String, JsonObject> slotById = new HashMap<>();

    Home(Backend b) {
        this.b = b;
        doctors = b.list("doctors");
        patients = b.list("patients");
        plans = b.list("plans");
        handleDoctors = b.list("handle_doctors");
        classify = b.list("classify");
        products = b.list("products");
        indexSubjects(b.seed.getAsJsonArray("subjects"), "");
        for (JsonObject p : plans) seedPlan(p);
    }

    void register(Map<String, Backend.Handler> routes) {
        routes.put(U + "doctor/index", this::doctorList);
        routes.put(U + "subject/index", r -> b.seed.get("subjects"));
        routes.put(U + "doctor/info", r -> doctorOut(doctor(r.get("id")), r, null));
        routes.put(U + "userFollowDoctor/followDr", this::followDr);
        routes.put(U + "doctorSchedule/getDrScheduleTable", this::scheduleTable);
        routes.put(U + "doctorSchedule/getTimeStatus", this::timeStatus);
        routes.put(U + "doctorSchedule/getDrScheduleList", this::scheduleList);
        routes.put(U + "patient/index", this::patientIndex);
        routes.put(U + "patient/info", r -> patientOut(ownPatient(r.user(), r.get("id")), r));
        routes.put(U + "patient/edit", this::patientEdit);
        routes.put(U + "plan/addPlan", this::addPlan);
        routes.put(U + "plan/addPlanExpand", this::addPlanExpand);
        routes.put(U + "plan/index", this::planIndex);
        routes.put(U + "plan/cancelOrder", this::cancelOrder);
        routes.put(U + "plan/getDenyReason", r -> b.seed.get("deny_reasons"));
        routes.put(U + "plan/getVideoFileId", this::videoFileId);
        routes.put(U + "handleDoctor/historyDoctor", this::historyDoctor);
        routes.put(U + "handleDoctor/getHandleDoctorInfo", this::handleDoctorInfo);
        routes.put(U + "consultant/index", this::consultationIndex);
        routes.put(U + "consultant/getcurrorder", this::currentOrder);
        routes.put(U + "consultant/roominfo", this::roomInfo);
        routes.put("/index.php/scene/getSceneClassify", this::sceneClassify);
        routes.put("/index.php/scene/getSceneClassifyList", this::sceneClassifyList);
        routes.put("/index.php/store_cart/getRecommendFull", this::recommendFull);
    }

    // ---- dates and slots ----

    private static String week(LocalDate d) {
        return WEEK[d.getDayOfWeek().getValue() - 1];
    }

    private static String fmt(LocalDate d, String pattern) {
        return d.format(DateTimeFormatter.ofPattern(pattern));
    }

    /** yyyy-MM-dd (also with / or single digits), yyyyMMdd, or epoch seconds/ms; "" gives null. */
    private static LocalDate date(String v) throws Backend.Fail {
        if (v.isEmpty()) return null;
        try {
            if (v.matches("\\d{10}|\\d{13}")) {
                long t = Long.parseLong(v);
                return Instant.ofEpochMilli(v.length() == 10 ? t * 1000 : t).atZone(ZoneId.systemDefault()).toLocalDate();
            }
            if (v.matches("\\d{8}")) return LocalDate.parse(v, DateTimeFormatter.BASIC_ISO_DATE);
            return LocalDate.parse(v.replace('/', '-'), DateTimeFormatter.ofPattern("y-M-d"));
        } catch (DateTimeParseException e) {
            throw new Backend.Fail("日期格式错误");
        }
    }

    /** The days from start_time to end_time, both included. */
    private static List<LocalDate> days(Backend.Req r) throws Backend.Fail {
        LocalDate from = date(r.get("start_time")), to = date(r.get("end_time"));
        if (from == null || to == null || to.isBefore(from) || from.plusDays(62).isBefore(to)) {
            throw new Backend.Fail("日期范围错误");
        }
        List<LocalDate> l = new ArrayList<>();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) l.add(d);
        return l;
    }

    /** title "今天"/"明天", else the weekday; date_format yyyy-MM-dd. */
    private static JsonObject dayInfo(LocalDate d) {
        JsonObject o = new JsonObject();
        LocalDate today = LocalDate.now();
        o.addProperty("title", d.equals(today) ? "今天" : d.equals(today.plusDays(1)) ? "明天" : week(d));
        o.addProperty("week_day", week(d));
        o.addProperty("date_format", d.toString());
        o.addProperty("date_time", String.valueOf(d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
        return o;
    }

    /** The slots of a doctor's half-day (1 = AM, 2 = PM) from the weekly "schedule" pattern. */
    private List<JsonObject> slots(JsonObject doctor, LocalDate day, int half) {
        return slots.computeIfAbsent(s(doctor, "id") + "|" + day + "|" + half, k -> {
            List<JsonObject> l = new ArrayList<>();
            JsonObject sc = doctor.getAsJsonObject("schedule");
            if (sc == null || !sc.getAsJsonArray("weekdays").contains(new JsonPrimitive(day.getDayOfWeek().getValue()))) {
                return l;
            }
            for (JsonElement e : sc.getAsJsonArray(half == 1 ? "am" : "pm")) {
                String[] t = e.getAsString().split("-");
                JsonObject slot = new JsonObject();
                slot.addProperty("id", String.valueOf(slotById.size() + 1));
                slot.addProperty("doctor_id", s(doctor, "id"));
                slot.addProperty("date", day.toString());
                slot.addProperty("time_slot", half);
                slot.addProperty("start_time", t[0]);
                slot.addProperty("end_time", t[1]);
                slot.addProperty("remain", sc.get("remain").getAsInt());
                slotById.put(s(slot, "id"), slot);
                l.add(slot);
            }
            return l;
        });
    }

    private static LocalDateTime at(String date, String time) {
        return LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(time));
    }

    /** Bookable: places left and not begun yet. */
    private static boolean open(JsonObject slot) {
        return i(s(slot, "remain")) > 0 && at(s(slot, "date"), s(slot, "start_time")).isAfter(LocalDateTime.now());
    }

    private JsonObject halfDay(JsonObject doctor, LocalDate day, int half) {
        List<JsonObject> l = slots(doctor, day, half);
        JsonObject o = new JsonObject();
        o.addProperty("time_slot", String.valueOf(half));
        o.addProperty("is_schedule", l.isEmpty() ? "0" : "1");
        o.addProperty("can_mark", day.isBefore(LocalDate.now()) ? "0" : "1");
        o.addProperty("not_full", l.stream().anyMatch(Home::open) ? 1 : 0);
        return o;
    }

    /** 1 有号 (a slot open), 2 约满 (scheduled but none open), 0 无号; on day, else the coming week. */
    private int scheduleStatus(JsonObject doctor, LocalDate day) {
        int status = 0;
        for (int n = 0; n < (day == null ? 7 : 1); n++) {
            LocalDate d = day == null ? LocalDate.now().plusDays(n) : day;
            for (int half = 1; half <= 2; half++) {
                for (JsonObject slot : slots(doctor, d, half)) {
                    if (open(slot)) return 1;
                    status = 2;
                }
            }
        }
        return status;
    }

    // ---- doctors ----

    private void indexSubjects(JsonArray tree, String parent) {
        for (JsonElement e : tree) {
            JsonObject o = e.getAsJsonObject();
            subjectTitle.put(s(o, "id"), s(o, "title"));
            subjectParent.put(s(o, "id"), parent);
            if (o.has("children")) indexSubjects(o.getAsJsonArray("children"), s(o, "id"));
        }
    }

    private JsonObject doctor(String id) throws Backend.Fail {
        JsonObject d = find(doctors, "id", id);
        if (d == null) throw new Backend.Fail("医生不存在");
        return d;
    }

    /** Filters shared by the doctor list and the date tabs: area, text, department, service. */
    private boolean matches(JsonObject d, Backend.Req r) {
        String area = r.get("area_code").replaceAll("(00)+$", ""), subject = r.get("subject_id");
        String service = r.get("hospitalize"), query = r.get("query");
        String text = s(d, "truename") + s(d, "hospital") + s(d, "good_at")
                + subjectTitle.get(s(d, "subject_id")) + subjectTitle.get(subjectParent.get(s(d, "subject_id")))
                + s(d, "main_diseases");
        return s(d, "area_code").startsWith(area)
                && (subject.isEmpty() || subject.equals(s(d, "subject_id")) || subject.equals(subjectParent.get(s(d, "subject_id"))))
                && (!service.equals("1") || "1".equals(s(d, "consulting_service")))
                && (!service.equals("2") || "1".equals(s(d, "consultation_server")))
                && text.contains(query);
    }

    private JsonObject doctorOut(JsonObject d, Backend.Req r, LocalDate day) {
        JsonObject o = d.deepCopy();
        o.remove("schedule");
        o.addProperty("img", r.url(s(d, "img")));
        JsonArray honors = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("honor_certificate")) honors.add(r.url(e.getAsString()));
        o.add("honor_certificate", honors);
        o.addProperty("department_title", subjectTitle.get(s(d, "subject_id")));
        JsonObject u = r.userOrNull();
        o.addProperty("is_follow", u != null && follow(u, s(d, "id")) != null ? "1" : "0");
        o.addProperty("schedule_status", String.valueOf(scheduleStatus(d, day)));
        return o;
    }

    /** Paged and filtered; major is a day (only doctors on duty then); is_recommend "1" the picks. */
    private Object doctorList(Backend.Req r) throws Backend.Fail {
        LocalDate day = date(r.get("major"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : doctors) {
            if (!matches(d, r) || "1".equals(r.get("is_recommend")) && !"1".equals(s(d, "is_recommend"))) continue;
            if (day != null && slots(d, day, 1).isEmpty() && slots(d, day, 2).isEmpty()) continue;
            rows.add(doctorOut(d, r, day));
        }
        return Backend.page(rows, r);
    }

    private static JsonArray follows(JsonObject user) {
        if (!user.has("follows")) user.add("follows", new JsonArray());
        return user.getAsJsonArray("follows");
    }

    private static JsonElement follow(JsonObject user, String doctorId) {
        for (JsonElement e : follows(user)) if (s(e.getAsJsonObject(), "doctor_id").equals(doctorId)) return e;
        return null;
    }

    private Object followDr(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user(), d = doctor(r.get("doctor_id"));
        JsonElement f = follow(u, s(d, "id"));
        if (f != null) {
            follows(u).remove(f);
            r.msg = "取消关注成功";
        } else {
            JsonObject o = new JsonObject();
            o.addProperty("doctor_id", s(d, "id"));
            o.addProperty("createtime", LocalDateTime.now().format(STAMP));
            follows(u).add(o);
            r.msg = "关注成功";
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_follow", f == null ? "1" : "0");
        return o;
    }

    // ---- schedules ----

    private Object scheduleTable(Backend.Req r) throws Backend.Fail {
        JsonObject d = doctor(r.get("doctor_id"));
        JsonArray out = new JsonArray();
        for (LocalDate day : days(r)) {
            JsonObject am = halfDay(d, day, 1), pm = halfDay(d, day, 2), o = dayInfo(day);
            o.addProperty("date", fmt(day, "MM/dd"));
            o.addProperty("is_schedule", s(am, "is_schedule").equals("1") || s(pm, "is_schedule").equals("1") ? "1" : "0");
            o.addProperty("can_mark", s(am, "can_mark"));
            o.addProperty("not_full", Math.max(i(s(am, "not_full")), i(s(pm, "not_full"))));
            o.add("rows", array(List.of(am, pm)));
            out.add(o);
        }
        return out;
    }

    /** Date tabs: is_plan "1" when a doctor passing the filters has an open slot that day. */
    private Object timeStatus(Backend.Req r) throws Backend.Fail {
        JsonArray out = new JsonArray();
        for (LocalDate day : days(r)) {
            boolean any = false;
            for (JsonObject d : doctors) {
                if (!matches(d, r)) continue;
                for (int half = 1; half <= 2; half++) any |= slots(d, day, half).stream().anyMatch(Home::open);
            }
            JsonObject o = dayInfo(day);
            o.addProperty("date", fmt(day, "MM-dd"));
            o.addProperty("time", day.toString());
            o.addProperty("is_plan", any ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    /** The slots of one half-day that have not begun, with the places left. */
    private Object scheduleList(Backend.Req r) throws Backend.Fail {
        LocalDate day = date(r.get("date"));
        int half = i(r.get("time_slot"));
        if (day == null || half < 1 || half > 2) throw new Backend.Fail("请选择预约时间");
        JsonArray out = new JsonArray();
        for (JsonObject slot : slots(doctor(r.get("doctor_id")), day, half)) {
            if (!at(s(slot, "date"), s(slot, "start_time")).isAfter(LocalDateTime.now())) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "start_time", "end_time", "remain"}) o.addProperty(k, s(slot, k));
            out.add(o);
        }
        return out;
    }

    // ---- patients ----

    private JsonObject ownPatient(JsonObject user, String id) throws Backend.Fail {
        JsonObject p = find(patients, "id", id);
        if (p == null || !s(p, "user_id").equals(s(user, "id"))) throw new Backend.Fail("就诊人不存在");
        return p;
    }

    private static JsonObject patientOut(JsonObject p, Backend.Req r) {
        JsonObject o = p.deepCopy();
        o.remove("user_id");
        o.addProperty("show_avatar", r.url(s(p, "avatar")));
        return o;
    }

    /** The user's patients, themself (relation "0") first. */
    private Object patientIndex(Backend.Req r) throws Backend.Fail {
        String uid = s(r.user(), "id");
        JsonArray out = new JsonArray();
        patients.stream().filter(p -> s(p, "user_id").equals(uid))
                .sorted(Comparator.comparing(p -> !s(p, "relation").equals("0")))
                .forEach(p -> out.add(patientOut(p, r)));
        return out;
    }

    /** id "0" adds a patient, any other id rewrites that one. */
    private Object patientEdit(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        if (r.get("truename").isEmpty()) throw new Backend.Fail("请填写真实姓名");
        if (!r.get("sex").matches("[12]")) throw new Backend.Fail("请选择性别");
        if (date(r.get("birthday")) == null) throw new Backend.Fail("请选择出生日期");
        if (!r.get("relation").matches("[0-4]")) throw new Backend.Fail("请选择成员关系");
        JsonObject p;
        if (r.get("id").equals("0") || r.get("id").isEmpty()) {
            p = new JsonObject();
            p.addProperty("id", nextId(patients));
            p.addProperty("user_id", s(u, "id"));
            patients.add(p);
            r.msg = "添加成功";
        } else {
            p = ownPatient(u, r.get("id"));
            r.msg = "修改成功";
        }
        for (String k : new String[]{"truename", "phone", "sex", "idcard", "address", "relation", "birthday", "avatar"}) {
            p.addProperty(k, r.get(k));
        }
        return patientOut(p, r);
    }

    // ---- plans ----

    private static String nextId(List<JsonObject> l) {
        return String.valueOf(l.stream().mapToInt(o -> i(s(o, "id"))).max().orElse(0) + 1);
    }

    private JsonObject ownPlan(JsonObject user, String id) throws Backend.Fail {
        JsonObject p = find(plans, "id", id);
        if (p == null || !s(p, "user_id").equals(s(user, "id"))) throw new Backend.Fail("预约不存在");
        return p;
    }

    /** A seeded plan: its day is an offset from today; it takes its slot when the doctor has one. */
    private void seedPlan(JsonObject p) {
        LocalDate day = LocalDate.now().plusDays(p.get("day").getAsInt());
        JsonObject slot = null;
        for (JsonObject x : slots(find(doctors, "id", s(p, "doctor_id")), day, i(s(p, "time_slot")))) {
            if (s(x, "start_time").equals(s(p, "start_time"))) slot = x;
        }
        if (slot != null && i(s(p, "status")) != 3) slot.addProperty("remain", i(s(slot, "remain")) - 1);
        p.addProperty("date", day.toString());
        LocalDateTime created = day.atTime(10, 0).minusDays(2);
        fill(p, slot, created.isBefore(LocalDateTime.now()) ? created : LocalDateTime.now());
    }

    /** Copies into a plan what it shows of its doctor, patient, slot and handling doctor. */
    private void fill(JsonObject p, JsonObject slot, LocalDateTime created) {
        JsonObject d = find(doctors, "id", s(p, "doctor_id")), pat = find(patients, "id", s(p, "paient_id"));
        JsonObject h = find(handleDoctors, "handle_doctor_id", s(p, "handle_doctor_id"));
        boolean consult = i(s(p, "type")) == 1;
        if (slot != null) {
            p.addProperty("time_id", s(slot, "id"));
            for (String k : new String[]{"date", "start_time", "end_time"}) p.addProperty(k, s(slot, k));
            p.addProperty("time_slot", i(s(slot, "time_slot")));
        }
        p.addProperty("week_day", week(LocalDate.parse(s(p, "date"))));
        p.addProperty("doctor_name", s(d, "truename"));
        p.addProperty("doctor_avatar", s(d, "img"));
        p.addProperty("doctor_hospital", s(d, "hospital"));
        p.addProperty("doctor_department", subjectTitle.get(s(d, "subject_id")));
        p.addProperty("patient_name", s(pat, "truename"));
        p.addProperty("patient_phone", s(pat, "phone"));
        p.addProperty("sex", i(s(pat, "sex")));
        try {
            p.addProperty("age", String.valueOf(Period.between(LocalDate.parse(s(pat, "birthday")), LocalDate.now()).getYears()));
        } catch (DateTimeParseException e) {
            p.addProperty("age", "");
        }
        p.addProperty("handle_doctor_name", h == null ? "" : s(h, "handle_doctor_name"));
        p.addProperty("handle_doctor_department", h == null ? "" : s(h, "department"));
        p.addProperty("org_title", h == null ? "" : s(h, "org_title"));
        String discount = s(d, consult ? "discount_consulting_money" : "discount_consultation_money");
        String amount = discount.isEmpty() ? s(d, consult ? "consulting_money" : "consultation_money") : discount;
        p.addProperty("trade_amount", amount);
        p.addProperty("pay_amout", amount);
        p.addProperty("trade_no", "T" + created.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + s(p, "id"));
        p.addProperty("createtime", created.format(STAMP));
        p.addProperty("updatetime", created.format(STAMP));
        p.addProperty("room_id", "room" + s(p, "id"));
        p.addProperty("isdel", "0");
        if (i(s(p, "status")) == 0) {
            p.addProperty("payEndTime", String.valueOf(created.plusMinutes(15).atZone(ZoneId.systemDefault()).toEpochSecond()));
        }
        for (String k : new String[]{"illness", "formerly_illness", "images", "resultnote", "remarknote", "file_ids", "cancel_reason"}) {
            if (!p.has(k)) p.addProperty(k, "");
        }
        if (!p.has("iscalling")) p.addProperty("iscalling", 0);
        if (!p.has("others")) p.add("others", new JsonArray());
        for (JsonElement e : p.getAsJsonArray("others")) {
            // A result document without a date was issued when the consultation ended.
            JsonObject doc = e.getAsJsonObject();
            if (s(doc, "createtime").isEmpty()) doc.addProperty("createtime", s(p, "date") + " " + s(p, "end_time"));
        }
    }

    static JsonObject planOut(JsonObject p, Backend.Req r) {
        JsonObject o = p.deepCopy();
        o.remove("user_id");
        o.remove("day");
        o.addProperty("doctor_avatar", r.url(s(p, "doctor_avatar")));
        JsonArray shown = new JsonArray();
        for (String img : s(p, "images").split(",")) if (!img.isEmpty()) shown.add(r.url(img));
        o.add("show_images", shown);
        return o;
    }

    /** Takes a place of the slot and makes an unpaid plan (status 0) with its payment order. */
    private Object addPlan(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user();
        String type = r.get("type"), payType = r.get("pay_type");
        if (!type.matches("[12]")) throw new Backend.Fail("预约类型错误");
        JsonObject d = doctor(r.get("doctor_id"));
        if (!"1".equals(s(d, type.equals("1") ? "consulting_service" : "consultation_server"))) {
            throw new Backend.Fail("该医生暂未开通此服务");
        }
        JsonObject slot = slotById.get(r.get("time_id"));
        if (slot == null || !s(slot, "doctor_id").equals(s(d, "id"))) throw new Backend.Fail("请选择预约时间");
        if (!open(slot)) throw new Backend.Fail("该时段已约满，请选择其他时间");
        if (r.get("paient_id").isEmpty()) throw new Backend.Fail("请选择就诊人");
        ownPatient(u, r.get("paient_id"));
        if (type.equals("2") && find(handleDoctors, "handle_doctor_id", r.get("handle_doctor_id")) == null) {
            throw new Backend.Fail("请选择经管医生");
        }
        if (!payType.matches("[12]")) throw new Backend.Fail("请选择支付方式");
        JsonObject p = new JsonObject();
        p.addProperty("id", nextId(plans));
        p.addProperty("user_id", s(u, "id"));
        p.addProperty("type", i(type));
        p.addProperty("status", 0);
        for (String k : new String[]{"doctor_id", "paient_id", "handle_doctor_id", "pay_type"}) p.addProperty(k, r.get(k));
        fill(p, slot, LocalDateTime.now());
        slot.addProperty("remain", i(s(slot, "remain")) - 1);
        plans.add(p);
        JsonObject o = new JsonObject();
        o.addProperty("plan_id", s(p, "id"));
        o.addProperty("data", payData(p, payType.equals("1")));
        r.msg = "预约成功，请在15分钟内完成支付";
        return o;
    }

    /** What the payment service is handed for a plan: the Alipay order string or WeChat's JSON. */
    static String payData(JsonObject p, boolean alipay) {
        String subject = i(s(p, "type")) == 1 ? "远程咨询" : "远程会诊";
        JsonObject pay = new JsonObject();
        pay.addProperty("appid", "stand-in");
        pay.addProperty("partnerid", "stand-in");
        pay.addProperty("prepayid", s(p, "trade_no"));
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("noncestr", Backend.token());
        pay.addProperty("timestamp", String.valueOf(Instant.now().getEpochSecond()));
        // The WeChat payload gets a fixed appid and partnerid and an empty sign, and the Alipay
        // string below carries no app id or signature. WeChat Pay and Alipay accept only orders
        // signed with the merchant's key, so neither payload can open a real payment.
        pay.addProperty("sign", "");
        return alipay ? "out_trade_no=" + s(p, "trade_no") + "&total_amount=" + s(p, "trade_amount") + "&subject=" + subject
                : pay.toString();
    }

    private Object addPlanExpand(Backend.Req r) throws Backend.Fail {
        JsonObject p = ownPlan(r.user(), r.get("plan_id"));
        if (r.get("content").isEmpty()) throw new Backend.Fail("请描述自己当前身体症状");
        p.addProperty("illness", r.get("content"));
        p.addProperty("images", r.get("images"));
        p.addProperty("updatetime", LocalDateTime.now().format(STAMP));
        r.msg = "提交成功";
        return null;
    }

    /** The user's plans, newest first, optionally of some statuses (a comma-separated list). */
    private Object planIndex(Backend.Req r) throws Backend.Fail {
        String uid = s(r.user(), "id"), status = r.get("status");
        List<JsonObject> rows = new ArrayList<>();
        for (int n = plans.size() - 1; n >= 0; n--) {
            JsonObject p = plans.get(n);
            if (s(p, "user_id").equals(uid) && (status.isEmpty() || java.util.Arrays.asList(status.split(",")).contains(s(p, "status")))) rows.add(planOut(p, r));
        }
        return Backend.page(rows, r);
    }

    /** Cancels a plan not yet done or cancelled, keeps the reason and frees its slot. */
    private Object cancelOrder(Backend.Req r) throws Backend.Fail {
        JsonObject p = ownPlan(r.user(), r.get("id"));
        if (!s(p, "status").matches("[0124]")) throw new Backend.Fail("该预约当前不能取消");
        if (r.get("reason").isEmpty()) throw new Backend.Fail("请选择取消原因");
        p.addProperty("status", 3);
        p.addProperty("cancel_reason", r.get("reason"));
        p.addProperty("updatetime", LocalDateTime.now().format(STAMP));
        JsonObject slot = slotById.get(s(p, "time_id"));
        if (slot != null) slot.addProperty("remain", i(s(slot, "remain")) + 1);
        r.msg = "取消预约成功";
        return null;
    }

    private Object videoFileId(Backend.Req r) throws Backend.Fail {
        JsonObject p = ownPlan(r.user(), r.get("id"));
        if (s(p, "file_ids").isEmpty()) throw new Backend.Fail("暂无会诊录像");
        JsonObject o = new JsonObject();
        o.addProperty("file_ids", s(p, "file_ids"));
        return o;
    }

    private static long startStamp(JsonObject p) {
        return at(s(p, "date"), s(p, "start_time")).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /** type "" lists the coming consultations (paid, not done); "1"/"2" the finished ones of that type. */
    private Object consultationIndex(Backend.Req r) throws Backend.Fail {
        String uid = s(r.user(), "id"), type = r.get("type");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject p : plans) {
            if (!s(p, "user_id").equals(uid)) continue;
            if (type.isEmpty() ? s(p, "status").matches("[124]") : s(p, "status").equals("5") && s(p, "type").equals(type)) mine.add(p);
        }
        mine.sort(type.isEmpty() ? Comparator.comparingLong(Home::startStamp) : Comparator.comparingLong(p -> -startStamp(p)));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : mine) {
            JsonObject o = planOut(p, r);
            o.addProperty("btn_status", i(s(p, "iscalling")));
            o.addProperty("start_timestamp", String.valueOf(startStamp(p)));
            o.addProperty("server_timestamp", String.valueOf(Instant.now().getEpochSecond()));
            rows.add(o);
        }
        return Backend.page(rows, r);
    }

    /** The nearest paid plan not yet over; orderid "" when there is none. */
    private Object currentOrder(Backend.Req r) throws Backend.Fail {
        String uid = s(r.user(), "id");
        JsonObject best = null;
        for (JsonObject p : plans) {
            if (s(p, "user_id").equals(uid) && s(p, "status").matches("[124]")
                    && at(s(p, "date"), s(p, "end_time")).isAfter(LocalDateTime.now())
                    && (best == null || startStamp(p) < startStamp(best))) best = p;
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderid", best == null ? "" : s(best, "id"));
        o.addProperty("starttime", best == null ? "" : s(best, "date") + " " + s(best, "start_time"));
        o.addProperty("doctor", best == null ? "" : s(best, "doctor_name"));
        return o;
    }

    /** Room credentials, only while the doctor is calling. */
    private Object roomInfo(Backend.Req r) throws Backend.Fail {
        JsonObject u = r.user(), p = ownPlan(u, r.get("orderid"));
        if (i(s(p, "iscalling")) != 1) throw new Backend.Fail("医生暂未发起会诊，请耐心等待");
        JsonObject o = new JsonObject();
        o.addProperty("roomid", s(p, "room_id"));
        o.addProperty("userid", "user" + s(u, "id"));
        o.addProperty("usersig", Backend.token());
        o.addProperty("doctor", s(p, "doctor_name"));
        return o;
    }

    // ---- handling doctors ----

    private static JsonArray history(JsonObject user) {
        if (!user.has("handle_history")) user.add("handle_history", new JsonArray());
        return user.getAsJsonArray("handle_history");
    }

    private static JsonObject hisOut(JsonObject h, Backend.Req r) {
        JsonObject o = h.deepCopy();
        o.remove("code");
        o.addProperty("avatar", r.url(s(h, "avatar")));
        return o;
    }

    /** The handling doctors the user picked before, the latest first. */
    private Object historyDoctor(Backend.Req r) throws Backend.Fail {
        JsonArray out = new JsonArray();
        for (JsonElement id : history(r.user())) out.add(hisOut(find(handleDoctors, "handle_doctor_id", id.getAsString()), r));
        return out;
    }

    /** Looks a handling doctor up by code (typed or scanned) or id, and records it in the history. */
    private Object handleDoctorInfo(Backend.Req r) throws Backend.Fail {
        JsonArray history = history(r.user());
        String key = r.get("key");
        if (key.isEmpty()) throw new Backend.Fail("请输入经管医生编码或选择历史医生");
        JsonObject h = null;
        for (JsonObject x : handleDoctors) {
            if (s(x, "code").equalsIgnoreCase(key) || s(x, "handle_doctor_id").equals(key)) h = x;
        }
        if (h == null) throw new Backend.Fail("未找到该经管医生，请核对编码");
        JsonPrimitive id = new JsonPrimitive(s(h, "handle_doctor_id"));
        history.remove(id);
        JsonArray moved = new JsonArray();
        moved.add(id);
        moved.addAll(history);
        r.user().add("handle_history", moved);
        return hisOut(h, r);
    }

    // ---- old shop: scene classification and recommendations ----

    private Object sceneClassify(Backend.Req r) throws Backend.Fail {
        String gender = s(r.data(), "gender");
        JsonArray out = new JsonArray();
        for (JsonObject c : classify) {
            if (!s(c, "gender").equals(gender)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(c, "id"));
            o.addProperty("cate_name", s(c, "cate_name"));
            out.add(o);
        }
        return out;
    }

    private Object sceneClassifyList(Backend.Req r) throws Backend.Fail {
        JsonObject c = find(classify, "id", s(r.data(), "pid"));
        if (c == null) throw new Backend.Fail("分类不存在");
        JsonObject o = new JsonObject();
        JsonArray banners = new JsonArray(), items = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("banner_list")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("image", r.url(s(x, "image")));
            banners.add(x);
        }
        for (JsonElement e : c.getAsJsonArray("classify_list")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("pic", r.url(s(x, "pic")));
            items.add(x);
        }
        o.add("banner_list", banners);
        o.add("classify_list", items);
        return o;
    }

    /** Products not in the cart (data.fid), page data.page_index of data.page_size. */
    private Object recommendFull(Backend.Req r) throws Backend.Fail {
        JsonObject q = r.data();
        JsonArray inCart = q.has("fid") ? q.getAsJsonArray("fid") : new JsonArray();
        int size = Math.max(1, q.has("page_size") ? q.get("page_size").getAsInt() : 10);
        int from = (Math.max(1, q.has("page_index") ? q.get("page_index").getAsInt() : 1) - 1) * size;
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject p : products) if (!inCart.contains(new JsonPrimitive(s(p, "fid")))) rest.add(p);
        JsonArray out = new JsonArray();
        for (JsonObject p : rest.subList(Math.min(from, rest.size()), Math.min(from + size, rest.size()))) {
            JsonObject o = p.deepCopy();
            o.addProperty("fimage", r.url(s(p, "fimage")));
            if (r.userOrNull() != null) o.addProperty("d_status", Shop.liked(r.userOrNull(), s(p, "fid")) ? 1 : 0);
            o.getAsJsonObject("fd").addProperty("avatar", r.url(s(p.getAsJsonObject("fd"), "avatar")));
            out.add(o);
        }
        return out;
    }
}
