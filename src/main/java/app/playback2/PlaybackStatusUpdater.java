package app.playback2;

import app.player.monitor.TrackPlayerStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.obrezo.app.TrackPlayerService;

/**
 * Coroutine body that refreshes the session and the notification after the player's status
 * changes.
 */
public final class PlaybackStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService playerService;
    public final TrackPlayerStatus status;

    public PlaybackStatusUpdater(TrackPlayerService trackPlayerService, TrackPlayerStatus status, Continuation continuation) {
        super(2, continuation);
        this.playerService = trackPlayerService;
        this.status = status;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackStatusUpdater(this.playerService, this.status, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlaybackStatusUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        TrackPlayerService trackPlayerService = this.playerService;
        // A new status can change the buttons (play or pause), so the state is built afresh; the
        // buffering text in the artist line follows it.
        trackPlayerService.updatePlaybackState(true);
        trackPlayerService.updateMetadata();
        trackPlayerService.logger.log("Update notification from player status listener. Status: " + this.status);
        TrackPlayerService.updateNotification(trackPlayerService);
        return Unit.INSTANCE;
    }
}
