// Stands in for Jetpack Compose foundation's SelectionHandleInfoKey, under the name its caller
// uses.
package app.semantics;

public final class SemanticsKeys {
    public static final String HANDLE = "SelectionHandleInfo";

    private SemanticsKeys() {
    }
}
