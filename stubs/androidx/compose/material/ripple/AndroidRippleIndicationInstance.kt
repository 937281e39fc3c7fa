// Stands in for Jetpack Compose material-ripple's AndroidRippleIndicationInstance (internal to the
// library): a ripple that a platform RippleHostView draws. Each redraw of the host view flips
// invalidateTick, a state that the ripple's own draw reads, so Compose draws the ripple again.
package androidx.compose.material.ripple

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class AndroidRippleIndicationInstance {
    // The library's private invalidateTick, under the short name its lowered toggle reads.
    @JvmField
    val j: MutableState<Boolean> = mutableStateOf(true)
}
