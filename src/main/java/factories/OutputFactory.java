package factories;

import favorites.FavoritesRepository;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class OutputFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public OutputFactory(Object module, Object first, Object second) {
        this.kind = 0;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    public OutputFactory(Object module, Object first) {
        this.kind = 1;
        this.module = module;
        this.first = first;
        this.second = null;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new FavoritesRepository(((Provider) first).get(), ((Provider) second).get());
            }
            case 1: {
                // The favourites' followed items as the API lists them (n_2's favourites factory).
                return new app.followed.PlaylistItemSource((api.trackvotes.CombinedApi) ((Provider) first).get(), kotlinx.coroutines.Dispatchers.getIO());
            }
            default:
                throw new IllegalStateException("OutputFactory has no binding of kind " + kind);
        }
    }
}
