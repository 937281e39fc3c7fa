package server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** ShowApi: the schedule of events (all, or the upcoming ones), shows and their episodes. */
final class ShowRoutes {
    private ShowRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "events", call -> Reply.ok(events(store, call, false)));
        server.route("GET", "events/upcoming", call -> {
            List<Object> events = events(store, call, true);
            int limit = call.intQuery("limit", events.size());
            return Reply.ok(new ArrayList<>(events.subList(0, Math.min(limit, events.size()))));
        });
        server.route("GET", "events/{eventId}", call -> {
            Map<String, Object> event = store.find("events", "id", call.param("eventId"));
            return event == null ? Reply.notFound() : Reply.ok(Json.object("id", event.get("id"),
                    "tracks", Views.tracks(store, (List<?>) event.get("track_ids"), "event:" + event.get("id"))));
        });
        server.route("GET", "shows/{show}", call -> {
            Map<String, Object> show = store.byIdOrSlug("shows", call.param("show"));
            return show == null ? Reply.notFound() : Reply.ok(Views.show(store, show, call.member()));
        });
        server.route("GET", "shows/{show}/episodes", call -> {
            Map<String, Object> show = store.byIdOrSlug("shows", call.param("show"));
            if (show == null) {
                return Reply.notFound();
            }
            List<Object> episodes = new ArrayList<>();
            for (Map<String, Object> episode : store.list("episodes")) {
                if (Store.same(episode.get("show_id"), show.get("id"))) {
                    episodes.add(episode(store, episode, call.member()));
                }
            }
            return Reply.ok(Store.page(episodes, call.intQuery("page", 1), call.intQuery("per_page", 0)));
        });
        server.route("GET", "shows/{show}/episodes/{episode}", call -> {
            Map<String, Object> show = store.byIdOrSlug("shows", call.param("show"));
            for (Map<String, Object> episode : store.list("episodes")) {
                if (show != null && Store.same(episode.get("show_id"), show.get("id")) && call.param("episode").equals(episode.get("slug"))) {
                    return Reply.ok(episode(store, episode, call.member()));
                }
            }
            return Reply.notFound();
        });
    }

    /**
     * An episode whose tracks say whether the calling member may play them (the app lists only
     * playable episodes): a free episode's to everyone, the others' to a member who subscribes.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> episode(Store store, Map<String, Object> found, Map<String, Object> member) {
        Map<String, Object> episode = Views.episode(store, found, member);
        boolean subscribed = member != null && !store.memberList(((Number) member.get("id")).longValue(), "subscriptions").isEmpty();
        long access = Boolean.TRUE.equals(found.get("free")) ? 0 : subscribed ? 1 : 2;
        for (Object track : (List<?>) episode.get("tracks")) {
            ((Map<String, Object>) track).put("content_accessibility", access);
        }
        return episode;
    }

    /** The events in the order they start; the upcoming ones are those that have not ended. */
    private static List<Object> events(Store store, Call call, boolean upcoming) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> event : store.list("events")) {
            if (!upcoming || Instant.parse((String) event.get("end_at")).isAfter(Instant.now())) {
                found.add(event);
            }
        }
        found.sort((a, b) -> Instant.parse((String) a.get("start_at")).compareTo(Instant.parse((String) b.get("start_at"))));
        List<Object> events = new ArrayList<>();
        for (Map<String, Object> event : found) {
            events.add(Views.event(store, event, call.member()));
        }
        return events;
    }
}
