// Stands in for Jetpack Compose UI's LayoutNode.kt top-level functions (facade LayoutNodeKt).
@file:JvmName("LayoutNodeKt")
package androidx.compose.ui.node

fun LayoutNode.requireOwner(): Owner =
    checkNotNull(owner) { "LayoutNode should be attached to an owner" }
