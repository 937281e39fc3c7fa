package credentials

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import auth.social.SocialIdentityStatus
import com.obrezo.app.R
import com.obrezo.auth.social.ConfirmPasswordViewModel

/**
 * The confirm-password screen: the account's email, the provider's linking message, and where the
 * linking stands as the view model reports it.
 */
object ConfirmPasswordContent {

    fun render(email: String, signInStatusMsg: String, viewModel: ConfirmPasswordViewModel, composer: Composer, changed: Int) {
        withComposer(composer) {
            val status = viewModel.state.observeAsState().value
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(email)
                Text(signInStatusMsg, Modifier.padding(top = 8.dp))
                when (status) {
                    SocialIdentityStatus.InProgress -> CircularProgressIndicator(Modifier.padding(top = 16.dp))
                    SocialIdentityStatus.Completed -> Text(stringResource(R.string.confirm_password_linked), Modifier.padding(top = 16.dp))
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
