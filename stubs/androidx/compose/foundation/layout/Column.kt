// Stands in for Jetpack Compose foundation's Column.kt (facade ColumnKt).
@file:JvmName("ColumnKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy

private val DefaultColumnMeasurePolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)

/**
 * Unlike the library, which remembers a non-default policy, this stub builds a fresh one on each
 * call; data-class equality still makes it equal to the previous one.
 */
fun columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    composer: Composer,
    changed: Int,
): ColumnMeasurePolicy =
    if (verticalArrangement == Arrangement.Top && horizontalAlignment == Alignment.Start) DefaultColumnMeasurePolicy
    else ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)

@Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    Layout(
        content = { ColumnScopeInstance.content() },
        modifier = modifier,
        measurePolicy = ColumnMeasurePolicy(verticalArrangement, horizontalAlignment),
    )
}
