// Stands in for Jetpack Compose UI text's ParagraphStyle and Placeholder: the paragraph-wide
// styling of a text as values, since nothing is laid out.
package androidx.compose.ui.text

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

data class ParagraphStyle(
    val textAlign: TextAlign? = null,
    val textDirection: TextDirection = TextDirection.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val textIndent: TextIndent? = null,
    val platformStyle: PlatformParagraphStyle? = null,
    val lineHeightStyle: LineHeightStyle? = null,
    val lineBreak: LineBreak? = null,
    val hyphens: Hyphens? = null,
    val textMotion: TextMotion? = null,
) {
    /** The other style's set values win, as the library's merge does. */
    fun merge(other: ParagraphStyle?): ParagraphStyle {
        if (other == null) return this
        return ParagraphStyle(
            textAlign = other.textAlign ?: textAlign,
            textDirection = if (other.textDirection != TextDirection.Unspecified) other.textDirection else textDirection,
            lineHeight = if (!other.lineHeight.isUnspecified) other.lineHeight else lineHeight,
            textIndent = other.textIndent ?: textIndent,
            platformStyle = other.platformStyle ?: platformStyle,
            lineHeightStyle = other.lineHeightStyle ?: lineHeightStyle,
            lineBreak = other.lineBreak ?: lineBreak,
            hyphens = other.hyphens ?: hyphens,
            textMotion = other.textMotion ?: textMotion,
        )
    }
}

class PlatformParagraphStyle

/** Room kept in a text for an inline element, its size in text units. */
class Placeholder(val width: TextUnit, val height: TextUnit)
