package server;

import java.util.Map;

/**
 * SubscriptionApi: a purchase that the app hands on (its purchase data as the store gave it) is
 * kept as a payment of the member, and the member's active subscriptions are read back. The
 * server stand-in verifies nothing with a store; a member has no subscription unless one was
 * handed on.
 */
final class SubscriptionRoutes {
    private SubscriptionRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("POST", "members/{memberId}/subscriptions/mobile/{type}/{planKey}", call -> {
            Long memberId = FollowedItemsRoutes.member(store, call);
            Map<String, Object> plan = store.find("plans", "key", call.param("planKey"));
            if (memberId == null || plan == null) {
                return Reply.notFound();
            }
            if (call.form("purchase_data") == null || call.form("purchase_data").isEmpty()) {
                return Reply.errors("purchase_data", "can't be blank");
            }
            Map<String, Object> payment = Json.object("id", store.newId(), "status", "success", "expires_on", null,
                    "payment_type", Json.object("key", call.param("type")), "trial", false, "network_id", 1L,
                    "transaction_details", Json.object("packageName", call.form("purchase_data")));
            store.memberList(memberId, "payments").add(payment);
            store.memberList(memberId, "subscriptions").add(Json.object("id", store.newId(), "auto_renew", true,
                    "status", "active", "trial", false, "plan", Json.object("key", plan.get("key"))));
            return Reply.ok(Json.copy(payment));
        });
        server.route("GET", "members/{memberId}/subscriptions/payments/{paymentId}", call -> {
            Long memberId = FollowedItemsRoutes.member(store, call);
            if (memberId != null) {
                for (Object payment : store.memberList(memberId, "payments")) {
                    if (Store.same(((Map<?, ?>) payment).get("id"), call.param("paymentId"))) {
                        return Reply.ok(Json.copy(payment));
                    }
                }
            }
            return Reply.notFound();
        });
        server.route("GET", "members/{memberId}/subscriptions/active", call -> {
            Long memberId = FollowedItemsRoutes.member(store, call);
            return memberId == null ? Reply.notFound() : Reply.ok(Json.copy(store.memberList(memberId, "subscriptions")));
        });
    }
}
