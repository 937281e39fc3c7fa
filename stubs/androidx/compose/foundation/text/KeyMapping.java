// Stands in for Jetpack Compose foundation's mapping of key events to text editing commands
// (KeyMapping). The shrinker turned the command enum (KeyCommand) into ints, which is how the
// callers hand it on: 0 for no command.
package androidx.compose.foundation.text;

import android.view.KeyEvent;

public interface KeyMapping {
    int map(KeyEvent event);
}
