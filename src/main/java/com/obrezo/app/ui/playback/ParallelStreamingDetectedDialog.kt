/*
 * Lays out the parallel streaming notice as a padded column with a bold title, a message and two
 * buttons. The buttons forward taps to the view model's onListenHere and onClose; the dialog holds
 * no state of its own, so what follows a tap is decided there.
 */
package com.obrezo.app.ui.playback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obrezo.app.R
import parallelstreaming.ParallelStreamingViewModel

/** The notice's body: what happened, and the two ways out. */
@Composable
fun ParallelStreamingDetectedDialog(viewModel: ParallelStreamingViewModel) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.parallel_streaming_title), fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.parallel_streaming_message), Modifier.padding(vertical = 8.dp))
        // The tap is only forwarded; this composable neither closes nor redraws itself in
        // response.
        Button(onClick = { viewModel.onListenHere() }) { Text(stringResource(R.string.parallel_streaming_listen_here)) }
        Button(onClick = { viewModel.onClose() }, Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.parallel_streaming_close)) }
    }
}
