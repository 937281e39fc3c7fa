package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * SearchApi: channels, shows and playlists that hold the searched word (in a name, description,
 * tag or artist), all three at once or one kind paged. The playlist search is PlaylistRoutes'.
 */
final class SearchRoutes {
    /**
     * How many of each kind's matches the overview lists (the app sends it no page size, and shows
     * three at most): its total counts them all, so a word with more shows the kind's "View all".
     */
    static final int OVERVIEW_LIMIT = 3;

    private SearchRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "search", call -> {
            String word = call.query("q");
            List<Map<String, Object>> playlists = new ArrayList<>();
            for (Map<String, Object> playlist : store.list("playlists")) {
                if (matches(word, playlist.get("name"), playlist.get("description"), PlaylistRoutes.tagNames(playlist))) {
                    playlists.add(playlist);
                }
            }
            return Reply.ok(Json.object("channels", resultSet(channels(store, word)), "shows", resultSet(shows(store, call, word)),
                    "playlists", resultSet(Views.playlists(store, playlists))));
        });
        server.route("GET", "search/channels", call ->
                Reply.paged(channels(store, call.query("q")), call.intQuery("page", 1), call.intQuery("per_page", 0)));
        server.route("GET", "search/shows", call ->
                Reply.paged(shows(store, call, call.query("q")), call.intQuery("page", 1), call.intQuery("per_page", 0)));
    }

    /** Whether any of the texts holds the word, case aside; an empty word matches nothing. */
    static boolean matches(String word, Object... texts) {
        if (word == null || word.trim().isEmpty()) {
            return false;
        }
        String lower = word.trim().toLowerCase(Locale.ROOT);
        for (Object text : texts) {
            if (text != null && String.valueOf(text).toLowerCase(Locale.ROOT).contains(lower)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> resultSet(List<Object> items) {
        return Json.object("total", (long) items.size(), "items", items.subList(0, Math.min(items.size(), OVERVIEW_LIMIT)));
    }

    private static List<Object> channels(Store store, String word) {
        List<Object> channels = new ArrayList<>();
        for (Map<String, Object> channel : store.list("channels")) {
            if (matches(word, channel.get("name"), channel.get("description"), channel.get("key"))) {
                channels.add(Json.copy(channel));
            }
        }
        return channels;
    }

    private static List<Object> shows(Store store, Call call, String word) {
        List<Object> shows = new ArrayList<>();
        for (Map<String, Object> show : store.list("shows")) {
            if (matches(word, show.get("name"), show.get("description"), show.get("artists_tagline"))) {
                shows.add(Views.show(store, show, call.member()));
            }
        }
        return shows;
    }
}
