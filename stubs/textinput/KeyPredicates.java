// Stands in for the shortcut-modifier test that Jetpack Compose foundation's default key mapping
// is built with (commonKeyMapping(KeyEvent::isCtrlPressed) in KeyMapping.kt): on Android, Ctrl is
// the shortcut modifier. Under the caller's name; it takes the wrapped key event.
package textinput;

import kotlin.jvm.functions.Function1;

import z0.KeyEventWrapper;

public final class KeyPredicates {
    private KeyPredicates() {
    }

    public static final Function1<Object, Boolean> SHORTCUT_MODIFIER = event -> ((KeyEventWrapper) event).event.isCtrlPressed();
}
