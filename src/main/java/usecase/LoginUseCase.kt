package usecase

import app.analytics.ErrorTracker
import services.EmailLoginService
import stores.MemberStore
import stores.SessionStore

/**
 * The email sign-in as the login screen builds it: the member API's account calls, the account
 * manager, the store the session is kept in, and the error tracker. Nothing reads the view
 * model's field yet.
 */
class LoginUseCase(
    @JvmField val emailLoginService: EmailLoginService,
    @JvmField val sessionStore: SessionStore,
    @JvmField val memberStore: MemberStore,
    @JvmField val errorTracker: ErrorTracker,
)
