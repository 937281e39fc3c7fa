package com.obrezo.app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose whole content is a Compose view. The subclass gives the view, and hears when the
 * dialog starts: by then the dialog is shown inside its navigation host, which is what the
 * subclasses need to build their navigation.
 */
abstract class BaseComposeDialogFragment : DialogFragment() {

    abstract fun onCreateView(): ComposeView

    open fun onDialogStart() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView()

    override fun onStart() {
        super.onStart()
        onDialogStart()
    }

    /** The content goes with the dialog's view, so it is disposed when that view is. */
    fun createComposeView(content: @Composable () -> Unit): ComposeView =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }
}
