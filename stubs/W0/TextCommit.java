// Stands in for Jetpack Compose UI text's CommitTextCommand, under the name its caller uses: the
// text replaces the composition, or the selection when none is open; a new cursor position above
// zero counts from the end of the inserted text (1 puts the cursor right after it), otherwise
// from its start.
package W0;

import Q0.FocusKey;
import Q0.FocusStateComparator;

public final class TextCommit {
    public final String text;
    public final int newCursorPosition;

    public TextCommit(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    public EditorState applyTo(EditorState value) {
        long range = value.composition != null ? value.composition.longValue() : value.state;
        int start = FocusStateComparator.min(range);
        int end = FocusStateComparator.max(range);
        String current = value.key.text;
        String edited = current.substring(0, start) + text + current.substring(end);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, edited.length()));
        // Committing ends the composition.
        return new EditorState(new FocusKey(edited), FocusStateComparator.pack(cursor, cursor), null);
    }
}
