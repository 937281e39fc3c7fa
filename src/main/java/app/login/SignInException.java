package app.login;

/**
 * A provider sign-in that came back without what the next step needs (no access token for the
 * credential); the code says which step it was.
 */
public final class SignInException extends Exception {
    public final int code;

    public SignInException(int code) {
        super("Sign-in failed with code " + code);
        this.code = code;
    }
}
