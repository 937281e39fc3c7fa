/*
 * Runs the manager's observeAppActivity as a two-step state machine: create binds a fresh copy to
 * its completion, invoke makes one and starts it, and invokeSuspend makes the single call and
 * returns Unit once it finishes, either at once or on resumption.
 */
package app.content.availability;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of screening's lock checks: it asks for the member each time the app becomes
 * active again, for as long as screening runs.
 */
public final class SlugContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ContentAvailabilityManager this$0;

    public SlugContinuation(ContentAvailabilityManager manager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SlugContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SlugContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the call, so resuming after a suspension takes the
                // second branch and does not start a second collection of the app's activity
                // state.
                this.label = 1;
                if (this.this$0.observeAppActivity(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption obj carries how the collection ended; a failure or cancellation is
                // rethrown here.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
