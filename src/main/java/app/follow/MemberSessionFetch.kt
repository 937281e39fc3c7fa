package app.follow

import app.result.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The manager's member fetch as Kotlin callers call it. The manager is written in Java in the
 * lowered form, which takes the caller's continuation and may hand back the suspension marker.
 */
suspend fun MemberSessionManager.fetchSession(): Result<Member?> =
    suspendCoroutineUninterceptedOrReturn { continuation -> fetchMember(continuation) }
