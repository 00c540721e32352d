// Part of the backend stand-in (stubs/server): the app's entity shapes, built from the state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns state records into the JSON field names of the app's entities. One course view serves
 * Course, CourseItem, CoursePageHeader, AdjustClassItem and the course rows of renewal and
 * transfer lists, whose field names overlap.
 */
final class Views {
    private Views() {
    }

    /** A course as seen by a student (null when not logged in or none selected). */
    static JsonObject course(State st, JsonObject c, String studentId, JsonObject user) {
        String id = J.s(c, "fhId");
        JsonObject campus = st.campus(J.s(c, "campusId"));
        JsonObject teacher = st.teacher(J.s(c, "teacherId"));
        JsonObject slot = st.slot(J.s(c, "timeId"));
        List<JsonObject> lessons = st.lessons(c);
        JsonObject enrolled = studentId == null ? null : st.enrollment(studentId, id);
        int status = enrolled != null ? 2 : st.full(c) ? 1 : 0;
        List<String> tags = new ArrayList<>();
        tags.add(st.termName(J.s(c, "termId")));
        tags.add(J.s(st.difficulty(J.s(c, "difficultyId")), "name"));
        tags.addAll(J.strs(J.arr(c, "tags")));
        List<String> phones = new ArrayList<>();
        for (JsonObject t : J.objs(J.arr(campus, "telephoneList"))) {
            phones.add(J.s(t, "telephone"));
        }
        List<String> times = new ArrayList<>();
        for (JsonObject l : lessons) {
            times.add(J.s(l, "title") + " " + J.s(l, "timeStr"));
        }
        double price = J.d(c, "price");
        double textbook = J.d(c, "textbookPrice");
        double coupon = J.d(c, "couponPrice");
        boolean collected = user != null
                && State.list(st.courseCollections, J.s(user, "id")).contains(id);
        return J.o("fhId", id, "name", J.s(c, "name"), "gradeId", J.s(c, "gradeId"), "areaId", J.s(c, "areaId"),
                "subjectId", J.s(c, "subjectId"), "difficultyId", J.s(c, "difficultyId"), "termId", J.s(c, "termId"),
                "teacherId", J.s(c, "teacherId"), "campusId", J.s(c, "campusId"),
                "termName", st.termName(J.s(c, "termId")), "typeName", J.s(c, "typeName"), "tips", J.s(c, "tips"),
                "teacherName", J.s(teacher, "name"), "teacherImg", J.s(teacher, "teacherImg"),
                "campusName", J.s(campus, "name"), "placeName", J.s(campus, "name"),
                "dayTimeName", J.s(slot, "group") + " " + J.s(slot, "time"), "hourTime", J.s(slot, "time"),
                "dayTimeList", String.join("\n", times), "classHour", lessons.size(),
                "classTime", lessons.isEmpty() ? null
                        : J.s(lessons.get(0), "date") + "至" + J.s(lessons.get(lessons.size() - 1), "date"),
                "registerPerson", String.valueOf(st.registerPerson(c)), "maxPerson", String.valueOf(J.i(c, "maxPerson")),
                "price", price, "textbookPrice", textbook, "totalPrice", price + textbook,
                "couponPrice", coupon > 0 ? String.valueOf(coupon) : null,
                "appCoupon", coupon > 0 ? J.o("id", "course-" + id, "name", "课程优惠", "price", coupon, "type", 0,
                        "status", 0, "courseId", id, "description", "报名本课程立减" + (int) coupon + "元",
                        "startTime", State.time(st.loadedAt),
                        "endTime", lessons.isEmpty() ? null : J.s(lessons.get(0), "date") + " 23:59:59") : null,
                "strList", tags, "description", J.s(c, "description"),
                "lat", J.d(campus, "lat"), "lng", J.d(campus, "lng"), "telephone", phones,
                "status", status, "needSeat", J.i(c, "needSeat"), "seatNum", st.freeSeats(c),
                "isCollection", collected ? 1 : 0,
                "seatId", enrolled == null ? null : J.s(enrolled, "seatId"),
                "seatNumber", enrolled == null ? null : st.seatLabel(J.s(enrolled, "seatId")),
                "gradeTeacher", teacher(st.teacher(J.s(c, "gradeTeacherId"))),
                "shoppingCartNum", user == null ? 0 : State.list(st.cart, J.s(user, "id")).size());
    }

