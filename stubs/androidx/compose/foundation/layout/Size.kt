// Stands in for Jetpack Compose foundation's Size.kt (facade SizeKt): size modifiers, kept as
// element values on the node since nothing is measured. Java callers pass Dp as Float.
@file:JvmName("SizeKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

enum class Direction { Vertical, Horizontal, Both }

class FillElement(val direction: Direction, val fraction: Float) : Modifier.Element {
    override fun equals(other: Any?) =
        other is FillElement && direction == other.direction && fraction == other.fraction

    override fun hashCode() = direction.hashCode() * 31 + fraction.hashCode()

    override fun toString() = "FillElement($direction, $fraction)"

    companion object {
        fun width(fraction: Float) = FillElement(Direction.Horizontal, fraction)

        fun height(fraction: Float) = FillElement(Direction.Vertical, fraction)

        fun size(fraction: Float) = FillElement(Direction.Both, fraction)
    }
}

data class SizeElement(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val enforceIncoming: Boolean = true,
) : Modifier.Element

data class WrapContentElement(val direction: Direction, val unbounded: Boolean) : Modifier.Element

@JvmField val FillWholeMaxWidth = FillElement.width(1f)

@JvmField val FillWholeMaxHeight = FillElement.height(1f)

@JvmField val FillWholeMaxSize = FillElement.size(1f)

fun Modifier.width(width: Dp) = this.then(SizeElement(minWidth = width.value, maxWidth = width.value, enforceIncoming = true))

fun Modifier.height(height: Dp) =
    this.then(SizeElement(minHeight = height.value, maxHeight = height.value, enforceIncoming = true))

fun Modifier.size(size: Dp) = this.then(SizeElement(size.value, size.value, size.value, size.value, true))

fun Modifier.size(width: Dp, height: Dp) =
    this.then(SizeElement(width.value, height.value, width.value, height.value, true))

fun Modifier.fillMaxWidth(fraction: Float = 1f) =
    this.then(if (fraction == 1f) FillWholeMaxWidth else FillElement.width(fraction))

fun Modifier.fillMaxHeight(fraction: Float = 1f) =
    this.then(if (fraction == 1f) FillWholeMaxHeight else FillElement.height(fraction))

fun Modifier.fillMaxSize(fraction: Float = 1f) =
    this.then(if (fraction == 1f) FillWholeMaxSize else FillElement.size(fraction))

/**
 * Unlike the library, whose wrapContentHeight also takes a vertical alignment (centred by default)
 * and keeps it in the element, this stub takes and stores no alignment.
 */
fun Modifier.wrapContentHeight(unbounded: Boolean = false) =
    this.then(WrapContentElement(Direction.Vertical, unbounded))

// The lowered shapes Java callers use, sizes in dp as Float.
fun width(modifier: Modifier, width: Float) = modifier.width(Dp(width))

fun height(modifier: Modifier, height: Float) = modifier.height(Dp(height))

fun size(modifier: Modifier, size: Float) = modifier.size(Dp(size))

fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(Dp(width), Dp(height))

fun wrapContentHeight(modifier: Modifier) = modifier.wrapContentHeight()
