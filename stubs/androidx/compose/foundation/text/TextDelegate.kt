// Stands in for Jetpack Compose foundation's TextDelegate: the text of a text field with the style,
// density and font resolver it is measured with.
package androidx.compose.foundation.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class TextDelegate(
    val text: AnnotatedString,
    val style: TextStyle,
    val density: Density,
    val fontFamilyResolver: FontFamily.Resolver?,
)
