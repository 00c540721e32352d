// Part of the backend stand-in (stubs/server): the 我的 tab (children, password, uploads, feedback, messages, renewal banner).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** Child profiles, the account's password, uploads (served back), feedback and the message centre. */
final class MineApi {
    /** Uploaded files are served below this path. */
    static final String STATIC_PATH = "sys/common/static/";
    private static final List<String> CHILD_FIELDS = List.of("name", "sex", "birthday", "headImg", "studySchool",
            "targetSchool", "telephone1", "telephone2", "gradeId", "areaId", "className");

    private MineApi() {
    }

    static void register(Router r) {
        r.get("user/getChildrenList", MineApi::children);
        r.get("user/getChildrenInfo", MineApi::childInfo);
        r.post("user/addChildren", MineApi::addChild);
        r.post("user/children/update", MineApi::updateChild);
        r.post("user/selectChildren", MineApi::selectChild);
        r.post("user/setPassword", MineApi::setPassword);
        r.post("sys/common/upload", MineApi::upload);
        r.get(STATIC_PATH, MineApi::download);
        r.post("app/system/feedback", MineApi::feedback);
        r.get("app/message/list", MineApi::messages);
        r.get("app/message/isRead", MineApi::markRead);
        r.get("app/system/getRenewActivity", MineApi::renewActivity);
    }

