/*
 * Immutable pair of a success flag and a ResultValue, both fixed at construction.
 */
package app.core2;

public final class Result {
    public final boolean success;
    public final ResultValue value;

    public Result(boolean success, ResultValue value) {
        this.success = success;
        this.value = value;
    }
}
