/*
 * Runs the premium status loader once as a resumable coroutine. invoke makes a fresh copy bound to
 * the same view model and the given completion, then drives it through invokeSuspend. In
 * invokeSuspend, label records whether the loader call has been made.
 */
package app.premium;

/**
 * The coroutine that refreshPremiumState launches: one run of the premium status loader
 * (SubscriptionStatusLoader.kt), which publishes the member's premium state to the screen.
 */
public final class SubscriptionStatusLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PremiumViewModel viewModel;
    public int label;

    public SubscriptionStatusLoader(final PremiumViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new SubscriptionStatusLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((SubscriptionStatusLoader) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The step is set before the call, so a resume after suspension goes to case 1
                // instead of calling the loader a second time.
                this.label = 1;
                if (SubscriptionStatusLoaderKt.SubscriptionStatusLoader(this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume the loader's outcome arrives here; a failure is rethrown, and success
                // finishes with Unit.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
