package ads;

import app.playback4.GetTracksForPlayerContextUseCase;
import app.playback4.LoadTracksIfNeededUseCase;
import app.playback4.PlaybackController;
import app.playback4.QueueLengthObserver;
import app.playback4.TrackPlayerAccessor;
import app.player.monitor.PlayerInfoStreams;
import javax.inject.Provider;

/**
 * A binding over five others; kind 1 is the use case that tops the track player's queue up from
 * the player context (read by the queue monitor, EntitlementFactory kind 1).
 */
public final class AdFactory implements Provider {
    // Selects which object get() builds.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public AdFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1: {
                return new LoadTracksIfNeededUseCase((QueueLengthObserver) ((Provider) first).get(),
                        (GetTracksForPlayerContextUseCase) ((Provider) second).get(),
                        (TrackPlayerAccessor) ((Provider) third).get(), (PlaybackController) ((Provider) fourth).get(),
                        (PlayerInfoStreams) ((Provider) fifth).get());
            }
            default:
                throw new IllegalStateException("AdFactory has no binding of kind " + kind);
        }
    }
}
