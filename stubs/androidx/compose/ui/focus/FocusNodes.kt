// Stands in for Jetpack Compose UI's focus modifier nodes: FocusTargetNode (a node that can take
// focus), FocusEventModifierNode (told of the focus state of the targets below it) and
// FocusPropertiesModifierNode, with the helpers of FocusEventModifierNode.kt (facade
// FocusEventModifierNodeKt) that the library's lowered invalidation pass in the app calls.
@file:JvmName("FocusEventModifierNodeKt")
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** The kind bit of focus target nodes in kindSet, as the library numbers node kinds. */
internal const val FocusTargetKind = 1 shl 10

interface FocusEventModifierNode {
    fun onFocusEvent(focusState: FocusState)
}

interface FocusPropertiesModifierNode

class FocusTargetNode : Modifier.Node() {
    var focusState: FocusStateImpl = FocusStateImpl.Inactive

    init {
        kindSet = FocusTargetKind
    }

    /** Focus is given up once the target can no longer hold it: it is detached. */
    fun invalidateFocus() {
        if (!isAttached && focusState != FocusStateImpl.Inactive) focusState = FocusStateImpl.Inactive
    }
}

/** The focus state that the targets below an event node add up to. */
fun getFocusState(node: FocusEventModifierNode): FocusState {
    var hasFocus = false
    var target = (node as? Modifier.Node)?.node?.child
    while (target != null) {
        if (target is FocusTargetNode) {
            when (target.focusState) {
                FocusStateImpl.Active, FocusStateImpl.Captured -> return target.focusState
                FocusStateImpl.ActiveParent -> hasFocus = true
                FocusStateImpl.Inactive -> {}
            }
        }
        target = target.child
    }
    return if (hasFocus) FocusStateImpl.ActiveParent else FocusStateImpl.Inactive
}

/** Tells the event nodes above a target of the focus state below them. */
fun refreshFocusEventNodes(target: FocusTargetNode) {
    var node = target.node.parent
    while (node != null) {
        if (node is FocusEventModifierNode) node.onFocusEvent(getFocusState(node))
        node = node.parent
    }
}
