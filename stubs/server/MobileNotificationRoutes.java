package server;

import java.util.Map;

/** MobileNotificationApi: the notice the app shows at its start (a message, or a forced update). */
final class MobileNotificationRoutes {
    private MobileNotificationRoutes() {
    }

    static void register(StationServer server) {
        server.route("GET", "mobile/notification", call -> {
            Map<String, Object> notification = server.store.object("mobile_notification");
            return notification == null ? Reply.notFound() : Reply.ok(Json.copy(notification));
        });
    }
}
