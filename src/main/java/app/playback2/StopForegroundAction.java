/*
 * Two-argument suspend block that takes TrackPlayerService out of the foreground state and removes
 * its notification. No stopSelf follows, so the service itself keeps running.
 */
package app.playback2;

import android.os.Build;

import com.obrezo.app.TrackPlayerService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StopForegroundAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService service;

    public StopForegroundAction(TrackPlayerService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new StopForegroundAction(this.service, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy for the given continuation and runs it at once with
        // Unit.
        return ((StopForegroundAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed on resumption is rethrown here before the service is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // API 24 and later pass STOP_FOREGROUND_REMOVE; older versions use the boolean overload,
        // where true also removes the notification.
        if (Build.VERSION.SDK_INT >= 24) {
            this.service.stopForeground(android.app.Service.STOP_FOREGROUND_REMOVE);
        } else {
            this.service.stopForeground(true);
        }
        return Unit.INSTANCE;
    }
}
