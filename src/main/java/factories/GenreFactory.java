package factories;

import app.ads2.AdsManagerHolder;
import app.ads2.CustomAdsLoader;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class GenreFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public GenreFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The ads loader is handed on as the one instance the download module built.
                return (CustomAdsLoader) ((Provider) first).get();
            }
            case 1: {
                // The audio ads manager reads the shared ads manager slot, not a new one.
                return (AdsManagerHolder) ((Provider) first).get();
            }
            default:
                throw new IllegalStateException("GenreFactory has no binding of kind " + kind);
        }
    }
}
