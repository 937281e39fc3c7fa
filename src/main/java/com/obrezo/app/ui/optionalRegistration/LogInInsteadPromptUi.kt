package com.obrezo.app.ui.optionalRegistration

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
import theme.ZrTheme

/** The optional registration's screens in the app's look. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    ZrTheme(content)
}

/**
 * The prompt's bottom sheet: logging in leads to the main menu, where the member logs in; the
 * member may instead go on to the plans without registering, or go back.
 */
@Composable
fun LogInInsteadPromptUi(
    showBottomSheet: Boolean,
    isErrorRaised: Boolean,
    onConfirmLogInPrompt: () -> Unit,
    onNavigateToChoosePlanScreen: () -> Unit,
    onNavigateToMainMenu: () -> Unit,
    onNavigateUp: () -> Unit,
) {
    if (!showBottomSheet) return
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.log_in_instead_title), fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.log_in_instead_message), Modifier.padding(vertical = 16.dp))
        if (isErrorRaised) {
            Text(stringResource(R.string.log_in_instead_error), Modifier.padding(bottom = 16.dp))
        }
        Button(onClick = {
            onConfirmLogInPrompt()
            onNavigateToMainMenu()
        }) { Text(stringResource(R.string.log_in_instead_log_in)) }
        Button(onClick = { onNavigateToChoosePlanScreen() }, Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.log_in_instead_choose_plan))
        }
        Button(onClick = { onNavigateUp() }, Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.log_in_instead_back))
        }
    }
}
