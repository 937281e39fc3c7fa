// Stands in for Jetpack Compose UI's draw modifiers (DrawModifier.kt, facade DrawModifierKt):
// the draw block is kept as an element on the node; nothing is drawn, so it never runs.
@file:JvmName("DrawModifierKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

data class DrawWithContentElement(val onDraw: ContentDrawScope.() -> Unit) : Modifier.Element

fun Modifier.drawWithContent(onDraw: ContentDrawScope.() -> Unit): Modifier = this.then(DrawWithContentElement(onDraw))
