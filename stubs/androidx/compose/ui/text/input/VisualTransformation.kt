// Stands in for Jetpack Compose UI text's VisualTransformation and PasswordVisualTransformation:
// how a text field shows its text; a password shows one mask character for each character.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)

// The lowered text field of app.crash.ChannelFilterOption names this type input.TextFieldState.
fun interface VisualTransformation : input.TextFieldState {
    override fun filter(text: AnnotatedString): TransformedText

    companion object {
        val None: VisualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) }
    }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: AnnotatedString) =
        TransformedText(AnnotatedString(mask.toString().repeat(text.text.length)), OffsetMapping.Identity)

    override fun equals(other: Any?) = other is PasswordVisualTransformation && mask == other.mask

    override fun hashCode() = mask.hashCode()
}
