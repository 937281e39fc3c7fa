// Stands in for Accompanist's DrawablePainter (an AAR): paints an Android Drawable, and while it
// is remembered runs the drawable's animation and takes its invalidations.
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.painter.Painter

class DrawablePainter(val drawable: Drawable) : Painter(), RememberObserver {
    // Each invalidation bumps the count, so the state's readers see the drawable change.
    private var drawInvalidateTick by mutableIntStateOf(0)

    private val callback = object : Drawable.Callback {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        override fun invalidateDrawable(d: Drawable) {
            drawInvalidateTick++
        }

        override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
            mainHandler.postAtTime(what, time)
        }

        override fun unscheduleDrawable(d: Drawable, what: Runnable) {
            mainHandler.removeCallbacks(what)
        }
    }

    override fun onRemembered() {
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onAbandoned() = onForgotten()
}
