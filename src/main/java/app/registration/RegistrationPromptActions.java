/*
 * No-argument callback that runs one prompt action on the dialog fragment's view model, chosen by
 * actionId. Ids 0 and 2 record a positive or negative choice, 1 opens a store page, and any other
 * id dismisses the dialog. The view model is fetched from the fragment on each call rather than
 * cached.
 */
package app.registration;

import androidx.fragment.app.FragmentActivity;

import app.content.availability.ContentAvailabilityFormatter;

import kotlin.jvm.functions.Function0;

import navhandling.NavigationHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.home.ScreenAnalytics;

import promptstate.RegistrationPromptViewModel;

import com.obrezo.app.ui.optionalRegistration.RegistrationPromptDialogFragment;

public final class RegistrationPromptActions extends Lambda implements Function0 {
    public final int actionId;
    public final RegistrationPromptDialogFragment fragment;

    public RegistrationPromptActions(RegistrationPromptDialogFragment fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.fragment.getViewModel().onChoice(true);
                return Unit.INSTANCE;
            case 1:
                RegistrationPromptViewModel viewModel = this.fragment.getViewModel();
                ScreenAnalytics appStore = viewModel.screenAnalytics;
                // An unset screenAnalytics throws Kotlin's uninitialized-property error naming
                // appStore. The throw after it is not reached, because that call always throws.
                if (appStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appStore");
                    throw null;
                }
                // An identity comparison against one ScreenAnalytics constant decides the boolean
                // passed to openStorePage.
                boolean isAmazon = appStore == ScreenAnalytics.AMAZON;
                NavigationHandler navContext = viewModel.navigationHandler;
                // Without a navigation handler the action does nothing and still returns normally.
                if (navContext != null) {
                    ContentAvailabilityFormatter.openStorePage((FragmentActivity) navContext.activity, isAmazon);
                }
                return Unit.INSTANCE;
            case 2:
                this.fragment.getViewModel().onChoice(false);
                return Unit.INSTANCE;
            // Any id other than 0 to 2 dismisses the dialog, so an unexpected id closes it instead
            // of failing.
            default:
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
