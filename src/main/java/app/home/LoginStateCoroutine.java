/*
 * A resumable block that passes one logged-in flag to MainViewModel.handleLoggedInStateChanged.
 * invoke builds a fresh instance through create and starts it with Unit. The label moves to 1
 * before the call, so when the handler suspends, the resume skips straight to returning Unit. The
 * handler's own return value is always dropped.
 */
package app.home;

/**
 * Hands a logged-in state update to the view model from the view model's scope; the view model
 * publishes it and, on a login, loads what depends on the member.
 */
public final class LoginStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final boolean loggedIn;
    public int label;

    /**
     * The completion comes first here, unlike in create's parameter list.
     */
    public LoginStateCoroutine(final kotlin.coroutines.Continuation completion, final MainViewModel viewModel, final boolean loggedIn) {
        super(2, completion);
        this.viewModel = viewModel;
        this.loggedIn = loggedIn;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new LoginStateCoroutine(completion, this.viewModel, this.loggedIn);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // The first argument is cast to a CoroutineScope but is not used by the block.
        return ((LoginStateCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                // When the handler suspends, the marker goes up to the caller and the work
                // finishes through case 1.
                if (this.viewModel.handleLoggedInStateChanged(this.loggedIn, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both branches end here, so the block always completes with Unit.
        return kotlin.Unit.INSTANCE;
    }
}
