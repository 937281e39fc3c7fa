// Stands in for Jetpack Compose UI text's TextAlign, TextOverflow, TextDecoration, TextDirection
// and the paragraph settings (TextIndent, LineHeightStyle, LineBreak, Hyphens, TextMotion).
// TextAlign is a plain class here: Java callers box it themselves with new TextAlign(n).
package androidx.compose.ui.text.style

import androidx.compose.ui.unit.TextUnit

class TextAlign(val value: Int) {
    override fun equals(other: Any?) = other is TextAlign && value == other.value

    override fun hashCode() = value

    override fun toString() = when (value) {
        1 -> "Left"
        2 -> "Right"
        3 -> "Center"
        4 -> "Justify"
        5 -> "Start"
        6 -> "End"
        else -> "Invalid"
    }

    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Justify = TextAlign(4)
        val Start = TextAlign(5)
        val End = TextAlign(6)
    }
}

@JvmInline
value class TextOverflow(val value: Int) {
    override fun toString() = when (value) {
        1 -> "Clip"
        2 -> "Ellipsis"
        3 -> "Visible"
        else -> "Invalid"
    }

    companion object {
        val Clip = TextOverflow(1)
        val Ellipsis = TextOverflow(2)
        val Visible = TextOverflow(3)
    }
}

class TextDecoration(val mask: Int) {
    operator fun plus(decoration: TextDecoration) = TextDecoration(mask or decoration.mask)

    operator fun contains(other: TextDecoration) = (mask or other.mask) == mask

    override fun equals(other: Any?) = other is TextDecoration && mask == other.mask

    override fun hashCode() = mask

    companion object {
        val None = TextDecoration(0x0)
        val Underline = TextDecoration(0x1)
        val LineThrough = TextDecoration(0x2)
    }
}

@JvmInline
value class TextDirection(val value: Int) {
    companion object {
        val Ltr = TextDirection(1)
        val Rtl = TextDirection(2)
        val Content = TextDirection(3)
        val ContentOrLtr = TextDirection(4)
        val ContentOrRtl = TextDirection(5)
        val Unspecified = TextDirection(Int.MIN_VALUE)
    }
}

// The paragraph settings below are only carried from style to style here; nothing lays text out.
class TextIndent(val firstLine: TextUnit = TextUnit.Unspecified, val restLine: TextUnit = TextUnit.Unspecified)

class LineHeightStyle

class LineBreak(val mask: Int)

class Hyphens(val value: Int)

class TextMotion
