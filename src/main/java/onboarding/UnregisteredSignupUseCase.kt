package onboarding

import app.analytics.DispatcherProvider
import auth.result.SuccessState
import kotlinx.coroutines.withContext
import manager.AccountManager

/**
 * Signs a new member up without an account: the server makes an unregistered session, which is
 * kept so the member is signed in from then on.
 */
class UnregisteredSignupUseCase(
    private val accountManager: AccountManager,
    private val dispatchers: DispatcherProvider,
) {
    // The member session on success; otherwise the sign-up's error state, as the caller tests it.
    suspend operator fun invoke(): Any = withContext(dispatchers.io) {
        val sessions = accountManager.sessionRepository
        when (val result = sessions.fetchSession()) {
            is SuccessState -> result.session.also { sessions.saveSession(it) }
            else -> result
        }
    }
}
