package home;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.dorteto.PromptState;
import app.dorteto.RegistrationPromptManager;
import app.home.MainViewModel;
import app.ui.wrapper.TaggedWrapper;

import host.ActivityHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Opens the registration prompt each time the prompt manager asks for it (an unregistered
 * listener liked or followed something). The dialog marks the prompt shown as it opens, which
 * clears the request. A request while no activity is attached is left pending.
 */
public final class ObserveRegistrationPromptCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // The registration prompt dialog's destination, the one its navigation opens.
    public static final int REGISTRATION_PROMPT_DESTINATION = 2131428728;

    public final MainViewModel viewModel;
    public int label;

    public ObserveRegistrationPromptCoroutine(final MainViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new ObserveRegistrationPromptCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((ObserveRegistrationPromptCoroutine) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                final TaggedWrapper useCase = this.viewModel.observeRegistrationPromptTriggerUseCase;
                if (useCase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("observeRegistrationPromptTriggerUseCase");
                    throw null;
                }
                final RegistrationPromptManager manager = (RegistrationPromptManager) useCase.delegate;
                final MainViewModel viewModel = this.viewModel;
                final FlowCollector<PromptState> collector = (state, continuation) -> {
                    final ActivityHolder holder = viewModel.getActivityHolder();
                    if (state != null && holder != null) {
                        final Bundle arguments = new Bundle();
                        // A follow asks for registration outright; a like only suggests it.
                        arguments.putBoolean("registrationRequired", state == PromptState.OnFollow);
                        ((NavController) holder.navController).navigate(REGISTRATION_PROMPT_DESTINATION, arguments, null);
                    }
                    return kotlin.Unit.INSTANCE;
                };
                this.label = 1;
                if (manager.getPublicPromptState().collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The prompt state is a state flow, which never completes: collecting ends only by
        // cancellation.
        throw new kotlin.KotlinNothingValueException();
    }
}
