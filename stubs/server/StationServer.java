package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's API server, which can't be had here: one HTTP server (the JDK's own) on
 * the host, port and path of the app's `obrezo.api.url` setting. It answers each call of the app's
 * Retrofit interfaces (api.trackvotes.*Api) from its own {@link Store}: the catalogue read from a
 * JSON file at its start (stubs/server/station.json for the app's start, a test's own data in the
 * tests), and the members, sessions and each member's data, kept as the app posts them. The routes
 * of each interface are in the file named after it (ChannelApi: {@link ChannelRoutes}, ...).
 */
public final class StationServer {

    /** Answers one call. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }
    }

    public final Store store;
    /** Each call as it came, its method and its path below the API's with the query ("GET routines/channel/2?tune_in=true"). */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    private final HttpServer http;
    private final String basePath;
    private final List<Route> routes = new ArrayList<>();

    private StationServer(URI api, Store store) throws IOException {
        this.store = store;
        this.basePath = api.getPath().endsWith("/") ? api.getPath() : api.getPath() + "/";
        MemberSessionRoutes.register(this);
        ChannelRoutes.register(this);
        FollowedItemsRoutes.register(this);
        SkipRoutes.register(this);
        TrackVoteRoutes.register(this);
        RoutineRoutes.register(this);
        DrataDexRoutes.register(this);
        PlaylistRoutes.register(this);
        CuratorRoutes.register(this);
        ShowRoutes.register(this);
        SearchRoutes.register(this);
        QualityRoutes.register(this);
        PlanRoutes.register(this);
        SubscriptionRoutes.register(this);
        DataPreferencesRoutes.register(this);
        MobileNotificationRoutes.register(this);
        MemberEventRoutes.register(this);
        PerformanceEventRoutes.register(this);
        PingRoutes.register(this);
        FreeContentRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress(api.getHost(), api.getPort()), 0);
        http.createContext(basePath, this::answer);
        http.start();
    }

    /** Starts the server where apiUrl points, with the catalogue given as JSON text. */
    public static StationServer start(String apiUrl, String catalogueJson) throws IOException {
        return new StationServer(URI.create(apiUrl), new Store(Json.parseObject(catalogueJson)));
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds a route; a pattern is a path below the API's path, "{name}" standing for one segment. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath().substring(basePath.length());
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query));
            reply = dispatch(exchange, path.split("/"));
        } catch (Exception failure) {
            failure.printStackTrace();
            reply = Reply.status(500, Json.object("error", String.valueOf(failure)));
        }
        String text = reply.body == null ? "" : reply.raw ? (String) reply.body : Json.write(reply.body);
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        System.out.println("API server stand-in: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        exchange.getResponseHeaders().set("Content-Type", reply.raw ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(HttpExchange exchange, String[] path) throws Exception {
        Route best = null;
        int bestLiterals = -1;
        boolean pathKnown = false;
        for (Route route : routes) {
            int literals = matches(route.segments, path);
            if (literals < 0) {
                continue;
            }
            pathKnown = true;
            // A literal segment wins over a parameter: "members/username_available" over "members/{id}".
            if (route.method.equals(exchange.getRequestMethod()) && literals > bestLiterals) {
                best = route;
                bestLiterals = literals;
            }
        }
        if (best == null) {
            return Reply.status(pathKnown ? 405 : 404, Json.object("error", "no route"));
        }
        // A call that carries a session key the server does not hold is refused as the app's
        // session check reads it; the session calls themselves answer for their key.
        String sessionKey = exchange.getRequestHeaders().getFirst("X-Session-Key");
        if (sessionKey != null && !path[0].equals("member_sessions") && store.memberOfSession(sessionKey) == null) {
            return Reply.text(403, "Invalid Session");
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        Call call = new Call(this, exchange, best.segments, path, new String(body, StandardCharsets.UTF_8));
        synchronized (store) {
            return best.handler.handle(call);
        }
    }

    private static int matches(String[] pattern, String[] path) {
        if (pattern.length != path.length) {
            return -1;
        }
        int literals = 0;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                continue;
            }
            if (!pattern[i].equals(path[i])) {
                return -1;
            }
            literals++;
        }
        return literals;
    }
}
