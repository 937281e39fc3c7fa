/*
 * Login UI state with no data, reached through one shared INSTANCE.
 */
package app.login2;

public final class LoginIdle extends LoginUiState {
    public static final LoginIdle INSTANCE = new LoginIdle();
}
