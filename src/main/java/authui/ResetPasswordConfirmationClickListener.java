/*
 * One click handler class serves two buttons on the reset-password confirmation screen, chosen by
 * an action code. Code 0 navigates to the login screen; any other code opens e-mail support with a
 * string resource as the subject and launchEmail set to false. Both branches read the navigation
 * target from the fragment's view model and throw if that target was never set.
 */
package authui;

import android.os.Bundle;
import android.view.View;

import com.obrezo.app.R;
import com.obrezo.app.ui.auth.password.ResetPasswordConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.signup.AuthNavDestination;

import password.ResetPasswordConfirmationViewModel;


public final class ResetPasswordConfirmationClickListener implements View.OnClickListener {
    // 0 opens the login screen, any other value opens e-mail support
    public final int action;
    public final ResetPasswordConfirmationFragment fragment;

    public ResetPasswordConfirmationClickListener(ResetPasswordConfirmationFragment resetPasswordConfirmationFragment, int action) {
        this.action = action;
        this.fragment = resetPasswordConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordConfirmationFragment resetPasswordConfirmationFragment = this.fragment;
        // Only 0 is special; codes 1 and 7 both reach the support branch.
        switch (this.action) {
            case 0:
                KProperty[] properties = ResetPasswordConfirmationFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(resetPasswordConfirmationFragment, "this$0");
                AuthNavDestination authNavDestination = ((ResetPasswordConfirmationViewModel) resetPasswordConfirmationFragment.viewModel.getValue()).navigation;
                // navigation is a late-initialised property; while it is still null a click throws
                // UninitializedPropertyAccessException.
                if (authNavDestination != null) {
                    authNavDestination.navigate(authNavDestination.navController, R.id.action_fragment_reset_password_confirmation_to_fragmentLogin, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigation");
                    // Never reached; the call above always throws.
                    throw null;
                }
            default:
                KProperty[] delegatedProperties = ResetPasswordConfirmationFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(resetPasswordConfirmationFragment, "this$0");
                ResetPasswordConfirmationViewModel initializeContinuation = (ResetPasswordConfirmationViewModel) resetPasswordConfirmationFragment.viewModel.getValue();
                // The subject text comes from an app string resource.
                String string = resetPasswordConfirmationFragment.getString(R.string.regalias_email);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AuthNavDestination authNavDestination2 = initializeContinuation.navigation;
                if (authNavDestination2 != null) {
                    // The bundle carries the destination's arguments: the subject text and
                    // launchEmail set to false.
                    Bundle bundle = new Bundle();
                    bundle.putString("subject", string);
                    bundle.putBoolean("launchEmail", false);
                    authNavDestination2.navigate(authNavDestination2.navController, R.id.action_fragment_reset_password_confirmation_to_email_support, bundle);
                    return;
                }
                // Same failure as the login branch when navigation was never set.
                Intrinsics.throwUninitializedPropertyAccessException("navigation");
                throw null;
        }
    }
}
