/*
 * Limits analytics events per flush period using five sets of ids and names. Every analytics event
 * id is recorded as seen. Events whose type is not 2 are capped at 1000 pending ids. Type-2 events
 * must have a name, may need an earlier counted entry, and are capped at 1000 counted ids and 500
 * distinct names. Each drop records the id in droppedIds. A flush frame reports how many ids were
 * seen and whether none was dropped, and reset empties every set for the next period.
 */
package app.core2;

import android.text.TextUtils;

import app.ui.ext.JsonWriter;

import java.util.HashSet;

public final class EventLimitFilter implements EventFilter {
    public final HashSet uniqueEventIds;
    public final HashSet droppedIds;
    public final HashSet uniqueNames;
    public final HashSet countedIds;
    public final HashSet pendingIds;

    public EventLimitFilter() {
        HashSet eventIds = new HashSet();
        this.uniqueEventIds = eventIds;
        HashSet dropped = new HashSet();
        this.droppedIds = dropped;
        HashSet names = new HashSet();
        this.uniqueNames = names;
        HashSet counted = new HashSet();
        this.countedIds = counted;
        this.pendingIds = new HashSet();
    }

    @Override
    public final JsonWriter filter(EventRecord event) {
        boolean equals = event.buildRecord().equals(EventPayload.FLUSH_FRAME);
        HashSet uniqueEventIds = this.uniqueEventIds;
        HashSet droppedIds = this.droppedIds;
        if (equals) {
            int unique = uniqueEventIds.size();
            boolean empty = droppedIds.isEmpty();
            FlushStats stats = new FlushStats(unique, empty);
            AppEvent appEvent = new AppEvent(stats, 1);
            return new JsonWriter(1, appEvent, 18);
        }
        boolean equals2 = event.buildRecord().equals(EventPayload.ANALYTICS_EVENT);
        JsonWriter pass = PASS;
        if (!equals2) {
            return pass;
        }
        EventData eventStruct = (EventData) event.payload;
        String name = eventStruct.name;
        int eventId = eventStruct.id;
        // The id is recorded before any check, so dropped events still count toward the unique
        // total reported at flush.
        uniqueEventIds.add(eventId);
        if (eventStruct.type != 2) {
            HashSet pendingIds = this.pendingIds;
            // Once 1000 ids are pending, an event is still admitted only when sampled is true and
            // critical is false; any other combination is dropped.
            if (pendingIds.size() >= 1000) {
                boolean critical = eventStruct.critical;
                boolean sampled = eventStruct.sampled;
                if (!sampled || critical) {
                    droppedIds.add(eventId);
                    return DROP_COUNT;
                }
            }
            // Re-adding an id already in the set leaves its size unchanged, so repeats never move
            // it toward the cap.
            pendingIds.add(eventId);
            return pass;
        }
        if (TextUtils.isEmpty(name)) {
            droppedIds.add(eventId);
            return DROP_EMPTY;
        }
        // A sampled, non-critical event gets past this point only if its id was counted earlier;
        // for example, a first-time id with sampled true and critical false is dropped with
        // DROP_NAME.
        boolean needsName = eventStruct.sampled && !eventStruct.critical;
        HashSet countedIds = this.countedIds;
        if (needsName && !countedIds.contains(eventId)) {
            droppedIds.add(eventId);
            return DROP_NAME;
        }
        // Past 1000 counted ids, the event is dropped unless the struct's sampled field is true
        // and its critical field is false.
        if (countedIds.size() >= 1000) {
            boolean sampled = eventStruct.critical;
            boolean critical = eventStruct.sampled;
            if (!critical || sampled) {
                droppedIds.add(eventId);
                return DROP_UNIQUE;
            }
        }
        HashSet uniqueNames = this.uniqueNames;
        // A name already in the set passes even when 500 names are stored; only a new name beyond
        // that cap is dropped.
        if (!uniqueNames.contains(name) && uniqueNames.size() >= 500) {
            droppedIds.add(eventId);
            return DROP_LIMIT;
        }
        // Name and id are recorded only for events that pass, and that counted id is what later
        // lets sampled, non-critical events with the same id through.
        uniqueNames.add(name);
        countedIds.add(eventId);
        return pass;
    }

    @Override
    public final void reset() {
        this.uniqueEventIds.clear();
        this.droppedIds.clear();
        this.uniqueNames.clear();
        this.countedIds.clear();
        this.pendingIds.clear();
    }
}
