package factories;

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
            default:
                throw new IllegalStateException("TrackFactory has no binding of kind " + kind);
        }
    }
}
