package auth

import app.analytics.ErrorTracker
import services.SocialLoginService
import stores.SessionStore

/**
 * The sign-in with a provider's token as the login screen builds it: the member API's sign-in
 * service, the account manager that keeps the session, and the error tracker. Nothing reads the
 * view model's field yet.
 */
class SocialLoginUseCase(
    @JvmField val socialLoginService: SocialLoginService,
    @JvmField val sessionStore: SessionStore,
    @JvmField val errorTracker: ErrorTracker,
)
