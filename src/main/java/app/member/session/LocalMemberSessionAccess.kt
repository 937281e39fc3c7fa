@file:JvmName("LocalMemberSessionAccessKt")

package app.member.session

import app.follow.MemberSession
import kotlinx.coroutines.withContext

// The local session store is a Java class; its Kotlin callers load and read the session in the
// suspending forms below, on the store's own dispatcher.

/**
 * Stores [updatedSession] (null signs out) and publishes it; [shouldSave] also stamps the time of
 * the update (MemberSessionSaver).
 */
suspend fun LocalMemberSessionDataSource.loadSession(updatedSession: MemberSession?, shouldSave: Boolean) {
    withContext(scope) { MemberSessionSaver(this@loadSession, updatedSession, shouldSave).save() }
}

/** The stored session as it is now, read from storage on first use (MemberSessionCacheLoader). */
suspend fun LocalMemberSessionDataSource.readSession(): MemberSession? =
    withContext(scope) { MemberSessionCacheLoader(this@readSession)() }
