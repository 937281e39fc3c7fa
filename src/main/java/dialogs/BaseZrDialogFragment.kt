package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * A Compose dialog that leaves through a navigator of its own: the navigator needs the nav
 * controller, which is only reached once the dialog exists, so it is made then.
 */
abstract class BaseZrDialogFragment : ComposeDialogFragment() {

    abstract fun initNavigator()

    abstract fun onCreateComposeView(): ComposeView

    override fun onCreateContent(): ComposeView = onCreateComposeView()

    override fun onDialogCreated() {
        initNavigator()
    }

    /** The content goes with the fragment's view, so it is disposed when that view is. */
    fun createComposeView(content: @Composable () -> Unit): ComposeView =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }
}
