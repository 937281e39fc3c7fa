// Stands in for Jetpack Compose foundation's text field cursor handle state, under the name its
// caller uses: where the cursor handle stands, a packed Offset.
package app.semantics;

public final class SemanticsHolder {
    private final long cursor;

    public SemanticsHolder(long cursor) {
        this.cursor = cursor;
    }

    public long getCursor() {
        return cursor;
    }
}
