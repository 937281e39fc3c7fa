package factories;

import android.content.Context;
import app.playback4.TrackPlayerInfoListener;
import app.player.monitor.PlayerInfoStreams;
import com.google.android.exoplayer2.ExoPlayer;
import javax.inject.Provider;

/**
 * The playback module's bindings that PlayerProvider builds under the same kinds: kind 0 is the
 * ExoPlayer the track player plays through, kind 1 the listener registry over the player's info
 * streams (the cast provider's track player info listener).
 */
public final class ExploreFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public ExploreFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) ((Provider) first).get();
                return new ExoPlayer.Builder(context).build();
            }
            case 1: {
                return new TrackPlayerInfoListener((PlayerInfoStreams) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("ExploreFactory has no binding of kind " + kind);
        }
    }
}
