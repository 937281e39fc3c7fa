package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.signup.AuthNavDestination;

/**
 * The dialog shown when a sign-up finds its email already registered: where its choices lead, and
 * whether the sign-up came right after a purchase. The dialog sets both once it exists.
 */
public final class EmailAlreadyInUseViewModel extends ViewModel {
    public AuthNavDestination navigation;
    public boolean inPostPurchaseSignUpFlow;
    // Read when the member goes back to sign up: the postponed sign-up then offers logging in
    // unless this is set. Nothing in the dialog's flow sets it yet.
    public boolean isLoginHidden;
}
