package app.core2;

import java.util.HashMap;

/**
 * The content lock's scheduled events, by key.
 */
public final class ScheduledEventRepository {
    public HashMap entries;
}
