/*
 * Handles clicks for three LoginFragment buttons with one listener class, chosen by the int given
 * at construction. Type 0 starts Google sign-in, 1 starts Facebook sign-in, and any other value
 * navigates from login to signup. Each branch reads a late-initialized field of the fragment or
 * its view model and throws Kotlin's uninitialized-property exception while that field is still
 * null. The fragment must therefore set those fields before any of these buttons can be clicked.
 */
package app.fragment.factory;

import android.view.View;

import app.signup.AuthNavDestination;

import auth.signin.AuthDataSource;

import auth.social.SocialAuthViewModel;

import com.obrezo.app.R;
import com.obrezo.app.ui.auth.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed for the listener's lifetime; values other than 0
     * and 1 all mean the signup navigation.
     */
    public final int type;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.type = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        AuthDataSource authDataSource;
        int i = this.type;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = LoginFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                SocialAuthViewModel viewModel = loginFragment.getViewModel();
                authDataSource = loginFragment.googleSignInProvider;
                // The listener keeps no auth state: it hands the fragment's provider to the view
                // model, which starts the sign-in.
                if (authDataSource != null) {
                    viewModel.signInWithGoogle(authDataSource);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInProvider");
                    // Not reached, because the call above always throws; throw null only gives
                    // Java a terminating statement for flow analysis.
                    throw null;
                }
            case 1:
                KProperty[] kPropertyArr2 = LoginFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                SocialAuthViewModel viewModel2 = loginFragment.getViewModel();
                authDataSource = loginFragment.facebookSignInProvider;
                if (authDataSource != null) {
                    viewModel2.signInWithFacebook(authDataSource);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("facebookSignInProvider");
                    throw null;
                }
            default:
                KProperty[] kPropertyArr3 = LoginFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                AuthNavDestination authNavDestination = loginFragment.getViewModel().authNavDestination;
                if (authNavDestination != null) {
                    // Navigates through the destination's own navController with the
                    // login-to-signup action and no arguments bundle.
                    authNavDestination.navigate(authNavDestination.navController, R.id.action_loginFragment_to_signupFragment, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loginNavigation");
                    throw null;
                }
        }
    }
}
