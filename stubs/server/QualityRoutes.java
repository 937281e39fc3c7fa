package server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * QualityApi: the stream qualities (all, or those offered on a kind of connection) and the quality
 * a member prefers on each kind of connection.
 */
final class QualityRoutes {
    private QualityRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "qualities", call -> {
            boolean all = "true".equals(call.query("all"));
            String connection = call.header("X-Connection-Class");
            List<Object> qualities = new ArrayList<>();
            for (Map<String, Object> quality : store.list("qualities")) {
                Object classes = quality.get("connection_classes");
                if (all || connection == null || !(classes instanceof List) || ((List<?>) classes).contains(connection)) {
                    Map<String, Object> answer = Json.copy(quality);
                    answer.remove("connection_classes");
                    qualities.add(answer);
                }
            }
            return Reply.ok(qualities);
        });
        server.route("GET", "members/{memberId}/preferred_qualities", call -> {
            Long memberId = FollowedItemsRoutes.member(store, call);
            return memberId == null ? Reply.notFound() : Reply.ok(Json.copy(store.memberList(memberId, "preferred_qualities")));
        });
        // One preferred quality for each kind of connection: a new choice replaces the old one.
        server.route("POST", "members/{memberId}/preferred_quality", call -> {
            Long memberId = FollowedItemsRoutes.member(store, call);
            if (memberId == null) {
                return Reply.notFound();
            }
            if (store.find("qualities", "id", call.form("quality_id")) == null) {
                return Reply.errors("quality_id", "is unknown");
            }
            List<Object> preferred = store.memberList(memberId, "preferred_qualities");
            Iterator<Object> old = preferred.iterator();
            while (old.hasNext()) {
                if (String.valueOf(call.form("connection_class")).equals(((Map<?, ?>) old.next()).get("connection_class"))) {
                    old.remove();
                }
            }
            preferred.add(Json.object("quality_id", Long.valueOf(call.form("quality_id")),
                    "connection_class", call.form("connection_class"),
                    "client_device_category", call.form("client_device_category")));
            return Reply.ok(Json.object());
        });
    }
}
