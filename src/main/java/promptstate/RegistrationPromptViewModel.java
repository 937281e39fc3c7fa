package promptstate;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.obrezo.app.R;

import app.home.ScreenAnalytics;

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
        handler.host.navigate(R.id.action_email_in_use_navigation_2, args);
    }
}
