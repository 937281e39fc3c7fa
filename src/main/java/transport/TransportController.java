package transport;

/**
 * Controls the transport: built from the engine's saved preferences, the settings preferences, the
 * show list and the scheduler. The stream loader and resolver work through it.
 */
public final class TransportController {
    public final Object enginePreferences;
    public final Object settingsPreferences;
    public final Object showList;
    public final Object scheduler;

    public TransportController(Object enginePreferences, Object settingsPreferences, Object showList, Object scheduler) {
        this.enginePreferences = enginePreferences;
        this.settingsPreferences = settingsPreferences;
        this.showList = showList;
        this.scheduler = scheduler;
    }
}
