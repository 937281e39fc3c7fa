// Stands in for Jetpack Compose UI's AndroidComposeView: the view that hosts a window's
// composition and owns its focus. Nothing is laid out or drawn, so no node of its focus tree is
// ever focused; the focus callbacks that the library hands its focus owner (lowered, in the app)
// call back into it.
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.geometry.Rect

class AndroidComposeView(context: Context) : ViewGroup(context) {
    val focusOwner = FocusOwnerImpl { if (isFocused || hasFocus()) clearFocus() }

    /** The bounds of the focused node; null while no node holds focus. */
    fun onFetchFocusRect(): Rect? {
        if (focusOwner.rootFocusNode.focusState == FocusStateImpl.Inactive) return null
        return Rect(0f, 0f, width.toFloat(), height.toFloat())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
