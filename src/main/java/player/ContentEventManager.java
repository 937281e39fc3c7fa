package player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands content events to the screen listening for them. An event raised while no screen listens
 * is kept as pending, and a later one replaces it.
 */
public final class ContentEventManager {
    public Function1<ContentEvent, Unit> listener;
    public ContentEvent pendingEvent;
}
