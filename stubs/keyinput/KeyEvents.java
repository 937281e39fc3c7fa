// Stands in for Jetpack Compose UI's key event accessors on Android (KeyEvent_androidKt) under the
// name its caller uses: the key of a platform key event, as a long (see Key_androidKt).
package keyinput;

import androidx.compose.ui.input.key.KeyEvent_androidKt;

public final class KeyEvents {
    private KeyEvents() {
    }

    public static long getKey(android.view.KeyEvent keyEvent) {
        return KeyEvent_androidKt.getKey(keyEvent);
    }
}
