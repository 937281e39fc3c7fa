// Stand-in for a text field's error semantics (the block that Compose's semantics modifier runs,
// a singleton lambda), under the name its caller uses: what an accessibility service is told of
// a field in the error state.
package v4;

public final class ErrorSemantics {
    public static final ErrorSemantics INSTANCE = new ErrorSemantics();

    public final String description = "Invalid input";

    private ErrorSemantics() {
    }
}
