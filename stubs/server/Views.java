package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * The catalogue's items as the app's adapters read them: references (track_ids, curator_id,
 * show_id, channel_ids) resolved, and what members did (votes, follows) counted in.
 */
final class Views {
    /** The vote filters' shape: members are looked up by their id as text. */
    private static final int FILTER_SIZE = 512;
    private static final int FILTER_HASHES = 3;
    private static final int FILTER_SEED = 0;

    private Views() {
    }

    /** A track with its votes, and where a context is given, the context it plays in. */
    static Map<String, Object> track(Store store, Object trackId, String playerContext) {
        Map<String, Object> found = store.find("tracks", "id", trackId);
        if (found == null) {
            return null;
        }
        Map<String, Object> track = Json.copy(found);
        List<Long> up = new ArrayList<>();
        List<Long> down = new ArrayList<>();
        for (Map.Entry<Long, List<Object>> votes : store.allMemberLists("track_votes").entrySet()) {
            for (Object vote : votes.getValue()) {
                Map<?, ?> cast = (Map<?, ?>) vote;
                if (Store.same(cast.get("track_id"), trackId)) {
                    (Boolean.TRUE.equals(cast.get("up")) ? up : down).add(votes.getKey());
                }
            }
        }
        track.put("votes", Json.object("up", (long) up.size(), "down", (long) down.size(),
                "who_upvoted", filter(up), "who_downvoted", filter(down)));
        if (playerContext != null) {
            track.put("player_context", playerContext);
        }
        return track;
    }

    static List<Object> tracks(Store store, List<?> trackIds, String playerContext) {
        List<Object> tracks = new ArrayList<>();
        if (trackIds != null) {
            for (Object id : trackIds) {
                Map<String, Object> track = track(store, id, playerContext);
                if (track != null) {
                    tracks.add(track);
                }
            }
        }
        return tracks;
    }

    /** A bloom filter of member ids, built as the app's filter looks them up. */
    private static Map<String, Object> filter(List<Long> memberIds) {
        long[] bits = new long[FILTER_SIZE / 32];
        for (Long memberId : memberIds) {
            for (int round = 0; round < FILTER_HASHES; round++) {
                CRC32 crc = new CRC32();
                crc.update((memberId + ":" + (FILTER_SEED + round)).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                int position = (int) (crc.getValue() % FILTER_SIZE);
                bits[position / 32] |= 1L << (position % 32);
            }
        }
        List<Object> words = new ArrayList<>();
        for (long word : bits) {
            words.add(word);
        }
        return Json.object("size", (long) FILTER_SIZE, "hashes", (long) FILTER_HASHES, "seed", (long) FILTER_SEED, "bits", words);
    }

    static Map<String, Object> curator(Store store, Object curatorId) {
        Map<String, Object> found = store.find("curators", "id", curatorId);
        if (found == null) {
            return null;
        }
        Map<String, Object> curator = Json.copy(found);
        long playlists = 0;
        for (Map<String, Object> playlist : store.list("playlists")) {
            if (Store.same(playlist.get("curator_id"), curatorId)) {
                playlists++;
            }
        }
        curator.put("playlists_count", playlists);
        return curator;
    }

    static Map<String, Object> playlist(Store store, Map<String, Object> found) {
        Map<String, Object> playlist = Json.copy(found);
        List<?> trackIds = (List<?>) playlist.remove("track_ids");
        playlist.remove("collections");
        Object curatorId = playlist.remove("curator_id");
        if (curatorId != null) {
            playlist.put("curator", curator(store, curatorId));
        }
        playlist.put("track_count", (long) (trackIds == null ? 0 : trackIds.size()));
        long length = 0;
        for (Object track : tracks(store, trackIds, null)) {
            Object seconds = ((Map<?, ?>) track).get("length");
            length += seconds instanceof Number ? ((Number) seconds).longValue() : 0;
        }
        playlist.put("length", length);
        long followers = 0;
        for (List<Object> followed : store.allMemberLists("followed_playlists").values()) {
            for (Object id : followed) {
                followers += Store.same(id, found.get("id")) ? 1 : 0;
            }
        }
        playlist.put("follow_count", followers);
        return playlist;
    }

    static List<Object> playlists(Store store, List<Map<String, Object>> found) {
        List<Object> playlists = new ArrayList<>();
        for (Map<String, Object> playlist : found) {
            playlists.add(playlist(store, playlist));
        }
        return playlists;
    }

    static Map<String, Object> channel(Store store, Object channelId) {
        Map<String, Object> found = store.find("channels", "id", channelId);
        return found == null ? null : Json.copy(found);
    }

    /** A show with its channels, its next event and whether the calling member follows it. */
    static Map<String, Object> show(Store store, Map<String, Object> found, Map<String, Object> member) {
        Map<String, Object> show = Json.copy(found);
        List<Object> channels = new ArrayList<>();
        List<?> channelIds = (List<?>) show.remove("channel_ids");
        if (channelIds != null) {
            for (Object channelId : channelIds) {
                Map<String, Object> channel = channel(store, channelId);
                if (channel != null) {
                    channels.add(Json.object("id", channel.get("id"), "key", channel.get("key"),
                            "name", channel.get("name"), "images", channel.get("images")));
                }
            }
        }
        show.put("channels", channels);
        for (Map<String, Object> event : store.list("events")) {
            if (Store.same(event.get("show_id"), found.get("id"))) {
                show.put("next_start_at", event.get("start_at"));
                show.put("next_end_at", event.get("end_at"));
                break;
            }
        }
        boolean following = false;
        if (member != null) {
            for (Object id : store.memberList(((Number) member.get("id")).longValue(), "followed_shows")) {
                following |= Store.same(id, found.get("id"));
            }
        }
        show.put("following", following);
        return show;
    }

    /** An event with its show, as the schedule lists it. */
    static Map<String, Object> event(Store store, Map<String, Object> found, Map<String, Object> member) {
        Map<String, Object> event = Json.copy(found);
        event.remove("track_ids");
        Map<String, Object> show = store.find("shows", "id", event.remove("show_id"));
        if (show != null) {
            event.put("show", show(store, show, member));
        }
        return event;
    }

    static Map<String, Object> episode(Store store, Map<String, Object> found, Map<String, Object> member) {
        Map<String, Object> episode = Json.copy(found);
        episode.put("tracks", tracks(store, (List<?>) episode.remove("track_ids"), null));
        Map<String, Object> show = store.find("shows", "id", episode.remove("show_id"));
        if (show != null) {
            episode.put("show", show(store, show, member));
        }
        return episode;
    }
}
