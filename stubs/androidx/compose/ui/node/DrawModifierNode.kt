// Stands in for Jetpack Compose UI's DrawModifierNode.kt: invalidateDraw, which asks the node's layout node to
// update. The nodes here hang on no layout node and the stand-in draws nothing, so a node has nothing to draw again.
@file:JvmName("DrawModifierNodeKt")
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

fun Modifier.Node.invalidateDraw() {
}
