// The type that the lowered text field of app.crash.ChannelFilterOption gives the way a Compose text
// field shows its value (ui text's VisualTransformation): its callers pass a
// PasswordVisualTransformation in this place, and the VisualTransformation stand-in is one.
package input;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

public interface TextFieldState {
    TransformedText filter(AnnotatedString text);
}
