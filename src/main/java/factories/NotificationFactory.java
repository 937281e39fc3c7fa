package factories;

import api.trackvotes.CombinedApi;
import app.network.AppSettingsRepository;
import app.network3.NetworkSettingsWrapper;
import app.quality.NowPlayingInfoNotifier;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class NotificationFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public NotificationFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Shows the now-playing information as the app settings say.
                return new NowPlayingInfoNotifier((AppSettingsRepository) ((Provider) first).get());
            }
            case 1: {
                // The network settings calls go through the one API client.
                return new NetworkSettingsWrapper((CombinedApi) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("NotificationFactory has no binding of kind " + kind);
        }
    }
}
