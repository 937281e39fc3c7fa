/*
 * Holds the sign-up flow's state and dependencies: an enabled flag starting at false, a selected
 * value starting at null that is also read as the sign-up error, and an AtomicBoolean that marks
 * whether sign-up is in progress. Each flow sits under two fields pointing to the same
 * MutableStateFlow, so a write through either is seen by collectors of both. The use cases are
 * plain fields assigned from outside; their getters return them unchecked and give null before
 * assignment.
 */
package onboarding;

import androidx.lifecycle.ViewModel;

import app.core2.ProviderFactory;

import app.di2.PreferencesSaveUseCase;

import app.signup.AuthNavDestination;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.core4.LoginCompleteUseCase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnboardingViewModel extends ViewModel {
    public final MutableStateFlow enabled;
    public final MutableStateFlow enabledState;
    public final MutableStateFlow selectedItem;
    public final MutableStateFlow selection;
    public AuthNavDestination navigation;
    public LoginCompleteUseCase consentManager;
    public PreferencesSaveUseCase analyticsClient;
    public ProviderFactory settingsRepository;
    public final AtomicBoolean initialized;

    public OnboardingViewModel() {
        MutableStateFlow enabledFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.enabledState = enabledFlag;
        this.enabled = enabledFlag;
        MutableStateFlow selectionFlag = StateFlowKt.MutableStateFlow(null);
        this.selectedItem = selectionFlag;
        this.selection = selectionFlag;
        this.initialized = new AtomicBoolean(false);
    }
    // Set by the sign-up dialog when it attaches, with the use cases above.
    public UnregisteredSignupUseCase unregisteredSignupUseCase;

    // The sign-up's names for the use cases and state above.
    public final UnregisteredSignupUseCase getUnregisteredSignupUseCase() {
        return this.unregisteredSignupUseCase;
    }

    public final PreferencesSaveUseCase getSubmitDataPreferencesUseCase() {
        return this.analyticsClient;
    }

    public final LoginCompleteUseCase getLoginCompleteUseCase() {
        return this.consentManager;
    }

    public final AtomicBoolean getIsSigningUp() {
        // The in-progress flag is the initialized field itself, so changes made through this
        // getter change the view model's own flag.
        return this.initialized;
    }

    public final MutableStateFlow get_signupError() {
        // The sign-up error flow is the same object as selectedItem and selection.
        return this.selectedItem;
    }

    public final MutableStateFlow get_enabledState() {
        return this.enabledState;
    }
}
