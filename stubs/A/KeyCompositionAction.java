// Stands in for Compose foundation's TextFieldKeyInput key command block, under the name its
// caller uses: runs one key command (its ordinal plus one, as KeyInputHandler.KeyMapper answers)
// on the prepared selection. Moves change the selection, which the caller hands on; edits go
// through the key input handler at once. consumed is cleared for a key the field leaves to others.
package A;

import O.FocusPropertiesScope;
import Q0.FocusStateComparator;
import W0.EditorState;
import W0.TextCommit;
import app.coroutines2.InputSessionState;
import app.coroutines2.KeyInputHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class KeyCompositionAction implements Function1 {
    public final int command;
    public final KeyInputHandler handler;
    public final BooleanRef consumed;

    public KeyCompositionAction(int command, KeyInputHandler handler, BooleanRef consumed) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
    }

    @Override
    public Object invoke(Object argument) {
        FocusPropertiesScope scope = (FocusPropertiesScope) argument;
        // An empty field has nothing to move over.
        boolean empty = scope.key.text.isEmpty();
        switch (command) {
            case 1: if (!empty) scope.collapseLeftOr(); break;
            case 2: if (!empty) scope.collapseRightOr(); break;
            case 3: if (!empty) scope.moveCursorRightByWord(); break;
            case 4: if (!empty) scope.moveCursorLeftByWord(); break;
            case 5: if (!empty) scope.moveCursorNextByParagraph(); break;
            case 6: if (!empty) scope.moveCursorPrevByParagraph(); break;
            case 7:
            case 9: if (!empty) scope.moveCursorToLineStart(); break;
            case 8:
            case 10: if (!empty) scope.moveCursorToLineEnd(); break;
            case 11: if (!empty) scope.moveCursorByLines(-1); break;
            case 12: if (!empty) scope.moveCursorByLines(1); break;
            // Nothing scrolls here, so one page holds every line.
            case 13: if (!empty) scope.moveCursorByLines(-Integer.MAX_VALUE / 2); break;
            case 14: if (!empty) scope.moveCursorByLines(Integer.MAX_VALUE / 2); break;
            case 15: if (!empty) scope.moveCursorToHome(); break;
            case 16: if (!empty) scope.moveCursorToEnd(); break;
            case 17: handler.copy(scope.state); break;
            case 18: handler.paste(); break;
            case 19: handler.cut(scope.state); break;
            case 20: deleteBackTo(scope, scope.precedingCharacter()); break;
            case 21: deleteForwardTo(scope, scope.nextCharacter()); break;
            case 22: deleteBackTo(scope, scope.previousWord()); break;
            case 23: deleteForwardTo(scope, scope.nextWord()); break;
            case 24: deleteBackTo(scope, scope.lineStart()); break;
            case 25: deleteForwardTo(scope, scope.lineEnd()); break;
            case 26: scope.selectAll(); break;
            case 27: if (!empty) { scope.moveCursorLeft(); scope.selectMovement(); } break;
            case 28: if (!empty) { scope.moveCursorRight(); scope.selectMovement(); } break;
            case 29: if (!empty) { scope.moveCursorByLines(-1); scope.selectMovement(); } break;
            case 30: if (!empty) { scope.moveCursorByLines(1); scope.selectMovement(); } break;
            case 31: if (!empty) { scope.moveCursorByLines(-Integer.MAX_VALUE / 2); scope.selectMovement(); } break;
            case 32: if (!empty) { scope.moveCursorByLines(Integer.MAX_VALUE / 2); scope.selectMovement(); } break;
            case 33: if (!empty) { scope.moveCursorToHome(); scope.selectMovement(); } break;
            case 34: if (!empty) { scope.moveCursorToEnd(); scope.selectMovement(); } break;
            case 35: if (!empty) { scope.moveCursorLeftByWord(); scope.selectMovement(); } break;
            case 36: if (!empty) { scope.moveCursorRightByWord(); scope.selectMovement(); } break;
            case 37: if (!empty) { scope.moveCursorNextByParagraph(); scope.selectMovement(); } break;
            case 38: if (!empty) { scope.moveCursorPrevByParagraph(); scope.selectMovement(); } break;
            case 39:
            case 41: if (!empty) { scope.moveCursorToLineStart(); scope.selectMovement(); } break;
            case 40:
            case 42: if (!empty) { scope.moveCursorToLineEnd(); scope.selectMovement(); } break;
            case 43: scope.deselect(); break;
            case 44: type(scope, "\n"); break;
            case 45: type(scope, "\t"); break;
            case 46: {
                InputSessionState undo = handler.inputSession;
                if (undo != null) {
                    undo.makeSnapshot(handler.editorState);
                    EditorState previous = undo.undo();
                    if (previous != null) {
                        handler.onStateChange.invoke(previous);
                    }
                }
                break;
            }
            case 47: {
                InputSessionState undo = handler.inputSession;
                EditorState next = undo != null ? undo.redo() : null;
                if (next != null) {
                    handler.onStateChange.invoke(next);
                }
                break;
            }
            // The character palette is a desktop one; Android has none to open.
            case 48: break;
            default: throw new IllegalArgumentException("Unknown key command " + command);
        }
        return Unit.INSTANCE;
    }

    // A single-line field leaves the line break and tab keys to the screen (its IME action and
    // focus moves).
    private void type(FocusPropertiesScope scope, String text) {
        if (handler.singleLine) {
            consumed.element = false;
            return;
        }
        handler.commitText(java.util.Collections.singletonList(new TextCommit(text, 1)));
    }

    // A selection is deleted whole; without one, the text from the cursor back to offset.
    private void deleteBackTo(FocusPropertiesScope scope, int offset) {
        if (!scope.collapsed()) {
            handler.deleteRange(FocusStateComparator.min(scope.state), FocusStateComparator.max(scope.state));
        } else if (offset != -1) {
            handler.deleteRange(offset, scope.end());
        }
    }

    private void deleteForwardTo(FocusPropertiesScope scope, int offset) {
        if (!scope.collapsed()) {
            handler.deleteRange(FocusStateComparator.min(scope.state), FocusStateComparator.max(scope.state));
        } else if (offset != -1) {
            handler.deleteRange(scope.end(), offset);
        }
    }
}
