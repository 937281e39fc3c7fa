// Stands in for Compose foundation's TextFieldKeyInput, under the name its caller uses: a text
// field's hardware key handling. The caller (app.auth.args.SwitchLambda kind 5) types characters
// and runs the key commands of A.KeyCompositionAction through it; each new value goes to
// onStateChange, as the library hands it to the field's onValueChange.
package app.coroutines2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.KeyEvent;

import java.util.List;

import O.PendingComposition;
import Q0.FocusKey;
import Q0.FocusStateComparator;
import W0.EditorState;
import W0.TextCommit;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.jvm.functions.Function1;

public final class KeyInputHandler {
    public final EditorState editorState;
    public final OffsetMapping transform;
    public final boolean enabled;
    public final boolean singleLine;
    public final PendingComposition pendingComposition;
    public final InputSessionState inputSession;
    public final DeadKeyState deadKeyState;
    public final Function1 onStateChange;
    // Null where the field has no clipboard to copy to and paste from.
    public final ClipboardManager clipboard;
    public final KeyMapper keyMapper = new KeyMapper();
    // The field's text is laid out anew for each key, from the value the key applies to.
    public final ScopeFactory scopeFactory = () -> new FocusScopeState(editorState().key.text);

    public KeyInputHandler(EditorState editorState, OffsetMapping transform, boolean enabled, boolean singleLine,
            PendingComposition pendingComposition, InputSessionState inputSession, DeadKeyState deadKeyState,
            Function1 onStateChange, ClipboardManager clipboard) {
        this.editorState = editorState;
        this.transform = transform;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.pendingComposition = pendingComposition;
        this.inputSession = inputSession;
        this.deadKeyState = deadKeyState;
        this.onStateChange = onStateChange;
        this.clipboard = clipboard;
    }

    private EditorState editorState() {
        return editorState;
    }

    public interface ScopeFactory {
        FocusScopeState createScope();
    }

    /** Applies the commands to the current value in order and hands on the result. */
    public void commitText(List commands) {
        EditorState value = editorState;
        for (Object command : commands) {
            value = ((TextCommit) command).applyTo(value);
        }
        onStateChange.invoke(value);
    }

    /** Removes start..end of the text, leaving the cursor where the removed text began. */
    public void deleteRange(int start, int end) {
        if (start == end) {
            return;
        }
        EditorState range = new EditorState(editorState.key, FocusStateComparator.pack(start, end), null);
        onStateChange.invoke(new TextCommit("", 1).applyTo(range));
    }

    public void copy(long selection) {
        if (clipboard == null || FocusStateComparator.start(selection) == FocusStateComparator.end(selection)) {
            return;
        }
        String text = editorState.key.text.substring(FocusStateComparator.min(selection), FocusStateComparator.max(selection));
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public void cut(long selection) {
        copy(selection);
        // Without a clipboard, this stub leaves the text as it was, whereas Compose's text field
        // cut still removes the selected text and only skips the clipboard step.
        if (clipboard != null) {
            deleteRange(FocusStateComparator.min(selection), FocusStateComparator.max(selection));
        }
    }

    public void paste() {
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
        if (text != null) {
            commitText(java.util.Collections.singletonList(new TextCommit(text.toString(), 1)));
        }
    }

    /**
     * The platform's default key bindings as the library maps them: each answer is a key command's
     * ordinal plus one (the order A.KeyCompositionAction runs them in), 0 for a key with none.
     */
    public static final class KeyMapper {
        public int map(KeyEvent event) {
            int code = event.getKeyCode();
            boolean shift = event.isShiftPressed();
            if (event.isCtrlPressed()) {
                if (shift) {
                    switch (code) {
                        case KeyEvent.KEYCODE_DPAD_LEFT: return 35;
                        case KeyEvent.KEYCODE_DPAD_RIGHT: return 36;
                        case KeyEvent.KEYCODE_DPAD_UP: return 38;
                        case KeyEvent.KEYCODE_DPAD_DOWN: return 37;
                        case KeyEvent.KEYCODE_MOVE_HOME: return 33;
                        case KeyEvent.KEYCODE_MOVE_END: return 34;
                        case KeyEvent.KEYCODE_Z: return 47;
                        default: return 0;
                    }
                }
                switch (code) {
                    case KeyEvent.KEYCODE_A: return 26;
                    case KeyEvent.KEYCODE_C:
                    case KeyEvent.KEYCODE_INSERT: return 17;
                    case KeyEvent.KEYCODE_V: return 18;
                    case KeyEvent.KEYCODE_X: return 19;
                    case KeyEvent.KEYCODE_Z: return 46;
                    case KeyEvent.KEYCODE_Y: return 47;
                    case KeyEvent.KEYCODE_BACKSLASH: return 43;
                    case KeyEvent.KEYCODE_DPAD_LEFT: return 4;
                    case KeyEvent.KEYCODE_DPAD_RIGHT: return 3;
                    case KeyEvent.KEYCODE_DPAD_UP: return 6;
                    case KeyEvent.KEYCODE_DPAD_DOWN: return 5;
                    case KeyEvent.KEYCODE_DEL: return 22;
                    case KeyEvent.KEYCODE_FORWARD_DEL: return 23;
                    case KeyEvent.KEYCODE_MOVE_HOME: return 15;
                    case KeyEvent.KEYCODE_MOVE_END: return 16;
                    default: return 0;
                }
            }
            if (shift) {
                switch (code) {
                    case KeyEvent.KEYCODE_DPAD_LEFT: return 27;
                    case KeyEvent.KEYCODE_DPAD_RIGHT: return 28;
                    case KeyEvent.KEYCODE_DPAD_UP: return 29;
                    case KeyEvent.KEYCODE_DPAD_DOWN: return 30;
                    case KeyEvent.KEYCODE_PAGE_UP: return 31;
                    case KeyEvent.KEYCODE_PAGE_DOWN: return 32;
                    case KeyEvent.KEYCODE_MOVE_HOME: return 39;
                    case KeyEvent.KEYCODE_MOVE_END: return 40;
                    case KeyEvent.KEYCODE_INSERT: return 18;
                    default: return 0;
                }
            }
            if (event.isAltPressed()) {
                switch (code) {
                    case KeyEvent.KEYCODE_DPAD_LEFT: return 9;
                    case KeyEvent.KEYCODE_DPAD_RIGHT: return 10;
                    case KeyEvent.KEYCODE_DEL: return 24;
                    case KeyEvent.KEYCODE_FORWARD_DEL: return 25;
                    default: return 0;
                }
            }
            switch (code) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return 1;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return 2;
                case KeyEvent.KEYCODE_DPAD_UP: return 11;
                case KeyEvent.KEYCODE_DPAD_DOWN: return 12;
                case KeyEvent.KEYCODE_PAGE_UP: return 13;
                case KeyEvent.KEYCODE_PAGE_DOWN: return 14;
                case KeyEvent.KEYCODE_MOVE_HOME: return 7;
                case KeyEvent.KEYCODE_MOVE_END: return 8;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER: return 44;
                case KeyEvent.KEYCODE_DEL: return 20;
                case KeyEvent.KEYCODE_FORWARD_DEL: return 21;
                case KeyEvent.KEYCODE_PASTE: return 18;
                case KeyEvent.KEYCODE_CUT: return 19;
                case KeyEvent.KEYCODE_COPY: return 17;
                case KeyEvent.KEYCODE_TAB: return 45;
                default: return 0;
            }
        }
    }
}
