package app.member.session

/** Whether the server still knows a session: found, gone, or not known because the call failed. */
sealed class SessionLookupResult {

    object Found : SessionLookupResult()

    object NotFound : SessionLookupResult()

    data class Error(val throwable: Throwable) : SessionLookupResult()
}
