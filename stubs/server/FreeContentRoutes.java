package server;

import java.util.Map;

/** FreeContentApi: a member who has used up the free content is marked so. */
final class FreeContentRoutes {
    private FreeContentRoutes() {
    }

    static void register(StationServer server) {
        server.route("POST", "members/{memberId}/free_content_exhausted", call -> {
            Long memberId = FollowedItemsRoutes.member(server.store, call);
            if (memberId == null) {
                return Reply.notFound();
            }
            Map<String, Object> member = server.store.member(memberId);
            member.put("free_content_exhausted", true);
            return Reply.ok(Json.object());
        });
    }
}
