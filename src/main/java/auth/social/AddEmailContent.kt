package auth.social

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.crash.ChannelFilterOption
import com.obrezo.app.R

/**
 * The add-email screen that a social sign-in without an email shows: the email typed so far, its
 * submit, and where the attempt stands as the view model reports it.
 */
object AddEmailContent {

    // Keyboard options, colours and field state take the field's defaults (bits 10 to 12).
    private const val FIELD_DEFAULTS = 0x1c00

    fun render(
        state: SocialAuthOutcome,
        email: String,
        onEmailChange: (String) -> Unit,
        onSubmit: (String) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        withComposer(composer) {
            val inProgress = state == SocialAuthOutcome.AddEmailInProgress
            // The server's own message when it gave one, else the screen's generic error.
            val errorText = if (state is SocialAuthOutcome.AddEmailError) {
                state.message ?: stringResource(R.string.email_error_text_view)
            } else {
                null
            }
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                ChannelFilterOption.TextFieldWithLabel(
                    Modifier.fillMaxWidth(), email, onEmailChange, null, true, !inProgress,
                    errorText != null, errorText, 16.sp.packedValue, 0L, null, null, null,
                    currentComposer, 0, 0, FIELD_DEFAULTS,
                )
                if (inProgress) {
                    CircularProgressIndicator(Modifier.padding(top = 16.dp))
                } else {
                    Button(onClick = { onSubmit(email) }, modifier = Modifier.padding(top = 16.dp)) {
                        Text(stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}
