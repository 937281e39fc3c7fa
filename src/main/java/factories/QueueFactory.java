package factories;

import app.network.NetworkSettingsRepository;
import app.network3.NetworkSettingsProvider;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class QueueFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public QueueFactory(Object module, Object first, Object second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The network settings, cache first: the stored group (PreferenceFactory kind 5)
                // before the API's (OfflineFactory kind 1). The ad timing reads it (FeedFactory
                // kind 26).
                app.network3.NetworkSettingsRepository connectionSource = (app.network3.NetworkSettingsRepository) ((Provider) first).get();
                NetworkSettingsProvider settingsStore = (NetworkSettingsProvider) ((Provider) second).get();
                return new NetworkSettingsRepository(settingsStore, connectionSource);
            }
            default:
                throw new IllegalStateException("QueueFactory has no binding of kind " + kind);
        }
    }
}
