// Stands in for Jetpack Compose material3's progress indicators (ProgressIndicator.kt, facade
// ProgressIndicatorKt): leaf layouts that keep their colour and progress on the node.
@file:JvmName("ProgressIndicatorKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.EmptyMeasurePolicy
import androidx.compose.ui.layout.startLayoutNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** progress is null for an indeterminate indicator. */
data class ProgressElement(val progress: Float?, val color: Color, val strokeWidth: Dp) : Modifier.Element

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 4.dp,
) {
    val composer = currentComposer
    startLayoutNode(composer, modifier.then(ProgressElement(null, color, strokeWidth)), EmptyMeasurePolicy)
    composer.endNode()
}

@Composable
fun CircularProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: Dp = 4.dp,
) {
    val composer = currentComposer
    startLayoutNode(composer, modifier.then(ProgressElement(progress(), color, strokeWidth)), EmptyMeasurePolicy)
    composer.endNode()
}
