// Stands in for Jetpack Compose UI's KeyEvent (androidx.compose.ui.input.key), under the name its
// caller uses: the value class around the platform key event.
package z0;

public class KeyEventWrapper {
    public final android.view.KeyEvent event;

    public KeyEventWrapper(android.view.KeyEvent event) {
        this.event = event;
    }
}
