// Stands in for Jetpack Compose UI text's TextStyle, SpanStyle, AnnotatedString and
// TextLayoutResult: the text and its styling as values, since nothing is laid out.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

data class TextStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    /** A style from its character and paragraph halves; of the paragraph half only what this stand-in keeps. */
    constructor(spanStyle: SpanStyle, paragraphStyle: ParagraphStyle) : this(
        color = spanStyle.color,
        fontSize = spanStyle.fontSize,
        fontWeight = spanStyle.fontWeight,
        fontStyle = spanStyle.fontStyle,
        fontFamily = spanStyle.fontFamily,
        textDecoration = spanStyle.textDecoration,
        textAlign = paragraphStyle.textAlign,
        lineHeight = paragraphStyle.lineHeight,
    )

    val spanStyle: SpanStyle get() = SpanStyle(color, fontSize, fontWeight, fontStyle, fontFamily, textDecoration)

    val paragraphStyle: ParagraphStyle get() = ParagraphStyle(textAlign = textAlign, lineHeight = lineHeight)

    /** The other style's set values win, as the library's merge does. */
    fun merge(other: TextStyle?): TextStyle {
        if (other == null || other == Default) return this
        return TextStyle(
            color = if (other.color != Color.Unspecified) other.color else color,
            fontSize = if (!other.fontSize.isUnspecified) other.fontSize else fontSize,
            fontWeight = other.fontWeight ?: fontWeight,
            fontStyle = other.fontStyle ?: fontStyle,
            fontFamily = other.fontFamily ?: fontFamily,
            letterSpacing = if (!other.letterSpacing.isUnspecified) other.letterSpacing else letterSpacing,
            textDecoration = other.textDecoration ?: textDecoration,
            textAlign = other.textAlign ?: textAlign,
            lineHeight = if (!other.lineHeight.isUnspecified) other.lineHeight else lineHeight,
        )
    }

    companion object {
        val Default = TextStyle()
    }
}

data class SpanStyle(
    val color: Color = Color.Unspecified,
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val textDecoration: TextDecoration? = null,
)

class AnnotatedString(val text: String, val spanStyles: List<Range<SpanStyle>> = emptyList()) : CharSequence {
    /** The paragraph styles over parts of the text, or null when it has none. */
    var paragraphStylesOrNull: List<Range<ParagraphStyle>>? = null
        private set

    constructor(
        text: String,
        spanStyles: List<Range<SpanStyle>>?,
        paragraphStyles: List<Range<ParagraphStyle>>?,
        annotations: List<Range<out Any>>?,
    ) : this(text, spanStyles ?: emptyList()) {
        paragraphStylesOrNull = paragraphStyles?.takeIf { it.isNotEmpty() }
    }

    data class Range<T>(val item: T, val start: Int, val end: Int)

    override val length: Int get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString =
        AnnotatedString(
            text.substring(startIndex, endIndex),
            spanStyles.filter { it.start < endIndex && it.end > startIndex }.map {
                Range(it.item, maxOf(it.start, startIndex) - startIndex, minOf(it.end, endIndex) - startIndex)
            },
        )

    override fun toString() = text

    override fun equals(other: Any?) = other is AnnotatedString && text == other.text && spanStyles == other.spanStyles

    override fun hashCode() = text.hashCode() * 31 + spanStyles.hashCode()

    class Builder(capacity: Int = 16) {
        private val text = StringBuilder(capacity)
        private val styles = ArrayList<Range<SpanStyle>>()
        private val open = ArrayList<Pair<SpanStyle, Int>>()

        val length: Int get() = text.length

        fun append(text: String) {
            this.text.append(text)
        }

        fun append(char: Char): Builder {
            text.append(char)
            return this
        }

        fun append(text: AnnotatedString) {
            val start = this.text.length
            this.text.append(text.text)
            for (range in text.spanStyles) styles.add(Range(range.item, range.start + start, range.end + start))
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            styles.add(Range(style, start, end))
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }

        fun pop() {
            check(open.isNotEmpty()) { "Nothing to pop." }
            val (style, start) = open.removeAt(open.size - 1)
            styles.add(Range(style, start, text.length))
        }

        fun toAnnotatedString(): AnnotatedString {
            while (open.isNotEmpty()) pop()
            return AnnotatedString(text.toString(), styles.sortedBy { it.start })
        }
    }
}

/** What a text reports after layout; with no layout here, just the text it was given. */
class TextLayoutResult(val text: AnnotatedString)
