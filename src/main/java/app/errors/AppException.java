package app.errors;

/**
 * A failure of the app's own making that callers are made to handle.
 */
public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }
}
