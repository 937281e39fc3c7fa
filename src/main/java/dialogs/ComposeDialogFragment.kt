package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A dialog whose content is a Compose view: the subclass gives the content, and hears once the
 * dialog exists, so that it can set the dialog up (navigation, whether it can be cancelled).
 */
abstract class ComposeDialogFragment : DialogFragment() {

    abstract fun onCreateContent(): ComposeView

    open fun onDialogCreated() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateContent()

    // The dialog is made before the view (while the layout inflater is got), so it exists here.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onDialogCreated()
    }

    companion object {
        /** The content goes with the fragment's view, so it is disposed when that view is. */
        @JvmStatic
        fun createComposeView(fragment: Fragment, content: ComposableLambdaImpl): ComposeView =
            ComposeView(fragment.requireContext()).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { content.invoke(currentComposer, 0) }
            }
    }
}