    static MockResponse children(Req r) {
        JsonObject user = r.user();
        JsonObject selected = r.st.selectedStudent(user);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : r.st.children(user)) {
            list.add(Views.student(r.st, s, selected == null ? null : J.s(selected, "fhId")));
        }
        return Reply.ok(list);
    }

    private static MockResponse student(Req r, JsonObject user, JsonObject s) {
        JsonObject selected = r.st.selectedStudent(user);
        return Reply.ok(Views.student(r.st, s, selected == null ? null : J.s(selected, "fhId")));
    }

    static MockResponse childInfo(Req r) {
        JsonObject user = r.user();
        return student(r, user, r.st.childOf(user, r.need("studentId")));
    }

    /** Adds a child; the area comes from areaId, else the nearest area to lat/lng. */
    static MockResponse addChild(Req r) {
        JsonObject user = r.user();
        if (r.st.children(user).size() >= State.MAX_CHILDREN) {
            return Reply.fail(Reply.FAILED, "最多添加" + State.MAX_CHILDREN + "名学员");
        }
        String name = r.need("name").trim();
        String gradeId = r.need("gradeId");
        if (r.st.grade(gradeId) == null) {
            return Reply.fail(Reply.FAILED, "年级不存在");
        }
        String areaId = r.p("areaId");
        if (areaId == null && r.p("lat") != null) {
            areaId = CourseApi.nearestArea(r.st, r.pDouble("lat"), r.pDouble("lng"));
        }
        if (r.st.area(areaId) == null) {
            return Reply.fail(Reply.FAILED, "请选择所在地区");
        }
        JsonObject school = r.st.find("schools", "id", r.p("studySchoolId"));
        String id = r.st.nextId("s");
        JsonObject s = J.o("fhId", id, "name", name, "sex", r.pInt("sex", 0), "gradeId", gradeId, "areaId", areaId,
                "className", r.p("className"), "studySchool", school != null ? J.s(school, "name") : r.p("studySchool"),
                "telephone1", J.s(user, "telphone"), "headImg", "");
        r.st.students.put(id, s);
        user.getAsJsonArray("children").add(id);
        if (r.st.selectedStudent(user) == null) {
            user.addProperty("selected", id);
        }
        return student(r, user, s);
    }

    static MockResponse updateChild(Req r) {
        JsonObject user = r.user();
        JsonObject s = r.st.childOf(user, r.need("fhId"));
        for (String field : CHILD_FIELDS) {
            if (r.body.has(field) || r.params.containsKey(field)) {
                String value = r.p(field);
                if (field.equals("gradeId") && r.st.grade(value) == null
                        || field.equals("areaId") && r.st.area(value) == null) {
                    return Reply.fail(Reply.FAILED, field.equals("gradeId") ? "年级不存在" : "地区不存在");
                }
                if (field.equals("name") && J.empty(value)) {
                    return Reply.fail(Reply.FAILED, "姓名不能为空");
                }
                if (field.equals("sex")) {
                    s.addProperty(field, r.pInt(field, 0));
                } else {
                    s.addProperty(field, value);
                }
            }
        }
        return student(r, user, s);
    }

    static MockResponse selectChild(Req r) {
        JsonObject user = r.user();
        JsonObject s = r.st.childOf(user, r.need("fhId"));
        user.addProperty("selected", J.s(s, "fhId"));
        return student(r, user, s);
    }

    /** Changes the password; the old one must match when one is set. */
    static MockResponse setPassword(Req r) {
        JsonObject user = r.user();
        String password = r.need("password").trim();
        if (password.length() < 6 || password.length() > 18) {
            return Reply.fail(Reply.FAILED, "密码长度为6-18位");
        }
        String old = J.s(user, "password");
        if (!J.empty(old) && !old.equals(r.p("oldPassword"))) {
            return Reply.fail(Reply.FAILED, "原密码错误");
        }
        user.addProperty("password", password);
        return Reply.ok(new JsonObject());
    }

    /** Keeps the part "file" and answers UploadResult with the URL it is served at. */
    static MockResponse upload(Req r) {
        JsonObject user = r.user();
        for (Req.Part part : r.parts) {
            if ("file".equals(part.name)) {
                String id = r.st.nextId("f");
                String name = J.empty(part.fileName) ? "upload" : part.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                r.st.uploads.put(id, new State.Upload(name, part.contentType, part.bytes, J.s(user, "id")));
                return Reply.json(J.o("code", 200, "success", true,
                        "message", Backend.BASE_URL + STATIC_PATH + id + "/" + name));
            }
        }
        return Reply.json(J.o("code", 400, "success", false, "message", "没有文件"));
    }

    static MockResponse download(Req r) {
        String rest = r.path.substring(STATIC_PATH.length());
        State.Upload upload = r.st.uploads.get(rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest);
        if (upload == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse()
                .setHeader("Content-Type", upload.contentType == null ? "application/octet-stream" : upload.contentType)
                .setBody(new Buffer().write(upload.bytes));
    }

    static MockResponse feedback(Req r) {
        JsonObject user = r.user();
        String content = r.p("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(Reply.FAILED, "请填写反馈内容");
        }
        r.st.feedback.add(J.o("id", r.st.nextId("fb"), "userId", J.s(user, "id"), "content", content.trim(),
                "images", J.a(r.list("images")), "time", r.st.now()));
        return Reply.ok(new JsonObject());
    }

    /** CenterMessage: user/order messages (status 0) and system messages (status 1). */
    static MockResponse messages(Req r) {
        JsonObject user = r.user();
        JsonArray userMessages = new JsonArray();
        JsonArray systemMessages = new JsonArray();
        int userUnread = 0;
        int systemUnread = 0;
        for (JsonObject m : r.st.messagesOf(user)) {
            boolean read = r.st.isRead(m, user);
            JsonObject order = r.st.orders.get(J.s(m, "orderId"));
            JsonObject v = J.o("fhId", J.s(m, "fhId"), "title", J.s(m, "title"), "content", J.s(m, "content"),
                    "status", J.i(m, "status"), "typeStatus", J.i(m, "typeStatus"), "isRead", read ? 1 : 0,
                    "link", J.s(m, "link"), "orderId", J.s(m, "orderId"), "pushTime", State.time(J.l(m, "pushTime")),
                    "paidMoney", order == null ? null : J.d(order, "paidMoney"),
                    "deadlineTime", order == null ? null : State.time(J.l(order, "deadline")));
            if (J.i(m, "status") == 1) {
                systemMessages.add(v);
                systemUnread += read ? 0 : 1;
            } else {
                userMessages.add(v);
                userUnread += read ? 0 : 1;
            }
        }
        return Reply.ok(J.o("userMessage", userMessages, "systemMessage", systemMessages,
                "userUnread", userUnread, "systemUnread", systemUnread));
    }

    /** Marks one message read, or all of them when no messageId is given. */
    static MockResponse markRead(Req r) {
        JsonObject user = r.user();
        String id = r.p("messageId");
        List<JsonObject> mine = r.st.messagesOf(user);
        for (JsonObject m : mine) {
            if (id == null || id.equals(J.s(m, "fhId"))) {
                r.st.markRead(m, user);
                if (id != null) {
                    return Reply.ok(new JsonObject());
                }
            }
        }
        return id == null ? Reply.ok(new JsonObject()) : Reply.fail(Reply.FAILED, "消息不存在");
    }

    /** type 1 while the renewal window is open and the selected student has a course to renew. */
    static MockResponse renewActivity(Req r) {
        JsonObject a = J.obj(r.st.data, "renewActivity");
        String studentId = r.studentIdOrNull();
        boolean renewable = studentId != null && r.st.open(a) && !OrderApi.renewGroups(r.st, studentId).isEmpty();
        return Reply.ok(J.o("type", renewable ? 1 : 0, "title", renewable ? J.s(a, "title") : null,
                "button", renewable ? J.s(a, "button") : null));
    }
}
