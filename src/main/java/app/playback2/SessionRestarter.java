/*
 * Two-argument suspend block that restarts the restart controller's job. It cancels whatever job
 * the controller last stored, launches a new RestartBlock wrapping the controller's block, and
 * stores that job for the next restart. The controller's slots are used as primary for the scope,
 * tertiary for the block and quaternary for the job.
 */
package app.playback2;

import app.di2.FeatureFactory;

import app.tasks.RestartBlock;

import com.obrezo.app.TrackPlayerService;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SessionRestarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackPlayerService service;

    public SessionRestarter(TrackPlayerService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SessionRestarter(this.service, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionRestarter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FeatureFactory restartController = this.service.restartController;
        Function1 block = (Function1) restartController.tertiary;
        // cancel the running job before launching a fresh one
        Job job = (Job) restartController.quaternary;
        // A null job means nothing was launched yet, so the first restart only launches.
        if (job != null) {
            // Cancellation is cooperative, so the old job may still be finishing while the new one
            // starts. The null argument gives no specific cause.
            job.cancel((CancellationException) null);
        }
        RestartBlock restartBlock = new RestartBlock(restartController, block, null);
        // Overwriting quaternary with the new Job is what lets the next restart cancel this one.
        restartController.quaternary = BuildersKt.launch((CoroutineScope) restartController.primary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, restartBlock);
        return Unit.INSTANCE;
    }
}
