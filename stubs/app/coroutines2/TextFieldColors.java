// Stand-in for the colours a Compose text field (material's TextFieldColors) takes, under the name
// its caller uses: the cursor's colour, plain and in the error state, packed as Compose's Color
// Longs. DEFAULT leaves both unspecified, so the field draws with its text style's colour.
package app.coroutines2;

public final class TextFieldColors {
    /** Compose's Color.Unspecified, packed. */
    private static final long UNSPECIFIED = 16L;

    public static final TextFieldColors DEFAULT = new TextFieldColors(UNSPECIFIED, UNSPECIFIED);

    public final long cursorColor;
    public final long errorCursorColor;

    public TextFieldColors(long cursorColor, long errorCursorColor) {
        this.cursorColor = cursorColor;
        this.errorCursorColor = errorCursorColor;
    }

    public long cursorColor(boolean isError) {
        return isError ? errorCursorColor : cursorColor;
    }
}
