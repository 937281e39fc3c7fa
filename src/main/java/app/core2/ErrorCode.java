/*
 * Immutable holder for one integer error code fixed at construction.
 */
package app.core2;

public final class ErrorCode {
    public final int code;

    public ErrorCode(int i) {
        this.code = i;
    }
}
