package factories;

import android.content.Context;
import app.ads2.AdvertisingIdProvider;
import downloads.DownloadRegistry;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class FavoritesFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public FavoritesFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The ad requests' advertising id, read through the context.
                return new AdvertisingIdProvider((Context) ((Provider) first).get());
            }
            case 1: {
                return new DownloadRegistry(((Provider) first).get());
            }
            default:
                throw new IllegalStateException("FavoritesFactory has no binding of kind " + kind);
        }
    }
}
