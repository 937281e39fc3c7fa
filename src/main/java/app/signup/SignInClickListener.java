/*
 * Click listener tied to a SignupMethodsFragment. Its type code picks the sign-up route: 0 starts
 * email sign-up, 1 starts Facebook sign-in and any other code starts Google sign-in, each through
 * the fragment's view model. The provider fields are read at click time, not at construction, so a
 * provider assigned after the listener was made is still used.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import auth.signin.AuthDataSource;

import auth.social.SocialAuthViewModel;

public final class SignInClickListener implements View.OnClickListener {
    /**
     * SignupMethodsFragment.onViewCreated creates codes 0, 1 and 2 for the email, Facebook and
     * Google buttons.
     */
    public final int type;
    public final SignupMethodsFragment fragment;

    public SignInClickListener(SignupMethodsFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SignupMethodsFragment signupMethodsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(signupMethodsFragment, "this$0");
                // Email sign-up needs no provider, so this branch cannot fail on an unset field.
                signupMethodsFragment.getViewModel().signUpWithEmail();
                return;
            case 1:
                SignupMethodsFragment signupMethodsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(signupMethodsFragment2, "this$0");
                SocialAuthViewModel viewModel = signupMethodsFragment2.getViewModel();
                AuthDataSource authDataSource = signupMethodsFragment2.facebookSignInProvider;
                // An unset provider throws UninitializedPropertyAccessException naming the field,
                // so a tap before the provider is assigned crashes instead of being ignored.
                if (authDataSource != null) {
                    viewModel.signInWithFacebook(authDataSource);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("facebookSignInProvider");
                    throw null;
                }
            default:
                SignupMethodsFragment signupMethodsFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(signupMethodsFragment3, "this$0");
                SocialAuthViewModel viewModel2 = signupMethodsFragment3.getViewModel();
                AuthDataSource authDataSource2 = signupMethodsFragment3.googleSignInProvider;
                if (authDataSource2 != null) {
                    viewModel2.signInWithGoogle(authDataSource2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("googleSignInProvider");
                    throw null;
                }
        }
    }
}
