// Part of the backend stand-in (stubs/server): CourseServer classroom (my classes, schedule, seat change, class transfer, lesson adjustment, exams).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

/**
 * The selected student's classes and everything that changes them: seat changes, class
 * transfers and lesson adjustments are recorded, change the enrolment (or the schedule) and
 * show in their record lists, the classroom and the seat maps. Exam reports come from data.json.
 */
final class ClassroomApi {
    private ClassroomApi() {
    }

    static void register(Router r) {
        r.get("app/course/inClass", ClassroomApi::myClasses);
        r.get("app/course/inClass/outline", ClassroomApi::daySchedule);
        r.get("app/course/switchSeatList", ClassroomApi::seatChangeList);
        r.post("app/order/saveSwitchSeat", ClassroomApi::changeSeat);
        r.get("app/classroom/switchSeatRecordList", ClassroomApi::seatRecords);
        r.get("app/course/switchCourseList", ClassroomApi::transferList);
        r.post("app/order/saveSwitchCourse", ClassroomApi::transfer);
        r.get("app/course/switchCourseRecordList", ClassroomApi::transferRecords);
        r.get("app/course/adjustCourseList", ClassroomApi::adjustList);
        r.get("app/course/outline/dateList", ClassroomApi::adjustableLessons);
        r.get("app/course/adjustItem", ClassroomApi::adjustFilterTabs);
        r.get("app/course/getAdjustCourseList", ClassroomApi::adjustTargets);
        r.post("app/course/saveAdjustCourse", ClassroomApi::adjust);
        r.get("app/course/getAdjustList", ClassroomApi::adjustRecords);
        r.get("app/exam/child/examList", ClassroomApi::exams);
        r.get("app/exam/child/examReport", ClassroomApi::examReport);
        r.get("app/exam/child/examPaperReportList", ClassroomApi::examPapers);
        r.get("app/exam/child/examPaperReportDetail", ClassroomApi::examPaper);
    }

