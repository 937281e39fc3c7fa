// Stands in for the measure policy of Jetpack Compose's leaf layouts (text, image, indicator):
// the node has no children to place.
package androidx.compose.ui.layout

object EmptyMeasurePolicy : MeasurePolicy
