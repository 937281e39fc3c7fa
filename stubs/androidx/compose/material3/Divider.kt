// Stands in for Jetpack Compose material3's HorizontalDivider (Divider.kt, facade DividerKt): a
// full-width line of the given thickness and colour, kept as the node's modifier; nothing is drawn.
@file:JvmName("DividerKt")
package androidx.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object DividerMeasurePolicy : MeasurePolicy

/**
 * The lowered shape: thickness in dp as Float, colour packed as Long, defaults as the compiler's
 * mask. Without a colour scheme, the default colour is the content colour at the outline's alpha.
 */
fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
    val lineThickness = if (defaults and 2 != 0) Dp(1f) else Dp(thickness)
    val lineColor = if (defaults and 4 != 0) composer.consume(LocalContentColor).copy(alpha = 0.12f) else Color(color.toULong())
    withComposer(composer) {
        Layout(
            modifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
                .fillMaxWidth().height(lineThickness).background(lineColor),
            measurePolicy = DividerMeasurePolicy,
        )
    }
}

/** The Kotlin callers' shape of the same divider. */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Dp(1f),
    color: Color = currentComposer.consume(LocalContentColor).copy(alpha = 0.12f),
) {
    Layout(
        modifier = modifier.fillMaxWidth().height(thickness).background(color),
        measurePolicy = DividerMeasurePolicy,
    )
}

/** The older name of the same divider (deprecated in favour of HorizontalDivider), lowered shape. */
fun Divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
    HorizontalDivider(modifier, thickness, color, composer, changed, defaults)