    static List<JsonObject> courses(State st, List<JsonObject> list, String studentId, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list) {
            out.add(course(st, c, studentId, user));
        }
        return out;
    }

    static JsonObject teacher(JsonObject t) {
        if (t == null) {
            return null;
        }
        return J.o("fhId", J.s(t, "fhId"), "name", J.s(t, "name"), "type", J.s(t, "type"), "image", J.s(t, "image"),
                "position", J.s(t, "position"), "introduction", J.s(t, "introduction"),
                "teacherImg", J.s(t, "teacherImg"), "description", J.s(t, "description"),
                "tagList", J.arr(t, "tagList"), "videoImg", J.s(t, "videoImg"), "videoUrl", J.s(t, "videoUrl"));
    }

    /** A lesson as OutlineItem, CourseOutline.Outline, LessonItem. */
    static JsonObject lesson(JsonObject l) {
        return J.o("fhId", J.s(l, "fhId"), "title", J.s(l, "title"), "name", J.s(l, "name"),
                "timeStr", J.s(l, "timeStr"), "status", J.i(l, "status"), "children", J.arr(l, "children"),
                "hasVideo", J.arr(l, "videos").size() > 0 ? 1 : 0, "outlineDetailId", J.s(l, "fhId"));
    }

    static List<JsonObject> lessons(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : list) {
            out.add(lesson(l));
        }
        return out;
    }

    static JsonObject student(State st, JsonObject s, String selectedId) {
        return J.o("fhId", J.s(s, "fhId"), "name", J.s(s, "name"), "selected", J.s(s, "fhId").equals(selectedId) ? 1 : 0,
                "headImg", J.s(s, "headImg"), "sex", J.i(s, "sex"), "birthday", J.s(s, "birthday"),
                "telephone1", J.s(s, "telephone1"), "telephone2", J.s(s, "telephone2"),
                "studySchool", J.s(s, "studySchool"), "targetSchool", J.s(s, "targetSchool"),
                "areaId", J.s(s, "areaId"), "gradeId", J.s(s, "gradeId"),
                "areaName", st.areaName(J.s(s, "areaId")), "gradeName", st.gradeName(J.s(s, "gradeId")));
    }

    static JsonObject user(State st, JsonObject u, String token) {
        JsonObject selected = st.selectedStudent(u);
        String selectedId = selected == null ? null : J.s(selected, "fhId");
        JsonArray list = new JsonArray();
        for (JsonObject s : st.children(u)) {
            list.add(student(st, s, selectedId));
        }
        return J.o("id", J.s(u, "id"), "username", J.s(u, "username"), "telphone", J.s(u, "telphone"),
                "hasPassword", J.empty(J.s(u, "password")) ? 0 : 1, "token", token, "status", J.i(u, "status"),
                "list", list, "selected", selected == null ? null : student(st, selected, selectedId));
    }

    /** A course as a PurchaseOrder row (cart, order preview); status 1 = cannot be bought. */
    static JsonObject purchase(State st, JsonObject c, String studentId, JsonObject user) {
        JsonObject v = course(st, c, studentId, user);
        v.addProperty("status", J.i(v, "status") == 0 ? 0 : 1);
        v.addProperty("checked", 1);
        v.addProperty("originalPrice", J.s(v, "price"));
        v.addProperty("couponPrice", J.d(c, "couponPrice"));
        v.remove("seatId");
        v.remove("seatNumber");
        return v;
    }

    /** An order as OrderItemObj (lists, details). */
    static JsonObject order(State st, JsonObject o) {
        st.refresh(o);
        JsonArray items = new JsonArray();
        List<String> phones = new ArrayList<>();
        for (JsonObject item : J.objs(J.arr(o, "items"))) {
            JsonObject c = st.courses.get(J.s(item, "courseId"));
            JsonObject v = course(st, c, null, null);
            // The enrolment this row led to: still on the course (its seat may have changed) or
            // transferred away (switchCourse).
            String seatId = J.s(item, "seatId");
            boolean switched = false;
            for (JsonObject e : st.enrollments) {
                if (J.s(o, "fhId").equals(J.s(e, "orderId")) && J.s(e, "studentId").equals(J.s(o, "studentId"))) {
                    if (J.s(item, "courseId").equals(J.s(e, "courseId"))) {
                        seatId = J.s(e, "seatId");
                    } else if (J.s(item, "courseId").equals(J.s(e, "originCourseId"))) {
                        switched = true;
                    }
                }
            }
            items.add(J.o("fhId", J.s(item, "courseId"), "name", J.s(v, "name"), "termName", J.s(v, "termName"),
                    "typeName", J.s(v, "typeName"), "placeName", J.s(v, "placeName"), "seatNumber", st.seatLabel(seatId),
                    "dayTimeName", J.s(v, "dayTimeName"), "tips", J.s(v, "tips"), "teacherName", J.s(v, "teacherName"),
                    "couponPrice", J.d(item, "couponPrice"), "textbookPrice", J.d(item, "textbookPrice"),
                    "description", J.s(v, "description"), "price", J.d(item, "price"),
                    "switchCourse", switched ? 1 : 0, "classHour", J.i(v, "classHour"),
                    "strList", J.arr(v, "strList"), "status", J.i(o, "status")));
            for (String phone : J.strs(J.arr(v, "telephone"))) {
                if (!phones.contains(phone)) {
                    phones.add(phone);
                }
            }
        }
        JsonObject video = J.obj(o, "video");
        return J.o("fhId", J.s(o, "fhId"), "type", J.i(o, "type"), "status", J.i(o, "status"),
                "totalMoney", J.d(o, "totalMoney"), "couponMoney", J.d(o, "couponMoney"), "paidMoney", J.d(o, "paidMoney"),
                "payWay", o.has("payWay") ? J.i(o, "payWay") : -1, "telephone", phones, "couponName", J.s(o, "couponName"),
                "createTime", State.time(J.l(o, "createTime")), "payTime", State.time(J.l(o, "payTime")),
                "deadlineTime", State.time(J.l(o, "deadline")), "list", items,
                "appOrderVideo", video == null ? null : video.deepCopy());
    }

    /** An order as the app's Order (after create/preview): rows are PurchaseOrders. */
    static JsonObject createdOrder(State st, JsonObject o, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonObject item : J.objs(J.arr(o, "items"))) {
            JsonObject row = purchase(st, st.courses.get(J.s(item, "courseId")), J.s(o, "studentId"), user);
            String seatId = J.s(item, "seatId");
            row.addProperty("seatId", seatId);
            row.addProperty("seatNumber", st.seatLabel(seatId));
            rows.add(row);
        }
        return J.o("fhId", J.s(o, "fhId"), "totalMoney", J.d(o, "totalMoney"), "couponMoney", J.d(o, "couponMoney"),
                "paidMoney", J.d(o, "paidMoney"), "description", J.s(o, "description"),
                "deadlineTime", State.time(J.l(o, "deadline")), "list", rows);
    }

    /** A coupon as Coupon/AppCoupon. */
    static JsonObject coupon(State st, JsonObject c) {
        String start = c.has("start") ? State.time(J.l(c, "start")) : null;
        String end = c.has("end") ? State.time(J.l(c, "end")) : null;
        return J.o("id", J.s(c, "id"), "name", J.s(c, "name"), "price", J.d(c, "price"),
                "money", String.valueOf((int) J.d(c, "price")), "type", J.i(c, "type"), "status", st.couponStatus(c),
                "description", J.s(c, "description"), "courseId", J.s(c, "courseId"), "termIds", J.s(c, "termIds"),
                "subjectNum", J.i(c, "subjectNum"), "startTime", start, "endTime", end,
                "time", end, "timeStr", start == null ? null : start.substring(0, 10) + "至" + end.substring(0, 10));
    }

    /** An activity window from data.json as ShoppingList.Activity, or null when closed. */
    static JsonObject activity(State st, JsonObject a) {
        if (!st.open(a)) {
            return null;
        }
        return J.o("title1", J.s(a, "title1"), "content", J.s(a, "content"), "description", J.s(a, "description"),
                "link", J.s(a, "link"),
                "startTime", a.has("startOffsetDays") ? State.time(st.loadedAt + J.l(a, "startOffsetDays") * State.DAY) : null,
                "endTime", a.has("endOffsetDays") ? State.time(st.loadedAt + J.l(a, "endOffsetDays") * State.DAY) : null);
    }
}
