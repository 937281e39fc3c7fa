package auth.google

/** The outcome of asking Google for the member's account. */
sealed class GoogleLoginResult

/** The account Google signed in, with the id token that the member API takes. */
data class GoogleLoginSuccess(@JvmField val account: GoogleAccount) : GoogleLoginResult()

data class GoogleLoginFailure(@JvmField val error: Throwable) : GoogleLoginResult()

/** The member closed Google's account picker. */
object GoogleLoginCancelled : GoogleLoginResult() {
    override fun toString(): String = "GoogleLoginCancelled"
}

data class GoogleAccount(
    @JvmField val idToken: String,
    @JvmField val email: String?,
    @JvmField val name: String?,
    @JvmField val pictureUrl: String?,
)
