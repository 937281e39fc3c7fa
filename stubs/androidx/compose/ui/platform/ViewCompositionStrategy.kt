// Stands in for Jetpack Compose UI's ViewCompositionStrategy: when a ComposeView lets go of its
// composition.
package androidx.compose.ui.platform

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun interface ViewCompositionStrategy {
    /** Installs the strategy on view; the answer uninstalls it. */
    fun installFor(view: AbstractComposeView): () -> Unit

    companion object {
        val Default: ViewCompositionStrategy get() = DisposeOnDetachedFromWindowOrReleasedFromPool
    }

    // No pooling container holds these views, so leaving the window is the release.
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit = disposeOnDetach(view)
    }

    /**
     * Disposes when the lifecycle owning the view is destroyed, so detaching alone (a pager
     * page going off screen) keeps the composition. The library asks the view tree for that
     * owner; here it is the lifecycle owner the view's context leads to (the activity), and a
     * view with none falls back to disposing when it leaves its window.
     */
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit {
            val owner = lifecycleOwnerOf(view.context) ?: return disposeOnDetach(view)
            val lifecycle = owner.lifecycle
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                view.disposeComposition()
                return {}
            }
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition()
            }
            lifecycle.addObserver(observer)
            return { lifecycle.removeObserver(observer) }
        }
    }
}

private fun lifecycleOwnerOf(context: Context): LifecycleOwner? {
    var current: Context? = context
    while (current != null) {
        if (current is LifecycleOwner) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}

private fun disposeOnDetach(view: AbstractComposeView): () -> Unit {
    val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            view.disposeComposition()
        }
    }
    view.addOnAttachStateChangeListener(listener)
    return { view.removeOnAttachStateChangeListener(listener) }
}
