/*
 * Action handlers for the email-in-use dialog, chosen by kind. Each reads the fragment's
 * EmailAlreadyInUseViewModel and navigates through its navigation field. Kind 0 calls the
 * destination's own navigate, kind 1 passes a hasLoginOption argument through ToggleAction, and
 * any other kind calls the NavController directly. Every kind needs the view model's navigation
 * set beforehand, otherwise Kotlin's uninitialized-property exception is thrown.
 */
package app.ui.signup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.signup.AuthNavDestination;

import com.obrezo.app.ui.optionalRegistration.auth.signup.EmailAlreadyInUseDialogFragment;

import kotlin.Unit;

import app.viewmodel.EmailAlreadyInUseViewModel;

import kotlin.jvm.functions.Function0;

import app.actions.ToggleAction;

import android.os.Bundle;

public final class EmailInUseNavigationLambda extends Lambda implements Function0 {
    public final int kind;
    public final EmailAlreadyInUseDialogFragment fragment;

    public EmailInUseNavigationLambda(EmailAlreadyInUseDialogFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The view model is fetched through getValue on every call rather than kept in a
                // field.
                AuthNavDestination authNavDestination = ((EmailAlreadyInUseViewModel) this.fragment.viewModel.getValue()).navigation;
                if (authNavDestination != null) {
                    authNavDestination.navigate(authNavDestination.navController, 2131427420, null);
                    return Unit.INSTANCE;
                }
                // throwUninitializedPropertyAccessException never returns, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            case 1: {
                EmailAlreadyInUseViewModel emailAlreadyInUseViewModel = (EmailAlreadyInUseViewModel) this.fragment.viewModel.getValue();
                AuthNavDestination authNavDestination2 = emailAlreadyInUseViewModel.navigation;
                if (authNavDestination2 != null) {
                    // Login is offered only when the view model does not hide it; for example,
                    // isLoginHidden true puts false into the bundle. The key matches the one
                    // PostponedRegistrationFragmentArgs.fromBundle reads, which defaults to true
                    // when the key is absent.
                    boolean hasLoginOption = !emailAlreadyInUseViewModel.isLoginHidden;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hasLoginOption", hasLoginOption);
                    ToggleAction.navigate(authNavDestination2, authNavDestination2.navController, 2131427421, bundle);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
            default: {
                AuthNavDestination authNavDestination3 = ((EmailAlreadyInUseViewModel) this.fragment.viewModel.getValue()).navigation;
                if (authNavDestination3 != null) {
                    // Unlike the other kinds, this calls NavController.navigate directly, with no
                    // arguments and no options, instead of going through AuthNavDestination.
                    authNavDestination3.navController.navigate(2131427428, null, null);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
            }
        }
    }
}
