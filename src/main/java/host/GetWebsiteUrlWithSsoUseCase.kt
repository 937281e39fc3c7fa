package host

import app.follow.MemberSessionManager

/**
 * The website page that a sign-in link named, opened with the member's single sign-on token so
 * that the member arrives signed in. The token is the one the member session holds.
 */
class GetWebsiteUrlWithSsoUseCase(private val memberSessionManager: MemberSessionManager) {

    /**
     * [source] is the path the link matched; without one the website's home page opens.
     */
    suspend fun getUrl(source: String?): String {
        val token = memberSessionManager.sessionState.value?.ssoToken
        val path = source ?: "/"
        val separator = if (path.contains('?')) "&" else "?"
        return if (token == null) "$WEBSITE$path" else "$WEBSITE$path${separator}sso_token=$token"
    }

    private companion object {
        // The same site that the premium purchase and password reset links open.
        const val WEBSITE = "https://www.streaming-app.example"
    }
}
