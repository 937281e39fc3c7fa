package app.events;

/**
 * The app-wide event bus as the screens that only hand it on name it; bus.AppBus is the bus.
 */
public interface AppEventBus {
}
