// Stands in for Jetpack Compose foundation's Row.kt (facade RowKt).
@file:JvmName("RowKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

private val DefaultRowMeasurePolicy = RowMeasurePolicy(Arrangement.Start, Alignment.Top)

/**
 * Unlike the library, which remembers a non-default policy, this stub builds a fresh one on each
 * call; data-class equality still makes it equal to the previous one.
 */
fun rowMeasurePolicy(
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical,
    composer: Composer,
    changed: Int,
): RowMeasurePolicy =
    if (horizontalArrangement == Arrangement.Start && verticalAlignment == Alignment.Top) DefaultRowMeasurePolicy
    else RowMeasurePolicy(horizontalArrangement, verticalAlignment)

@Composable
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    Layout(
        content = { RowScopeInstance.content() },
        modifier = modifier,
        measurePolicy = RowMeasurePolicy(horizontalArrangement, verticalAlignment),
    )
}
