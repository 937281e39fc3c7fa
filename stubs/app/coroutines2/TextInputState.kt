// Stands in for Jetpack Compose foundation's LegacyTextFieldState, TextLayoutResultProxy and
// computeSizeForDefaultText under the names the lowered bringSelectionEndIntoView of
// LayoutSelectionCoroutine uses: a text field's delegate, its last layout, and the size of one
// line of default text measured with the platform's text paint.
package app.coroutines2

import android.text.Layout
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.textPaintFor
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil

class TextInputState(var textDelegate: TextDelegate)

class TextLayoutProxy(val value: TextLayoutResult)

// The library measures this text when a field is empty, so an empty field is as tall as one line.
private val EmptyTextReplacement = "H".repeat(10)

fun defaultTextSize(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver?): IntSize {
    val paint = textPaintFor(style, density)
    val width = ceil(Layout.getDesiredWidth(EmptyTextReplacement, paint)).toInt()
    val height = ceil(paint.fontSpacing).toInt()
    return IntSize((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))
}
