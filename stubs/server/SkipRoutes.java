package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * SkipApi: the skip ruleset (a limit of skips in a window of time) with what the calling member
 * has left of it, the skips members post, and the ad rulesets of each kind of device.
 */
final class SkipRoutes {
    private SkipRoutes() {
    }

    static void register(StationServer server) {
        Store store = server.store;
        server.route("GET", "skip_rulesets/active", call -> {
            Map<String, Object> ruleset = store.object("skip_ruleset");
            if (ruleset == null) {
                return Reply.notFound();
            }
            Map<String, Object> answer = Json.copy(ruleset);
            answer.putAll(remaining(store, call.member(), System.currentTimeMillis()));
            return Reply.ok(answer);
        });
        server.route("POST", "skip_events", call -> {
            Map<String, Object> member = call.member();
            Map<String, Object> ruleset = store.object("skip_ruleset");
            if (member == null) {
                return Reply.status(401, Json.object("error", "no session"));
            }
            if (Views.track(store, call.form("track_id"), null) == null) {
                return Reply.notFound();
            }
            long now = System.currentTimeMillis();
            if (ruleset != null && ((Number) remaining(store, member, now).get("skips_remaining")).longValue() <= 0) {
                return Reply.errors("skips", "limit reached");
            }
            store.memberList(((Number) member.get("id")).longValue(), "skip_events").add(Json.object(
                    "skipped_at", Long.valueOf(call.form("skipped_at")), "received_at", now,
                    "track_id", Long.valueOf(call.form("track_id")),
                    "channel_id", call.form("channel_id"), "playlist_id", call.form("playlist_id"),
                    "event_id", call.form("event_id")));
            return Reply.ok(remaining(store, member, now));
        });
        server.route("GET", "ads/{device_type}", call -> {
            List<Object> rulesets = new ArrayList<>();
            for (Map<String, Object> ruleset : store.list("ad_rulesets")) {
                if (call.param("device_type").equals(ruleset.get("device_type"))) {
                    rulesets.add(Json.object("blocks", Json.copy(ruleset.get("blocks"))));
                }
            }
            return Reply.ok(rulesets);
        });
    }

    /** The skips a member has left in the window that their oldest counted skip opened. */
    private static Map<String, Object> remaining(Store store, Map<String, Object> member, long now) {
        Map<String, Object> ruleset = store.object("skip_ruleset");
        long window = ((Number) ruleset.get("window_duration")).longValue() * unitMillis((String) ruleset.get("window_unit"));
        long limit = ((Number) ruleset.get("limit")).longValue();
        long used = 0;
        long oldest = now;
        if (member != null) {
            for (Object skip : store.memberList(((Number) member.get("id")).longValue(), "skip_events")) {
                long at = ((Number) ((Map<?, ?>) skip).get("received_at")).longValue();
                if (at > now - window) {
                    used++;
                    oldest = Math.min(oldest, at);
                }
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Json.object("skips_remaining", Math.max(0, limit - used), "expires_at", format.format(new Date(oldest + window)));
    }

    // The units the app reads (SkipRepository): any other counts as hours there, and here too.
    private static long unitMillis(String unit) {
        switch (unit == null ? "hours" : unit.toLowerCase(Locale.ROOT)) {
            case "seconds":
                return 1_000L;
            case "minutes":
                return 60_000L;
            case "days":
                return 86_400_000L;
            case "weeks":
                return 7 * 86_400_000L;
            case "month":
            case "months":
                return 30 * 86_400_000L;
            case "years":
                return 365 * 86_400_000L;
            default:
                return 3_600_000L;
        }
    }
}
