/*
 * Both routes find the curator by id or slug first; playlists are then matched by curator_id and
 * paged.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** CuratorApi: a curator by slug (or id), and the playlists they made, paged. */
final class CuratorRoutes {
    private CuratorRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "curators/{curator}", call -> {
            Map<String, Object> curator = store.byIdOrSlug("curators", call.param("curator"));
            return curator == null ? Reply.notFound() : Reply.ok(Views.curator(store, curator.get("id")));
        });
        server.route("GET", "curators/{curator}/playlists", call -> {
            Map<String, Object> curator = store.byIdOrSlug("curators", call.param("curator"));
            if (curator == null) {
                return Reply.notFound();
            }
            List<Map<String, Object>> playlists = new ArrayList<>();
            for (Map<String, Object> playlist : store.list("playlists")) {
                if (Store.same(playlist.get("curator_id"), curator.get("id"))) {
                    playlists.add(playlist);
                }
            }
            return Reply.ok(Views.playlists(store, Store.page(playlists, call.intQuery("page", 1), call.intQuery("per_page", 0))));
        });
    }
}
