package app.dispatch;

import app.events.EventRegistry;

/**
 * Sends app events to the listeners of its registry; kind tells which of the app's event streams
 * it dispatches.
 */
public final class EventDispatcher {
    public final EventRegistry registry;
    public final int kind;

    public EventDispatcher(EventRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
