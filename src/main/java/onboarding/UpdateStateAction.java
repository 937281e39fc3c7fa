/*
 * Coroutine body that turns the view model's current preferences into a screen state: LOADING
 * while no preferences exist, COMPLETED once allSet reports every answer given, otherwise
 * INCOMPLETE. It reads preferences when it runs, not when launched, so several queued runs all
 * publish the latest answers. It writes straight to the view model's mutableState and logs through
 * its logger.
 */
package onboarding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.preferences.consent.ConsentState;

public final class UpdateStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DataPreferencesViewModel viewModel;

    public UpdateStateAction(DataPreferencesViewModel dataPreferencesViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dataPreferencesViewModel;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateStateAction(this.viewModel, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateStateAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object newState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DataPreferencesViewModel dataPreferencesViewModel = this.viewModel;
        ConsentState consentState = dataPreferencesViewModel.preferences;
        dataPreferencesViewModel.logger.info("updateState: preferences: " + consentState);
        Unit unit = Unit.INSTANCE;
        // A null state sends the screen back to LOADING, replacing any Edit or earlier value.
        if (consentState == null) {
            dataPreferencesViewModel.mutableState.setValue(PrivacyLoadState.LOADING);
            return unit;
        }
        dataPreferencesViewModel.logger.debug("updateState. prefs.allSet: " + consentState.allSet());
        // allSet alone decides between the two final states; the same result is logged just above.
        if (consentState.allSet()) {
            newState = PrivacyLoadState.COMPLETED;
        } else {
            newState = PrivacyLoadState.INCOMPLETE;
        }
        dataPreferencesViewModel.logger.info("Setting state value to " + newState);
        // LiveData's setValue must run on the main thread; this body is launched from
        // viewModelScope with an empty context, so it runs on that scope's main dispatcher.
        dataPreferencesViewModel.mutableState.setValue(newState);
        return unit;
    }
}
