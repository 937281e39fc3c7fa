package app.registration;

import D6.AuthManager;
import account.IsUserLoggedInUseCase;
import app.core2.ServiceHolder;
import app.data.network.GenericHolder;
import app.di.providers.PurchaseFlowHolder;
import app.home.UserStateRepository;
import app.premium3.PremiumChecker;
import app.premium3.PremiumStatusFetcher;
import app.premium3.ReminderUseCase;
import app.signup.AuthNavDestination;
import app.signup2.SignupViewModel;

/**
 * The sign-up offered after the member has listened a while, with an optional way to log in: the
 * sign-up methods screen over a destination of its own.
 */
public final class PostponedRegistrationViewModel extends SignupViewModel {
    // Set by the postponed sign-up screen as it attaches.
    public AuthManager authManager;
    public app.provider.ServiceHolder signUpUseCase;
    public GenericHolder loginUseCase;
    // The screen's own analytics tracker, beside the premium status holder the base keeps under
    // this name.
    public analytics.AnalyticsTracker analyticsTracker;
    public IsUserLoggedInUseCase registrationChecker;
    public PremiumChecker userSettings;
    public UserStateRepository userStateRepository;
    public app.provider.ServiceHolder accountUpgradeUseCase;
    public PurchaseFlowHolder purchaseFlowHolder;
    public PremiumStatusFetcher premiumStatusFetcher;
    public ReminderUseCase reminderUseCase;
    public AuthNavDestination signUpNavigation;
    public AuthNavDestination registerNavigation;

    /**
     * The screen's registration check is the one the base screen asks whether the member is logged
     * in, so it is handed over as soon as it is set.
     */
    public final void onDependenciesInjected() {
        this.isUserLoggedInUseCase = this.registrationChecker;
    }

    /**
     * The screen's own destination takes over from the one the sign-up methods screen opened
     * with, so the email sign-up and the login option go through its actions.
     */
    public final void bindNavigation(AuthNavDestination navigation) {
        this.currentNavigation = navigation;
        setNavigation(navigation);
    }
}
