// Stands in for Compose foundation's UndoManager, under the name its caller uses: the text field's
// earlier values to go back to and the undone ones to go forward to again. isActive is the
// library's forceNextSnapshot: the next value is kept even if it comes right after the last.
package app.coroutines2;

import java.util.ArrayDeque;

import W0.EditorState;

public final class InputSessionState {
    public boolean isActive;
    private final ArrayDeque<EditorState> undoStack = new ArrayDeque<>();
    private final ArrayDeque<EditorState> redoStack = new ArrayDeque<>();

    public void makeSnapshot(EditorState value) {
        isActive = false;
        if (!value.equals(undoStack.peek())) {
            undoStack.push(value);
            redoStack.clear();
        }
    }

    // The newest snapshot is the value shown now, so undo goes to the one before it.
    public EditorState undo() {
        if (undoStack.size() < 2) {
            return null;
        }
        redoStack.push(undoStack.pop());
        return undoStack.peek();
    }

    public EditorState redo() {
        EditorState value = redoStack.poll();
        if (value != null) {
            undoStack.push(value);
        }
        return value;
    }
}
