/*
 * Filter that passes every event except origin-attribute events. Those have their payload given to
 * TypeGuard.check, after which the method throws. reset has no state to clear.
 */
package app.core2;

import app.encoding.TypeGuard;
import app.ui.ext.JsonWriter;

import java.util.HashSet;

public final class OriginFilter implements EventFilter {
    static {
        new HashSet();
    }

    @Override
    public final JsonWriter filter(EventRecord event) {
        if (event.buildRecord().equals(EventPayload.ORIGIN_ATTRIBUTE)) {
            TypeGuard.check(event.payload);
            throw null;
        }
        return EventFilter.PASS;
    }

    @Override
    public final void reset() {
    }
}
