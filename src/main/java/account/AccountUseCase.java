package account;

import app.analytics.ErrorTracker;
import stores.SessionStore;

/**
 * Hands the account manager and the error tracker to the login screen's view model, as the
 * screen builds it. Nothing reads the view model's field yet.
 */
public final class AccountUseCase {
    public final SessionStore sessionStore;
    public final ErrorTracker errorTracker;

    public AccountUseCase(SessionStore sessionStore, ErrorTracker errorTracker) {
        this.sessionStore = sessionStore;
        this.errorTracker = errorTracker;
    }
}
