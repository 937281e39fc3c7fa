package auth.social

/** Where a sign-in through Facebook or Google stands, as the login screens show it. */
sealed class ProviderAuthState

object FacebookLoading : ProviderAuthState()

object GoogleLoading : ProviderAuthState()

/** The user left the provider's sign-in before it finished. */
object ProviderAuthStopped : ProviderAuthState()

class ProviderAuthSuccess : ProviderAuthState()

/** A null message means the screen shows its own generic error. */
class ProviderAuthError(@JvmField val message: String?) : ProviderAuthState()
