package factories;

import app.di.providers.PlaybackSourceProvider;
import app.playback.QueueMediaSourceManager;
import app.playlist.ui.AppHelpers;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import javax.inject.Provider;

/**
 * The playback module's queue bindings (PlaybackSourceProvider's kinds): kind 0 is the track
 * player's queue over the concatenated media source and the data source factory, kind 1 the queue
 * monitor over the use case that tops the queue up and the current player context's holder.
 */
public final class EntitlementFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;
    public final Object second;

    public EntitlementFactory(Object module, Object first, Object second, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ConcatenatingMediaSource queueMediaSource = (ConcatenatingMediaSource) ((Provider) first).get();
                DataSource.Factory dataSourceFactory = (DataSource.Factory) ((Provider) second).get();
                return new QueueMediaSourceManager(queueMediaSource, dataSourceFactory);
            }
            case 1: {
                return new PlaybackSourceProvider((AppHelpers) module, (Provider) first, (Provider) second, kind).get();
            }
            default:
                throw new IllegalStateException("EntitlementFactory has no binding of kind " + kind);
        }
    }
}
