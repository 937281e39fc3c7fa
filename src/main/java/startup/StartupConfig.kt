package startup

/**
 * The switches the app starts with, as the sign-in screens read them.
 */
interface StartupConfig {
    /** Whether the sign-in screens offer Google and Facebook beside the email. */
    fun isSocialLoginEnabled(): Boolean
}
