/*
 * Unchecked exception with the fixed message "Not logged in" and no cause.
 */
package app.follow;

public final class NotLoggedInException extends IllegalStateException {
    public NotLoggedInException() {
        super("Not logged in");
    }
}
