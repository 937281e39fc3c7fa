/*
 * Coroutine body that refreshes the player service's outward state after the ads playback status
 * changes: it updates the playback state, then the metadata, logs the new status and refreshes the
 * notification. The constructor captures the service and status. create copies them onto a fresh
 * instance bound to a new continuation, and invoke builds that copy and runs it at once, so each
 * launch works on its own instance.
 */
package app.playback2;

import ads.PlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.obrezo.app.TrackPlayerService;

import org.joda.time.Duration;

public final class AdsStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService playerService;
    /**
     * Status reported by the ads listener; in this body it appears only in the log line, through
     * string concatenation.
     */
    public final PlaybackState adsStatus;

    public AdsStatusUpdater(TrackPlayerService trackPlayerService, PlaybackState playbackState, Continuation continuation) {
        super(2, continuation);
        this.playerService = trackPlayerService;
        this.adsStatus = playbackState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsStatusUpdater(this.playerService, this.adsStatus, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdsStatusUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; otherwise the body runs straight through
        // and returns Unit without suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        Duration duration = TrackPlayerService.DEFAULT_DURATION;
        TrackPlayerService trackPlayerService = this.playerService;
        trackPlayerService.updatePlaybackState(true);
        trackPlayerService.updateMetadata();
        trackPlayerService.logger.log("Update notification from ads status listener. Status: " + this.adsStatus);
        TrackPlayerService.updateNotification(trackPlayerService);
        return Unit.INSTANCE;
    }
}
