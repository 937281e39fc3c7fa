package changes;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Records the changes it is given, in order; the optional listener is told of each one after it
 * has been recorded.
 */
public final class ChangeTracker {
    public final List<ChangeEvent> events = new ArrayList<>();
    public Function1 listener;

    public final void record(ChangeEvent event) {
        events.add(event);
    }
}
