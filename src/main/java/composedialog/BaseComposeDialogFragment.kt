package composedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import theme.ZrTheme

/**
 * A notice whose content is a Compose view in the app's look. It is left only through its own
 * buttons, so cancelling is turned off once the dialog exists.
 */
abstract class BaseComposeDialogFragment : DialogFragment() {

    abstract fun onCreateComposeView(): ComposeView

    open fun disableCancel() {
        isCancelable = false
    }

    // The dialog is made before the view (while the layout inflater is got), so it exists here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        disableCancel()
        return onCreateComposeView()
    }

    /** The content goes with the fragment's view, so it is disposed when that view is. */
    fun createComposeView(content: () -> Unit): ComposeView =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ZrTheme { content() } }
        }
}
