/*
 * Every route checks the path's member through member(). Show and playlist follows share one set
 * of routes built by follows, which keeps item ids in a member list: POST adds an id only once,
 * and DELETE answers not found when the id was absent.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** FollowedItemsApi: a member's favourite channels, followed shows and followed playlists. */
final class FollowedItemsRoutes {
    private FollowedItemsRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "members/{memberId}/favorites/channels", call -> {
            Long memberId = member(store, call);
            return memberId == null ? Reply.notFound() : Reply.ok(Json.copy(store.memberList(memberId, "favorite_channels")));
        });
        // The posted list is the member's whole list of favourites, in its order.
        server.route("POST", "members/{memberId}/favorites/channels", call -> {
            Long memberId = member(store, call);
            if (memberId == null) {
                return Reply.notFound();
            }
            List<Object> favorites = store.memberList(memberId, "favorite_channels");
            favorites.clear();
            for (Object favorite : (List<?>) ((Map<?, ?>) call.json()).get("favorites")) {
                Map<?, ?> cast = (Map<?, ?>) favorite;
                if (Views.channel(store, cast.get("channel_id")) == null) {
                    return Reply.errors("channel_id", "is unknown");
                }
                favorites.add(Json.object("channel_id", cast.get("channel_id"), "position", cast.get("position")));
            }
            return Reply.ok(Json.copy(favorites));
        });
        follows(server, "show", "shows", "followed_shows");
        follows(server, "playlist", "playlists", "followed_playlists");
    }

    private static void follows(StationServer server, String kind, String catalogue, String list) {
        Store store = server.store;
        server.route("GET", "members/{memberId}/followed_items/" + kind, call -> {
            Long memberId = member(store, call);
            if (memberId == null) {
                return Reply.notFound();
            }
            List<Object> items = new ArrayList<>();
            for (Object id : store.memberList(memberId, list)) {
                Map<String, Object> item = store.find(catalogue, "id", id);
                if (item != null) {
                    items.add(kind.equals("show") ? Views.show(store, item, store.member(memberId)) : Views.playlist(store, item));
                }
            }
            return Reply.ok(items);
        });
        server.route("POST", "members/{memberId}/followed_items/" + kind + "/{itemId}", call -> {
            Long memberId = member(store, call);
            Map<String, Object> item = store.find(catalogue, "id", call.param("itemId"));
            if (memberId == null || item == null) {
                return Reply.notFound();
            }
            List<Object> followed = store.memberList(memberId, list);
            if (!followed.contains(item.get("id"))) {
                followed.add(item.get("id"));
            }
            return Reply.ok(Json.object());
        });
        server.route("DELETE", "members/{memberId}/followed_items/" + kind + "/{itemId}", call -> {
            Long memberId = member(store, call);
            Map<String, Object> item = store.find(catalogue, "id", call.param("itemId"));
            if (memberId == null || item == null || !store.memberList(memberId, list).remove(item.get("id"))) {
                return Reply.notFound();
            }
            return Reply.ok(Json.object());
        });
    }

    /** The member the path names, or null where the store holds none of that id. */
    static Long member(Store store, Call call) {
        // Routes whose path has no memberId segment fall back to a member_id parameter.
        Long id = call.id(call.param("memberId") != null ? "memberId" : "member_id");
        return id == null || store.member(id) == null ? null : id;
    }
}
