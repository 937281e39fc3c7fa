/*
 * Preferences are stored per member; PUT replaces them whole and sets member_id from the path.
 */
package server;

import java.util.Map;

/** DataPreferencesApi: a member's data preferences (consent, newsletters, ...), kept as put. */
final class DataPreferencesRoutes {
    private DataPreferencesRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "members/{memberId}/data_preferences", call -> {
            Long memberId = FollowedItemsRoutes.member(store, call);
            if (memberId == null) {
                return Reply.notFound();
            }
            // A member who never answered has preferences with no consent yet.
            Object saved = store.memberValue(memberId, "data_preferences");
            return Reply.ok(saved != null ? Json.copy(saved) : Json.object("member_id", memberId));
        });
        server.route("PUT", "members/{memberId}/data_preferences", call -> {
            Long memberId = FollowedItemsRoutes.member(store, call);
            Object body = call.json();
            if (memberId == null) {
                return Reply.notFound();
            }
            if (!(body instanceof Map) || !(((Map<?, ?>) body).get("data_preference") instanceof Map)) {
                return Reply.errors("data_preference", "is missing");
            }
            Map<String, Object> preferences = Json.copy((Map<String, Object>) ((Map<?, ?>) body).get("data_preference"));
            preferences.put("member_id", memberId);
            store.setMemberValue(memberId, "data_preferences", preferences);
            return Reply.ok(Json.object());
        });
    }
}
