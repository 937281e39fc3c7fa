package password

/** The outcome of a password reset request. */
sealed class ResetResult

/** The reset link was sent. */
object ResetSent : ResetResult()

/** The request failed with [error]. */
class ResetFailure(val error: Throwable) : ResetResult()
