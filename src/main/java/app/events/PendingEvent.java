package app.events;

/**
 * An event waiting to be delivered on the thread of the handler it was posted to. The poster locks
 * on the event while it hands it over, so delivery sees the event as the poster left it.
 */
public interface PendingEvent {
    void deliver();
}
