// Part of the backend stand-in (stubs/server): CourseServer browsing (grades, areas, subjects, lists, filters, course pages, teachers, campuses, seats, favourites).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * What anyone can browse. Lists are filtered by the gradeId/areaId every GET carries (when set)
 * and by the filter keys the course lists send (subject, term/termId, campus, time, difficulty,
 * teacher, name), each a comma-separated list of ids.
 */
final class CourseApi {
    /** Lessons shown on a course page before "查看全部" to a student not in the class. */
    private static final int OUTLINE_PREVIEW = 3;
    private static final int RECOMMEND_PER_TERM = 4;
    private static final int SEARCH_SUGGESTIONS = 10;

    private CourseApi() {
    }

    static void register(Router r) {
        r.get("app/grade/list", CourseApi::grades);
        r.get("app/area/list", CourseApi::areas);
        r.get("app/subject/list", CourseApi::subjects);
        r.get("app/system/upgrade", CourseApi::upgrade);
        r.post("app/system/upgrade", CourseApi::upgrade);
        r.get("download/sample.apk", CourseApi::apk);
        r.get("app/button/list", CourseApi::buttons);
        r.get("app/course/recommend", CourseApi::recommend);
        r.get("app/course/list", CourseApi::courseList);
        r.get("app/course/searchNameList", CourseApi::searchNames);
        r.get("app/search/list", CourseApi::hotWords);
        r.get("app/subject/selectItem", CourseApi::filterTabs);
        r.get("app/subject/selectList", CourseApi::filterTabs);
        r.get("app/course/detail", CourseApi::detail);
        r.get("app/course/outline", CourseApi::outline);
        r.get("app/course/outline/list", CourseApi::outlineList);
        r.get("app/video/getOutlineDetailList", CourseApi::lessonVideos);
        r.get("app/video/getOutlineDetailVideo", CourseApi::videoUrl);
        r.get("app/course/singleSubject", CourseApi::singleSubject);
        r.get("app/course/multiSubject", CourseApi::multiSubject);
        r.get("app/course/unionRegisterCourseList", CourseApi::unionCourses);
        r.get("app/teacher/detail", CourseApi::teacher);
        r.get("app/campus/list", CourseApi::campuses);
        r.get("app/campus/detail", CourseApi::campus);
        r.get("app/campus/studySchoolList", CourseApi::schools);
        r.get("app/classroom/seatList", CourseApi::seats);
        r.get("app/course/collection", CourseApi::collect);
        r.get("app/course/collection/list", CourseApi::collections);
        r.post("app/course/deleteCollection", CourseApi::deleteCollections);
    }

    static JsonObject view(Req r, JsonObject course) {
        return Views.course(r.st, course, r.studentIdOrNull(), r.userOrNull());
    }

    static List<JsonObject> views(Req r, List<JsonObject> courses) {
        return Views.courses(r.st, courses, r.studentIdOrNull(), r.userOrNull());
    }

    // ---- location ----

    /** Distance in km; a latitude beyond ±90 is taken as a swapped pair. */
    static double km(double lat, double lng, double lat2, double lng2) {
        if (Math.abs(lat) > 90) {
            double t = lat;
            lat = lng;
            lng = t;
        }
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    static String nearestArea(State st, double lat, double lng) {
        String best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject a : J.objs(J.arr(st.data, "areas"))) {
            double d = km(lat, lng, J.d(a, "lat"), J.d(a, "lng"));
            if (d < bestKm) {
                bestKm = d;
                best = J.s(a, "areaId");
            }
        }
        return best;
    }

    private static String distance(Req r, JsonObject campus) {
        if (r.p("lat") == null || r.p("lng") == null) {
            return null;
        }
        return String.format("%.1fkm", km(r.pDouble("lat"), r.pDouble("lng"), J.d(campus, "lat"), J.d(campus, "lng")));
    }

    // ---- grades, areas, subjects, app ----

    static MockResponse grades(Req r) {
        String gradeId = r.p("gradeId");
        JsonObject student = r.userOrNull() == null ? null : r.st.selectedStudent(r.userOrNull());
        if (r.st.grade(gradeId) == null && student != null) {
            gradeId = J.s(student, "gradeId");
        }
        JsonObject selected = r.st.grade(gradeId);
        return Reply.ok(J.o("list", J.arr(r.st.data, "grades"), "selected", selected));
    }

