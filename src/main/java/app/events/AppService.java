package app.events;

/**
 * The app-wide event bus as the channel context menu names it when it asks the component for it;
 * bus.AppBus is the bus.
 */
public interface AppService {
}
