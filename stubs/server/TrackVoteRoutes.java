package server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * TrackVoteApi: a member's votes on tracks (plain, in a channel or in a playlist), the list of a
 * member's votes, and the setting groups the app reads at its start.
 */
final class TrackVoteRoutes {
    private TrackVoteRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("POST", "tracks/{track_id}/vote/{vote}", call -> vote(store, call, null, null));
        server.route("DELETE", "tracks/{track_id}/vote", call -> unvote(store, call, null, null));
        server.route("POST", "tracks/{track_id}/vote/channel/{channel_id}/{vote}", call -> vote(store, call, "channel_id", "channels"));
        server.route("DELETE", "tracks/{track_id}/vote/channel/{channel_id}", call -> unvote(store, call, "channel_id", "channels"));
        server.route("POST", "tracks/{track_id}/vote/playlist/{playlist_id}/{vote}", call -> vote(store, call, "playlist_id", "playlists"));
        server.route("DELETE", "tracks/{track_id}/vote/playlist/{playlist_id}", call -> unvote(store, call, "playlist_id", "playlists"));
        server.route("GET", "members/{member_id}/track_votes", call -> {
            Long memberId = FollowedItemsRoutes.member(store, call);
            if (memberId == null) {
                return Reply.notFound();
            }
            String type = call.query("vote_type");
            List<Object> votes = new ArrayList<>();
            for (Object stored : store.memberList(memberId, "track_votes")) {
                Map<String, Object> vote = Json.copy((Map<String, Object>) stored);
                if (type == null || (type.equals("up") == Boolean.TRUE.equals(vote.get("up")))) {
                    vote.put("track", Views.track(store, vote.get("track_id"), null));
                    if (vote.get("playlist_id") == null) {
                        episodeOf(store, vote, call.member());
                    }
                    votes.add(vote);
                }
            }
            return Reply.ok(Store.page(votes, call.intQuery("page", 1), call.intQuery("per_page", 0)));
        });
        server.route("GET", "setting_groups/{key}", call -> {
            List<Object> groups = new ArrayList<>();
            for (Map<String, Object> group : store.list("setting_groups")) {
                if (call.param("key").equals(group.get("group"))) {
                    groups.add(Json.object("key", group.get("key"), "name", group.get("name"), "settings", Json.copy(group.get("settings"))));
                }
            }
            return Reply.ok(groups);
        });
    }

    /**
     * The app votes on a show episode's track with the plain vote: the vote comes back with the
     * episode that holds the track, and its show. A vote in a channel comes back so, beside its
     * channel, while that episode airs on the channel.
     */
    private static void episodeOf(Store store, Map<String, Object> vote, Map<String, Object> member) {
        for (Map<String, Object> episode : store.list("episodes")) {
            for (Object trackId : (List<?>) episode.get("track_ids")) {
                if (Store.same(trackId, vote.get("track_id"))
                        && (vote.get("channel_id") == null || airsNow(store, episode, vote.get("channel_id")))) {
                    vote.put("episode", Views.episode(store, episode, member));
                    return;
                }
            }
        }
    }

    /**
     * An episode airs on a channel while its show, on that channel, has an event of the schedule
     * that began at the episode's start and has not ended.
     */
    private static boolean airsNow(Store store, Map<String, Object> episode, Object channelId) {
        Map<String, Object> show = store.find("shows", "id", episode.get("show_id"));
        List<?> channelIds = show == null ? null : (List<?>) show.get("channel_ids");
        if (channelIds == null || channelIds.stream().noneMatch(id -> Store.same(id, channelId))) {
            return false;
        }
        Instant start = Instant.parse((String) episode.get("start_at"));
        Instant now = Instant.now();
        for (Map<String, Object> event : store.list("events")) {
            if (Store.same(event.get("show_id"), episode.get("show_id")) && Instant.parse((String) event.get("start_at")).equals(start)
                    && !start.isAfter(now) && Instant.parse((String) event.get("end_at")).isAfter(now)) {
                return true;
            }
        }
        return false;
    }

    /** A member's vote replaces any earlier vote of theirs on the track in the same place. */
    private static Reply vote(Store store, Call call, String place, String catalogue) {
        Map<String, Object> member = call.member();
        String vote = call.param("vote");
        if (member == null) {
            return Reply.status(401, Json.object("error", "no session"));
        }
        if (Views.track(store, call.param("track_id"), null) == null
                || (place != null && store.find(catalogue, "id", call.param(place)) == null)) {
            return Reply.notFound();
        }
        if (!vote.equals("up") && !vote.equals("down")) {
            return Reply.errors("vote", "is not up or down");
        }
        unvote(store, call, place, catalogue);
        store.memberList(((Number) member.get("id")).longValue(), "track_votes").add(Json.object(
                "track_id", Long.valueOf(call.param("track_id")),
                "channel_id", "channel_id".equals(place) ? Long.valueOf(call.param(place)) : null,
                "playlist_id", "playlist_id".equals(place) ? Long.valueOf(call.param(place)) : null,
                "up", vote.equals("up"), "down", vote.equals("down")));
        return Reply.ok(Json.object());
    }

    private static Reply unvote(Store store, Call call, String place, String catalogue) {
        Map<String, Object> member = call.member();
        if (member == null) {
            return Reply.status(401, Json.object("error", "no session"));
        }
        Iterator<Object> votes = store.memberList(((Number) member.get("id")).longValue(), "track_votes").iterator();
        while (votes.hasNext()) {
            Map<?, ?> vote = (Map<?, ?>) votes.next();
            if (Store.same(vote.get("track_id"), call.param("track_id"))
                    && (place == null || Store.same(vote.get(place), call.param(place)))) {
                votes.remove();
            }
        }
        return Reply.ok(Json.object());
    }
}
