package accesstoken

import app.follow.MemberSessionStore

/**
 * The access tokens the member's session holds: downloads for offline listening are fetched with
 * the audio token, so the offline settings can only sync while it is there.
 */
class EnabledAccessTokensUseCase(
    private val accessTokenStore: MemberSessionStore,
) {
    operator fun invoke(): Set<AccessToken> {
        val session = accessTokenStore.sessionFlow.value ?: return emptySet()
        val tokens = LinkedHashSet<AccessToken>()
        if (!session.ssoToken.isNullOrEmpty()) tokens.add(AccessToken.SSO)
        if (!session.audioToken.isNullOrEmpty()) tokens.add(AccessToken.AUDIO)
        return tokens
    }
}

enum class AccessToken {
    SSO,
    AUDIO,
}
