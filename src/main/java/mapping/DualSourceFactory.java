package mapping;

import api.trackvotes.CombinedApi;
import app.analytics.ErrorTracker;
import dratadex.RemotePlaylistDrataDexDataSource;
import javax.inject.Provider;

/**
 * A binding over two others; kind 0 is the remote playlist data source over the API and the error
 * tracker.
 */
public final class DualSourceFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;
    public final Object second;

    public DualSourceFactory(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new RemotePlaylistDrataDexDataSource((CombinedApi) ((Provider) first).get(), (ErrorTracker) ((Provider) second).get());
            }
            default:
                throw new IllegalStateException("DualSourceFactory has no binding of kind " + kind);
        }
    }
}
