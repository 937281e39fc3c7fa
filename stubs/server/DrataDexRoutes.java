/*
 * Both routes need a session's member. GET filters by playlist_id when the query gives one,
 * otherwise by channel_id, and compares the values through Store.same.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DrataDexApi: the calling member's listen history in a channel or a playlist, kept as posted, each
 * listen at the second it reached the server (the app reads played_at in seconds).
 */
final class DrataDexRoutes {
    private DrataDexRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "listen_history", call -> {
            Map<String, Object> member = call.member();
            if (member == null) {
                return Reply.status(401, Json.object("error", "no session"));
            }
            String place = call.query("playlist_id") != null ? "playlist_id" : "channel_id";
            List<Object> history = new ArrayList<>();
            List<Object> listens = store.memberList(((Number) member.get("id")).longValue(), "listen_history");
            // The latest listen first.
            for (int i = listens.size() - 1; i >= 0; i--) {
                Map<?, ?> listen = (Map<?, ?>) listens.get(i);
                if (Store.same(listen.get(place), call.query(place))) {
                    history.add(Json.object("played_at", listen.get("played_at"),
                            "track", Views.track(store, listen.get("track_id"), null)));
                }
            }
            return Reply.ok(history);
        });
        server.route("POST", "listen_history", call -> {
            Map<String, Object> member = call.member();
            if (member == null) {
                return Reply.status(401, Json.object("error", "no session"));
            }
            if (Views.track(store, call.query("track_id"), null) == null) {
                return Reply.notFound();
            }
            store.memberList(((Number) member.get("id")).longValue(), "listen_history").add(Json.object(
                    "played_at", System.currentTimeMillis() / 1000, "track_id", Long.valueOf(call.query("track_id")),
                    "channel_id", call.query("channel_id") == null ? null : Long.valueOf(call.query("channel_id")),
                    "playlist_id", call.query("playlist_id") == null ? null : Long.valueOf(call.query("playlist_id"))));
            return Reply.ok(Json.object());
        });
    }
}
