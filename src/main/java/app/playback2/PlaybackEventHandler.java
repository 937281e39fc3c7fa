package app.playback2;

import app.model2.Track2;
import coroutines.Builders;
import com.obrezo.app.TrackPlayerService;
import app.player.monitor.TrackPlayerStatus;
import events.Consumer;

import org.joda.time.Duration;

/**
 * Event consumer; kind 0 takes a player status, kind 1 takes a track, and any other kind triggers
 * a duration refresh.
 */
public final class PlaybackEventHandler implements Consumer {
    public final int kind;
    public final TrackPlayerService service;

    public PlaybackEventHandler(TrackPlayerService trackPlayerService, int i) {
        this.kind = i;
        this.service = trackPlayerService;
    }

    @Override
    public final void onEvent(Object obj) {
        TrackPlayerService trackPlayerService = this.service;
        switch (this.kind) {
            case 0: {
                TrackPlayerStatus status = (TrackPlayerStatus) obj;
                Duration duration = TrackPlayerService.DEFAULT_DURATION;
                // Each event launches its update in the service scope rather than running it on
                // the caller's thread.
                Builders.launch(trackPlayerService.scope, null, 0, new PlaybackStatusUpdater(trackPlayerService, status, null), 3);
                return;
            }
            case 1: {
                Track2 track = (Track2) obj;
                Duration duration = TrackPlayerService.DEFAULT_DURATION;
                Builders.launch(trackPlayerService.scope, null, 0, new TrackUpdater(trackPlayerService, track, null), 3);
                return;
            }
            default: {
                // The event payload is ignored here; the duration is read again from the player.
                Duration duration = TrackPlayerService.DEFAULT_DURATION;
                Builders.launch(trackPlayerService.scope, null, 0, new DurationUpdater(trackPlayerService, null), 3);
                return;
            }
        }
    }
}
