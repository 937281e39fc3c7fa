/*
 * Draws the email-already-in-use dialog's content in Compose: a bold title, a message chosen by
 * isRegistration, and three stacked buttons, each calling one of the given callbacks. render takes
 * the composer explicitly and runs its body under it through withComposer.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obrezo.app.R

/**
 * The email-already-in-use dialog: logging in with that email, signing up with another one, or
 * contacting support. After a purchase the message says the purchase waits for an account.
 */
object EmailAlreadyInUseContent {

    /**
     * isRegistration picks only the message; the title and all three buttons stay the same in both
     * cases. Each button invokes its callback and drops what it returns.
     */
    fun render(
        isRegistration: Boolean,
        onLogIn: () -> Any?,
        onUseAnotherEmail: () -> Any?,
        onContactSupport: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        withComposer(composer) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.email_already_in_use_title), fontWeight = FontWeight.Bold)
                val message = if (isRegistration) R.string.email_already_in_use_post_purchase_message
                    else R.string.email_already_in_use_message
                Text(stringResource(message), Modifier.padding(vertical = 16.dp))
                Button(onClick = { onLogIn() }) { Text(stringResource(R.string.email_already_in_use_log_in)) }
                // The 8dp top padding on the second and third buttons spaces each one under the
                // button before it, inside the column's 24dp padding.
                Button(onClick = { onUseAnotherEmail() }, Modifier.padding(top = 8.dp)) {
                    Text(stringResource(R.string.email_already_in_use_other_email))
                }
                Button(onClick = { onContactSupport() }, Modifier.padding(top = 8.dp)) {
                    Text(stringResource(R.string.email_already_in_use_contact_support))
                }
            }
        }
    }
}
