// Stands in for Jetpack Compose UI's GraphicsLayerModifier.kt (facade GraphicsLayerModifierKt):
// Modifier.graphicsLayer with a block, kept on the modifier as its element; nothing is drawn, so
// no layer runs it.
@file:JvmName("GraphicsLayerModifierKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

data class BlockGraphicsLayerElement(val block: GraphicsLayerScope.() -> Unit) : Modifier.Element

fun Modifier.graphicsLayer(block: GraphicsLayerScope.() -> Unit): Modifier = this.then(BlockGraphicsLayerElement(block))
