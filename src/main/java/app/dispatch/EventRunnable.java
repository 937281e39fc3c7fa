package app.dispatch;

import app.events.PendingEvent;

/**
 * Delivers a posted event when its handler runs it; the owner is the object that posted it and the
 * kind the merged form that built it (1: an event posted by its collector).
 */
public final class EventRunnable implements Runnable {
    public final Object owner;
    public final PendingEvent event;
    public final int kind;

    public EventRunnable(Object owner, PendingEvent event, int kind) {
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (event) {
            event.deliver();
        }
    }
}
