// Stands in for Jetpack Compose UI's KeyEvent (androidx.compose.ui.input.key) under the second name
// its callers use; it is the same stand-in as z0.KeyEventWrapper, so the shortcut test reads both.
package keyinput;

public final class KeyEventWrapper extends z0.KeyEventWrapper {
    public KeyEventWrapper(android.view.KeyEvent event) {
        super(event);
    }
}
