// Stands in for Jetpack Compose UI text's TextFieldValue, under the name its caller uses: a text
// field's text with its selection and composition, each range packed in a long as TextRange packs
// it (see Q0.FocusStateComparator). Ranges are kept inside the text, as the library coerces them.
package W0;

import Q0.FocusKey;
import Q0.FocusStateComparator;

public final class EditorState {
    public final FocusKey key;
    public final long state;
    // Null while no composition is open.
    public final Long composition;

    public EditorState(FocusKey key, long state, Long composition) {
        this.key = key;
        int length = key.text.length();
        this.state = coerce(state, length);
        this.composition = composition != null ? Long.valueOf(coerce(composition.longValue(), length)) : null;
    }

    private static long coerce(long range, int length) {
        int start = Math.max(0, Math.min(FocusStateComparator.start(range), length));
        int end = Math.max(0, Math.min(FocusStateComparator.end(range), length));
        return FocusStateComparator.pack(start, end);
    }

    /** The lowered copy: each set bit of mask (1 text, 2 selection, 4 composition) keeps the old value. */
    public static EditorState copy$default(EditorState value, FocusKey key, long state, int mask) {
        return new EditorState((mask & 1) != 0 ? value.key : key, (mask & 2) != 0 ? value.state : state, value.composition);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditorState)) {
            return false;
        }
        EditorState value = (EditorState) other;
        return state == value.state && key.equals(value.key) && java.util.Objects.equals(composition, value.composition);
    }

    @Override
    public int hashCode() {
        return (key.hashCode() * 31 + Long.hashCode(state)) * 31 + java.util.Objects.hashCode(composition);
    }
}
