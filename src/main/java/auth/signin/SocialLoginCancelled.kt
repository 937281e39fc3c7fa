package auth.signin

/**
 * A social sign-in that the user backed out of, or that the provider cancelled: no account details
 * and nothing to report. An object, as Kotlin callers name it as a value.
 */
object SocialLoginCancelled : SocialLoginResult()
