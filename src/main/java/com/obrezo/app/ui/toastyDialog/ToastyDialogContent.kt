package com.obrezo.app.ui.toastyDialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dialogs.ToastyDialogFragmentArgs
import toasty.ToastyDialogViewModel

/**
 * The toast's body: just the message. Closing the dialog, by back or an outside tap, is what marks
 * it seen, so the content itself takes no action on the view model.
 */
@Composable
fun ToastyDialogContent(
    @Suppress("UNUSED_PARAMETER") viewModel: ToastyDialogViewModel,
    args: ToastyDialogFragmentArgs,
) {
    Text(args.message, Modifier.padding(16.dp))
}
