package app.follow

import app.result.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The manager's session fetch as Kotlin callers call it. Kotlin does not see a Java method that
 * takes a Continuation as suspending, so the Java form, which takes the caller's continuation and
 * may hand back the suspension marker, is called through this.
 */
suspend fun MemberSessionManager.fetchSession(): Result<MemberSession?> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchSession(continuation) }
