// Stands in for Jetpack Compose UI's Modifier.drawBehind (DrawModifier.kt, beside the stand-in's
// drawWithContent): the draw block is kept as an element on the node; nothing is drawn, so it
// never runs.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

data class DrawBehindElement(val onDraw: DrawScope.() -> Unit) : Modifier.Element

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this.then(DrawBehindElement(onDraw))
