package app.core2;

import app.analytics.ErrorTracker;
import app.follow.AccountManager;
import app.login.FacebookSignIn;

/**
 * One class for several use cases, each built from its own collaborators. The player view model
 * only holds one for the member's store, so the roles' members come with the callers that use them.
 */
public final class MultiFactory {
    // Which use case this one is built for; the analytics manager's content lock asks for kind 14.
    public int kind;

    public MultiFactory() {
    }

    public MultiFactory(int kind) {
        this.kind = kind;
    }

    // The Facebook sign-in use case of the sign-up screen: the Facebook sign-in, the account
    // manager that then signs the member in on the member API, the member's session and the
    // tracker its failures are reported to.
    public FacebookSignIn facebookSignIn;
    public AccountManager accountManager;
    public Object memberSessionManager;
    public ErrorTracker errorTracker;

    public MultiFactory(FacebookSignIn facebookSignIn, AccountManager accountManager, Object memberSessionManager, ErrorTracker errorTracker) {
        this.facebookSignIn = facebookSignIn;
        this.accountManager = accountManager;
        this.memberSessionManager = memberSessionManager;
        this.errorTracker = errorTracker;
    }

    // The postponed sign-up's account use case: the member API's account calls, the account
    // manager, the member's session and the dispatchers its work runs on.
    public E5.AccountService accountService;
    public app.analytics.CoroutineDispatchers dispatchers;

    public MultiFactory(E5.AccountService accountService, AccountManager accountManager, Object memberSessionManager, app.analytics.CoroutineDispatchers dispatchers) {
        this.accountService = accountService;
        this.accountManager = accountManager;
        this.memberSessionManager = memberSessionManager;
        this.dispatchers = dispatchers;
    }

    // The player service's stop of ad scheduling: the launcher whose listeners come off, the cast
    // provider whose session ends, and the scope and dispatcher the stop is launched on.
    public Object primary;
    public Object secondary;
    public Object scope;
    public Object dispatcher;

    public MultiFactory(Object scheduledAdsLauncher, Object castProvider, Object scope, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.primary = scheduledAdsLauncher;
        this.secondary = castProvider;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    // The player's lock state: the content availability that the content lock publishes.
    public MultiFactory(Object contentAvailabilityManager) {
        this.primary = contentAvailabilityManager;
    }
}
