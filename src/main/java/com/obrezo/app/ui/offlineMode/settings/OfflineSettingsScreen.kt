/*
 * Draws the offline settings from the view model's state and sends each tap back as a new value.
 * Quality and storage limit are stored as indexes into the quality and byte-limit lists of the
 * remaining-minutes use case; a tap moves to the next index and wraps to the first. The remaining
 * minutes always show, the download speed only when known.
 */
package com.obrezo.app.ui.offlineMode.settings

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
import offlinemode.OfflineSettingsViewModel
import offlinequality.OfflineQualityRemainingMinutesUseCase

/**
 * One row per setting; a tap on offline listening turns it over, a tap on the quality or the
 * storage limit moves on to the next choice. Nothing shows until the settings are first read.
 */
@Composable
fun OfflineSettingsScreen(viewModel: OfflineSettingsViewModel) {
    // A null state means the settings have not been read yet; the function returns and draws
    // nothing.
    val state = viewModel.state.collectAsState().value ?: return
    val qualities = OfflineQualityRemainingMinutesUseCase.QUALITY_KILOBITS
    val limits = OfflineQualityRemainingMinutesUseCase.BUFFER_LIMIT_BYTES
    val rowModifier = Modifier.fillMaxWidth()
    Column(Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.offline_listening, state.offlineEnabled),
            rowModifier.clickable { viewModel.onOfflineEnabledChanged(!state.offlineEnabled) }.padding(16.dp),
        )
        // An index outside the list falls back to the first quality, e.g. index 5 with three
        // qualities shows qualities[0]. A tap sends (index + 1) % size, so with three qualities
        // index 2 goes to 0.
        Text(
            stringResource(R.string.offline_audio_quality, "${qualities.getOrElse(state.audioQuality) { qualities[0] }} kbps"),
            rowModifier.clickable { viewModel.onAudioQualitySelected((state.audioQuality + 1) % qualities.size) }.padding(16.dp),
        )
        // shr 30 divides the byte limit by 2^30 and drops the remainder, e.g. 3221225472 bytes
        // shows 3 GB and 1.5 GiB shows 1 GB. Taps wrap through the limits as with quality.
        Text(
            stringResource(R.string.offline_storage_limit, "${limits.getOrElse(state.bufferLimit) { limits[0] } shr 30} GB"),
            rowModifier.clickable { viewModel.onBufferLimitSelected((state.bufferLimit + 1) % limits.size) }.padding(16.dp),
        )
        Text(stringResource(R.string.remaining_minutes, state.remainingMinutes), rowModifier.padding(16.dp))
        // "%.1f" rounds to one decimal in the default locale, e.g. 2.345 shows as 2.3.
        state.megabitsPerSecond?.let { speed ->
            Text(stringResource(R.string.download_speed_mbps, "%.1f".format(speed)), rowModifier.padding(16.dp))
        }
    }
}
