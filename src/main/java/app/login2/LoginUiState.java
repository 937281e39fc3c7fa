package app.login2;

/**
 * The login screen's state: idle, a field error, a failed or a successful login.
 */
public abstract class LoginUiState {
}
