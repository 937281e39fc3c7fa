// Stands in for Jetpack Compose foundation's Row and Column (Row.kt and Column.kt; facades RowKt
// and ColumnKt are declared in their own files below) and their scopes.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Row and Column settings are kept as data values; a weight must be positive, so zero and NaN
 * throw, and infinity is capped at Float.MAX_VALUE.
 */
data class RowMeasurePolicy(
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalAlignment: Alignment.Vertical,
) : MeasurePolicy

data class ColumnMeasurePolicy(
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
) : MeasurePolicy

data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

data class VerticalAlignElement(val alignment: Alignment.Vertical) : Modifier.Element

data class HorizontalAlignElement(val alignment: Alignment.Horizontal) : Modifier.Element

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier {
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        return this.then(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
    }

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this.then(VerticalAlignElement(alignment))
}

object RowScopeInstance : RowScope

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier {
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        return this.then(LayoutWeightElement(weight.coerceAtMost(Float.MAX_VALUE), fill))
    }

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this.then(HorizontalAlignElement(alignment))
}

object ColumnScopeInstance : ColumnScope
