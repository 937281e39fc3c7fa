// Stands in for Jetpack Compose UI's SemanticsModifierNode.kt: invalidateSemantics, which asks the node's layout node to
// update. The nodes here hang on no layout node and the stand-in keeps no semantics tree, so there is nothing to rebuild.
@file:JvmName("SemanticsModifierNodeKt")
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

fun Modifier.Node.invalidateSemantics() {
}
