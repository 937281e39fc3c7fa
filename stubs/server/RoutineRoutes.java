package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * RoutineApi: the tracks a channel plays (its routine; tuned in, from the track it plays now) and
 * the tracks of a playlist that the member has not heard yet, with their progress through it.
 */
final class RoutineRoutes {
    private RoutineRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "routines/channel/{channelId}", call -> {
            Map<String, Object> routine = store.find("routines", "channel_id", call.param("channelId"));
            return routine == null ? Reply.notFound() : Reply.ok(routine(store, routine, "true".equals(call.query("tune_in"))));
        });
        server.route("GET", "routines/{routineId}", call -> {
            Map<String, Object> routine = store.find("routines", "routine_id", call.param("routineId"));
            return routine == null ? Reply.notFound() : Reply.ok(routine(store, routine, "true".equals(call.query("tune_in"))));
        });
        server.route("POST", "playlists/{playlistId}/play", call -> {
            Map<String, Object> playlist = store.find("playlists", "id", call.param("playlistId"));
            if (playlist == null) {
                return Reply.notFound();
            }
            List<Object> heard = new ArrayList<>();
            Map<String, Object> member = call.member();
            if (member != null) {
                for (Object listen : store.memberList(((Number) member.get("id")).longValue(), "listen_history")) {
                    if (Store.same(((Map<?, ?>) listen).get("playlist_id"), playlist.get("id"))) {
                        heard.add(((Map<?, ?>) listen).get("track_id"));
                    }
                }
            }
            List<Object> all = new ArrayList<>((List<?>) playlist.get("track_ids"));
            List<Object> remaining = new ArrayList<>();
            for (Object trackId : all) {
                boolean played = false;
                for (Object id : heard) {
                    played |= Store.same(id, trackId);
                }
                if (!played) {
                    remaining.add(trackId);
                }
            }
            // A playlist heard to its end starts again.
            List<Object> next = remaining.isEmpty() ? all : remaining;
            int played = all.size() - remaining.size();
            return Reply.ok(Json.object(
                    "last_tracks", remaining.size() <= 1,
                    "tracks", Views.tracks(store, next, "playlist:" + playlist.get("id")),
                    "current_progress", Json.object("played_tracks", (long) played, "remaining_tracks", (long) remaining.size(),
                            "percent_complete", all.isEmpty() ? 0.0 : 100.0 * played / all.size())));
        });
    }

    private static Map<String, Object> routine(Store store, Map<String, Object> routine, boolean tuneIn) {
        List<Object> trackIds = new ArrayList<>((List<?>) routine.get("track_ids"));
        Map<String, Object> now = store.find("currently_playing", "channel_id", routine.get("channel_id"));
        if (tuneIn && now != null) {
            // Tuning in joins the channel at the track it plays now.
            for (int i = 0; i < trackIds.size(); i++) {
                if (Store.same(trackIds.get(0), now.get("track_id"))) {
                    break;
                }
                trackIds.add(trackIds.remove(0));
            }
        }
        return Json.object("routine_id", routine.get("routine_id"), "channel_id", routine.get("channel_id"),
                "expires_on", routine.get("expires_on"),
                "tracks", Views.tracks(store, trackIds, "channel:" + routine.get("channel_id")));
    }
}
