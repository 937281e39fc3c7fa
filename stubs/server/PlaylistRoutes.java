package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * PlaylistApi: playlists by id or slug, a collection of them (today's free ones), and the playlist
 * search, which SearchApi asks too: matched by a word of their name, description or tags, narrowed
 * to a tag, ordered and paged, with a count of the matches under each tag.
 */
final class PlaylistRoutes {
    private PlaylistRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "playlists", call -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> playlist : store.list("playlists")) {
                Object collections = playlist.get("collections");
                if (collections instanceof List && ((List<?>) collections).contains(call.query("playlist_collection"))) {
                    found.add(playlist);
                }
            }
            return Reply.ok(Views.playlists(store, found));
        });
        server.route("GET", "playlists/{playlist}", call -> {
            Map<String, Object> playlist = store.byIdOrSlug("playlists", call.param("playlist"));
            return playlist == null ? Reply.notFound() : Reply.ok(Views.playlist(store, playlist));
        });
        server.route("GET", "search/playlists", call -> search(store, call));
    }

    private static Reply search(Store store, Call call) {
        String word = call.query("q");
        List<String> tags = call.queries("facets[tag_name][]");
        List<Map<String, Object>> matched = new ArrayList<>();
        Map<String, Long> tagCounts = new LinkedHashMap<>();
        for (Map<String, Object> playlist : store.list("playlists")) {
            if (word != null && !SearchRoutes.matches(word, playlist.get("name"), playlist.get("description"), tagNames(playlist))) {
                continue;
            }
            for (String tag : tagNames(playlist)) {
                tagCounts.merge(tag, 1L, Long::sum);
            }
            if (tags.isEmpty() || tagNames(playlist).containsAll(tags)) {
                matched.add(playlist);
            }
        }
        String order = call.query("order_by");
        if (order != null && !order.isEmpty()) {
            boolean descending = order.startsWith("-") || order.endsWith(" desc") || order.endsWith(".desc");
            String field = order.replaceFirst("^-", "").replaceFirst("[ .](asc|desc)$", "");
            Comparator<Map<String, Object>> byField = Comparator.comparing(playlist -> String.valueOf(playlist.get(field)));
            if (matched.stream().allMatch(playlist -> playlist.get(field) instanceof Number)) {
                byField = Comparator.comparingDouble(playlist -> ((Number) playlist.get(field)).doubleValue());
            }
            matched.sort(descending ? byField.reversed() : byField);
        }
        List<Object> facets = new ArrayList<>();
        tagCounts.forEach((tag, count) -> facets.add(Json.object("label", tag, "field", "tag_name", "name", tag,
                "count", count, "active", tags.contains(tag))));
        return Reply.ok(Json.object("metadata", Json.object("facets", facets),
                "results", Views.playlists(store, Store.page(matched, call.intQuery("page", 1), call.intQuery("per_page", 0)))))
                .paging(matched.size(), call.intQuery("page", 1), call.intQuery("per_page", 0));
    }

    static List<String> tagNames(Map<String, Object> playlist) {
        List<String> names = new ArrayList<>();
        Object tags = playlist.get("tags");
        if (tags instanceof List) {
            for (Object tag : (List<?>) tags) {
                names.add(String.valueOf(((Map<?, ?>) tag).get("name")));
            }
        }
        return names;
    }
}
