// Stand-in for the text field defaults (foundation's VisualTransformation.None), under the name
// its caller uses: by default the value is shown as typed.
package input;

import androidx.compose.ui.text.input.VisualTransformation;

public final class TextFieldDefaults {
    public static final TextFieldState DEFAULT = VisualTransformation.Companion.getNone();

    private TextFieldDefaults() {
    }
}
