package app.resetpassword

/**
 * What the request-reset-password screen shows: idle or loading, or the email turned down.
 */
sealed interface ResetPasswordUiState

enum class ResetPasswordStatus : ResetPasswordUiState {
    IDLE,
    LOADING,
}

/**
 * The reset request failed; the screen shows its email error under the field.
 */
object EmailError : ResetPasswordUiState
