package app.login2;

/**
 * Why an email sign-in failed, as the login screen words it: wrong email or password, refused by
 * the server, or the server not reached.
 */
public enum LoginErrorCode {
    INVALID_EMAIL_OR_PASSWORD,
    COULD_NOT_LOGIN,
    COULD_NOT_CONNECT_TO_SERVER
}
