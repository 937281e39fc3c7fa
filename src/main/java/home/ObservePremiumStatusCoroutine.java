package home;

import app.home.MainViewModel;
import app.home.PremiumActiveSuspendKt;
import app.premium3.PremiumStatusHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Publishes whether premium is inactive each time the premium status changes, so the screens
 * that show ads or upsells follow purchases and expiries.
 */
public final class ObservePremiumStatusCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public int label;

    public ObservePremiumStatusCoroutine(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new ObservePremiumStatusCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((ObservePremiumStatusCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                final PremiumStatusHolder useCase = this.viewModel.onPremiumActiveUpdateUseCase;
                if (useCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onPremiumActiveUpdateUseCase");
                    throw null;
                }
                final MainViewModel viewModel = this.viewModel;
                // The status itself is not used: the view model asks the premium use case again,
                // which applies the same entitlement rules as every other screen.
                final FlowCollector<Object> collector = (status, continuation) -> PremiumActiveSuspendKt.premiumActiveSuspend(viewModel, continuation);
                this.label = 1;
                if (useCase.premiumStatus.statusFlow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The status is a state flow, which never completes: collecting ends only by cancellation.
        throw new kotlin.KotlinNothingValueException();
    }
}
