// Part of the backend stand-in (stubs/server): answers CONNECT and sends each request to its handler.
package backend;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Routes "METHOD path" (path below /front/) to handlers. A CONNECT is answered so that the server
 * then speaks TLS in the tunnel; a request to the image host gets the placeholder picture, unknown
 * paths get 404. Handlers run one at a time on the state.
 */
final class Router extends Dispatcher {
    static final String PREFIX = "/front/";

    /** One endpoint. */
    interface Handler {
        MockResponse handle(Req r);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final State state;

    Router(State state) {
        this.state = state;
    }

    void get(String path, Handler handler) {
        routes.put("GET " + path, handler);
    }

    void post(String path, Handler handler) {
        routes.put("POST " + path, handler);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        String host = request.getHeader("Host");
        if (host != null && host.startsWith(Backend.IMAGE_HOST)) {
            return Reply.image();
        }
        String full = request.getPath() == null ? "" : request.getPath();
        int query = full.indexOf('?');
        String path = query < 0 ? full : full.substring(0, query);
        Handler handler = path.startsWith(PREFIX)
                ? routes.get(request.getMethod() + " " + path.substring(PREFIX.length())) : null;
        if (handler == null && path.startsWith(PREFIX + MineApi.STATIC_PATH) && "GET".equals(request.getMethod())) {
            handler = routes.get("GET " + MineApi.STATIC_PATH);
        }
        if (handler == null) {
            return new MockResponse().setResponseCode(404).setBody("no such path: " + path);
        }
        synchronized (state) {
            try {
                return handler.handle(new Req(request, state, path.substring(PREFIX.length())));
            } catch (Reply.Failure f) {
                return Reply.fail(f.status, f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
            }
        }
    }

    @Override
    public MockResponse peek() {
        // MockWebServer asks peek(), not the dispatched answer, whether a CONNECT ends the tunnel.
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }
}
