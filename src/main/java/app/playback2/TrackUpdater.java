/*
 * Coroutine body launched for each current-track change. It updates the metadata first, then the
 * playback state with true, logs the new track and refreshes the notification, so the notification
 * refresh comes after both updates. create gives each continuation its own copy of the service and
 * track, and invoke runs it immediately.
 */
package app.playback2;

import app.model2.Track2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.obrezo.app.TrackPlayerService;

import org.joda.time.Duration;

public final class TrackUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService playerService;
    public final Track2 track;

    public TrackUpdater(TrackPlayerService trackPlayerService, Track2 track, Continuation continuation) {
        super(2, continuation);
        this.playerService = trackPlayerService;
        this.track = track;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackUpdater(this.playerService, this.track, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrackUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Duration duration = TrackPlayerService.DEFAULT_DURATION;
        TrackPlayerService trackPlayerService = this.playerService;
        trackPlayerService.updateMetadata();
        trackPlayerService.updatePlaybackState(true);
        // The track is used only in this log line, through string concatenation, so a null track
        // prints as null instead of throwing.
        trackPlayerService.logger.log("Update notification from current track listener. Context " + this.track);
        TrackPlayerService.updateNotification(trackPlayerService);
        return Unit.INSTANCE;
    }
}
