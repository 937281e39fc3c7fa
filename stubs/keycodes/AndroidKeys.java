// Stands in for Jetpack Compose UI's Key of a platform key code (Key_androidKt.Key) under the name
// its caller uses: the key as a long, the key code in the high 32 bits.
package keycodes;

import androidx.compose.ui.input.key.Key_androidKt;

public final class AndroidKeys {
    private AndroidKeys() {
    }

    public static long fromKeyCode(int nativeKeyCode) {
        return Key_androidKt.Key(nativeKeyCode);
    }
}
