/*
 * Every posted event is logged for the session's member; only keys already in feature_events get
 * flagged.
 */
package server;

import java.util.Map;

/** MemberEventApi: a member's events; one that names a feature event marks it as happened. */
final class MemberEventRoutes {
    private MemberEventRoutes() {
    }

    static void register(StationServer server) {
        server.route("POST", "member_events", call -> {
            Map<String, Object> member = call.member();
            String event = call.form("event");
            if (member == null) {
                return Reply.status(401, Json.object("error", "no session"));
            }
            if (event == null || event.isEmpty()) {
                return Reply.errors("event", "can't be blank");
            }
            server.store.memberList(((Number) member.get("id")).longValue(), "member_events").add(event);
            Map<String, Object> features = (Map<String, Object>) member.get("feature_events");
            if (features.containsKey(event)) {
                features.put(event, true);
            }
            return Reply.ok(Json.object());
        });
    }
}
