// Stands in for Jetpack Compose material3's Text (Text.kt, facade TextKt): a leaf layout whose
// modifier keeps the text and the style it resolved to, as the node the library lays out would.
@file:JvmName("TextKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.startLayoutNode
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * No comment needed here.
 */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }

data class TextElement(
    val text: AnnotatedString,
    val style: TextStyle,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
) : Modifier.Element

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        AnnotatedString(text), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    )
}

@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    val composer = currentComposer
    // An unspecified colour falls back to the style's, then to the content colour.
    val textColor = if (color != Color.Unspecified) color
        else if (style.color != Color.Unspecified) style.color
        else composer.consume(LocalContentColor)
    val merged = style.merge(
        TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
        )
    )
    // The node only carries the text and its resolved style as a modifier element and measures
    // nothing, where the library's text node measures and draws the text.
    startLayoutNode(
        composer,
        modifier.then(TextElement(text, merged, overflow, softWrap, maxLines, minLines)),
        EmptyMeasurePolicy,
    )
    composer.endNode()
    // The layout callback runs here, during composition and each time this Text runs, with a
    // result built from the text alone, unlike the library, which calls it once the text has been
    // measured.
    onTextLayout?.invoke(TextLayoutResult(text))
}

/**
 * The lowered String shape: colour and sizes packed as Long, TextOverflow as Int, and defaults as
 * the compiler's mask, bit i standing for parameter i.
 */
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    fun unset(bit: Int) = defaults and (1 shl bit) != 0
    // The changed bits are not read and no restart group is opened, so this call never skips,
    // unlike the library's compiled Text, which compares its arguments against the last pass and
    // can skip.
    withComposerOf(composer) {
        Text(
            text,
            if (unset(1) || modifier == null) Modifier else modifier,
            if (unset(2)) Color.Unspecified else Color(color.toULong()),
            if (unset(3)) TextUnit.Unspecified else TextUnit(fontSize),
            if (unset(4)) null else fontStyle,
            if (unset(5)) null else fontWeight,
            if (unset(6)) null else fontFamily,
            if (unset(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            if (unset(8)) null else textDecoration,
            if (unset(9)) null else textAlign,
            if (unset(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            if (unset(11)) TextOverflow.Clip else TextOverflow(overflow),
            if (unset(12)) true else softWrap,
            if (unset(13)) Int.MAX_VALUE else maxLines,
            if (unset(14)) 1 else minLines,
            if (unset(15)) null else onTextLayout,
            if (unset(16) || style == null) composer.consume(LocalTextStyle) else style,
        )
    }
}

/**
 * The lowered AnnotatedString shape, as the String one with the inline content map before the
 * layout callback; with nothing laid out, inline content has no place to go.
 */
@JvmName("Text")
fun Text(
    text: AnnotatedString,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, Any?>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    fun unset(bit: Int) = defaults and (1 shl bit) != 0
    withComposerOf(composer) {
        Text(
            text,
            if (unset(1) || modifier == null) Modifier else modifier,
            if (unset(2)) Color.Unspecified else Color(color.toULong()),
            if (unset(3)) TextUnit.Unspecified else TextUnit(fontSize),
            if (unset(4)) null else fontStyle,
            if (unset(5)) null else fontWeight,
            if (unset(6)) null else fontFamily,
            if (unset(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            if (unset(8)) null else textDecoration,
            if (unset(9)) null else textAlign,
            if (unset(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            if (unset(11)) TextOverflow.Clip else TextOverflow(overflow),
            if (unset(12)) true else softWrap,
            if (unset(13)) Int.MAX_VALUE else maxLines,
            if (unset(14)) 1 else minLines,
            if (unset(16)) null else onTextLayout,
            if (unset(17) || style == null) composer.consume(LocalTextStyle) else style,
        )
    }
}

private inline fun withComposerOf(composer: Composer, block: () -> Unit) =
    androidx.compose.runtime.withComposer(composer, block)
