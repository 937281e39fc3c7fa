// Stands in for Jetpack Compose UI's FocusOwner and FocusOwnerImpl: the root focus target of a window's
// composition and what clears the owner's focus; the library's lowered check that calls it when
// the root holds no focus is in the app.
package androidx.compose.ui.focus

interface FocusOwner {
    val rootState: FocusState
}

class FocusOwnerImpl(@JvmField val onClearFocusForOwner: () -> Unit) : FocusOwner {
    @JvmField val rootFocusNode = FocusTargetNode()

    override val rootState: FocusState get() = rootFocusNode.focusState
}
