/*
 * One-argument suspend block that puts TrackPlayerService into the foreground with the
 * notification the service builds. It does its work in one pass and never suspends.
 */
package app.playback2;

import android.os.Build;

import foreground.ServiceForeground;

import com.obrezo.app.TrackPlayerService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ForegroundStarter extends SuspendLambda implements Function1<Object, Object> {
    public final TrackPlayerService service;

    public ForegroundStarter(TrackPlayerService service, Continuation continuation) {
        super(1, continuation);
        this.service = service;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation<?> continuation) {
        return new ForegroundStarter(this.service, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each call gets a fresh instance bound to the given continuation and runs it straight
        // away with Unit as its input.
        return ((ForegroundStarter) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block is resumed with a failure result, the stored exception is rethrown here
        // before any service call.
        kotlin.ResultKt.throwOnFailure(obj);
        // From API 29 the start goes through ServiceForeground.start; earlier versions call
        // startForeground directly with notification id 1.
        if (Build.VERSION.SDK_INT >= 29) {
            TrackPlayerService trackPlayerService = this.service;
            ServiceForeground.start(trackPlayerService, trackPlayerService.buildNotification());
        } else {
            this.service.startForeground(1, this.service.buildNotification());
        }
        return Unit.INSTANCE;
    }
}
