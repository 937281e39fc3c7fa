package auth.signin;

/**
 * State of a call to a sign-in provider: loading, success with its result, an error, or cancelled.
 */
public abstract class ApiResult {
}
