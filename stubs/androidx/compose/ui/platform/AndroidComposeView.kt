// Stands in for Jetpack Compose UI's AndroidComposeView: the view that hosts a window's
// composition and owns its focus. Nothing is laid out or drawn, so no node of its focus tree is
// ever focused; the focus callbacks that the library hands its focus owner (lowered, in the app)
// call back into it.
package androidx.compose.ui.platform

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.collection.MutableObjectList
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.OwnerSnapshotObserver

class AndroidComposeView(context: Context) : ViewGroup(context), Owner {
    /** Reads made while measuring, laying out or drawing; their changes run on the view's thread. */
    val snapshotObserver = OwnerSnapshotObserver { command ->
        if (handler?.looper === android.os.Looper.myLooper()) command() else handler?.post { command() }
    }
    val focusOwner = FocusOwnerImpl { if (isFocused || hasFocus()) clearFocus() }

    // What runs once the changes of a composition pass are applied; the library's lowered
    // registration (in the app) adds each listener once.
    @JvmField val endApplyChangesListeners = MutableObjectList<(() -> Unit)?>()

    // The last pointer event and when the layout last changed; the library's lowered resend
    // runnable (in the app) replays that event after a relayout, as a move or hover move.
    @JvmField var previousMotionEvent: MotionEvent? = null
    @JvmField var relayoutTime: Long = 0L

    /** Replays the event with another action as the view's own input (a copy keeps its time). */
    fun sendSimulatedEvent(motionEvent: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        val event = MotionEvent.obtain(motionEvent)
        event.action = action
        event.setLocation(motionEvent.x, motionEvent.y)
        try {
            val hover = forceHover || action == MotionEvent.ACTION_HOVER_MOVE
            if (hover) dispatchGenericMotionEvent(event) else dispatchTouchEvent(event)
        } finally {
            event.recycle()
        }
    }

    /** The bounds of the focused node; null while no node holds focus. */
    fun onFetchFocusRect(): Rect? {
        if (focusOwner.rootFocusNode.focusState == FocusStateImpl.Inactive) return null
        return Rect(0f, 0f, width.toFloat(), height.toFloat())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
