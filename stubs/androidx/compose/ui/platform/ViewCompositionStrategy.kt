// Stands in for Jetpack Compose UI's ViewCompositionStrategy: when a ComposeView lets go of its
// composition.
package androidx.compose.ui.platform

import android.view.View

fun interface ViewCompositionStrategy {
    /** Installs the strategy on view; the answer uninstalls it. */
    fun installFor(view: AbstractComposeView): () -> Unit

    companion object {
        val Default: ViewCompositionStrategy get() = DisposeOnDetachedFromWindowOrReleasedFromPool
    }

    object DisposeOnDetachedFromWindow : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit = disposeOnDetach(view)
    }

    // No pooling container holds these views, so leaving the window is the release.
    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit = disposeOnDetach(view)
    }

    /**
     * The library waits for the view tree's lifecycle owner to be destroyed; with no lifecycle
     * owner reachable from here, the composition goes when the view leaves its window.
     */
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit = disposeOnDetach(view)
    }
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