    private static boolean finished(State st, JsonObject course) {
        for (JsonObject l : st.lessons(course)) {
            if (J.i(l, "status") == 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean started(State st, JsonObject course) {
        return J.i(st.lessons(course).get(0), "status") == 1;
    }

    private static JsonObject enrolled(Req r, String studentId, String courseId) {
        JsonObject e = r.st.enrollment(studentId, courseId);
        if (e == null) {
            throw Reply.failure("未报名该课程");
        }
        return e;
    }

    private static int limit(State st, String rule) {
        return J.i(J.obj(st.data, rule), "limit");
    }

    // ---- classroom ----

    /** My classes in three tabs (not started, started, finished) and the days that have lessons. */
    static MockResponse myClasses(Req r) {
        JsonObject user = r.user();
        JsonObject student = r.st.selectedStudent(user);
        Map<String, JsonArray> tabs = new LinkedHashMap<>();
        tabs.put("待开课", new JsonArray());
        tabs.put("已开课", new JsonArray());
        tabs.put("已结课", new JsonArray());
        List<String> days = new ArrayList<>();
        int size = 0;
        if (student != null) {
            String studentId = J.s(student, "fhId");
            for (JsonObject e : r.st.enrollmentsOf(studentId)) {
                JsonObject c = r.st.courses.get(J.s(e, "courseId"));
                String tab = finished(r.st, c) ? "已结课" : started(r.st, c) ? "已开课" : "待开课";
                tabs.get(tab).add(Views.course(r.st, c, studentId, user));
                size++;
            }
            for (JsonObject l : r.st.schedule(studentId)) {
                if (!days.contains(J.s(l, "date"))) {
                    days.add(J.s(l, "date"));
                }
            }
        }
        JsonArray types = new JsonArray();
        boolean chosen = false;
        for (Map.Entry<String, JsonArray> tab : tabs.entrySet()) {
            boolean select = !chosen && tab.getValue().size() > 0;
            chosen |= select;
            types.add(J.o("buttonName", tab.getKey(), "list", tab.getValue(), "selected", select ? 1 : 0));
        }
        return Reply.ok(J.o("course", types, "outlineTime", days, "size", size, "type", size > 0 ? 1 : 0,
                "title", size > 0 ? null : "还没有报名课程", "button", size > 0 ? null : "去选课",
                "gradeId", student == null ? null : J.s(student, "gradeId")));
    }

    /** The lessons of one day (day=y-M-d) after lesson adjustments. */
    static MockResponse daySchedule(Req r) {
        JsonObject user = r.user();
        JsonObject student = r.st.selectedStudent(user);
        LocalDate day;
        try {
            String[] p = r.need("day").split("-");
            day = LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return Reply.fail(Reply.FAILED, "日期格式有误");
        }
        List<JsonObject> list = new ArrayList<>();
        if (student != null) {
            String studentId = J.s(student, "fhId");
            for (JsonObject l : r.st.schedule(studentId)) {
                if (!J.s(l, "date").equals(State.day(day))) {
                    continue;
                }
                JsonObject c = r.st.courses.get(J.s(l, "courseId"));
                JsonObject e = r.st.enrollment(studentId, J.s(c, "fhId"));
                list.add(J.o("fhId", J.s(l, "fhId"), "timeStr", J.s(r.st.slot(J.s(c, "timeId")), "time"),
                        "name", J.s(l, "title") + " " + J.s(l, "name"), "courseName", J.s(c, "name"),
                        "teacherName", J.s(r.st.teacher(J.s(c, "teacherId")), "name"),
                        "campusName", J.s(r.st.campus(J.s(c, "campusId")), "name"),
                        "seatNumber", e == null ? "调课" : r.st.seatLabel(J.s(e, "seatId"))));
            }
        }
        return Reply.ok(list);
    }

    // ---- seat change ----

    private static JsonObject ruleActivity(State st, String rule) {
        JsonObject a = J.obj(st.data, rule);
        return J.o("content", J.s(a, "content"),
                "startTime", a.has("startOffsetDays") ? State.time(st.loadedAt + J.l(a, "startOffsetDays") * State.DAY) : null);
    }

    /**
     * The student's unfinished courses (only those with seats when seatsOnly) with their free
     * places in seatNum (the app hides the button of a full course), and the rule's text as the
     * activity; the rule's limit is checked when a change is saved.
     */
    private static MockResponse changeable(Req r, String rule, boolean seatsOnly) {
        JsonObject user = r.user();
        String studentId = J.s(r.student(), "fhId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : r.st.enrollmentsOf(studentId)) {
            JsonObject c = r.st.courses.get(J.s(e, "courseId"));
            if ((!seatsOnly || J.i(c, "needSeat") == 1) && !finished(r.st, c)) {
                JsonObject v = Views.course(r.st, c, studentId, user);
                v.addProperty("seatNum", r.st.freeSeats(c));
                list.add(v);
            }
        }
        return Reply.ok(J.o("list", list, "activity", ruleActivity(r.st, rule)));
    }

    /** Courses with seats the student may change seats in. */
    static MockResponse seatChangeList(Req r) {
        return changeable(r, "seatChange", true);
    }

    static MockResponse changeSeat(Req r) {
        JsonObject user = r.user();
        String studentId = J.s(r.student(), "fhId");
        JsonObject c = r.st.course(r.need("courseId"));
        JsonObject e = enrolled(r, studentId, J.s(c, "fhId"));
        if (!r.st.open(J.obj(r.st.data, "seatChange"))) {
            return Reply.fail(Reply.FAILED, "调座尚未开始");
        }
        if (J.i(e, "seatChanges") >= limit(r.st, "seatChange")) {
            return Reply.fail(Reply.FAILED, "本课程调座次数已用完");
        }
        String oldSeat = J.s(e, "seatId");
        if (r.p("oldSeatId") != null && !r.p("oldSeatId").equals(oldSeat)) {
            return Reply.fail(Reply.FAILED, "原座位有误，请刷新后重试");
        }
        String newSeat = r.need("newSeatId");
        if (newSeat.equals(oldSeat)) {
            return Reply.fail(Reply.FAILED, "请选择新的座位");
        }
        r.st.checkSeat(c, newSeat, studentId);
        e.addProperty("seatId", newSeat);
        e.addProperty("seatChanges", J.i(e, "seatChanges") + 1);
        r.st.seatRecords.add(J.o("id", r.st.nextId("sr"), "studentId", studentId, "courseId", J.s(c, "fhId"),
                "courseName", J.s(c, "name"), "termName", r.st.termName(J.s(c, "termId")),
                "oldSeat", oldSeat == null ? 0 : r.st.seatNumber(c, oldSeat), "newSeat", r.st.seatNumber(c, newSeat),
                "createTime", State.time(r.st.now())));
        r.st.addMessage(J.s(user, "id"), "调座成功", J.s(c, "name") + "：座位已调整为" + r.st.seatLabel(newSeat) + "。", null);
        return Reply.ok(new JsonObject());
    }

    static MockResponse seatRecords(Req r) {
        String studentId = J.s(r.student(), "fhId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : State.reversed(r.st.seatRecords)) {
            if (studentId.equals(J.s(s, "studentId"))) {
                list.add(s);
            }
        }
        return Reply.ok(list);
    }

    // ---- class transfer ----

    /** Courses the student may transfer out of. */
    static MockResponse transferList(Req r) {
        return changeable(r, "classTransfer", false);
    }

    /** Moves the enrolment to a class of the same subject, term, grade and difficulty. */
    static MockResponse transfer(Req r) {
        JsonObject user = r.user();
        String studentId = J.s(r.student(), "fhId");
        JsonObject from = r.st.course(r.need("oldClassId"));
        JsonObject to = r.st.course(r.need("newClassId"));
        JsonObject e = enrolled(r, studentId, J.s(from, "fhId"));
        if (J.i(e, "transfers") >= limit(r.st, "classTransfer")) {
            return Reply.fail(Reply.FAILED, "本课程转班次数已用完");
        }
        for (String key : List.of("subjectId", "termId", "gradeId", "difficultyId")) {
            if (!J.s(from, key).equals(J.s(to, key)) || from == to) {
                return Reply.fail(Reply.FAILED, "只能转入同学科、同学期、同难度的其他班级");
            }
        }
        if (r.st.enrollment(studentId, J.s(to, "fhId")) != null) {
            return Reply.fail(Reply.FAILED, "已在该班级");
        }
        if (r.st.full(to)) {
            return Reply.fail(Reply.FAILED, "该班级名额已满");
        }
        String seatId = r.p("seatId");
        if (J.i(to, "needSeat") == 1) {
            if (seatId == null) {
                return Reply.fail(Reply.FAILED, "请选择座位");
            }
            r.st.checkSeat(to, seatId, studentId);
        } else {
            seatId = null;
        }
        e.addProperty("originCourseId", J.s(from, "fhId"));
        e.addProperty("courseId", J.s(to, "fhId"));
        e.addProperty("seatId", seatId);
        e.addProperty("transfers", J.i(e, "transfers") + 1);
        r.st.transferRecords.add(J.o("id", r.st.nextId("tr"), "studentId", studentId, "oldClassId", J.s(from, "fhId"),
                "newClassId", J.s(to, "fhId"), "changeTime", State.time(r.st.now())));
        r.st.addMessage(J.s(user, "id"), "转班成功", "已从" + J.s(from, "name") + "转入" + J.s(to, "name") + "。", null);
        return Reply.ok(new JsonObject());
    }

    static MockResponse transferRecords(Req r) {
        JsonObject user = r.user();
        String studentId = J.s(r.student(), "fhId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : State.reversed(r.st.transferRecords)) {
            if (studentId.equals(J.s(t, "studentId"))) {
                list.add(J.o("id", J.s(t, "id"), "oldClassId", J.s(t, "oldClassId"), "newClassId", J.s(t, "newClassId"),
                        "changeTime", J.s(t, "changeTime"),
                        "oldCourse", Views.course(r.st, r.st.courses.get(J.s(t, "oldClassId")), studentId, user),
                        "newCourse", Views.course(r.st, r.st.courses.get(J.s(t, "newClassId")), studentId, user)));
            }
        }
        return Reply.ok(list);
    }

    // ---- lesson adjustment ----

    private static boolean movedAway(State st, String studentId, String outlineId) {
        for (JsonObject a : st.adjustRecords) {
            if (studentId.equals(J.s(a, "studentId")) && outlineId.equals(J.s(a, "originOutlineId"))) {
                return true;
            }
        }
        return false;
    }

    /** AdjustClassResult: the rule and the courses with adjustments left (adjustNum). */
    static MockResponse adjustList(Req r) {
        String studentId = J.s(r.student(), "fhId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : r.st.enrollmentsOf(studentId)) {
            JsonObject c = r.st.courses.get(J.s(e, "courseId"));
            if (!finished(r.st, c)) {
                JsonObject v = Views.course(r.st, c, studentId, r.user());
                v.addProperty("adjustNum", Math.max(0, limit(r.st, "lessonAdjust") - J.i(e, "adjusts")));
                list.add(v);
            }
        }
        return Reply.ok(J.o("activity", J.o("fhId", "lessonAdjust", "content", J.s(J.obj(r.st.data, "lessonAdjust"), "content")),
                "list", list));
    }

    /** LessonItems of an enrolled course still to come and not moved away. */
    static MockResponse adjustableLessons(Req r) {
        String studentId = J.s(r.student(), "fhId");
        JsonObject c = r.st.course(r.need("courseId"));
        enrolled(r, studentId, J.s(c, "fhId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : r.st.lessons(c)) {
            if (J.i(l, "status") == 0 && !movedAway(r.st, studentId, J.s(l, "fhId"))) {
                list.add(Views.lesson(l));
            }
        }
        return Reply.ok(list);
    }

    /**
     * Lessons a lesson may move to: the lesson of the same number, still to come, in another class
     * of the same subject, term, grade and difficulty. Each as {course, lesson}.
     */
    private static List<JsonObject[]> targets(Req r, boolean filters) {
        String studentId = J.s(r.student(), "fhId");
        JsonObject origin = r.st.course(r.need("courseId"));
        JsonObject lesson = r.st.lesson(r.need("outlineId"));
        List<JsonObject[]> list = new ArrayList<>();
        List<String> campuses = r.list("campus");
        List<String> times = r.list("time");
        List<String> teachers = r.list("teacher");
        for (JsonObject c : r.st.courses.values()) {
            if (c == origin || r.st.enrollment(studentId, J.s(c, "fhId")) != null) {
                continue;
            }
            boolean same = true;
            for (String key : List.of("subjectId", "termId", "gradeId", "difficultyId", "areaId")) {
                same &= J.s(origin, key).equals(J.s(c, key));
            }
            if (!same || filters && !((campuses.isEmpty() || campuses.contains(J.s(c, "campusId")))
                    && (times.isEmpty() || times.contains(J.s(c, "timeId")))
                    && (teachers.isEmpty() || teachers.contains(J.s(c, "teacherId"))))) {
                continue;
            }
            for (JsonObject l : r.st.lessons(c)) {
                if (J.i(l, "index") == J.i(lesson, "index") && J.i(l, "status") == 0) {
                    list.add(new JsonObject[] {c, l});
                }
            }
        }
        return list;
    }

    static MockResponse adjustFilterTabs(Req r) {
        List<JsonObject> scope = new ArrayList<>();
        for (JsonObject[] t : targets(r, false)) {
            scope.add(t[0]);
        }
        return Reply.ok(CourseApi.tabs(r, scope, true));
    }

    static MockResponse adjustTargets(Req r) {
        String studentId = J.s(r.student(), "fhId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject[] t : targets(r, true)) {
            JsonObject v = Views.course(r.st, t[0], studentId, r.user());
            v.add("appCourseOutline", Views.lesson(t[1]));
            list.add(v);
        }
        return Reply.ok(list);
    }

    static MockResponse adjust(Req r) {
        JsonObject user = r.user();
        String studentId = J.s(r.student(), "fhId");
        JsonObject origin = r.st.course(r.need("originCourseId"));
        JsonObject target = r.st.course(r.need("targetCourseId"));
        JsonObject from = r.st.lesson(r.need("originOutlineId"));
        JsonObject to = r.st.lesson(r.need("targetOutlineId"));
        JsonObject e = enrolled(r, studentId, J.s(origin, "fhId"));
        if (!J.s(from, "courseId").equals(J.s(origin, "fhId")) || !J.s(to, "courseId").equals(J.s(target, "fhId"))) {
            return Reply.fail(Reply.FAILED, "课次与课程不符");
        }
        if (J.i(e, "adjusts") >= limit(r.st, "lessonAdjust")) {
            return Reply.fail(Reply.FAILED, "本课程调课次数已用完");
        }
        if (J.i(from, "status") != 0 || J.i(to, "status") != 0 || movedAway(r.st, studentId, J.s(from, "fhId"))) {
            return Reply.fail(Reply.FAILED, "该课次不能调课");
        }
        boolean allowed = false;
        r.params.put("courseId", J.s(origin, "fhId"));
        r.params.put("outlineId", J.s(from, "fhId"));
        for (JsonObject[] t : targets(r, false)) {
            allowed |= J.s(t[1], "fhId").equals(J.s(to, "fhId"));
        }
        if (!allowed) {
            return Reply.fail(Reply.FAILED, "只能调到同进度的其他班级课次");
        }
        e.addProperty("adjusts", J.i(e, "adjusts") + 1);
        r.st.adjustRecords.add(J.o("id", r.st.nextId("ad"), "studentId", studentId,
                "originCourseId", J.s(origin, "fhId"), "originOutlineId", J.s(from, "fhId"),
                "targetCourseId", J.s(target, "fhId"), "targetOutlineId", J.s(to, "fhId"),
                "reason", r.p("reason"), "time", State.time(r.st.now())));
        r.st.addMessage(J.s(user, "id"), "调课成功", J.s(from, "title") + "已调至" + J.s(target, "name") + "（" + J.s(to, "timeStr") + "）。", null);
        return Reply.ok(new JsonObject());
    }

    /** CourseTransfer rows: per original course, its moved lessons. */
    static MockResponse adjustRecords(Req r) {
        String studentId = J.s(r.student(), "fhId");
        Map<String, JsonObject> byCourse = new LinkedHashMap<>();
        for (JsonObject a : State.reversed(r.st.adjustRecords)) {
            if (!studentId.equals(J.s(a, "studentId"))) {
                continue;
            }
            JsonObject origin = r.st.courses.get(J.s(a, "originCourseId"));
            JsonObject target = r.st.courses.get(J.s(a, "targetCourseId"));
            JsonObject row = byCourse.computeIfAbsent(J.s(origin, "fhId"), k -> J.o("fhId", k, "name", J.s(origin, "name"),
                    "termName", r.st.termName(J.s(origin, "termId")), "list", new JsonArray()));
            row.getAsJsonArray("list").add(J.o("oldTimeStr", J.s(r.st.lesson(J.s(a, "originOutlineId")), "timeStr"),
                    "newTimeStr", J.s(r.st.lesson(J.s(a, "targetOutlineId")), "timeStr"),
                    "placeName", J.s(r.st.campus(J.s(target, "campusId")), "name"),
                    "teacherName", J.s(r.st.teacher(J.s(target, "teacherId")), "name"), "courseId", J.s(target, "fhId")));
        }
        return Reply.ok(new ArrayList<>(byCourse.values()));
    }

    // ---- exams ----

    private static JsonObject exam(Req r) {
        String studentId = J.s(r.student(), "fhId");
        JsonObject exam = r.st.find("exams", "examId", r.need("examId"));
        if (exam == null || !studentId.equals(J.s(exam, "studentId"))) {
            throw Reply.failure("考试不存在");
        }
        return exam;
    }

    private static boolean canQuery(State st, JsonObject exam) {
        return st.open(J.o("startOffsetDays", J.l(exam, "beginOffsetDays"), "endOffsetDays", J.l(exam, "endOffsetDays")));
    }

    private static JsonObject openExam(Req r) {
        JsonObject exam = exam(r);
        if (!canQuery(r.st, exam)) {
            throw Reply.failure("不在成绩查询时间内");
        }
        return exam;
    }

    static MockResponse exams(Req r) {
        String studentId = J.s(r.student(), "fhId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : J.objs(J.arr(r.st.data, "exams"))) {
            if (studentId.equals(J.s(e, "studentId"))) {
                list.add(J.o("fhId", J.s(e, "examId"), "examId", J.s(e, "examId"), "examName", J.s(e, "examName"),
                        "queryScoreBeginTime", State.time(r.st.loadedAt + J.l(e, "beginOffsetDays") * State.DAY).substring(0, 10),
                        "queryScoreEndTime", State.time(r.st.loadedAt + J.l(e, "endOffsetDays") * State.DAY).substring(0, 10),
                        "canQuery", canQuery(r.st, e)));
            }
        }
        return Reply.ok(list);
    }

    static MockResponse examReport(Req r) {
        JsonObject e = openExam(r);
        return Reply.ok(J.o("title", J.s(e, "title"), "examName", J.s(e, "examName"), "ending", J.s(e, "ending"),
                "baseInfoList", J.arr(e, "baseInfoList"), "subjectScoreList", J.arr(e, "subjectScoreList")));
    }

    static MockResponse examPapers(Req r) {
        JsonObject e = openExam(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : J.objs(J.arr(e, "papers"))) {
            list.add(J.o("fhId", J.s(p, "examPaperId"), "examId", J.s(e, "examId"), "examPaperId", J.s(p, "examPaperId"),
                    "subjectAlias", J.s(p, "subjectAlias"), "subjectIcon", J.s(p, "subjectIcon"),
                    "examPaperReportTitle", J.s(p, "examPaperReportTitle")));
        }
        return Reply.ok(list);
    }

    static MockResponse examPaper(Req r) {
        JsonObject e = openExam(r);
        JsonObject student = r.student();
        for (JsonObject p : J.objs(J.arr(e, "papers"))) {
            if (J.s(p, "examPaperId").equals(r.p("paperId"))) {
                JsonObject v = p.deepCopy();
                v.addProperty("childrenName", J.s(student, "name"));
                v.addProperty("headImg", J.s(student, "headImg"));
                v.addProperty("phone", J.s(r.user(), "telphone"));
                // the range the student's score falls in ("90-100") is the one the report marks
                for (JsonObject range : J.objs(J.arr(v, "scoreRangeNumList"))) {
                    String[] bounds = J.s(range, "scoreRangeName").split("-");
                    double score = J.d(v, "unitScore");
                    range.addProperty("isSelected", score >= Double.parseDouble(bounds[0]) && score <= Double.parseDouble(bounds[1]));
                }
                return Reply.ok(v);
            }
        }
        return Reply.fail(Reply.FAILED, "试卷报告不存在");
    }
}
