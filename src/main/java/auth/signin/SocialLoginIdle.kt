package auth.signin

/**
 * No social login under way, or one that ended with nothing to show: the user backed out, or the
 * provider cancelled. An object, as Kotlin callers name it as a value.
 */
object SocialLoginIdle : SocialLoginState()
