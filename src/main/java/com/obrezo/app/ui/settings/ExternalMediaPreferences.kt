/*
 * Shows the external-media settings as a column of text rows read from the view model's state: the
 * device name, an auto-play row and one row for each supported media kind. Each tap sends the
 * opposite of the shown value to the view model. The screen then waits for the state flow to
 * redraw it and keeps no state of its own.
 */
package com.obrezo.app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrezo.app.R
import externalmedia.ExternalMediaPreferencesViewModel
import media.SupportedMedia

/**
 * One row per choice; a tap turns it over. Nothing shows until the choices are first read.
 */
@Composable
fun ExternalMediaPreferences(viewModel: ExternalMediaPreferencesViewModel) {
    val state = viewModel.state.collectAsState().value ?: return
    val rowModifier = Modifier.fillMaxWidth()
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.external_media_device, state.deviceName), rowModifier.padding(16.dp))
        Text(
            stringResource(R.string.external_media_auto_play, state.autoPlay),
            rowModifier.clickable { viewModel.onAutoPlayChanged(!state.autoPlay) }.padding(16.dp),
        )
        // Each entry pairs a media kind with its on or off flag, and rows appear in the entries'
        // order.
        state.supportedMedia.forEach { (media, supported) ->
            val label = when (media) {
                SupportedMedia.CHANNELS -> R.string.external_media_channels
                SupportedMedia.PLAYLISTS -> R.string.external_media_playlists
            }
            Text(
                stringResource(label, supported),
                rowModifier.clickable { viewModel.onSupportedMediaChanged(media, !supported) }.padding(16.dp),
            )
        }
    }
}
