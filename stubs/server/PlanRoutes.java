package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** PlanApi: the plans sold on a kind of mobile product, the active one or all of them. */
final class PlanRoutes {
    private PlanRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "plans/active/mobile/{type}", call -> {
            for (Object plan : plans(store, call.param("type"), true)) {
                return Reply.ok(plan);
            }
            return Reply.notFound();
        });
        server.route("GET", "plans/all/mobile/{type}", call -> Reply.ok(plans(store, call.param("type"), false)));
    }

    private static List<Object> plans(Store store, String type, boolean activeOnly) {
        List<Object> plans = new ArrayList<>();
        for (Map<String, Object> plan : store.list("plans")) {
            if (type.equals(plan.get("product_type")) && (!activeOnly || Boolean.TRUE.equals(plan.get("active")))) {
                plans.add(Json.object("key", plan.get("key"), "products", Json.copy(plan.get("products"))));
            }
        }
        return plans;
    }
}
