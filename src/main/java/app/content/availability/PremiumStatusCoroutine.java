/*
 * Asks the manager to refresh as a two-step state machine: invoke builds a fresh copy through
 * create and starts it, and invokeSuspend calls refresh once, handing back the suspension marker
 * if it parks and Unit when it ends.
 */
package app.content.availability;

/**
 * A change of the premium flag asks for the member's session again, which decides the content
 * lock anew.
 */
public final class PremiumStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContentAvailabilityManager manager;
    public int label;

    public PremiumStatusCoroutine(final ContentAvailabilityManager manager, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new PremiumStatusCoroutine(this.manager, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // The scope argument is cast but not kept, since create binds only the completion to the
        // new copy.
        return ((PremiumStatusCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // Setting the label before calling refresh routes the resumed call to the second
                // branch, so the member is not reloaded a second time.
                this.label = 1;
                if (this.manager.refresh(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure handed back from refresh on resumption is rethrown here instead of
                // ending in Unit.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
