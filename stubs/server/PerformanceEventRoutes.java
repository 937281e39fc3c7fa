package server;

import java.util.List;

/** PerformanceEventApi: the audio performance events the app sends in batches, kept in order. */
final class PerformanceEventRoutes {
    private PerformanceEventRoutes() {
    }

    static void register(StationServer server) {
        server.route("POST", "performance_events", call -> {
            Object events = call.json();
            if (!(events instanceof List)) {
                return Reply.errors("events", "is not a list");
            }
            server.store.received("performance_events").addAll((List<?>) events);
            return Reply.ok(Json.object());
        });
    }
}
