/*
 * Registers read-only channel routes. Each answer is a deep copy or a fresh object built through
 * Views. A filter's channel ids that Views cannot resolve are dropped rather than failing the
 * request.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** ChannelApi: the channels, the filters that group them, and what each plays now. */
final class ChannelRoutes {
    private ChannelRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "channels", call -> Reply.ok(Json.copy(store.list("channels"))));
        server.route("GET", "channel_filters", call -> {
            boolean shallow = call.intQuery("shallow", 0) == 1;
            List<Object> filters = new ArrayList<>();
            for (Map<String, Object> filter : store.list("channel_filters")) {
                filters.add(shallow ? Json.copy(filter) : filter(store, filter));
            }
            return Reply.ok(filters);
        });
        server.route("GET", "channel_filters/key/{key}", call -> {
            Map<String, Object> filter = store.find("channel_filters", "key", call.param("key"));
            return filter == null ? Reply.notFound() : Reply.ok(filter(store, filter));
        });
        server.route("GET", "currently_playing", call -> {
            List<Object> playing = new ArrayList<>();
            for (Map<String, Object> now : store.list("currently_playing")) {
                playing.add(nowPlaying(store, now));
            }
            return Reply.ok(playing);
        });
        server.route("GET", "currently_playing/channel/{channelId}", call -> {
            Map<String, Object> now = store.find("currently_playing", "channel_id", call.param("channelId"));
            return now == null ? Reply.notFound() : Reply.ok(nowPlaying(store, now));
        });
    }

    /** A filter with its channels in place of their ids. */
    private static Map<String, Object> filter(Store store, Map<String, Object> shallow) {
        Map<String, Object> filter = Json.copy(shallow);
        List<Object> channels = new ArrayList<>();
        for (Object id : (List<?>) filter.remove("channel_ids")) {
            Map<String, Object> channel = Views.channel(store, id);
            if (channel != null) {
                channels.add(channel);
            }
        }
        filter.put("channels", channels);
        return filter;
    }

    private static Map<String, Object> nowPlaying(Store store, Map<String, Object> now) {
        Map<String, Object> channel = Views.channel(store, now.get("channel_id"));
        Map<String, Object> track = Views.track(store, now.get("track_id"), null);
        return Json.object("channel_id", now.get("channel_id"), "channel_key", channel == null ? null : channel.get("key"),
                "track", track == null ? null : Json.object("id", track.get("id"), "length", track.get("length"),
                        "display_title", track.get("display_title"), "display_artist", track.get("display_artist"),
                        "images", track.get("images")));
    }
}
