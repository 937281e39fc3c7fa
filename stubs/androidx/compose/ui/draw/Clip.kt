// Stands in for Jetpack Compose UI's clip modifier (Clip.kt, facade ClipKt). The library clips
// through a graphics layer; with nothing drawn, the shape is kept as an element on the node.
@file:JvmName("ClipKt")
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

data class ClipElement(val shape: Shape) : Modifier.Element

fun Modifier.clip(shape: Shape): Modifier = this.then(ClipElement(shape))
