package factories;

import api.trackvotes.CombinedApi;
import app.network.AppSettingsRepository;
import app.network3.NetworkSettingsRepository;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class OfflineFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public OfflineFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The app settings repository is handed on as it is.
                return (AppSettingsRepository) ((Provider) first).get();
            }
            case 1: {
                return new NetworkSettingsRepository((CombinedApi) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("OfflineFactory has no binding of kind " + kind);
        }
    }
}
