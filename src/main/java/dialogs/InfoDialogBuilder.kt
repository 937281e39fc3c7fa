package dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import app.tooltip.TooltipPosition

/**
 * A tip that points at one view of a screen (the skip button's "out of skips" notice, say)
 * without covering the rest of it: the layout given is shown in a popup in the anchor's window,
 * next to its target and kept inside the anchor's bounds. The message goes to the layout's text
 * view. Tapping the tip runs the action, if one is set, and closes it; with dismissOnTouch any
 * touch, inside or outside, closes it. Back closes a tip on screen before anything else, and a
 * tip closes when its target leaves the window (the screen that showed it is gone).
 */
open class InfoDialogBuilder(private val context: Context, layoutRes: Int) {
    private val contentView: View = LayoutInflater.from(context).inflate(layoutRes, null, false)
    private val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
    private val anchorBounds = Rect()
    private var target: View? = null
    private var gravity = Gravity.CENTER

    @JvmField var anchorView: View? = null
    @JvmField var messageTextView: TextView? = findTextView(contentView)
    @JvmField var onActionClick: (() -> Any?)? = null
    @JvmField var size: DialogSize? = null
    @JvmField var dismissOnTouch = false

    /** Run whenever the tip closes, however it was closed. */
    @JvmField var onDismiss: (() -> Any?)? = null
    private var position: TooltipPosition? = null

    // Added to the activity's Back when the tip shows, so it is the first to take Back.
    private val closeOnBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = dismiss()
    }
    private val closeOnDetach = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {}
        override fun onViewDetachedFromWindow(view: View) = dismiss()
    }
    private var watched: View? = null

    init {
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener {
            closeOnBack.remove()
            watched?.removeOnAttachStateChangeListener(closeOnDetach)
            onDismiss?.invoke()
        }
        contentView.setOnClickListener {
            onActionClick?.invoke()
            dismiss()
        }
        // Returning false lets a touch on the tip still reach its click listener.
        popupWindow.setTouchInterceptor { _, event ->
            val action = event.action
            if (dismissOnTouch && (action == MotionEvent.ACTION_OUTSIDE || (action == MotionEvent.ACTION_UP && onActionClick == null))) {
                dismiss()
            }
            action == MotionEvent.ACTION_OUTSIDE
        }
    }

    /** Takes the anchor's bounds in its window again; a tip on screen moves to stay inside them. */
    fun updateAnchor() {
        val anchor = anchorView
        if (anchor == null) {
            anchorBounds.setEmpty()
            return
        }
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        anchorBounds.set(location[0], location[1], location[0] + anchor.width, location[1] + anchor.height)
        if (popupWindow.isShowing) {
            place()
        }
    }

    fun setMessage(message: CharSequence?) {
        messageTextView?.text = message
    }

    /**
     * The layout draws the tip's own box, so the window behind it is left transparent; it fades
     * in and out as the platform's dialogs do.
     */
    fun applyDefaultStyle() {
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.animationStyle = android.R.style.Animation_Dialog
    }

    fun setTarget(target: View?) {
        this.target = target
    }

    /**
     * Where the tip sits against its target: centred on it, or lined up with its left or right
     * edge; above it where the anchor has room, else below.
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    /**
     * Which edge of the tip points at its target: TOP puts the tip below the target, BOTTOM above
     * it. Without one, the tip goes above where the anchor has room, else below.
     */
    fun setPosition(position: TooltipPosition) {
        this.position = position
    }

    open fun show() {
        var anchor = anchorView
        if (anchor == null) {
            anchor = target?.rootView
            anchorView = anchor
        }
        if (anchor == null || anchor.windowToken == null) {
            return
        }
        updateAnchor()
        val (x, y) = place()
        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(anchor, Gravity.TOP or Gravity.LEFT, x, y)
            (context as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.addCallback(closeOnBack)
            watched = target ?: anchor
            watched?.addOnAttachStateChangeListener(closeOnDetach)
        }
    }

    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    private fun dimension(res: Int?): Int = if (res == null) 0 else context.resources.getDimensionPixelSize(res)

    // Sizes the tip and works out its top left corner in the anchor's window; a tip on screen is
    // moved there at once.
    private fun place(): Pair<Int, Int> {
        val dialogSize = size
        val edgeMargin = dimension(dialogSize?.edgeMarginRes)
        val targetMargin = dimension(dialogSize?.targetMarginRes)
        // An anchor with no size on screen leaves the tip within the screen.
        val screen = context.resources.displayMetrics
        val bounds = if (anchorBounds.isEmpty) Rect(0, 0, screen.widthPixels, screen.heightPixels) else anchorBounds
        val width = maxOf(0, bounds.width() - 2 * edgeMargin)
        val height = dialogSize?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            if (height >= 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val measuredWidth = contentView.measuredWidth
        val measuredHeight = contentView.measuredHeight
        val targetBounds = Rect(bounds)
        target?.let {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            targetBounds.set(location[0], location[1], location[0] + it.width, location[1] + it.height)
        }
        var x = when (Gravity.getAbsoluteGravity(gravity, contentView.layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.LEFT -> targetBounds.left
            Gravity.RIGHT -> targetBounds.right - measuredWidth
            else -> targetBounds.centerX() - measuredWidth / 2
        }
        var y = if (position == TooltipPosition.TOP) targetBounds.bottom + targetMargin else targetBounds.top - targetMargin - measuredHeight
        x = maxOf(bounds.left + edgeMargin, minOf(x, bounds.right - edgeMargin - measuredWidth))
        if (position == null && y < bounds.top + edgeMargin) {
            y = targetBounds.bottom + targetMargin
        }
        popupWindow.width = width
        popupWindow.height = if (height >= 0) height else measuredHeight
        if (popupWindow.isShowing) {
            popupWindow.update(x, y, popupWindow.width, popupWindow.height)
        }
        return x to y
    }

    private companion object {
        fun findTextView(view: View): TextView? {
            if (view is TextView) {
                return view
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findTextView(view.getChildAt(i))?.let { return it }
                }
            }
            return null
        }
    }
}
