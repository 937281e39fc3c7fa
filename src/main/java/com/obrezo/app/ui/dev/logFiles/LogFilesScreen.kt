/*
 * Lists the log files that the view model publishes, one full-width row per file showing its name,
 * and passes the tapped file to the view model to share.
 */
package com.obrezo.app.ui.dev.logFiles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import logfiles.LogFilesViewModel

/** One row per log file, by name; a tap shares the file. */
@Composable
fun LogFilesScreen(viewModel: LogFilesViewModel) {
    // collectAsState redraws the column whenever the view model emits a new list; an empty list
    // leaves the column empty.
    val logFiles = viewModel.logFiles.collectAsState().value
    Column(Modifier.fillMaxWidth()) {
        for (file in logFiles) {
            Text(
                file.name,
                Modifier.fillMaxWidth().clickable { viewModel.shareLogFile(file) }.padding(16.dp),
            )
        }
    }
}
