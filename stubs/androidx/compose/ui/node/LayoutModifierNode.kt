// Stands in for Jetpack Compose UI's LayoutModifierNode.kt: invalidateMeasurement, which asks the node's layout node to
// update. The nodes here hang on no layout node and the stand-in lays nothing out, so there is nothing to measure again.
@file:JvmName("LayoutModifierNodeKt")
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

fun Modifier.Node.invalidateMeasurement() {
}
