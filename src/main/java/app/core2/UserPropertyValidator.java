/*
 * Event filter that acts only on records whose built payload equals USER_PROPERTY and returns PASS
 * for all other records. Reset empties the filtered-key set.
 */
package app.core2;

import app.ui.ext.JsonWriter;
import app.util.TextUtils;

import java.util.HashSet;

public final class UserPropertyValidator implements EventFilter {
    public final HashSet<String> filteredKeys = new HashSet<>();

    @Override
    public final JsonWriter filter(EventRecord event) {
        if (event.buildRecord().equals(EventPayload.USER_PROPERTY)) {
            TextUtils.requireValue(event.payload);
            throw null;
        }
        return EventFilter.PASS;
    }

    @Override
    public final void reset() {
        filteredKeys.clear();
    }
}
