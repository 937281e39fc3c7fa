@file:JvmName("SsoTokenKt")

package app.follow

import app.result.Result

/**
 * The member's single sign-on token, from the session as the API gives it now; null when there is
 * no session to ask about.
 */
suspend fun MemberSessionManager.getSsoToken(): Result<String?> =
    fetchSession().map { it?.ssoToken }
