// Stands in for Jetpack Compose UI's key of a key event (Key.android.kt's facade Key_androidKt). Key
// is a value class over a long, which is how the lowered callers hold it: the platform key code in
// the high 32 bits.
package androidx.compose.ui.input.key;

public final class Key_androidKt {
    private Key_androidKt() {
    }

    /** The key of a platform (android.view.KeyEvent) key code. */
    public static long Key(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
