package app.session

import app.follow.MemberSession
import app.follow.MemberSessionStore
import app.result.Result

/**
 * Signs the member in with the session key the earlier app version kept, so that they stay signed
 * in after the update; the store replaces the current session with the one found.
 */
class ImportLegacySessionUseCase(private val memberSessionStore: MemberSessionStore) {

    suspend fun importSession(key: String): Result<MemberSession?> = memberSessionStore.importLegacySession(key)
}
