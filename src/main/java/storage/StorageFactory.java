package storage;

import javax.inject.Provider;
import preferences.PreferenceStore;

/**
 * The preferences module's storage bindings; kind 1 is the preference store the playback side
 * reads.
 */
public final class StorageFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public StorageFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The build variant that picks the content lock configuration (GenericHolder kind
                // 19); the module gives the release one, as the app's own module does
                // (app.factory.FactoryProvider).
                return config.BuildVariant.RELEASE;
            }
            case 1: {
                return new PreferenceStore();
            }
            case 2: {
                // The premium purchase page, as the app's own module builds its kind 2
                // (app.factory.FactoryProvider, whose kind 0 is the build variant above too).
                return new bradezo.PremiumUrl();
            }
            default:
                throw new IllegalStateException("StorageFactory has no binding of kind " + kind);
        }
    }
}
