/*
 * Draws the offline-sync dialog's body from its state. ContentOfflineSyncScreen maps each state
 * other than success to a message and a button label. SuccessMobileScreen covers only the success
 * state. Both hand their pair to SyncDialogContent, and in the Loading state neither draws
 * anything.
 */
package com.obrezo.app.ui.contentDetail.offlineSync

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrezo.app.R
import com.obrezo.app.ui.contentDetail.offlineSync.viewmodel.ContentOfflineSyncDialogState

/** The dialog's offer for the item's state, and its button; the success state is drawn elsewhere. */
@Composable
fun ContentOfflineSyncScreen(dialogState: ContentOfflineSyncDialogState, onButtonClick: () -> Unit) {
    // Used as an expression, the when must cover every state; Loading and Success return before
    // anything is drawn.
    val (message, button) = when (dialogState) {
        ContentOfflineSyncDialogState.Loading, ContentOfflineSyncDialogState.Success -> return
        ContentOfflineSyncDialogState.PremiumRequired ->
            stringResource(R.string.offline_listening_is_for_premium_members) to stringResource(R.string.go_premium)
        ContentOfflineSyncDialogState.Locked ->
            stringResource(R.string.this_content_is_locked) to stringResource(R.string.close)
        // NotSynced has no message, only the button, so the column shows a single row.
        ContentOfflineSyncDialogState.NotSynced ->
            null to stringResource(R.string.make_available_offline)
        is ContentOfflineSyncDialogState.Synced ->
            stringResource(R.string.stored_tracks, dialogState.storedTracks) to stringResource(R.string.remove_from_offline)
    }
    SyncDialogContent(message, button, onButtonClick)
}

/** The dialog once the item is on the offline list: its downloads follow when the network allows. */
@Composable
fun SuccessMobileScreen(dialogState: ContentOfflineSyncDialogState, onButtonClick: () -> Unit) {
    if (dialogState != ContentOfflineSyncDialogState.Success) return
    SyncDialogContent(stringResource(R.string.available_offline), stringResource(R.string.done), onButtonClick)
}

@Composable
private fun SyncDialogContent(message: String?, button: String, onButtonClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // A null message skips the text and its bottom padding, which leaves only the button.
        if (message != null) {
            Text(message, Modifier.padding(bottom = 16.dp))
        }
        // The whole padded row takes the tap, since clickable comes before padding.
        Text(button, Modifier.fillMaxWidth().clickable(onClick = onButtonClick).padding(16.dp))
    }
}
