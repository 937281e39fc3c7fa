// Stands in for Jetpack Compose UI's FocusState and FocusStateImpl: whether a focus target or one
// of its children holds focus.
package androidx.compose.ui.focus

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

enum class FocusStateImpl : FocusState {
    Active, ActiveParent, Captured, Inactive;

    override val isFocused: Boolean get() = this == Active || this == Captured
    override val hasFocus: Boolean get() = this != Inactive
    override val isCaptured: Boolean get() = this == Captured
}
