// Stands in for Jetpack Compose UI's key event accessors on Android (KeyEvent.android.kt's facade
// KeyEvent_androidKt): the lowered callers hand the platform key event, which the KeyEvent value
// class wraps, and take the Key as its long (see Key_androidKt).
package androidx.compose.ui.input.key;

public final class KeyEvent_androidKt {
    private KeyEvent_androidKt() {
    }

    /** The key of the event: its platform key code as a Key. */
    public static long getKey(android.view.KeyEvent keyEvent) {
        return Key_androidKt.Key(keyEvent.getKeyCode());
    }
}
