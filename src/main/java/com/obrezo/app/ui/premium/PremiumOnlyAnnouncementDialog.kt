/*
 * Lays out the premium-only notice as a padded, full-width column: a bold title, a message, then
 * two buttons. The composable keeps no state of its own. Each button only forwards the member's
 * choice to the view model, which decides what happens next.
 */
package com.obrezo.app.ui.premium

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
import premium.PremiumOnlyAnnouncementViewModel

/** The notice's body: the content needs premium, and the member's two answers. */
@Composable
fun PremiumOnlyAnnouncementDialog(viewModel: PremiumOnlyAnnouncementViewModel) {
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(stringResource(R.string.premium_only_title), fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.premium_only_message), Modifier.padding(vertical = 16.dp))
        Button(onClick = { viewModel.onSeePlans() }) { Text(stringResource(R.string.premium_only_see_plans)) }
        // The second button gets 8 dp of top padding to set it apart from the first. Its tap goes
        // straight to the view model, like the first one's.
        Button(onClick = { viewModel.onNotNow() }, Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.premium_only_not_now))
        }
    }
}
