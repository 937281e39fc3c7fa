// Stands in for Jetpack Compose foundation's keys that text editing maps to commands (MappedKeys,
// Android's), as the lowered callers hold them: each a Key, a long (see Key_androidKt).
package androidx.compose.foundation.text;

import android.view.KeyEvent;

import static androidx.compose.ui.input.key.Key_androidKt.Key;

public final class MappedKeys {
    private MappedKeys() {
    }

    public static final long A = Key(KeyEvent.KEYCODE_A);
    public static final long C = Key(KeyEvent.KEYCODE_C);
    public static final long H = Key(KeyEvent.KEYCODE_H);
    public static final long V = Key(KeyEvent.KEYCODE_V);
    public static final long Y = Key(KeyEvent.KEYCODE_Y);
    public static final long X = Key(KeyEvent.KEYCODE_X);
    public static final long Z = Key(KeyEvent.KEYCODE_Z);
    public static final long Backslash = Key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long DirectionLeft = Key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DirectionRight = Key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DirectionUp = Key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DirectionDown = Key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long PageUp = Key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PageDown = Key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long MoveHome = Key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long MoveEnd = Key(KeyEvent.KEYCODE_MOVE_END);
    public static final long Insert = Key(KeyEvent.KEYCODE_INSERT);
    public static final long Enter = Key(KeyEvent.KEYCODE_ENTER);
    public static final long Backspace = Key(KeyEvent.KEYCODE_DEL);
    public static final long Delete = Key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long Paste = Key(KeyEvent.KEYCODE_PASTE);
    public static final long Cut = Key(KeyEvent.KEYCODE_CUT);
    public static final long Copy = Key(KeyEvent.KEYCODE_COPY);
    public static final long Tab = Key(KeyEvent.KEYCODE_TAB);
}
