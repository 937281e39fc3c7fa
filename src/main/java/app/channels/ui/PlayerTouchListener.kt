/*
 * Routes touch events on player views either to a drag callback or to a clipboard copy. The target
 * and payload are cast to match the chosen case, so a mismatched pair throws a ClassCastException
 * on the first touch.
 */
package app.channels.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView.ViewHolder as DraggableViewHolder
import com.obrezo.app.ui.player.ExpandedPlayerFragment

/**
 * Touch listener shared by two cases, selected by [kind]:
 * 0 reports a drag start on touch down, any other value copies the track title on touch up.
 */
class PlayerTouchListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onDragStarted = target as (DraggableViewHolder) -> Unit
                val holder = payload as DraggableViewHolder
                // actionMasked drops the pointer index, so this matches only the first pointer
                // landing, not later pointers.
                if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
                    onDragStarted.invoke(holder)
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after the drag callback.
                return false
            }
            else -> {
                val fragment = target as ExpandedPlayerFragment
                val trackTitle = payload as String
                if (event!!.action == MotionEvent.ACTION_UP) {
                    // A blank title skips the copy but still reaches performClick below.
                    if (trackTitle.takeIf { !it.isBlank() } != null) {
                        val context = fragment.context
                        // A fragment with no context skips the copy silently.
                        if (context != null) {
                            val clipLabel = fragment.getString(2132083680)
                            val copiedMessage = fragment.getString(2132083679)
                            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val data = ClipData.newPlainText(clipLabel, trackTitle)
                            manager.setPrimaryClip(data)
                            // Only older Android versions get a confirmation toast
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                Toast.makeText(context, copiedMessage, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                    // onTouch consumes the up event, so performClick keeps click and accessibility
                    // handling in step.
                    view.performClick()
                }
                // Every event in this case is consumed, so the view's default touch handling never
                // runs.
                return true
            }
        }
    }
}
