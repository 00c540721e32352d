// Part of the backend stand-in (stubs/server): answers in the app's BaseRespond shape.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * Builds answers shaped like the app's BaseRespond: status (0 = success, 501 = not logged in or
 * token stale, 515 = account disabled), message, data, and for pages currentPage/total/size.
 */
final class Reply {
    static final int OK = 0;
    static final int FAILED = 1;
    static final int NOT_LOGGED_IN = 501;
    static final int UNPAID_ORDER_EXISTS = 511;
    static final int ACCOUNT_DISABLED = 515;

    private Reply() {
    }

    static MockResponse ok(Object data) {
        return json(J.o("status", OK, "message", "success", "data", data));
    }

    /** One page of items; startPage counts from 1. */
    static MockResponse page(List<?> items, int startPage, int pageSize) {
        int page = Math.max(startPage, 1);
        int size = pageSize > 0 ? pageSize : 20;
        int from = Math.min((page - 1) * size, items.size());
        int to = Math.min(from + size, items.size());
        JsonObject body = J.o("status", OK, "message", "success", "data", items.subList(from, to),
                "currentPage", page, "total", items.size(), "size", size);
        return json(body);
    }

    static MockResponse fail(int status, String message) {
        return json(J.o("status", status, "message", message));
    }

    static MockResponse fail(int status, String message, Object data) {
        return json(J.o("status", status, "message", message, "data", data));
    }

    static MockResponse json(JsonElement body) {
        return new MockResponse()
                .setHeader("Content-Type", "application/json;charset=utf-8")
                .setBody(body.toString());
    }

    /** A 1x1 grey PNG: the picture behind every image URL of the data. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4c+YMAATMAmU5mmUsAAAAAElFTkSuQmCC");

    static MockResponse image() {
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PLACEHOLDER_PNG));
    }

    /** Thrown by a handler to end the request with a failure answer. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Failure failure(String message) {
        return new Failure(FAILED, message);
    }
}
