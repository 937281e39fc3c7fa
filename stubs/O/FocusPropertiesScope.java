// Stands in for Compose foundation's TextFieldPreparedSelection, under the name its caller uses:
// the selection a key command moves, over the field's value as it was when the key came. key is
// that value's text; state is the selection, packed as Q0.FocusStateComparator packs it. Each move
// but up and down forgets the column that up and down keep to, as the library does.
package O;

import java.text.BreakIterator;

import Q0.FocusKey;
import Q0.FocusStateComparator;
import W0.EditorState;
import app.coroutines2.FocusScopeState;
import androidx.compose.ui.text.input.OffsetMapping;

public final class FocusPropertiesScope {
    public final EditorState original;
    public final OffsetMapping transform;
    // Null before the text is laid out: then line moves do nothing.
    public final FocusScopeState layout;
    public final PendingComposition pending;
    public final FocusKey key;
    public long state;

    public FocusPropertiesScope(EditorState original, OffsetMapping transform, FocusScopeState layout, PendingComposition pending) {
        this.original = original;
        this.transform = transform;
        this.layout = layout;
        this.pending = pending;
        this.key = original.key;
        this.state = original.state;
    }

    private String text() {
        return key.text;
    }

    public int end() {
        return FocusStateComparator.end(state);
    }

    public boolean collapsed() {
        return FocusStateComparator.start(state) == FocusStateComparator.end(state);
    }

    public void setCursor(int offset) {
        state = FocusStateComparator.pack(offset, offset);
    }

    /** Keeps where the selection started before the move, so the move extends it. */
    public void selectMovement() {
        state = FocusStateComparator.pack(FocusStateComparator.start(original.state), FocusStateComparator.end(state));
    }

    public void selectAll() {
        pending.value = null;
        state = FocusStateComparator.pack(0, text().length());
    }

    public void deselect() {
        pending.value = null;
        setCursor(end());
    }

    public void collapseLeftOr() {
        pending.value = null;
        if (collapsed()) {
            moveCursorLeft();
        } else {
            setCursor(FocusStateComparator.min(state));
        }
    }

    public void collapseRightOr() {
        pending.value = null;
        if (collapsed()) {
            moveCursorRight();
        } else {
            setCursor(FocusStateComparator.max(state));
        }
    }

    public int precedingCharacter() {
        int end = end();
        return end == 0 ? -1 : text().offsetByCodePoints(end, -1);
    }

    public int nextCharacter() {
        int end = end();
        return end >= text().length() ? -1 : text().offsetByCodePoints(end, 1);
    }

    /**
     * Always steps back one code point, unlike Compose, where moving left goes to the next
     * character when the text runs right to left; moveCursorRight mirrors this.
     */
    public void moveCursorLeft() {
        pending.value = null;
        int offset = precedingCharacter();
        if (offset != -1) {
            setCursor(offset);
        }
    }

    public void moveCursorRight() {
        pending.value = null;
        int offset = nextCharacter();
        if (offset != -1) {
            setCursor(offset);
        }
    }

    /**
     * Found with a BreakIterator over the text whether or not it is laid out, unlike Compose,
     * which takes word bounds from the layout and leaves the cursor where it is when there is
     * none.
     */
    public int previousWord() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text());
        int offset = words.preceding(end());
        while (offset > 0 && !Character.isLetterOrDigit(text().codePointAt(offset))) {
            offset = words.preceding(offset);
        }
        return Math.max(offset, 0);
    }

    public int nextWord() {
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text());
        int offset = words.following(Math.min(end(), text().length()));
        while (offset != BreakIterator.DONE && offset < text().length() && offset > 0
                && !Character.isLetterOrDigit(text().codePointBefore(offset))) {
            offset = words.following(offset);
        }
        return offset == BreakIterator.DONE ? text().length() : offset;
    }

    public void moveCursorLeftByWord() {
        pending.value = null;
        setCursor(previousWord());
    }

    public void moveCursorRightByWord() {
        pending.value = null;
        setCursor(nextWord());
    }

    public int paragraphStart() {
        int end = end();
        int offset = end > 0 && text().charAt(end - 1) == '\n' ? end - 1 : end;
        return text().lastIndexOf('\n', offset - 1) + 1;
    }

    public int paragraphEnd() {
        int end = end();
        int offset = end < text().length() && text().charAt(end) == '\n' ? end + 1 : end;
        int next = text().indexOf('\n', offset);
        return next == -1 ? text().length() : next;
    }

    public void moveCursorPrevByParagraph() {
        pending.value = null;
        setCursor(paragraphStart());
    }

    public void moveCursorNextByParagraph() {
        pending.value = null;
        setCursor(paragraphEnd());
    }

    public int lineStart() {
        if (layout == null) {
            return end();
        }
        int visual = transform.originalToTransformed(end());
        return transform.transformedToOriginal(layout.getLineStart(layout.getLineForOffset(visual)));
    }

    public int lineEnd() {
        if (layout == null) {
            return end();
        }
        int visual = transform.originalToTransformed(end());
        return transform.transformedToOriginal(layout.getLineEnd(layout.getLineForOffset(visual)));
    }

    public void moveCursorToLineStart() {
        pending.value = null;
        setCursor(lineStart());
    }

    public void moveCursorToLineEnd() {
        pending.value = null;
        setCursor(lineEnd());
    }

    /** Moves by whole lines, keeping to the column the first of a run of such moves started at. */
    public void moveCursorByLines(int lines) {
        if (layout == null) {
            return;
        }
        int visual = transform.originalToTransformed(end());
        int line = layout.getLineForOffset(visual);
        if (pending.value == null) {
            // The kept column is a character count from the line's start, not the horizontal
            // position Compose keeps and maps back through the layout, so on lines whose glyphs
            // differ in width the cursor can land elsewhere.
            pending.value = visual - layout.getLineStart(line);
        }
        int target = line + lines;
        if (target < 0) {
            setCursor(0);
            return;
        }
        if (target >= layout.getLineCount()) {
            setCursor(text().length());
            return;
        }
        int offset = Math.min(layout.getLineStart(target) + pending.value, layout.getLineEnd(target));
        setCursor(transform.transformedToOriginal(offset));
    }

    public void moveCursorToHome() {
        pending.value = null;
        setCursor(0);
    }

    public void moveCursorToEnd() {
        pending.value = null;
        setCursor(text().length());
    }
}
