// Stands in for Jetpack Compose UI text's AndroidParagraphIntrinsics: a paragraph's widths measured
// with the platform's text paint at the style's font size, since Compose draws nothing here.
package androidx.compose.ui.text.platform

import android.text.Layout
import android.text.TextPaint
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

class AndroidParagraphIntrinsics(
    val text: String,
    val style: TextStyle,
    val spanStyles: List<AnnotatedString.Range<SpanStyle>>,
    val placeholders: List<AnnotatedString.Range<Placeholder>>,
    val fontFamilyResolver: FontFamily.Resolver,
    val density: Density,
) : ParagraphIntrinsics {
    private val textPaint = TextPaint().also { paint ->
        val fontSize = style.fontSize
        if (!fontSize.isUnspecified) paint.textSize = fontSize.value * density.fontScale * density.density
    }

    // The longest line, text broken only at its own line breaks.
    override val maxIntrinsicWidth: Float by lazy(LazyThreadSafetyMode.NONE) {
        text.split('\n').maxOf { Layout.getDesiredWidth(it, textPaint) }
    }

    // The longest word, what the text needs when broken at every space.
    override val minIntrinsicWidth: Float by lazy(LazyThreadSafetyMode.NONE) {
        text.split(' ', '\n').maxOf { Layout.getDesiredWidth(it, textPaint) }
    }
}
