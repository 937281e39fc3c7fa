package factories;

import app.playback.ProgressHandlerHolder;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import android.os.Handler;
import ads.PlaybackStateTracker;
import javax.inject.Provider;

/**
 * The playback module's track bindings; kind 0 is the playback state tracker, which needs nothing
 * to be built.
 */
public final class TrackFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;

    public TrackFactory(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                return new PlaybackStateTracker();
            }
            case 1: {
                // The track player's progress updater (MemberFactory kind 1) posts on a handler of
                // the thread that builds it, as the first-commit MiscFactory builds kind 1.
                ProgressHandlerHolder progressHandlerHolder = new ProgressHandlerHolder();
                progressHandlerHolder.handler = new Handler();
                return progressHandlerHolder;
            }
            case 2: {
                // The track player's queue, empty until tracks are added (EntitlementFactory kind
                // 0 reads it as the concatenated media source). The first-commit MiscFactory
                // builds this kind under the name DelayedMessageHandler, which no file defines.
                return new ConcatenatingMediaSource();
            }
            default:
                throw new IllegalStateException("TrackFactory has no binding of kind " + kind);
        }
    }
}
