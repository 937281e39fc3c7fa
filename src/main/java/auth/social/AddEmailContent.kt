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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.coroutines2.TextFieldColors
import app.coroutines2.TextFieldComponents
import com.obrezo.app.R
import input.TextFieldDefaults

/**
 * The add-email screen that a social sign-in without an email shows: the email typed so far under
 * its label, its submit, and where the attempt stands as the view model reports it.
 */
object AddEmailContent {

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
            // The screen's own words: the error's message is an exception's or the raw response's.
            val errorText = if (state is SocialAuthOutcome.AddEmailError) {
                stringResource(R.string.email_error_text_view)
            } else {
                null
            }
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // A user whose account gave no email is asked for one: the field says what it wants.
                Text(stringResource(R.string.hint_email), Modifier.padding(bottom = 8.dp))
                // One line, editable until an attempt is under way.
                TextFieldComponents.textField(
                    email, onEmailChange, Modifier.fillMaxWidth(), !inProgress, false,
                    TextStyle(fontSize = 16.sp), null, TextFieldColors.DEFAULT, true, 1, 1,
                    TextFieldDefaults.DEFAULT, null, null, null, null, currentComposer, 0, 0,
                )
                if (errorText != null) {
                    Text(errorText, Modifier.padding(top = 8.dp))
                }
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
