// Part of the backend stand-in (stubs/server): one request as the handlers read it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The query, a form or JSON body, multipart parts and the session of one request. Parameters are
 * looked up in the query first, then in the body.
 */
final class Req {
    final State st;
    final String method;
    /** Path below /front/, without the query. */
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final JsonObject body;
    final List<Part> parts = new ArrayList<>();
    final String token;

    Req(RecordedRequest raw, State st, String path) {
        this.st = st;
        this.method = raw.getMethod();
        this.path = path;
        this.token = raw.getHeader("X-Access-Token");
        HttpUrl url = HttpUrl.get("https://host" + raw.getPath());
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        byte[] bytes = raw.getBody().clone().readByteArray();
        String type = raw.getHeader("Content-Type");
        JsonObject json = new JsonObject();
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (type != null && type.startsWith("multipart/")) {
            readParts(bytes, MediaType.get(type).parameter("boundary"));
        } else if (text.startsWith("{")) {
            json = JsonParser.parseString(text).getAsJsonObject();
        } else if (!text.isEmpty() && !text.startsWith("[")) {
            HttpUrl form = HttpUrl.get("https://host/?" + text);
            for (String name : form.queryParameterNames()) {
                params.putIfAbsent(name, form.queryParameter(name));
            }
        }
        this.body = json;
    }

    private void readParts(byte[] bytes, String boundary) {
        try (MultipartReader reader = new MultipartReader(new Buffer().write(bytes), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String contentType = part.headers().get("Content-Type");
                parts.add(new Part(dispositionValue(disposition, "name"), dispositionValue(disposition, "filename"),
                        contentType, part.body().readByteArray()));
            }
        } catch (IOException e) {
            throw Reply.failure("上传内容无法读取");
        }
    }

    private static String dispositionValue(String disposition, String key) {
        if (disposition == null) {
            return null;
        }
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                return p.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    /** A parameter as text; empty values count as absent. */
    String p(String name) {
        String v = params.get(name);
        if (v == null) {
            JsonElement e = body.get(name);
            v = e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return v == null || v.isEmpty() || v.equals("null") ? null : v;
    }

    String need(String name) {
        String v = p(name);
        if (v == null) {
            throw Reply.failure("缺少参数" + name);
        }
        return v;
    }

    int pInt(String name, int def) {
        String v = p(name);
        try {
            return v == null ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw Reply.failure("参数" + name + "有误");
        }
    }

    double pDouble(String name) {
        String v = p(name);
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw Reply.failure("参数" + name + "有误");
        }
    }

    /** A list parameter: a JSON array in the body, or comma-separated text. */
    List<String> list(String name) {
        JsonElement e = body.get(name);
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : (JsonArray) e) {
                if (!item.isJsonNull()) {
                    out.add(item.getAsString());
                }
            }
            return out;
        }
        String v = p(name);
        if (v != null) {
            for (String s : Arrays.asList(v.split(","))) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    int startPage() {
        return pInt("startPage", 1);
    }

    int pageSize() {
        return pInt("pageSize", 20);
    }

    /** The logged-in user, or a 501 answer when the token is missing or stale (515 when disabled). */
    JsonObject user() {
        JsonObject user = token == null ? null : st.userByToken(token);
        if (user == null) {
            throw new Reply.Failure(Reply.NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        if (J.i(user, "status") != 0) {
            throw new Reply.Failure(Reply.ACCOUNT_DISABLED, "账号已停用，请联系客服");
        }
        return user;
    }

    /** The logged-in user, or null when the request carries no valid token. */
    JsonObject userOrNull() {
        JsonObject user = token == null ? null : st.userByToken(token);
        return user != null && J.i(user, "status") == 0 ? user : null;
    }

    /** The logged-in user's selected student; a failure when none is chosen yet. */
    JsonObject student() {
        JsonObject student = st.selectedStudent(user());
        if (student == null) {
            throw Reply.failure("请先添加或选择学员");
        }
        return student;
    }

    /** The selected student's id when logged in, else null. */
    String studentIdOrNull() {
        JsonObject user = userOrNull();
        JsonObject student = user == null ? null : st.selectedStudent(user);
        return student == null ? null : J.s(student, "fhId");
    }

    /** One part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
