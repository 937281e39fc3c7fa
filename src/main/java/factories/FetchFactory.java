package factories;

import api.trackvotes.CombinedApi;
import app.playback.RadioRepository;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * The playback module's factory of the routine repository the playlist track loader reads (kind
 * 0, over the API), and of the fetch binding the provider context holds (kind 1).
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
            case 1: {
                // The skip rules loader, the local source (SearchFactory kind 1) before the remote
                // one (SleepTimerFactory kind 1), as the first-commit twin ApiServiceProvider kind 1 joins them.
                return new app.api.continuation.CachedLoader((app.player.sync.SyncSessionHolder) ((Provider) first).get(),
                        (app.player.sync.SkipRepository) ((Provider) second).get());
            }
            default:
                throw new IllegalStateException("FetchFactory has no binding of kind " + kind);
        }
    }
}
