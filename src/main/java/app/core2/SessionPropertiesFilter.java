/*
 * Filter that passes every event except session-properties events, whose payload goes to
 * TypeGuard.check before the method throws. reset clears the static seen set, which all instances
 * share.
 */
package app.core2;

import app.encoding.TypeGuard;
import app.ui.ext.JsonWriter;

import java.util.HashSet;

public final class SessionPropertiesFilter implements EventFilter {
    public static final HashSet seen = new HashSet();

    @Override
    public final JsonWriter filter(EventRecord event) {
        if (event.buildRecord().equals(EventPayload.SESSION_PROPERTIES_PARAMS)) {
            TypeGuard.check(event.payload);
            throw null;
        }
        return EventFilter.PASS;
    }

    @Override
    public final void reset() {
        seen.clear();
    }
}
