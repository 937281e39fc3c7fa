@file:JvmName("ComposeViewsKt")

package ui

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * The view of a fragment whose screen is a composable. The composition lives as long as the
 * fragment's view, not the window, so a view on the back stack keeps its state.
 */
fun Fragment.composeView(content: () -> Unit): ComposeView =
    ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }
