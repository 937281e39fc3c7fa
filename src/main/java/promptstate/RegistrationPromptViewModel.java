package promptstate;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;


import app.home.ScreenAnalytics;
import app.player.slide.PlayerSlideRequest;
import app.player.slide.PlayerSlideState;

import billing.BillingClient;

import navhandling.NavigationHandler;

import usecases.RegistrationPromptShownHolder;

/**
 * State of the registration prompt dialog. Its fields are filled by the fragment: the use case and
 * store in onAttach, the navigation once the dialog exists.
 */
public final class RegistrationPromptViewModel extends ViewModel {
    public NavigationHandler navigationHandler;
    public RegistrationPromptShownHolder markRegistrationPromptShownUseCase;
    public ScreenAnalytics screenAnalytics;
    /** A required prompt offers only registering; an optional one may be dismissed. */
    public boolean registrationRequired;
    /** The slide requests of the player, which the activity follows. */
    public BillingClient playerSlideRequestSink;

    /**
     * Opens the postponed sign-up; hasLoginOption lets an existing member log in from there
     * instead. Before the dialog has set the navigation there is nowhere to go, so nothing happens.
     */
    public final void onChoice(boolean hasLoginOption) {
        NavigationHandler handler = this.navigationHandler;
        if (handler == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean("hasLoginOption", hasLoginOption);
        // The sign-up opens under the player: a prompt over the expanded player (after a like
        // there) collapses it first, as the player does before its own ways to other screens.
        this.playerSlideRequestSink.set(new PlayerSlideRequest(PlayerSlideState.COLLAPSED));
        // The postponed sign-up screen, as the email-in-use dialog opens it.
        handler.host.navigate(2131427421, args);
    }
}
