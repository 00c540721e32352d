// Part of the backend stand-in (stubs/server): the in-memory state, seeded from data.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the backend knows, as JSON objects with the field names of data.json. Reference
 * data (grades, areas, subjects, terms, ...) stays in {@link #data}; records that change live in
 * the public maps and lists, which tests may read and change. Times are epoch milliseconds;
 * offsets in data.json count from the moment the state was (re)loaded.
 */
public final class State {
    static final long MINUTE = 60_000L;
    static final long DAY = 24 * 60 * MINUTE;
    static final long ORDER_PAY_WINDOW = 30 * MINUTE;
    static final long SMS_CODE_LIFETIME = 5 * MINUTE;
    static final int MAX_CHILDREN = 5;
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private final File dataFile;
    private final SecureRandom random = new SecureRandom();
    private final List<String> printed = new ArrayList<>();
    private int sequence;

    /** data.json as loaded (reference data; not changed by requests). */
    public JsonObject data;
    /** The day lessons are dated from, and the moment offsets count from. */
    public LocalDate today;
    public long loadedAt;

    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, JsonObject> students = new LinkedHashMap<>();
    public final Map<String, JsonObject> courses = new LinkedHashMap<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    public final Map<String, JsonObject> messages = new LinkedHashMap<>();
    public final Map<String, JsonObject> albums = new LinkedHashMap<>();
    /** Token to user id; a token not in here is stale. */
    public final Map<String, String> tokens = new HashMap<>();
    /** "phone/codeType" to {code, expires, voice}. */
    public final Map<String, JsonObject> smsCodes = new HashMap<>();
    /** User id to course ids in the cart, oldest first. */
    public final Map<String, List<String>> cart = new HashMap<>();
    public final Map<String, List<String>> courseCollections = new HashMap<>();
    public final Map<String, List<String>> audioCollections = new HashMap<>();
    /** {studentId, courseId, seatId, orderId, seatChanges, transfers, adjusts}. */
    public final List<JsonObject> enrollments = new ArrayList<>();
    public final List<JsonObject> seatRecords = new ArrayList<>();
    public final List<JsonObject> transferRecords = new ArrayList<>();
    public final List<JsonObject> adjustRecords = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    public final List<JsonObject> payRequests = new ArrayList<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();

    State(File dataFile) {
        this.dataFile = dataFile;
        reset();
    }

    /** Drops every change and loads data.json again. */
    public synchronized void reset() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile.getAbsolutePath(), e);
        }
        today = LocalDate.now();
        loadedAt = System.currentTimeMillis();
        sequence = 0;
        for (Map<String, ?> m : List.of(users, students, courses, orders, coupons, messages, albums, tokens, smsCodes,
                cart, courseCollections, audioCollections, uploads)) {
            m.clear();
        }
        for (List<?> l : List.of(enrollments, seatRecords, transferRecords, adjustRecords, feedback, payRequests, printed)) {
            l.clear();
        }
        index(users, "users", "id");
        index(students, "students", "fhId");
        index(courses, "courses", "fhId");
        index(albums, "albums", "fhId");
        index(coupons, "coupons", "id");
        for (JsonObject c : coupons.values()) {
            c.addProperty("start", loadedAt + J.l(c, "startOffsetDays") * DAY);
            c.addProperty("end", loadedAt + J.l(c, "endOffsetDays") * DAY);
        }
        index(messages, "messages", "fhId");
        for (JsonObject m : messages.values()) {
            m.addProperty("pushTime", loadedAt + J.l(m, "pushOffsetMinutes") * MINUTE);
        }
        index(orders, "orders", "fhId");
        for (JsonObject o : orders.values()) {
            long created = loadedAt + J.l(o, "createOffsetMinutes") * MINUTE;
            o.addProperty("createTime", created);
            o.addProperty("deadline", created + ORDER_PAY_WINDOW);
            if (J.i(o, "status") == 1) {
                o.addProperty("payTime", created + 2 * MINUTE);
            }
            priceOrder(o);
            if (J.i(o, "status") == 1) {
                enrol(o);
            }
        }
        lists(cart, "cart");
        lists(courseCollections, "courseCollections");
        lists(audioCollections, "audioCollections");
    }

    private void index(Map<String, JsonObject> table, String key, String idField) {
        for (JsonObject o : J.objs(J.arr(data, key))) {
            JsonObject copy = o.deepCopy();
            table.put(J.s(copy, idField), copy);
        }
    }

    private void lists(Map<String, List<String>> table, String key) {
        JsonObject o = J.obj(data, key);
        if (o != null) {
            for (String k : o.keySet()) {
                table.put(k, new ArrayList<>(J.strs(o.getAsJsonArray(k))));
            }
        }
    }

    // ---- for tests ----

    /** Every code printed so far, as "phone code". */
    public synchronized List<String> printedSmsCodes() {
        return new ArrayList<>(printed);
    }

    /** The code last issued for a phone (any type), or null. */
    public synchronized String lastSmsCode(String phone) {
        for (int i = printed.size() - 1; i >= 0; i--) {
            String[] parts = printed.get(i).split(" ");
            if (parts[0].equals(phone)) {
                return parts[1];
            }
        }
        return null;
    }

    /**
     * Marks an unpaid order paid, as only the payment provider could: the backend never does
     * this by itself. Its students are enrolled and a message is left.
     */
    public synchronized void markOrderPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || J.i(refresh(o), "status") != 0) {
            throw new IllegalStateException("not an unpaid order: " + orderId);
        }
        o.addProperty("status", 1);
        o.addProperty("payTime", now());
        o.addProperty("payWay", 0);
        enrol(o);
        addMessage(J.s(o, "userId"), "订单支付成功", "您的订单" + orderId + "已支付成功。", orderId);
    }

    // ---- time, ids ----

    long now() {
        return System.currentTimeMillis();
    }

    String nextId(String prefix) {
        sequence++;
        return prefix + (300000 + sequence);
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String time(long millis) {
        return millis == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String day(LocalDate date) {
        return date.toString();
    }

    static String weekday(LocalDate date) {
        return WEEKDAYS[date.getDayOfWeek().getValue() - 1];
    }

    // ---- reference data ----

    JsonObject find(String key, String idField, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject o : J.objs(J.arr(data, key))) {
            if (id.equals(J.s(o, idField))) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> grades() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject group : J.objs(J.arr(data, "grades"))) {
            list.addAll(J.objs(J.arr(group, "gradeList")));
        }
        return list;
    }

    JsonObject grade(String id) {
        for (JsonObject g : grades()) {
            if (g.get("id").getAsString().equals(id)) {
                return g;
            }
        }
        return null;
    }

    String gradeName(String id) {
        return J.s(grade(id), "grade");
    }

    JsonObject area(String id) {
        return find("areas", "areaId", id);
    }

    String areaName(String id) {
        return J.s(area(id), "areaName");
    }

    JsonObject term(String id) {
        return find("terms", "id", id);
    }

    String termName(String id) {
        return J.s(term(id), "name");
    }

    /** Terms after this one, in order. */
    List<String> termsAfter(String termId) {
        List<String> ids = new ArrayList<>();
        boolean after = false;
        for (JsonObject t : J.objs(J.arr(data, "terms"))) {
            if (after) {
                ids.add(J.s(t, "id"));
            }
            after |= J.s(t, "id").equals(termId);
        }
        return ids;
    }

    JsonObject difficulty(String id) {
        return find("difficulties", "id", id);
    }

    JsonObject slot(String id) {
        return find("timeSlots", "id", id);
    }

    JsonObject campus(String id) {
        return find("campuses", "fhId", id);
    }

    JsonObject teacher(String id) {
        return find("teachers", "fhId", id);
    }

    JsonObject course(String id) {
        JsonObject c = id == null ? null : courses.get(id);
        if (c == null) {
            throw Reply.failure("课程不存在");
        }
        return c;
    }

    /** Whether a time window given as day offsets from the load time is open now. */
    boolean open(JsonObject window) {
        long now = now();
        return window != null
                && (!window.has("startOffsetDays") || now >= loadedAt + J.l(window, "startOffsetDays") * DAY)
                && (!window.has("endOffsetDays") || now <= loadedAt + J.l(window, "endOffsetDays") * DAY);
    }

    // ---- users, sessions, codes ----

    JsonObject userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (phone.equals(J.s(u, "telphone"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByUnionId(String unionId) {
        for (JsonObject u : users.values()) {
            if (unionId.equals(J.s(u, "unionId"))) {
                return u;
            }
        }
        return null;
    }

    JsonObject newUser(String phone) {
        String id = nextId("u");
        JsonObject u = J.o("id", id, "telphone", phone, "password", "", "username", "用户" + phone.substring(phone.length() - 4),
                "status", 0, "children", new JsonArray());
        users.put(id, u);
        return u;
    }

    String logIn(JsonObject user) {
        String token = newToken();
        tokens.put(token, J.s(user, "id"));
        return token;
    }

    void logOutEverywhere(JsonObject user) {
        tokens.values().removeIf(id -> id.equals(J.s(user, "id")));
    }

    List<JsonObject> children(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : J.strs(J.arr(user, "children"))) {
            if (students.containsKey(id)) {
                list.add(students.get(id));
            }
        }
        return list;
    }

    /** The chosen child; an only child counts as chosen. */
    JsonObject selectedStudent(JsonObject user) {
        String id = J.s(user, "selected");
        List<String> children = J.strs(J.arr(user, "children"));
        if (id == null && children.size() == 1) {
            id = children.get(0);
        }
        return id != null && children.contains(id) ? students.get(id) : null;
    }

    /** A child of this user, or a failure. */
    JsonObject childOf(JsonObject user, String studentId) {
        if (studentId == null || !J.strs(J.arr(user, "children")).contains(studentId)) {
            throw Reply.failure("学员不存在");
        }
        return students.get(studentId);
    }

    /** Issues a random 4-digit code (the code page has four boxes) for phone and type and prints it (the SMS gateway). */
    String issueCode(String phone, int codeType, boolean voice) {
        int digits = 4;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            code.append(random.nextInt(10));
        }
        smsCodes.put(phone + "/" + codeType, J.o("code", code.toString(), "expires", now() + SMS_CODE_LIFETIME, "voice", voice));
        printed.add(phone + " " + code);
        System.out.println("[backend] " + (voice ? "voice" : "SMS") + " code for " + phone
                + (codeType == 1 ? " (reset password)" : " (login)") + ": " + code);
        return code.toString();
    }

    /** Checks and uses up a code. */
    boolean useCode(String phone, int codeType, String code) {
        JsonObject issued = smsCodes.get(phone + "/" + codeType);
        if (issued == null || code == null || J.l(issued, "expires") < now() || !code.equals(J.s(issued, "code"))) {
            return false;
        }
        smsCodes.remove(phone + "/" + codeType);
        return true;
    }

    // ---- lessons ----

    /**
     * The lessons of a course: one a week on its time slot's weekday, from startOffsetDays on,
     * named after its syllabus. Each is {fhId, courseId, index, title, name, children, date,
     * timeStr, status (1 = held), videos}.
     */
    List<JsonObject> lessons(JsonObject course) {
        JsonObject slot = slot(J.s(course, "timeId"));
        LocalDate first = today.plusDays(J.l(course, "startOffsetDays"))
                .with(TemporalAdjusters.nextOrSame(DayOfWeek.of(J.i(slot, "weekday"))));
        List<JsonObject> list = new ArrayList<>();
        JsonArray syllabus = J.arr(J.obj(data, "syllabi"), J.s(course, "syllabus"));
        for (int i = 0; i < syllabus.size(); i++) {
            JsonObject topic = syllabus.get(i).getAsJsonObject();
            LocalDate date = first.plusWeeks(i);
            String lessonId = J.s(course, "fhId") + "-L" + (i + 1);
            JsonArray videos = new JsonArray();
            int n = 0;
            for (JsonObject v : J.objs(J.arr(topic, "videos"))) {
                videos.add(J.o("fhId", lessonId + "-V" + ++n, "name", J.s(v, "name"), "price", J.d(v, "price")));
            }
            list.add(J.o("fhId", lessonId, "courseId", J.s(course, "fhId"),
                    "index", i + 1, "title", "第" + (i + 1) + "讲", "name", J.s(topic, "name"),
                    "children", J.arr(topic, "children"), "date", day(date),
                    "timeStr", day(date) + " " + weekday(date) + " " + J.s(slot, "time"),
                    "status", date.isBefore(today) ? 1 : 0, "videos", videos));
        }
        return list;
    }

    JsonObject lesson(String outlineId) {
        int cut = outlineId == null ? -1 : outlineId.lastIndexOf("-L");
        if (cut > 0 && courses.containsKey(outlineId.substring(0, cut))) {
            for (JsonObject l : lessons(courses.get(outlineId.substring(0, cut)))) {
                if (J.s(l, "fhId").equals(outlineId)) {
                    return l;
                }
            }
        }
        throw Reply.failure("课次不存在");
    }

    /** The video with this id ("lessonId-Vn"), with its lesson as "lesson", or a failure. */
    JsonObject video(String videoId) {
        int cut = videoId == null ? -1 : videoId.lastIndexOf("-V");
        if (cut > 0) {
            JsonObject lesson = lesson(videoId.substring(0, cut));
            for (JsonObject v : J.objs(J.arr(lesson, "videos"))) {
                if (J.s(v, "fhId").equals(videoId)) {
                    JsonObject copy = v.deepCopy();
                    copy.add("lesson", lesson);
                    return copy;
                }
            }
        }
        throw Reply.failure("视频不存在");
    }

    /**
     * A student's lessons after lesson adjustments: every lesson of each enrolled course, less
     * those moved away, plus those moved in; in date order.
     */
    List<JsonObject> schedule(String studentId) {
        List<JsonObject> list = new ArrayList<>();
        List<String> movedAway = new ArrayList<>();
        for (JsonObject a : adjustRecords) {
            if (J.s(a, "studentId").equals(studentId)) {
                movedAway.add(J.s(a, "originOutlineId"));
                list.add(lesson(J.s(a, "targetOutlineId")));
            }
        }
        for (JsonObject e : enrollmentsOf(studentId)) {
            for (JsonObject l : lessons(courses.get(J.s(e, "courseId")))) {
                if (!movedAway.contains(J.s(l, "fhId"))) {
                    list.add(l);
                }
            }
        }
        Map<String, JsonObject> unique = new LinkedHashMap<>();
        for (JsonObject l : list) {
            unique.put(J.s(l, "fhId"), l);
        }
        list = new ArrayList<>(unique.values());
        list.sort(Comparator.comparing((JsonObject l) -> J.s(l, "timeStr")));
        return list;
    }

    // ---- enrolments and seats ----

    List<JsonObject> enrollmentsOf(String studentId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : enrollments) {
            if (J.s(e, "studentId").equals(studentId)) {
                list.add(e);
            }
        }
        return list;
    }

    JsonObject enrollment(String studentId, String courseId) {
        for (JsonObject e : enrollments) {
            if (J.s(e, "studentId").equals(studentId) && J.s(e, "courseId").equals(courseId)) {
                return e;
            }
        }
        return null;
    }

    private void enrol(JsonObject order) {
        if (J.i(order, "type") != 0) {
            return;
        }
        for (JsonObject item : J.objs(J.arr(order, "items"))) {
            enrollments.add(J.o("studentId", J.s(order, "studentId"), "courseId", J.s(item, "courseId"),
                    "seatId", J.s(item, "seatId"), "orderId", J.s(order, "fhId"),
                    "seatChanges", 0, "transfers", 0, "adjusts", 0));
        }
    }

    int registerPerson(JsonObject course) {
        int n = J.i(course, "registerBase");
        for (JsonObject e : enrollments) {
            if (J.s(e, "courseId").equals(J.s(course, "fhId"))) {
                n++;
            }
        }
        return n;
    }

    boolean full(JsonObject course) {
        return registerPerson(course) >= J.i(course, "maxPerson");
    }

    int seatsPerRow(JsonObject course) {
        return J.i(course, "seatCols") - J.arr(course, "aisles").size();
    }

    /** Seat ids "course-row-seat" of a course, row by row. */
    List<String> seatIds(JsonObject course) {
        List<String> ids = new ArrayList<>();
        for (int r = 1; r <= J.i(course, "seatRows"); r++) {
            for (int c = 1; c <= seatsPerRow(course); c++) {
                ids.add(J.s(course, "fhId") + "-" + r + "-" + c);
            }
        }
        return ids;
    }

    int seatNumber(JsonObject course, String seatId) {
        int i = seatIds(course).indexOf(seatId);
        if (i < 0) {
            throw Reply.failure("座位不存在");
        }
        return i + 1;
    }

    String seatLabel(String seatId) {
        if (seatId == null) {
            return null;
        }
        String[] p = seatId.split("-");
        return p[p.length - 2] + "排" + p[p.length - 1] + "座";
    }

    /**
     * Seat id to holder: a student id for enrolled students and unpaid orders, "other" for the
     * seats of the registerBase students the data only counts.
     */
    Map<String, String> takenSeats(JsonObject course) {
        Map<String, String> taken = new HashMap<>();
        String courseId = J.s(course, "fhId");
        for (JsonObject e : enrollments) {
            if (J.s(e, "courseId").equals(courseId) && J.s(e, "seatId") != null) {
                taken.put(J.s(e, "seatId"), J.s(e, "studentId"));
            }
        }
        for (JsonObject o : orders.values()) {
            if (J.i(refresh(o), "status") == 0) {
                for (JsonObject item : J.objs(J.arr(o, "items"))) {
                    if (courseId.equals(J.s(item, "courseId")) && J.s(item, "seatId") != null) {
                        taken.put(J.s(item, "seatId"), J.s(o, "studentId"));
                    }
                }
            }
        }
        // The seats of the students the data only counts: a fixed scatter that avoids the seats
        // data.json gives to its orders, so it does not move when others book.
        List<String> seeded = new ArrayList<>();
        for (JsonObject o : J.objs(J.arr(data, "orders"))) {
            for (JsonObject item : J.objs(J.arr(o, "items"))) {
                seeded.add(J.s(item, "seatId"));
            }
        }
        List<String> others = seatIds(course);
        others.removeAll(seeded);
        others.sort(Comparator.comparingInt(id -> Math.floorMod(id.hashCode() * 31, 97)));
        for (String id : others.subList(0, Math.min(J.i(course, "registerBase"), others.size()))) {
            taken.putIfAbsent(id, "other");
        }
        return taken;
    }

    int freeSeats(JsonObject course) {
        if (J.i(course, "needSeat") != 1) {
            return Math.max(0, J.i(course, "maxPerson") - registerPerson(course));
        }
        return seatIds(course).size() - takenSeats(course).size();
    }

    /** Checks that a seat of this course is free (or already held by this student). */
    void checkSeat(JsonObject course, String seatId, String studentId) {
        seatNumber(course, seatId);
        String holder = takenSeats(course).get(seatId);
        if (holder != null && !holder.equals(studentId)) {
            throw Reply.failure("该座位已被选择，请重新选座");
        }
    }

    // ---- orders, coupons, messages ----

    /** Closes an unpaid order whose pay window has passed, releasing its coupons. */
    JsonObject refresh(JsonObject order) {
        if (J.i(order, "status") == 0 && J.l(order, "deadline") < now()) {
            close(order);
        }
        return order;
    }

    void close(JsonObject order) {
        order.addProperty("status", 2);
        for (JsonObject c : coupons.values()) {
            if (J.s(order, "fhId").equals(J.s(c, "usedOrderId"))) {
                c.remove("usedOrderId");
            }
        }
    }

    /** Fills an order's item prices and totals from its courses (and coupons already on it). */
    void priceOrder(JsonObject order) {
        double total = 0;
        double discount = 0;
        for (JsonObject item : J.objs(J.arr(order, "items"))) {
            JsonObject c = courses.get(J.s(item, "courseId"));
            item.addProperty("price", J.d(c, "price"));
            item.addProperty("textbookPrice", J.d(c, "textbookPrice"));
            item.addProperty("couponPrice", J.d(c, "couponPrice"));
            total += J.d(c, "price") + J.d(c, "textbookPrice");
            discount += J.d(c, "couponPrice");
        }
        List<String> names = new ArrayList<>();
        for (JsonObject cp : coupons.values()) {
            if (J.s(order, "fhId") != null && J.s(order, "fhId").equals(J.s(cp, "usedOrderId"))) {
                discount += J.d(cp, "price");
                names.add(J.s(cp, "name"));
            }
        }
        if (J.i(order, "type") == 5) {
            total = J.d(order, "totalMoney");
        }
        order.addProperty("totalMoney", total);
        order.addProperty("couponMoney", Math.min(discount, total));
        order.addProperty("paidMoney", Math.max(0, total - discount));
        order.addProperty("couponName", names.isEmpty() ? null : String.join("、", names));
    }

    /** 0 = usable, 1 = used, 2 = expired. */
    int couponStatus(JsonObject coupon) {
        if (J.s(coupon, "usedOrderId") != null) {
            return 1;
        }
        return J.l(coupon, "end") < now() ? 2 : 0;
    }

    List<JsonObject> couponsOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : coupons.values()) {
            if (J.s(user, "id").equals(J.s(c, "userId"))) {
                list.add(c);
            }
        }
        return list;
    }

    void addMessage(String userId, String title, String content, String orderId) {
        String id = nextId("m");
        messages.put(id, J.o("fhId", id, "userId", userId, "title", title, "content", content, "status", 0,
                "typeStatus", 0, "orderId", orderId, "isRead", 0, "pushTime", now()));
    }

    /** Messages a user sees: their own and those for everyone (empty userId), newest first. */
    List<JsonObject> messagesOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages.values()) {
            String to = J.s(m, "userId");
            if (J.empty(to) || to.equals(J.s(user, "id"))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject m) -> J.l(m, "pushTime")).reversed());
        return list;
    }

    /** A message's read flag per user (messages for everyone keep one flag per reader). */
    boolean isRead(JsonObject message, JsonObject user) {
        if (J.empty(J.s(message, "userId"))) {
            return J.strs(J.arr(message, "readBy")).contains(J.s(user, "id")) || J.i(message, "isRead") == 1;
        }
        return J.i(message, "isRead") == 1;
    }

    void markRead(JsonObject message, JsonObject user) {
        if (J.empty(J.s(message, "userId"))) {
            if (!message.has("readBy")) {
                message.add("readBy", new JsonArray());
            }
            if (!isRead(message, user)) {
                message.getAsJsonArray("readBy").add(J.s(user, "id"));
            }
        } else {
            message.addProperty("isRead", 1);
        }
    }

    static List<String> list(Map<String, List<String>> table, String key) {
        return table.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    /** An uploaded file, kept as sent. */
    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;
        public final String userId;

        Upload(String fileName, String contentType, byte[] bytes, String userId) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
            this.userId = userId;
        }
    }
}
