/*
 * Two-argument suspend block that reacts to a TrackPlayerStatus. It marks the service as
 * foreground, clears its pending updates, logs the status and redraws the notification once.
 */
package app.playback2;

import app.player.monitor.TrackPlayerStatus;

import com.obrezo.app.TrackPlayerService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService service;
    /**
     * Only written to the log; updateNotification is passed the service alone.
     */
    public final TrackPlayerStatus status;

    public NotificationUpdater(TrackPlayerService service, TrackPlayerStatus status, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.status = status;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NotificationUpdater(this.service, this.status, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The foreground flag is set and pending updates are cancelled before the redraw, so
        // updateNotification runs after both changes.
        this.service.setIsForeground(true);
        this.service.cancelPendingUpdates();
        TrackPlayerService trackPlayerService = this.service;
        StringBuilder sb = new StringBuilder();
        sb.append("Update notification from status listener. Status ");
        sb.append(this.status);
        // The message is the fixed prefix followed by the status's toString output.
        trackPlayerService.logger.log(sb.toString());
        // This is called on the service class with the instance as its argument, not as an
        // instance method.
        TrackPlayerService.updateNotification(trackPlayerService);
        return Unit.INSTANCE;
    }
}
