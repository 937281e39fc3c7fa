/*
 * Shows each item the view model lists as kept offline, with a text built from its key, track
 * count, playability and verdict, next to a removal text for the same item. Loading starts when
 * the screen enters composition, and taps on a removal text go to the view model, so the rows
 * change only through what items emits next.
 */
package com.obrezo.app.ui.offlineMode.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrezo.app.R
import offlinemode.OfflineModeContentViewModel

/**
 * One row per item kept offline: its tracks, whether it plays from the device and whether it holds
 * up, and a tap to take it off the list.
 */
@Composable
fun OfflineModeContentScreen(viewModel: OfflineModeContentViewModel) {
    // Keyed on the view model, load runs once when the screen enters composition and again only if
    // another view model is passed, not on each recomposition.
    LaunchedEffect(viewModel) { viewModel.load() }
    val items = viewModel.items.collectAsState().value
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            Row(Modifier.fillMaxWidth()) {
                // The four values fill the string resource's placeholders in this order: key,
                // track count, playable, verdict.
                Text(
                    stringResource(R.string.offline_content_tracks, item.contentKey, item.trackCount, item.playable, item.verdict),
                    Modifier.padding(16.dp),
                )
                // The removal is handed to the view model; this screen keeps no list of its own.
                Text(
                    stringResource(R.string.remove_offline_content, item.contentKey),
                    Modifier.clickable { viewModel.onRemoveClicked(item) }.padding(16.dp),
                )
            }
        }
    }
}
