package launch;

import app.di2.FeatureFactory;

import org.joda.time.Duration;

/**
 * The job that a delayed action holder launches: it waits the holder's delay, then runs the
 * action in the job's scope. The holder cancels a waiting job when a newer action comes, so only
 * the latest of several quick actions runs.
 */
public final class JobLaunchContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FeatureFactory holder;
    public final kotlin.jvm.functions.Function2 action;
    public Object scope;
    public int label;

    public JobLaunchContinuation(final FeatureFactory holder, final kotlin.jvm.functions.Function2 action, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        final JobLaunchContinuation continuation = new JobLaunchContinuation(this.holder, this.action, completion);
        continuation.scope = value;
        return continuation;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((JobLaunchContinuation) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // The holder keeps the delay in its second slot.
                if (kotlinx.coroutines.DelayKt.delay(((Duration) this.holder.secondary).getMillis(), this) == suspended) {
                    return suspended;
                }
                // fall through: the delay is over
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 2;
                if (this.action.invoke(this.scope, this) == suspended) {
                    return suspended;
                }
                break;
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
