// Part of the backend stand-in (stubs/server): CourseServer cart, orders, payment requests, coupons, renewal.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * The cart, orders (0 unpaid, 1 paid, 2 closed; type 0 courses, 5 a video) and their payment
 * requests. An order is never paid here: payment belongs to the provider, so only
 * {@link State#markOrderPaid} (tests) pays one. Unpaid orders close when their 30 minutes pass.
 */
final class OrderApi {
    private OrderApi() {
    }

    static void register(Router r) {
        r.get("app/cart/shoppingList", OrderApi::cart);
        r.post("app/cart/addShopping", OrderApi::addToCart);
        r.post("app/cart/deleteShopping", OrderApi::removeFromCart);
        r.post("app/order/create", OrderApi::createOrPreview);
        r.post("app/order/save", OrderApi::createOrPreview);
        r.post("app/order/update", OrderApi::cancel);
        r.get("app/order/delete", OrderApi::delete);
        r.get("app/order/list", OrderApi::orders);
        r.get("app/order/detail", OrderApi::detail);
        r.get("app/order/getPayWay", OrderApi::payWays);
        r.post("app/order/pay", OrderApi::pay);
        r.post("app/order/createVideoOrder", OrderApi::createVideoOrder);
        r.get("app/teacher/gradeTeacher", OrderApi::gradeTeacher);
        r.get("app/coupon/list", OrderApi::coupons);
        r.get("app/course/renewCourseList", OrderApi::renewCourses);
    }

    // ---- cart ----

    static MockResponse cart(Req r) {
        JsonObject user = r.user();
        String studentId = r.studentIdOrNull();
        List<JsonObject> rows = new ArrayList<>();
        for (String id : State.reversed(State.list(r.st.cart, J.s(user, "id")))) {
            rows.add(Views.purchase(r.st, r.st.courses.get(id), studentId, user));
        }
        return Reply.ok(J.o("list", rows, "coupon", CourseApi.userCoupons(r, 1),
                "activity", Views.activity(r.st, J.obj(r.st.data, "activity"))));
    }

    /** Adds {fhId}; answers the number of courses in the cart. */
    static MockResponse addToCart(Req r) {
        JsonObject user = r.user();
        JsonObject c = r.st.course(r.need("fhId"));
        String studentId = r.studentIdOrNull();
        if (studentId != null && r.st.enrollment(studentId, J.s(c, "fhId")) != null) {
            return Reply.fail(Reply.FAILED, "已报名该课程");
        }
        List<String> cart = State.list(r.st.cart, J.s(user, "id"));
        if (cart.contains(J.s(c, "fhId"))) {
            return Reply.fail(Reply.FAILED, "该课程已在购课单中");
        }
        cart.add(J.s(c, "fhId"));
        return Reply.ok(String.valueOf(cart.size()));
    }

    /** Removes {courseIds}; answers the number left. */
    static MockResponse removeFromCart(Req r) {
        JsonObject user = r.user();
        List<String> ids = r.list("courseIds");
        if (ids.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择要删除的课程");
        }
        List<String> cart = State.list(r.st.cart, J.s(user, "id"));
        cart.removeAll(ids);
        return Reply.ok(String.valueOf(cart.size()));
    }

    // ---- orders ----

    private static JsonObject own(Req r, String orderId) {
        JsonObject user = r.user();
        JsonObject o = orderId == null ? null : r.st.orders.get(orderId);
        if (o == null || !J.s(user, "id").equals(J.s(o, "userId"))) {
            throw Reply.failure("订单不存在");
        }
        return r.st.refresh(o);
    }

    /** The coupons an order's courses earn: the best course coupon (type 0) and best joint one (type 1). */
    static List<JsonObject> bestCoupons(State st, JsonObject user, List<JsonObject> courses) {
        Set<String> terms = new LinkedHashSet<>();
        Set<String> subjects = new LinkedHashSet<>();
        List<String> ids = new ArrayList<>();
        for (JsonObject c : courses) {
            terms.add(J.s(c, "termId"));
            subjects.add(J.s(c, "subjectId"));
            ids.add(J.s(c, "fhId"));
        }
        JsonObject best0 = null;
        JsonObject best1 = null;
        for (JsonObject cp : st.couponsOf(user)) {
            if (st.couponStatus(cp) != 0) {
                continue;
            }
            List<String> cpTerms = J.empty(J.s(cp, "termIds")) ? List.of() : List.of(J.s(cp, "termIds").split(","));
            if (J.i(cp, "type") == 0) {
                boolean fits = J.s(cp, "courseId") != null ? ids.contains(J.s(cp, "courseId"))
                        : cpTerms.isEmpty() || cpTerms.stream().anyMatch(terms::contains);
                if (fits && (best0 == null || J.d(cp, "price") > J.d(best0, "price"))) {
                    best0 = cp;
                }
            } else if (J.i(cp, "type") == 1) {
                boolean fits = subjects.size() >= J.i(cp, "subjectNum") && terms.containsAll(cpTerms)
                        && (courses.size() > 1);
                if (fits && (best1 == null || J.d(cp, "price") > J.d(best1, "price"))) {
                    best1 = cp;
                }
            }
        }
        List<JsonObject> chosen = new ArrayList<>();
        if (best0 != null) {
            chosen.add(best0);
        }
        if (best1 != null) {
            chosen.add(best1);
        }
        return chosen;
    }

    /** {order: [{courseId, seatId}], shoppingCart} creates an order; {courseIds} only previews one. */
    static MockResponse createOrPreview(Req r) {
        JsonObject user = r.user();
        JsonObject student = r.student();
        String studentId = J.s(student, "fhId");
        JsonElement rows = r.body.get("order");
        JsonArray items = new JsonArray();
        if (rows != null && rows.isJsonArray()) {
            for (JsonObject row : J.objs(rows.getAsJsonArray())) {
                items.add(J.o("courseId", J.s(row, "courseId"), "seatId", J.s(row, "seatId")));
            }
        } else {
            for (String id : r.list("courseIds")) {
                items.add(J.o("courseId", id));
            }
        }
        if (items.size() == 0) {
            return Reply.fail(Reply.FAILED, "请选择课程");
        }
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject item : J.objs(items)) {
            JsonObject c = r.st.course(J.s(item, "courseId"));
            if (courses.contains(c)) {
                return Reply.fail(Reply.FAILED, "课程重复");
            }
            courses.add(c);
        }
        for (JsonObject o : r.st.orders.values()) {
            if (studentId.equals(J.s(o, "studentId")) && J.i(o, "type") == 0 && J.i(r.st.refresh(o), "status") == 0) {
                for (JsonObject item : J.objs(J.arr(o, "items"))) {
                    if (courses.contains(r.st.courses.get(J.s(item, "courseId")))) {
                        return Reply.fail(Reply.UNPAID_ORDER_EXISTS, "该课程有未支付的订单，请先处理",
                                J.o("fhId", J.s(o, "fhId")));
                    }
                }
            }
        }
        boolean create = rows != null;
        JsonObject order = J.o("fhId", create ? r.st.nextId("") : null, "userId", J.s(user, "id"), "studentId", studentId,
                "type", 0, "status", 0, "items", items, "createTime", r.st.now(), "deadline", r.st.now() + State.ORDER_PAY_WINDOW);
        for (int i = 0; i < courses.size(); i++) {
            JsonObject c = courses.get(i);
            JsonObject item = items.get(i).getAsJsonObject();
            if (r.st.enrollment(studentId, J.s(c, "fhId")) != null) {
                return Reply.fail(Reply.FAILED, J.s(c, "name") + "：已报名该课程");
            }
            if (r.st.full(c)) {
                return Reply.fail(Reply.FAILED, J.s(c, "name") + "：名额已满");
            }
            if (create && J.i(c, "needSeat") == 1) {
                if (J.s(item, "seatId") == null) {
                    return Reply.fail(Reply.FAILED, J.s(c, "name") + "：请选择座位");
                }
                r.st.checkSeat(c, J.s(item, "seatId"), studentId);
            }
            if (J.i(c, "needSeat") != 1) {
                item.remove("seatId");
            }
        }
        List<JsonObject> coupons = bestCoupons(r.st, user, courses);
        List<String> names = new ArrayList<>();
        double couponMoney = 0;
        for (JsonObject cp : coupons) {
            names.add(J.s(cp, "name"));
            couponMoney += J.d(cp, "price");
            if (create) {
                cp.addProperty("usedOrderId", J.s(order, "fhId"));
            }
        }
        r.st.priceOrder(order);
        if (!create) {
            double total = J.d(order, "totalMoney");
            double discount = Math.min(total, J.d(order, "couponMoney") + couponMoney);
            order.addProperty("couponMoney", discount);
            order.addProperty("paidMoney", total - discount);
        }
        order.addProperty("description", names.isEmpty() ? null : "已使用：" + String.join("、", names));
        if (create) {
            r.st.orders.put(J.s(order, "fhId"), order);
            if (r.pInt("shoppingCart", 0) == 1) {
                for (JsonObject c : courses) {
                    State.list(r.st.cart, J.s(user, "id")).remove(J.s(c, "fhId"));
                }
            }
            r.st.addMessage(J.s(user, "id"), "订单待支付", "订单" + J.s(order, "fhId") + "已提交，请在30分钟内完成支付。",
                    J.s(order, "fhId"));
        }
        return Reply.ok(Views.createdOrder(r.st, order, user));
    }

    /** Cancels an unpaid order {fhId}. */
    static MockResponse cancel(Req r) {
        JsonObject o = own(r, r.need("fhId"));
        if (J.i(o, "status") != 0) {
            return Reply.fail(Reply.FAILED, J.i(o, "status") == 1 ? "订单已支付，无法取消" : "订单已关闭");
        }
        r.st.close(o);
        r.st.addMessage(J.s(o, "userId"), "订单已取消", "订单" + J.s(o, "fhId") + "已取消。", J.s(o, "fhId"));
        return Reply.ok(Views.createdOrder(r.st, o, r.user()));
    }

    /** Deletes a closed order. */
    static MockResponse delete(Req r) {
        JsonObject o = own(r, r.need("orderId"));
        if (J.i(o, "status") != 2) {
            return Reply.fail(Reply.FAILED, "只能删除已关闭的订单");
        }
        r.st.orders.remove(J.s(o, "fhId"));
        return Reply.ok(new JsonObject());
    }

    /** The selected student's orders (all the user's when none is selected), newest first. */
    static MockResponse orders(Req r) {
        JsonObject user = r.user();
        JsonObject student = r.st.selectedStudent(user);
        String orderType = r.p("orderType");
        String status = r.p("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : r.st.orders.values()) {
            r.st.refresh(o);
            if (J.s(user, "id").equals(J.s(o, "userId"))
                    && (student == null || J.s(student, "fhId").equals(J.s(o, "studentId")))
                    && (orderType == null || orderType.equals(J.s(o, "type")))
                    && (status == null || "-1".equals(status) || status.equals(J.s(o, "status")))) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> J.l(o, "createTime")).reversed());
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject o : list) {
            views.add(Views.order(r.st, o));
        }
        return Reply.page(views, r.startPage(), r.pageSize());
    }

    static MockResponse detail(Req r) {
        return Reply.ok(Views.order(r.st, own(r, r.need("orderId"))));
    }

    private static JsonObject unpaid(Req r, String orderId) {
        JsonObject o = own(r, orderId);
        if (J.i(o, "status") != 0) {
            throw Reply.failure(J.i(o, "status") == 1 ? "订单已支付" : "订单已关闭");
        }
        return o;
    }

    static MockResponse payWays(Req r) {
        JsonObject o = unpaid(r, r.need("orderId"));
        return Reply.ok(J.o("payChannel", 0, "paidMoney", J.d(o, "paidMoney"), "payWayList", J.arr(r.st.data, "payWays")));
    }

    /** A payment request for the provider ({fhId, payWay}); the order stays unpaid. */
    static MockResponse pay(Req r) {
        JsonObject o = unpaid(r, r.need("fhId"));
        int payWay = r.pInt("payWay", 1);
        String nonce = r.st.newToken().substring(0, 16);
        String timestamp = String.valueOf(r.st.now() / 1000);
        // The prepay id and sign are made up here: prepayid is "prepay-" plus a random nonce, and
        // sign is the hex of Java's String.hashCode over order id, nonce and timestamp. A real
        // payment provider instead returns the prepay id from its own order call and signs the
        // request with the merchant's key, so a client that verifies the signature will reject
        // these requests.
        JsonObject request = J.o("orderId", J.s(o, "fhId"), "mOrderId", "M" + J.s(o, "fhId") + timestamp,
                "msgType", payWay == 1 ? "trade.precreate" : "wx.appPreOrder", "appScheme", "samplepay",
                "noncestr", nonce, "timestamp", timestamp, "prepayid", "prepay-" + nonce,
                "package", "Sign=WXPay", "miniuser", J.s(J.objs(J.arr(r.st.data, "payWays")).get(0), "appletUserName"),
                "minipath", "pages/payment/index?order=" + J.s(o, "fhId"),
                "sign", Integer.toHexString((J.s(o, "fhId") + nonce + timestamp).hashCode()));
        r.st.payRequests.add(J.o("orderId", J.s(o, "fhId"), "payWay", payWay, "request", request));
        return Reply.ok(request);
    }

    /** An order for one lesson video {videoId, courseOutlineId}. */
    static MockResponse createVideoOrder(Req r) {
        JsonObject user = r.user();
        JsonObject student = r.student();
        JsonObject video = r.st.video(r.need("videoId"));
        JsonObject lesson = J.obj(video, "lesson");
        if (r.p("courseOutlineId") != null && !r.p("courseOutlineId").equals(J.s(lesson, "fhId"))) {
            return Reply.fail(Reply.FAILED, "视频不属于该课次");
        }
        if (CourseApi.unlocked(r, video)) {
            return Reply.fail(Reply.FAILED, "已可观看，无需购买");
        }
        JsonObject course = r.st.courses.get(J.s(lesson, "courseId"));
        String id = r.st.nextId("");
        JsonObject order = J.o("fhId", id, "userId", J.s(user, "id"), "studentId", J.s(student, "fhId"), "type", 5,
                "status", 0, "items", new JsonArray(), "createTime", r.st.now(),
                "deadline", r.st.now() + State.ORDER_PAY_WINDOW, "totalMoney", J.d(video, "price"),
                "video", J.o("fhId", "ov" + id, "orderId", id, "videoId", J.s(video, "fhId"), "videoName", J.s(video, "name"),
                        "courseId", J.s(course, "fhId"), "courseName", J.s(course, "name"),
                        "courseOutlineId", J.s(lesson, "fhId"), "courseOutlineNode", J.s(lesson, "title"),
                        "courseOutlineTitle", J.s(lesson, "name"), "price", J.d(video, "price"),
                        "createTime", State.time(r.st.now()), "studentId", J.s(student, "fhId"),
                        "studentName", J.s(student, "name")));
        r.st.priceOrder(order);
        r.st.orders.put(id, order);
        return Reply.ok(Views.createdOrder(r.st, order, user));
    }

    /** The class teacher of an order's first course. */
    static MockResponse gradeTeacher(Req r) {
        JsonObject o = own(r, r.need("orderId"));
        JsonArray items = J.arr(o, "items");
        String courseId = items.size() > 0 ? J.s(items.get(0).getAsJsonObject(), "courseId")
                : J.s(J.obj(o, "video"), "courseId");
        return Reply.ok(Views.teacher(r.st.teacher(J.s(r.st.course(courseId), "gradeTeacherId"))));
    }

    /** The user's coupons with status = type (0 usable, 1 used, 2 expired; all when absent). */
    static MockResponse coupons(Req r) {
        JsonObject user = r.user();
        String type = r.p("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : r.st.couponsOf(user)) {
            if (type == null || type.equals(String.valueOf(r.st.couponStatus(c)))) {
                list.add(Views.coupon(r.st, c));
            }
        }
        return Reply.ok(list);
    }

    // ---- renewal ----

    /**
     * One group per enrolled course with a continuation: the same class in later terms (in the
     * given grade when gradeId is set), not yet enrolled; at most two.
     */
    static List<JsonObject> renewGroups(State st, String studentId, String gradeId) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject e : st.enrollmentsOf(studentId)) {
            JsonObject c = st.courses.get(J.s(e, "courseId"));
            JsonObject like = c;
            if (gradeId != null && !gradeId.equals(J.s(c, "gradeId"))) {
                like = c.deepCopy();
                like.addProperty("gradeId", gradeId);
            }
            List<JsonObject> next = new ArrayList<>();
            for (String termId : st.termsAfter(J.s(c, "termId"))) {
                JsonObject p = CourseApi.partner(st, like, termId);
                if (p != null && st.enrollment(studentId, J.s(p, "fhId")) == null && next.size() < 2) {
                    next.add(p);
                }
            }
            if (!next.isEmpty()) {
                groups.add(J.o("course", c, "next", J.a(next)));
            }
        }
        return groups;
    }

    static List<JsonObject> renewGroups(State st, String studentId) {
        return renewGroups(st, studentId, null);
    }

    static MockResponse renewCourses(Req r) {
        JsonObject user = r.user();
        String studentId = J.s(r.student(), "fhId");
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : renewGroups(r.st, studentId, r.p("gradeId"))) {
            JsonObject c = J.obj(g, "course");
            groups.add(J.o("campusName", J.s(r.st.campus(J.s(c, "campusId")), "name"),
                    "termName", r.st.termName(J.s(c, "termId")),
                    "teacherName", J.s(r.st.teacher(J.s(c, "teacherId")), "name"), "courseName", J.s(c, "name"),
                    "list", Views.courses(r.st, J.objs(J.arr(g, "next")), studentId, user)));
        }
        return Reply.ok(J.o("course", groups, "coupon", CourseApi.userCoupons(r, 1),
                "singleTermCoupon", CourseApi.singleTermCoupons(r)));
    }
}
