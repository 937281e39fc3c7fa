package factories;

import api.trackvotes.CombinedApi;
import app.playback.RadioRepository;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class FetchFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public FetchFactory(Object module, Object first) {
        this.kind = 0;
        this.module = module;
        this.first = first;
        this.second = null;
    }

    public FetchFactory(Object module, Object first, Object second) {
        this.kind = 1;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Routine requests run on the IO dispatcher.
                return new RadioRepository((CombinedApi) ((Provider) first).get(), Dispatchers.getIO());
            }
            default:
                throw new IllegalStateException("FetchFactory has no binding of kind " + kind);
        }
    }
}
