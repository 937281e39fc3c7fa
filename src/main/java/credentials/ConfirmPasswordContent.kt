/*
 * Draws the confirm-password form from the view model's live status. The typed password stays in
 * remembered state that the confirm tap passes on. One flag, set while the status is InProgress,
 * locks the form: the field is disabled, the confirm button is left out and a spinner shows below.
 * Each finished status adds one line of text under the buttons.
 */
package credentials

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads2.AdPlayerAction
import app.auth.args.SwitchLambda
import app.coroutines2.TextFieldColors
import app.coroutines2.TextFieldComponents
import auth.social.SocialIdentityStatus
import com.obrezo.app.R
import com.obrezo.auth.social.ConfirmPasswordViewModel
import input.TextFieldDefaults

/**
 * The confirm-password screen: the account's email, the provider's linking message, the account's
 * password with its confirm button (the view model's submit, SwitchLambda 0) and the way to reset
 * a forgotten one (AdPlayerAction 1), and where the linking stands as the view model reports it.
 */
object ConfirmPasswordContent {

    fun render(email: String, signInStatusMsg: String, viewModel: ConfirmPasswordViewModel, composer: Composer, changed: Int) {
        withComposer(composer) {
            // Null until the live data has a value; a null status matches none of the cases below
            // and is not InProgress, so the full form shows with nothing under it.
            val status = viewModel.state.observeAsState().value
            // Remembered across recompositions, so the typed text survives each status change; it
            // starts empty and is never cleared here.
            val password = remember { mutableStateOf("") }
            // Only the InProgress status sets this; Completed, InvalidPassword and Error all leave
            // the field editable and the confirm button shown again.
            val inProgress = status == SocialIdentityStatus.InProgress
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(email)
                Text(signInStatusMsg, Modifier.padding(top = 8.dp))
                // One line, editable until the linking is under way.
                TextFieldComponents.textField(
                    password.value, { value: String -> password.value = value }, Modifier.fillMaxWidth().padding(top = 16.dp),
                    !inProgress, false, TextStyle(fontSize = 16.sp), null, TextFieldColors.DEFAULT, true, 1, 1,
                    TextFieldDefaults.DEFAULT, null, null, null, null, currentComposer, 0, 0,
                )
                // During linking the button is left out of the composition rather than disabled,
                // so it cannot be tapped until the status moves on.
                if (!inProgress) {
                    // The password is read when the tap happens, not when the button is composed,
                    // so the view model's onConfirm gets the field's latest text.
                    Button(onClick = {
                        SwitchLambda(1, viewModel, ConfirmPasswordViewModel::class.java, "onConfirm", "onConfirm(Ljava/lang/String;)V", 0, 0)
                            .invoke(password.value)
                    }, modifier = Modifier.padding(top = 16.dp)) {
                        Text(stringResource(R.string.confirm_password_content_button_text))
                    }
                }
                // This button sits outside the InProgress check, so it shows in every status, even
                // while linking is under way.
                Button(onClick = {
                    AdPlayerAction(0, viewModel, ConfirmPasswordViewModel::class.java, "onForgotPassword", "onForgotPassword()V", 0, 1).invoke()
                }, modifier = Modifier.padding(top = 8.dp)) {
                    Text(stringResource(R.string.confirm_password_forgot))
                }
                // A status that none of these cases matches, such as null, falls to the empty else
                // branch and adds nothing.
                when (status) {
                    SocialIdentityStatus.InProgress -> CircularProgressIndicator(Modifier.padding(top = 16.dp))
                    SocialIdentityStatus.Completed -> Text(stringResource(R.string.confirm_password_linked), Modifier.padding(top = 16.dp))
                    // A fixed string for a wrong password, unlike Error, whose text can come from
                    // the server.
                    SocialIdentityStatus.InvalidPassword ->
                        Text(stringResource(R.string.confirm_password_invalid_password), Modifier.padding(top = 16.dp))
                    // The server's own message when it gave one.
                    is SocialIdentityStatus.Error ->
                        Text(status.message ?: stringResource(R.string.confirm_password_error), Modifier.padding(top = 16.dp))
                    else -> {}
                }
            }
        }
    }
}
