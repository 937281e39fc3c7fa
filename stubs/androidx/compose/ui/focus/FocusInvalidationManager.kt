// Stands in for Jetpack Compose UI's FocusInvalidationManager: collects the focus nodes whose
// state may have changed and asks for one pass over them; the pass itself is the library's
// lowered invalidateNodes, which the app holds and which reads these sets directly.
package androidx.compose.ui.focus

import androidx.collection.MutableScatterSet

class FocusInvalidationManager(
    onRequestApplyChangesListener: (() -> Unit) -> Unit,
    @JvmField val invalidateOwnerFocusState: () -> Unit,
) {
    @JvmField val focusTargetNodes = MutableScatterSet<FocusTargetNode>()
    @JvmField val focusEventNodes = MutableScatterSet<FocusEventModifierNode>()
    @JvmField val focusPropertiesNodes = MutableScatterSet<FocusPropertiesModifierNode>()
    @JvmField val focusTargetsWithInvalidatedFocusEvents = MutableScatterSet<FocusTargetNode>()
}
