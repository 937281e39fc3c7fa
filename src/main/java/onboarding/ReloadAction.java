/*
 * Coroutine body that, when run, starts the view model's sign-up as a new coroutine in the view
 * model scope and ends at once without waiting for it. create makes a copy bound to a new
 * continuation, and invoke builds that copy and runs its body directly.
 */
package onboarding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingViewModel viewModel;

    public ReloadAction(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardingViewModel;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadAction(this.viewModel, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy per call keeps each run's continuation separate; invoke returns Unit
        // whatever invokeSuspend gives, since the body never suspends.
        ReloadAction reloadAction = (ReloadAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reloadAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        OnboardingViewModel onboardingViewModel = this.viewModel;
        // getClass() throws NullPointerException when viewModel is null, before any coroutine is
        // launched.
        onboardingViewModel.getClass();
        // The sign-up runs in the view model's own scope, not this coroutine's, so it outlives
        // this body and is cancelled with the view model instead.
        BuildersKt.launch(ViewModelKt.getViewModelScope(onboardingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignupContinuation(onboardingViewModel, null));
        return Unit.INSTANCE;
    }
}
