package server;

import java.time.Instant;

/** PingApi: the server's time and API version, and the caller's address as it reached the server. */
final class PingRoutes {
    private PingRoutes() {
    }

    static void register(StationServer server) {
        server.route("GET", "ping", call -> Reply.ok(Json.object("time", Instant.now().toString(),
                "api_version", server.store.catalogue.get("api_version"), "country", server.store.catalogue.get("country"),
                "ip", call.remoteAddress())));
    }
}
