// The type that the lowered text field of app.crash.ChannelFilterOption gives the keyboard actions
// of a Compose text field (foundation's KeyboardActions): its callers pass KeyboardActions in this
// place, and the KeyboardActions stand-in is one. DEFAULT is KeyboardActions.Default.
package app.coroutines2;

import androidx.compose.foundation.text.KeyboardActions;

public interface TextFieldColors {
    TextFieldColors DEFAULT = KeyboardActions.Companion.getDefault();
}
