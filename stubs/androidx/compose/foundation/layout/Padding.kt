// Stands in for Jetpack Compose foundation's Padding.kt (facade PaddingKt) and PaddingValues.
// Java callers pass Dp as Float, and for the shapes with defaults a mask whose bit i leaves
// parameter i at 0dp, as the compiler's $default methods do.
@file:JvmName("PaddingKt")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Negative padding is kept here, while the library's padding element rejects it.
 */
data class PaddingElement(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp, val rtlAware: Boolean) :
    Modifier.Element

data class PaddingValuesElement(val paddingValues: PaddingValues) : Modifier.Element

interface PaddingValues {
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp

    fun calculateTopPadding(): Dp

    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp

    fun calculateBottomPadding(): Dp
}

/**
 * Negative values are kept here, while the library's PaddingValues rejects them.
 */
data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) start else end

    override fun calculateTopPadding() = top

    override fun calculateRightPadding(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) end else start

    override fun calculateBottomPadding() = bottom
}

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)

fun PaddingValues(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)

fun PaddingValues(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp) =
    this.then(PaddingElement(start, top, end, bottom, true))

fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp) =
    this.then(PaddingElement(horizontal, vertical, horizontal, vertical, true))

fun Modifier.padding(all: Dp) = this.then(PaddingElement(all, all, all, all, true))

fun Modifier.padding(paddingValues: PaddingValues) = this.then(PaddingValuesElement(paddingValues))

// The lowered shapes Java callers use.
private fun dpOr0(value: Float, mask: Int, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else Dp(value)

fun padding(modifier: Modifier, all: Float) = modifier.padding(Dp(all))

fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int) =
    modifier.padding(horizontal = dpOr0(horizontal, mask, 0), vertical = dpOr0(vertical, mask, 1))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
    modifier.padding(dpOr0(start, mask, 0), dpOr0(top, mask, 1), dpOr0(end, mask, 2), dpOr0(bottom, mask, 3))
