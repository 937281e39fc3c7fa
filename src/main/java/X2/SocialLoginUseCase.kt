package X2

import E5.GoogleSignInService
import app.analytics.CoroutineDispatchers
import app.follow.SessionStore

/**
 * The sign-in with Google as the postponed sign-up builds it: the Google sign-in service, the
 * account manager that keeps the session, and the dispatchers it works on. Nothing reads the view
 * model's field yet.
 */
class SocialLoginUseCase(
    @JvmField val googleSignInService: GoogleSignInService,
    @JvmField val sessionStore: SessionStore,
    @JvmField val dispatchers: CoroutineDispatchers,
)
