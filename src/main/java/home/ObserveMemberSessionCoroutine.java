/*
 * Collects the member session health check manager's status flow for as long as the launching
 * scope lives, passing each status to the view model's handleMemberSessionState as a suspending
 * call. The manager is taken from the use case wrapper's dependency, so the use case must be
 * injected before launch, or an uninitialized-property exception names it. The label field is 0
 * before collection starts and 1 once it has suspended, so a resume goes to case 1.
 */
package home;

import app.follow.HealthStatus;
import app.follow.MemberSessionHealthCheckManager;
import app.home.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import wrappers.SingleDependencyUseCase;

/**
 * Hands every member session health status to the view model, which logs out once invalidity is
 * confirmed.
 */
public final class ObserveMemberSessionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public int label;

    public ObserveMemberSessionCoroutine(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new ObserveMemberSessionCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((ObserveMemberSessionCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                final SingleDependencyUseCase useCase = this.viewModel.memberSessionHealthCheckUseCase;
                // An unset use case means injection had not run; the helper always throws, so the
                // throw null after it is never reached.
                if (useCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("memberSessionHealthCheckUseCase");
                    throw null;
                }
                // The manager is read once at start, so replacing the use case later does not
                // change which flow is collected.
                final MemberSessionHealthCheckManager manager = (MemberSessionHealthCheckManager) useCase.dependency;
                final MainViewModel viewModel = this.viewModel;
                // Each status is handled before the next is taken, so a logout finishes before a
                // later status arrives.
                final FlowCollector<HealthStatus> collector = (state, continuation) -> viewModel.handleMemberSessionState(state, continuation);
                // The label is set before collect, so a suspended collection resumes in case 1
                // instead of subscribing a second time.
                this.label = 1;
                if (manager.getStatus().collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // An exception from collection or from the view model's handler is rethrown here
                // and ends the coroutine.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The status is a state flow, which never completes: collecting ends only by cancellation.
        throw new kotlin.KotlinNothingValueException();
    }
}
