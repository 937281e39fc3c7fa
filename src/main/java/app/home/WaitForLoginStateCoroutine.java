/*
 * Suspends until the login use case reports a non-null login state, then reads the stored
 * unregistered flag and passes both to showUiOrNavigate. The label field drives the coroutine
 * state machine: label 0 starts the wait on the member session flow, and label 1 resumes after it.
 * Either path then falls through to the same closing code, so showUiOrNavigate runs once per
 * completed invocation.
 */
package app.home;

import account.IsUserLoggedInUseCase;
import kotlin.jvm.internal.Intrinsics;

/**
 * Waits, while the splash shows, until the login state is known, then shows the screen or sends
 * the user away as initLoggedInState would have done.
 */
public final class WaitForLoginStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseViewModel2 viewModel;
    /**
     * Set to 0 before the wait and 1 after resuming from it; any other value reaching
     * invokeSuspend throws.
     */
    public int label;

    public WaitForLoginStateCoroutine(final BaseViewModel2 viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return (kotlin.coroutines.Continuation) new WaitForLoginStateCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((WaitForLoginStateCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final BaseViewModel2 viewModel = this.viewModel;
        final IsUserLoggedInUseCase isUserLoggedInUseCase = viewModel.isUserLoggedInUseCase;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The login state follows the member session, so each new session value is a
                // moment at which it may have become known.
                this.label = 1;
                // The predicate ignores the emitted session and asks isLoggedIn() itself, so a
                // true or false answer ends the wait, while null keeps it going.
                final Object first = kotlinx.coroutines.flow.FlowKt.first(
                        isUserLoggedInUseCase.memberSessionManager.memberSession,
                        (session, continuation) -> Boolean.valueOf(isUserLoggedInUseCase.isLoggedIn() != null),
                        this);
                // A non-suspended return means the state was already known, and execution
                // continues straight to the closing code.
                if (first == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure delivered on resume, so showUiOrNavigate is skipped when the
                // wait failed.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        final Boolean unregistered = (Boolean) viewModel.onUnregisteredStateUpdateUseCase.store.isUnregistered.getValue();
        viewModel.logger.log("login state known");
        // Comparing with TRUE turns null into false; an unset unregistered flag counts as
        // registered.
        viewModel.showUiOrNavigate(Intrinsics.areEqual(isUserLoggedInUseCase.isLoggedIn(), Boolean.TRUE), Intrinsics.areEqual(unregistered, Boolean.TRUE));
        return kotlin.Unit.INSTANCE;
    }
}
