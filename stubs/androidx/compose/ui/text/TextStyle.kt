// Stands in for Jetpack Compose UI text's TextStyle, SpanStyle, AnnotatedString and
// TextLayoutResult: the text and its styling as values; nothing is drawn, and the layout result
// measures character boxes with the platform's text paint.
package androidx.compose.ui.text

import android.text.Layout
import android.text.TextPaint
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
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

    /**
     * The lowered constructor as Java callers of the library's full parameter list leave it:
     * colour and sizes packed as Long, the text alignment as its Int, and the compiler's mask of
     * defaults, bit i standing for the library's parameter i (0 colour, 1 font size, 2 weight,
     * 5 family, 7 letter spacing, 15 alignment, 17 line height).
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        defaults: Int,
    ) : this(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) null else fontWeight,
        fontFamily = if (defaults and 32 != 0) null else fontFamily,
        letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        textAlign = if (defaults and 32768 != 0) null else TextAlign(textAlign),
        lineHeight = if (defaults and 131072 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
    )

    @JvmField
    val spanStyle: SpanStyle = SpanStyle(color, fontSize, fontWeight, fontStyle, fontFamily, textDecoration)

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
    // Java callers read the packed size, which the library's mangled getter keeps from them.
    @get:JvmName("getFontSize")
    val fontSize: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val textDecoration: TextDecoration? = null,
) {
    /**
     * The lowered constructor of the library's full parameter list: colours and sizes packed as
     * Long, and defaults as the compiler's mask, bit i standing for parameter i. Synthesis,
     * feature settings, baseline shift, geometric transform, locales, background and shadow change
     * nothing that is kept here.
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        fontSynthesis: Any?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: Any?,
        textGeometricTransform: Any?,
        localeList: Any?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Any?,
        defaults: Int,
    ) : this(
        if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        if (defaults and 4 != 0) null else fontWeight,
        if (defaults and 8 != 0) null else fontStyle as FontStyle?,
        if (defaults and 32 != 0) null else fontFamily,
        if (defaults and 4096 != 0) null else textDecoration,
    )
}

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
        // The library's own fields; lowered callers push a style by adding one range to both
        // lists themselves, so they are reachable.
        @JvmField val text = StringBuilder(capacity)
        @JvmField val spanStyles = ArrayList<MutableRange<SpanStyle>>()
        @JvmField val styleStack = ArrayList<MutableRange<out Any?>>()

        /** A style over text from start; an end of Int.MIN_VALUE means still open. */
        class MutableRange<T>(val item: T, val start: Int, var end: Int = Int.MIN_VALUE, val tag: String = "") {
            /** The lowered constructor, defaults as the compiler's mask (bit 2 end, bit 3 tag). */
            constructor(item: T, start: Int, end: Int, defaults: Int) :
                this(item, start, if (defaults and 4 != 0) Int.MIN_VALUE else end, "")

            fun toRange(defaultEnd: Int = Int.MIN_VALUE): Range<T> {
                val end = if (end == Int.MIN_VALUE) defaultEnd else end
                check(end != Int.MIN_VALUE) { "Item.end should be set first" }
                return Range(item, start, end)
            }
        }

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
            for (range in text.spanStyles) addStyle(range.item, range.start + start, range.end + start)
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            spanStyles.add(MutableRange(style, start, end))
        }

        fun pushStyle(style: SpanStyle): Int {
            val range = MutableRange(style, text.length)
            styleStack.add(range)
            spanStyles.add(range)
            return styleStack.size - 1
        }

        fun pop() {
            check(styleStack.isNotEmpty()) { "Nothing to pop." }
            styleStack.removeAt(styleStack.size - 1).end = text.length
        }

        /** Ends the styles pushed since the one at index, that one included. */
        fun pop(index: Int) {
            check(index < styleStack.size) { "$index should be less than ${styleStack.size}" }
            while (styleStack.size - 1 >= index) pop()
        }

        fun toAnnotatedString(): AnnotatedString =
            AnnotatedString(text.toString(), spanStyles.map { it.toRange(text.length) }.sortedBy { it.start })
    }
}

/** What a layout was asked for: the text and how it is to be measured. */
class TextLayoutInput(
    val text: AnnotatedString,
    val style: TextStyle = TextStyle.Default,
    val density: Density = Density(1f),
    val fontFamilyResolver: FontFamily.Resolver? = null,
)

/**
 * What a text reports after layout. Nothing is drawn here, so character boxes are measured with the
 * platform's text paint at the style's font size, the text broken only at its own line breaks.
 */
class TextLayoutResult(val layoutInput: TextLayoutInput) {
    constructor(text: AnnotatedString) : this(TextLayoutInput(text))

    val text: AnnotatedString get() = layoutInput.text

    private val textPaint: TextPaint by lazy(LazyThreadSafetyMode.NONE) {
        textPaintFor(layoutInput.style, layoutInput.density)
    }

    fun getBoundingBox(offset: Int): Rect {
        val plain = layoutInput.text.text
        require(offset in plain.indices) { "offset($offset) is out of bounds [0, ${plain.length})" }
        val lineStart = plain.lastIndexOf('\n', offset - 1) + 1
        val line = plain.substring(0, lineStart).count { it == '\n' }
        val left = Layout.getDesiredWidth(plain, lineStart, offset, textPaint)
        val right = left + Layout.getDesiredWidth(plain, offset, offset + 1, textPaint)
        val lineHeight = textPaint.fontSpacing
        return Rect(left, line * lineHeight, right, (line + 1) * lineHeight)
    }
}

/** A paint at the style's font size in pixels; an unspecified size keeps the platform's default. */
internal fun textPaintFor(style: TextStyle, density: Density): TextPaint = TextPaint().also { paint ->
    val fontSize = style.fontSize
    if (!fontSize.isUnspecified) paint.textSize = fontSize.value * density.fontScale * density.density
}
