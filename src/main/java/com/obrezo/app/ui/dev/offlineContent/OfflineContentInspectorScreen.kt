package com.obrezo.app.ui.dev.offlineContent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import offlineinspector.OfflineContentInspectorViewModel

/**
 * One row per downloaded item: its key, its stored tracks and the challenger's verdict. The store
 * is checked when the screen comes up and again on a tap of the first row.
 */
@Composable
fun OfflineContentInspectorScreen(viewModel: OfflineContentInspectorViewModel) {
    LaunchedEffect(viewModel) { viewModel.challenge() }
    val contentStates = viewModel.contentStates.collectAsState().value
    Column(Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.check_again),
            Modifier.fillMaxWidth().clickable { viewModel.challenge() }.padding(16.dp),
        )
        for (state in contentStates) {
            Text(
                "${state.contentKey} (${state.trackCount}): ${state.verdict}",
                Modifier.fillMaxWidth().padding(16.dp),
            )
        }
    }
}
