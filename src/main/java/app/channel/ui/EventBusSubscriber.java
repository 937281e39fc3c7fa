package app.channel.ui;

import app.events.AppEventBus;

/**
 * Keeps the app bus for the channel detail screen, which subscribes to it through this holder.
 */
public final class EventBusSubscriber {
    public final AppEventBus bus;

    public EventBusSubscriber(AppEventBus bus) {
        this.bus = bus;
    }
}
