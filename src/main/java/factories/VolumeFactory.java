package factories;

import com.google.android.exoplayer2.ExoPlayer;
import app.player.monitor.PlayerInfoStreams;
import app.playback4.TrackPlayerHolder;
import app.playback.AdTrackResolver;
import javax.inject.Provider;

/**
 * One of the component's switching factories: the kind it is built with picks the binding, and
 * get() builds that binding's object from the providers it was given.
 */
public final class VolumeFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object module;
    public final Object first;

    public VolumeFactory(Object module, Object first, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The current track's resolver over the ExoPlayer (ExploreFactory kind 0); the track
                // player takes it as its thirteenth part (MemberFactory kind 1).
                return new AdTrackResolver((ExoPlayer) ((Provider) first).get());
            }
            case 1: {
                // The cast provider's track player holder over the player's info streams, as the
                // first-commit PlayerFactory builds this module's kind 1.
                return new TrackPlayerHolder((PlayerInfoStreams) ((Provider) first).get());
            }
            default:
                throw new IllegalStateException("VolumeFactory has no binding of kind " + kind);
        }
    }
}
