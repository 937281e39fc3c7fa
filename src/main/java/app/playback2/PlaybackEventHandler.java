/*
 * Consumer that turns player events into coroutines on the service's scope, with kind choosing the
 * event. Kind 0 takes a TrackPlayerStatus and launches PlaybackStatusUpdater, and kind 1 takes a
 * Track2 and launches TrackUpdater. Any other kind ignores its argument and launches
 * DurationUpdater. Because the work is launched rather than done inline, the media session updates
 * run in the scope's context instead of on the caller's thread.
 */
package app.playback2;

import app.model2.Track2;
import kotlinx.coroutines.BuildersKt;
import com.obrezo.app.TrackPlayerService;
import app.player.monitor.TrackPlayerStatus;
import billing.Consumer;

import org.joda.time.Duration;

public final class PlaybackEventHandler implements Consumer {
    public final int kind;
    public final TrackPlayerService service;

    public PlaybackEventHandler(TrackPlayerService trackPlayerService, int i) {
        this.kind = i;
        this.service = trackPlayerService;
    }

    @Override
    public final void accept(Object obj) {
        TrackPlayerService trackPlayerService = this.service;
        // The kind given to the constructor must match what the event source emits, because cases
        // 0 and 1 cast the argument and throw ClassCastException on a mismatch.
        switch (this.kind) {
            case 0: {
                TrackPlayerStatus status = (TrackPlayerStatus) obj;
                Duration duration = TrackPlayerService.DEFAULT_DURATION;
                BuildersKt.launch(trackPlayerService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PlaybackStatusUpdater(trackPlayerService, status, null));
                return;
            }
            case 1: {
                Track2 track = (Track2) obj;
                Duration duration = TrackPlayerService.DEFAULT_DURATION;
                BuildersKt.launch(trackPlayerService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackUpdater(trackPlayerService, track, null));
                return;
            }
            default: {
                Duration duration = TrackPlayerService.DEFAULT_DURATION;
                BuildersKt.launch(trackPlayerService.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DurationUpdater(trackPlayerService, null));
                return;
            }
        }
    }
}
