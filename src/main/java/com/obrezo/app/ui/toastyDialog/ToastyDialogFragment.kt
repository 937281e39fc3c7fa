/*
 * Shows a Compose-built dialog placed at the bottom centre of a transparent, undimmed window. The
 * view model is injected in C. F styles the window of G0 when one exists and returns a ComposeView
 * whose themed content gets both the view model and the navigation arguments. Any dismissal that
 * reaches onDismiss then calls markSeen.
 */
package com.obrezo.app.ui.toastyDialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import c6.r_2
import dialogs.ToastyDialogFragmentArgs
import injection.activityComponent
import theme.setThemedContent
import toasty.ToastyDialogViewModel

class ToastyDialogFragment : r_2() {

    private val viewModel: ToastyDialogViewModel by viewModels()

    /**
     * Despite its name, this holds the navigation arguments, not a view model; it is passed to the
     * content next to the real view model.
     */
    private val dialogViewModel: ToastyDialogFragmentArgs by navArgs()

    override fun C(context: Context) {
        super.C(context)
        // Fills the view model's dependencies from the hosting component
        activityComponent().inject(viewModel)
    }

    override fun F(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When G0 or its window is null, this whole block is skipped and the window keeps whatever
        // styling it already had.
        G0?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            val params = attributes
            // A dim amount of 0 leaves whatever is behind the dialog undarkened.
            setDimAmount(0f)
            attributes = params
        }
        return ComposeView(X()).apply {
            setThemedContent {
                ToastyDialogContent(viewModel, dialogViewModel)
            }
        }
    }

    /**
     * The base handling runs first, then markSeen, so the call happens however the dialog was
     * closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.markSeen()
    }
}