    /** Cities; the selected one is the nearest to lat/lng, else the request's area, else the student's. */
    static MockResponse areas(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : J.objs(J.arr(r.st.data, "areas"))) {
            list.add(J.o("areaId", J.s(a, "areaId"), "areaName", J.s(a, "areaName")));
        }
        String areaId = null;
        if (r.p("lat") != null && r.p("lng") != null && (r.pDouble("lat") != 0 || r.pDouble("lng") != 0)) {
            areaId = nearestArea(r.st, r.pDouble("lat"), r.pDouble("lng"));
        } else if (r.st.area(r.p("areaId")) != null) {
            areaId = r.p("areaId");
        } else if (r.userOrNull() != null && r.st.selectedStudent(r.userOrNull()) != null) {
            areaId = J.s(r.st.selectedStudent(r.userOrNull()), "areaId");
        }
        JsonObject selected = null;
        for (JsonObject c : list) {
            if (J.s(c, "areaId").equals(areaId)) {
                selected = c;
            }
        }
        return Reply.ok(J.o("list", list, "selected", selected != null ? selected : list.get(0)));
    }

    static MockResponse subjects(Req r) {
        return Reply.ok(J.arr(r.st.data, "subjects"));
    }

    /** The latest version; updateStatus 0 when the caller's versionCode is not older. */
    static MockResponse upgrade(Req r) {
        JsonObject latest = J.obj(r.st.data, "upgrade").deepCopy();
        if (r.pInt("versionCode", 0) >= J.i(latest, "versionCode")) {
            latest.addProperty("updateStatus", 0);
        }
        return Reply.ok(latest);
    }

    /** The file the latest version's downloadUrl names: apkSize bytes standing in for the APK. */
    static MockResponse apk(Req r) {
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                .setBody(new Buffer().write(new byte[J.i(J.obj(r.st.data, "upgrade"), "apkSize")]));
    }

    static MockResponse buttons(Req r) {
        JsonObject b = J.obj(r.st.data, "buttons");
        JsonObject user = r.userOrNull();
        return Reply.ok(J.o("carouselList", J.arr(b, "carouselList"), "buttonList", J.arr(b, "buttonList"),
                "gradeButton", J.arr(b, "gradeButton"), "activity", Views.activity(r.st, J.obj(r.st.data, "activity")),
                "shoppingCartNum", user == null ? 0 : State.list(r.st.cart, J.s(user, "id")).size()));
    }

    /** Recommended courses per term for the grade and area; pictures where the grade has none. */
    static MockResponse recommend(Req r) {
        List<JsonObject> inScope = match(r, false);
        JsonArray terms = new JsonArray();
        for (JsonObject t : J.objs(J.arr(r.st.data, "terms"))) {
            List<JsonObject> picked = new ArrayList<>();
            for (JsonObject c : inScope) {
                if (J.s(c, "termId").equals(J.s(t, "id")) && J.b(c, "recommend") && picked.size() < RECOMMEND_PER_TERM) {
                    picked.add(c);
                }
            }
            if (!picked.isEmpty()) {
                terms.add(J.o("id", J.s(t, "id"), "name", J.s(t, "name"), "list", views(r, picked)));
            }
        }
        String gradeId = r.p("gradeId");
        JsonArray one2one = new JsonArray();
        for (JsonObject o : J.objs(J.arr(r.st.data, "one2one"))) {
            if (gradeId == null || J.strs(J.arr(o, "gradeIds")).contains(gradeId)) {
                one2one.add(J.o("fhId", J.s(o, "fhId"), "name", J.s(o, "name"), "link", J.s(o, "link"),
                        "description", J.s(o, "description"), "picture", J.s(o, "picture"), "typeName", J.s(o, "typeName")));
            }
        }
        JsonArray pictures = terms.size() == 0 && gradeId != null
                ? J.arr(J.obj(r.st.data, "recommendPictures"), gradeId) : new JsonArray();
        return Reply.ok(J.o("termList", terms, "picture", pictures, "one2one", one2one));
    }

    // ---- course lists ----

    private static boolean anyOf(List<String> wanted, String value) {
        return wanted.isEmpty() || wanted.contains(value);
    }

    /**
     * Courses matching the request's grade, area and (when filters) its filter keys. In transfer
     * mode (type 1) campus and teacher name the class being left, so they do not narrow the list;
     * the student's own courses and full ones are left out.
     */
    static List<JsonObject> match(Req r, boolean filters) {
        String gradeId = r.p("gradeId");
        String areaId = r.p("areaId");
        List<String> subjects = r.list("subject");
        subjects.remove("-1");
        List<String> terms = r.list("term");
        terms.addAll(r.list("termId"));
        boolean transfer = "1".equals(r.p("type"));
        List<String> campuses = transfer ? new ArrayList<>() : r.list("campus");
        List<String> teachers = transfer ? new ArrayList<>() : r.list("teacher");
        String name = r.p("name");
        String studentId = r.studentIdOrNull();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : r.st.courses.values()) {
            if (gradeId != null && !gradeId.equals(J.s(c, "gradeId"))
                    || areaId != null && campuses.isEmpty() && !areaId.equals(J.s(c, "areaId"))) {
                continue;
            }
            if (filters && !(anyOf(subjects, J.s(c, "subjectId")) && anyOf(terms, J.s(c, "termId"))
                    && anyOf(campuses, J.s(c, "campusId")) && anyOf(r.list("time"), J.s(c, "timeId"))
                    && anyOf(r.list("difficulty"), J.s(c, "difficultyId")) && anyOf(teachers, J.s(c, "teacherId")))) {
                continue;
            }
            if (filters && name != null && !(J.s(c, "name").contains(name)
                    || J.s(r.st.teacher(J.s(c, "teacherId")), "name").contains(name))) {
                continue;
            }
            if (filters && transfer
                    && (r.st.full(c) || studentId != null && r.st.enrollment(studentId, J.s(c, "fhId")) != null)) {
                continue;
            }
            list.add(c);
        }
        return list;
    }

    /** CourseList / CourseListData: a page of matching courses, and the term's name when one is asked. */
    static MockResponse courseList(Req r) {
        List<JsonObject> list = match(r, true);
        int size = r.pageSize() > 0 ? r.pageSize() : 20;
        int page = Math.max(r.startPage(), 1);
        int from = Math.min((page - 1) * size, list.size());
        List<String> terms = r.list("term");
        terms.addAll(r.list("termId"));
        JsonObject data = J.o("termName", terms.size() == 1 ? r.st.termName(terms.get(0)) : null,
                "list", views(r, list.subList(from, Math.min(from + size, list.size()))));
        return Reply.json(J.o("status", Reply.OK, "message", "success", "data", data,
                "currentPage", page, "total", list.size(), "size", size));
    }

    static MockResponse searchNames(Req r) {
        String name = r.p("name");
        List<String> names = new ArrayList<>();
        for (JsonObject c : match(r, false)) {
            if (name != null && J.s(c, "name").contains(name) && !names.contains(J.s(c, "name"))
                    && names.size() < SEARCH_SUGGESTIONS) {
                names.add(J.s(c, "name"));
            }
        }
        return Reply.ok(names);
    }

    static MockResponse hotWords(Req r) {
        return Reply.ok(J.arr(r.st.data, "hotSearch"));
    }

    // ---- filter tabs ----

    private static JsonObject item(String id, String name) {
        return J.o("fhId", id, "name", name);
    }

    /**
     * FilterCourse tabs for the courses in scope (grade, area, subject; one campus with type 1):
     * campus (grouped by district, with distance), time (grouped by weekday), term, and "filter"
     * (difficulty and teacher groups). The user's selections do not narrow the choices.
     */
    static List<JsonObject> tabs(Req r, List<JsonObject> scope, boolean campusTab) {
        Map<String, JsonArray> districts = new LinkedHashMap<>();
        Map<String, JsonArray> days = new LinkedHashMap<>();
        JsonArray terms = new JsonArray();
        JsonArray difficulties = new JsonArray();
        JsonArray teachers = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject c : scope) {
            JsonObject campus = r.st.campus(J.s(c, "campusId"));
            if (!seen.contains("c" + J.s(campus, "fhId"))) {
                seen.add("c" + J.s(campus, "fhId"));
                JsonObject it = item(J.s(campus, "fhId"), J.s(campus, "name"));
                it.addProperty("type", "campus");
                it.addProperty("distance", distance(r, campus));
                it.addProperty("lat", J.d(campus, "lat"));
                it.addProperty("lng", J.d(campus, "lng"));
                districts.computeIfAbsent(J.s(campus, "district"), k -> new JsonArray()).add(it);
            }
            JsonObject slot = r.st.slot(J.s(c, "timeId"));
            if (!seen.contains("t" + J.s(slot, "id"))) {
                seen.add("t" + J.s(slot, "id"));
                days.computeIfAbsent(J.s(slot, "group"), k -> new JsonArray()).add(item(J.s(slot, "id"), J.s(slot, "name")));
            }
            if (!seen.contains("r" + J.s(c, "termId"))) {
                seen.add("r" + J.s(c, "termId"));
                terms.add(item(J.s(c, "termId"), r.st.termName(J.s(c, "termId"))));
            }
            if (!seen.contains("d" + J.s(c, "difficultyId"))) {
                seen.add("d" + J.s(c, "difficultyId"));
                difficulties.add(item(J.s(c, "difficultyId"), J.s(r.st.difficulty(J.s(c, "difficultyId")), "name")));
            }
            if (!seen.contains("p" + J.s(c, "teacherId"))) {
                seen.add("p" + J.s(c, "teacherId"));
                teachers.add(item(J.s(c, "teacherId"), J.s(r.st.teacher(J.s(c, "teacherId")), "name")));
            }
        }
        List<JsonObject> tabs = new ArrayList<>();
        if (campusTab) {
            tabs.add(J.o("fhId", "campus", "type", "campus", "name", "校区", "list", groups(districts)));
        }
        tabs.add(J.o("fhId", "time", "type", "time", "name", "时间", "list", groups(days)));
        tabs.add(J.o("fhId", "term", "type", "term", "name", "学期", "list", terms));
        tabs.add(J.o("fhId", "filter", "type", "filter", "name", "筛选", "list", J.a(List.of(
                J.o("fhId", "difficulty", "type", "difficulty", "name", "难度", "list", difficulties),
                J.o("fhId", "teacher", "type", "teacher", "name", "老师", "list", teachers)))));
        return tabs;
    }

    private static JsonArray groups(Map<String, JsonArray> groups) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            list.add(J.o("fhId", g.getKey(), "name", g.getKey(), "list", g.getValue()));
        }
        return list;
    }

    static MockResponse filterTabs(Req r) {
        boolean oneCampus = "1".equals(r.p("type"));
        List<JsonObject> scope = new ArrayList<>();
        List<String> subjects = r.list("subject");
        subjects.remove("-1");
        for (JsonObject c : match(r, false)) {
            if (anyOf(subjects, J.s(c, "subjectId")) && (!oneCampus || r.list("campus").contains(J.s(c, "campusId")))) {
                scope.add(c);
            }
        }
        return Reply.ok(tabs(r, scope, !oneCampus));
    }

    // ---- course page ----

    /** The activity window when it covers this course's term, else null. */
    static JsonObject activityFor(State st, JsonObject course) {
        JsonObject a = J.obj(st.data, "activity");
        return J.strs(J.arr(a, "termIds")).contains(J.s(course, "termId")) ? Views.activity(st, a) : null;
    }

    static MockResponse detail(Req r) {
        JsonObject c = r.st.course(r.need("courseId"));
        JsonObject activity = activityFor(r.st, c);
        return Reply.ok(J.o("course", view(r, c), "teacher", Views.teacher(r.st.teacher(J.s(c, "teacherId"))),
                "activity", activity,
                "buttonName", activity == null ? null : J.s(J.obj(r.st.data, "activity"), "buttonName")));
    }

    private static boolean enrolled(Req r, JsonObject c) {
        String studentId = r.studentIdOrNull();
        return studentId != null && r.st.enrollment(studentId, J.s(c, "fhId")) != null;
    }

    /** The outline: every lesson for a student in the class, else the first few. */
    static MockResponse outline(Req r) {
        JsonObject c = r.st.course(r.need("courseId"));
        List<JsonObject> lessons = r.st.lessons(c);
        if (!enrolled(r, c)) {
            lessons = lessons.subList(0, Math.min(OUTLINE_PREVIEW, lessons.size()));
        }
        return Reply.ok(J.o("courseSchedule", J.s(c, "courseSchedule"), "outline", Views.lessons(lessons),
                "picture", J.arr(c, "pictures")));
    }

    static MockResponse outlineList(Req r) {
        JsonObject c = r.st.course(r.need("courseId"));
        return Reply.page(Views.lessons(r.st.lessons(c)), r.startPage(), r.pageSize());
    }

    /** Whether the selected student may watch a video: free, in the class, or bought. */
    static boolean unlocked(Req r, JsonObject video) {
        if (J.d(video, "price") == 0) {
            return true;
        }
        String studentId = r.studentIdOrNull();
        if (studentId == null) {
            return false;
        }
        if (r.st.enrollment(studentId, J.s(J.obj(video, "lesson"), "courseId")) != null) {
            return true;
        }
        for (JsonObject o : r.st.orders.values()) {
            if (J.i(o, "type") == 5 && J.i(o, "status") == 1 && studentId.equals(J.s(o, "studentId"))
                    && J.s(video, "fhId").equals(J.s(J.obj(o, "video"), "videoId"))) {
                return true;
            }
        }
        return false;
    }

    static String videoLink(String videoId) {
        return "https://img.sample.example/video/" + videoId + ".mp4";
    }

    static MockResponse lessonVideos(Req r) {
        JsonObject lesson = r.st.lesson(r.need("outlineId"));
        JsonArray list = new JsonArray();
        for (JsonObject v : J.objs(J.arr(lesson, "videos"))) {
            JsonObject video = r.st.video(J.s(v, "fhId"));
            boolean open = unlocked(r, video);
            list.add(J.o("fhId", J.s(v, "fhId"), "name", J.s(v, "name"), "price", J.d(v, "price"),
                    "status", open ? 1 : 0, "url", open ? videoLink(J.s(v, "fhId")) : null));
        }
        return Reply.ok(J.o("outline", Views.lesson(lesson), "list", list));
    }

    static MockResponse videoUrl(Req r) {
        JsonObject video = r.st.video(r.need("videoId"));
        if (!unlocked(r, video)) {
            return Reply.fail(Reply.FAILED, "购买后可观看");
        }
        return Reply.ok(videoLink(J.s(video, "fhId")));
    }

    private static List<JsonObject> subjectsWithCourses(Req r, JsonObject c, List<String> termIds) {
        List<JsonObject> subjects = new ArrayList<>();
        for (JsonObject s : J.objs(J.arr(r.st.data, "subjects"))) {
            for (JsonObject other : r.st.courses.values()) {
                if (J.s(other, "subjectId").equals(J.s(s, "subjectId")) && J.s(other, "gradeId").equals(J.s(c, "gradeId"))
                        && J.s(other, "areaId").equals(J.s(c, "areaId")) && termIds.contains(J.s(other, "termId"))) {
                    subjects.add(s);
                    break;
                }
            }
        }
        return subjects;
    }

    /** The logged-in user's usable coupons of a type (none when not logged in). */
    static List<JsonObject> userCoupons(Req r, int type) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject user = r.userOrNull();
        if (user != null) {
            for (JsonObject c : r.st.couponsOf(user)) {
                if (J.i(c, "type") == type && r.st.couponStatus(c) == 0) {
                    list.add(Views.coupon(r.st, c));
                }
            }
        }
        return list;
    }

    static List<JsonObject> singleTermCoupons(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : J.objs(J.arr(r.st.data, "singleTermCoupons"))) {
            list.add(Views.coupon(r.st, c));
        }
        return list;
    }

    /** Signing up for several subjects of one term: the course, the term's subjects, its coupons. */
    static MockResponse singleSubject(Req r) {
        JsonObject c = r.st.course(r.need("courseId"));
        return Reply.ok(J.o("course", view(r, c), "activity", activityFor(r.st, c),
                "coupon", singleTermCoupons(r), "subject", subjectsWithCourses(r, c, List.of(J.s(c, "termId")))));
    }

    /** The union of terms this term belongs to, or null. */
    static List<String> unionOf(State st, String termId) {
        for (JsonArray pair : iterate(J.arr(st.data, "unionTerms"))) {
            List<String> terms = J.strs(pair);
            if (terms.contains(termId)) {
                return terms;
            }
        }
        return null;
    }

    private static List<JsonArray> iterate(JsonArray a) {
        List<JsonArray> list = new ArrayList<>();
        a.forEach(e -> list.add(e.getAsJsonArray()));
        return list;
    }

    /** The same class (subject, grade, campus; same teacher preferred) in another term. */
    static JsonObject partner(State st, JsonObject c, String termId) {
        JsonObject best = null;
        for (JsonObject o : st.courses.values()) {
            if (J.s(o, "termId").equals(termId) && J.s(o, "subjectId").equals(J.s(c, "subjectId"))
                    && J.s(o, "gradeId").equals(J.s(c, "gradeId")) && J.s(o, "campusId").equals(J.s(c, "campusId"))) {
                if (best == null || J.s(o, "teacherId").equals(J.s(c, "teacherId"))) {
                    best = o;
                }
            }
        }
        return best;
    }

    /** Signing up for a union of terms: the course with its partner class, coupons and subjects. */
    static MockResponse multiSubject(Req r) {
        JsonObject c = r.st.course(r.need("courseId"));
        List<String> union = unionOf(r.st, r.p("termId") != null ? r.p("termId") : J.s(c, "termId"));
        if (union == null || !union.contains(J.s(c, "termId"))) {
            return Reply.fail(Reply.FAILED, "该课程没有联报活动");
        }
        List<JsonObject> pair = new ArrayList<>();
        for (String termId : union) {
            JsonObject p = termId.equals(J.s(c, "termId")) ? c : partner(r.st, c, termId);
            if (p != null) {
                pair.add(p);
            }
        }
        JsonObject activity = activityFor(r.st, c);
        return Reply.ok(J.o("course", views(r, pair), "activity", activity == null ? List.of() : List.of(activity),
                "singleTermCoupon", singleTermCoupons(r), "unionTermCoupon", userCoupons(r, 1),
                "subject", subjectsWithCourses(r, c, union)));
    }

    /** UnionCourse rows: a class of the union's first term with its partner in the next. */
    static MockResponse unionCourses(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        String termId = r.p("termId") != null ? r.p("termId") : r.p("term");
        for (JsonArray pair : iterate(J.arr(r.st.data, "unionTerms"))) {
            List<String> terms = J.strs(pair);
            if (termId != null && !terms.contains(termId)) {
                continue;
            }
            for (JsonObject c : match(r, false)) {
                List<String> subjects = r.list("subject");
                subjects.remove("-1");
                if (!J.s(c, "termId").equals(terms.get(0)) || !anyOf(subjects, J.s(c, "subjectId"))
                        || !anyOf(r.list("campus"), J.s(c, "campusId"))) {
                    continue;
                }
                JsonObject p = partner(r.st, c, terms.get(1));
                if (p != null) {
                    rows.add(J.o("unionName", r.st.termName(terms.get(0)) + "+" + r.st.termName(terms.get(1)) + "联报",
                            "list", views(r, List.of(c, p))));
                }
            }
        }
        return Reply.page(rows, r.startPage(), r.pageSize());
    }

    // ---- teachers, campuses, schools, seats ----

    static MockResponse teacher(Req r) {
        JsonObject t = r.st.teacher(r.need("teacherId"));
        if (t == null) {
            return Reply.fail(Reply.FAILED, "老师不存在");
        }
        List<JsonObject> taught = new ArrayList<>();
        for (JsonObject c : r.st.courses.values()) {
            if (J.s(t, "fhId").equals(J.s(c, "teacherId"))
                    && (r.p("areaId") == null || r.p("areaId").equals(J.s(c, "areaId")))) {
                taught.add(c);
            }
        }
        JsonObject v = Views.teacher(t);
        v.add("list", J.a(views(r, taught)));
        return Reply.ok(v);
    }

    private static JsonObject campusView(Req r, JsonObject campus) {
        JsonObject v = campus.deepCopy();
        v.addProperty("distance", distance(r, campus));
        v.addProperty("areaName", r.st.areaName(J.s(campus, "areaId")));
        return v;
    }

    /** Campuses of the area, nearest first when lat/lng are given. */
    static MockResponse campuses(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject campus : J.objs(J.arr(r.st.data, "campuses"))) {
            if (r.p("areaId") == null || r.p("areaId").equals(J.s(campus, "areaId"))) {
                list.add(campus);
            }
        }
        if (r.p("lat") != null && r.p("lng") != null) {
            double lat = r.pDouble("lat");
            double lng = r.pDouble("lng");
            list.sort(Comparator.comparingDouble(c -> km(lat, lng, J.d(c, "lat"), J.d(c, "lng"))));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject campus : list) {
            out.add(campusView(r, campus));
        }
        return Reply.ok(out);
    }

    static MockResponse campus(Req r) {
        JsonObject campus = r.st.campus(r.need("campusId"));
        return campus == null ? Reply.fail(Reply.FAILED, "校区不存在") : Reply.ok(campusView(r, campus));
    }

    static MockResponse schools(Req r) {
        String name = r.p("name");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : J.objs(J.arr(r.st.data, "schools"))) {
            if (name == null || J.s(s, "name").contains(name)) {
                JsonArray grades = new JsonArray();
                for (String id : J.strs(J.arr(s, "gradeList"))) {
                    grades.add(J.o("id", id, "grade", r.st.gradeName(id)));
                }
                list.add(J.o("id", J.s(s, "id"), "name", J.s(s, "name"), "gradeList", grades));
            }
        }
        return Reply.ok(list);
    }

    /**
     * SeatResult: rows of Seat2 (1 free, 2 taken, 3 the selected student's, 10 aisle), road =
     * aisle columns counted from 0, projector = lectern side (0 left, 1 middle, 2 right).
     */
    static MockResponse seats(Req r) {
        JsonObject c = r.st.course(r.need("courseId"));
        if (J.i(c, "needSeat") != 1) {
            return Reply.fail(Reply.FAILED, "该课程无需选座");
        }
        Map<String, String> taken = r.st.takenSeats(c);
        String studentId = r.studentIdOrNull();
        List<Integer> aisles = new ArrayList<>();
        for (String a : J.strs(J.arr(c, "aisles"))) {
            aisles.add(Integer.parseInt(a));
        }
        JsonArray rows = new JsonArray();
        int number = 0;
        for (int row = 1; row <= J.i(c, "seatRows"); row++) {
            JsonArray cells = new JsonArray();
            int seat = 0;
            for (int col = 1; col <= J.i(c, "seatCols"); col++) {
                if (aisles.contains(col)) {
                    cells.add(J.o("status", 10));
                    continue;
                }
                seat++;
                number++;
                String id = J.s(c, "fhId") + "-" + row + "-" + seat;
                String holder = taken.get(id);
                int status = holder == null ? 1 : holder.equals(studentId) ? 3 : 2;
                cells.add(J.o("fhId", id, "seatNumber", number, "seatNumberStr", r.st.seatLabel(id), "status", status));
            }
            rows.add(J.o("list", cells));
        }
        List<Integer> road = new ArrayList<>();
        for (int a : aisles) {
            road.add(a - 1);
        }
        return Reply.ok(J.o("projector", J.i(c, "projector"), "road", road, "list", rows));
    }

    // ---- favourites ----

    /** type 1 adds the course to the favourites, 0 removes it. */
    static MockResponse collect(Req r) {
        JsonObject user = r.user();
        JsonObject c = r.st.course(r.need("courseId"));
        List<String> mine = State.list(r.st.courseCollections, J.s(user, "id"));
        mine.remove(J.s(c, "fhId"));
        if (r.pInt("type", 1) == 1) {
            mine.add(J.s(c, "fhId"));
        }
        return Reply.ok(new JsonObject());
    }

    static MockResponse collections(Req r) {
        JsonObject user = r.user();
        List<JsonObject> list = new ArrayList<>();
        for (String id : State.reversed(State.list(r.st.courseCollections, J.s(user, "id")))) {
            list.add(r.st.courses.get(id));
        }
        return Reply.ok(views(r, list));
    }

    static MockResponse deleteCollections(Req r) {
        JsonObject user = r.user();
        List<String> ids = r.list("courseIds");
        if (ids.isEmpty()) {
            return Reply.fail(Reply.FAILED, "请选择要删除的课程");
        }
        State.list(r.st.courseCollections, J.s(user, "id")).removeAll(ids);
        return Reply.ok(new JsonObject());
    }
}
