package app.session

import app.follow.MemberSessionManager
import app.result.Result

/**
 * Whether the member is still signed in, as the server says: the stored session is checked
 * again, and a session the server no longer knows is dropped. A failed check is a failure, and
 * the stored session is kept.
 */
class LoadLoggedInStateUseCase(private val memberSessionManager: MemberSessionManager) {

    suspend fun load(): Result<Boolean> = memberSessionManager.store.refreshSession().map { it != null }

    // The contact form names the same check by what it loads.
    suspend fun loadLoggedInState(): Result<Boolean> = load()
}
