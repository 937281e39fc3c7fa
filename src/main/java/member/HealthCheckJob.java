/*
 * A suspend lambda that the health check manager runs with a scope as its receiver. Calling it
 * builds a fresh copy bound to the same manager, holding that scope, and runs its body once. The
 * body launches the two child coroutines in that scope and finishes at once, without waiting on
 * either.
 */
package member;

import app.follow.MemberSessionHealthCheckManager;
import app.follow.StatusResetJob;
import app.follow.ValidityResetJob;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the member session health check: one child watches the connection state and confirms a
 * detected invalid session, the other resets the statuses on every session update. Both run in
 * the scope this job is launched in, so cancelling that scope stops them.
 */
public final class HealthCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope this run was started with; create sets it and invokeSuspend reads it.
     */
    public Object L$0;
    public final MemberSessionHealthCheckManager this$0;

    public HealthCheckJob(MemberSessionHealthCheckManager manager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance over the same manager, so runs never share a scope.
        HealthCheckJob job = new HealthCheckJob(this.this$0, continuation);
        job.L$0 = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HealthCheckJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure handed in on resumption is rethrown before either child is launched.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        MemberSessionHealthCheckManager manager = this.this$0;
        ValidityResetJob validityJob = new ValidityResetJob(manager);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> watchValidity =
                (childScope, continuation) -> validityJob.invoke(childScope, continuation);
        // launch does not suspend, so the second child starts without waiting for the first.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, watchValidity);
        StatusResetJob statusJob = new StatusResetJob(manager);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> resetOnSession =
                (childScope, continuation) -> statusJob.invoke(childScope, continuation);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, resetOnSession);
        // The children keep running in the scope after this returns.
        return Unit.INSTANCE;
    }
}
