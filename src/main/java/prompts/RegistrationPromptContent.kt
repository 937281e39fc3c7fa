/*
 * Draws the registration prompt with Compose as a full-width column padded by 24 dp, holding a
 * bold title, a message and buttons. requiredPrompt offers only a sign-up button. optionalPrompt
 * stacks sign-up, continue-as-guest and not-now buttons, and each button calls the lambda passed
 * for it.
 */
package prompts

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
 * The registration prompt's two forms: the required one, whose only way on is signing up, and the
 * optional one, which may also be left.
 */
object RegistrationPromptContent {

    fun requiredPrompt(onSignUp: () -> Any?, composer: Composer, changed: Int) {
        // Both forms lay out their content through withComposer on the composer the caller passes
        // in.
        withComposer(composer) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.registration_prompt_required_title), fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.registration_prompt_required_message), Modifier.padding(vertical = 16.dp))
                // The click lambda ignores whatever onSignUp returns, since Button expects an
                // action that returns nothing.
                Button(onClick = { onSignUp() }) { Text(stringResource(R.string.registration_prompt_sign_up)) }
            }
        }
    }

    // The wrapper names the actions after the buttons; RegistrationPromptActions says what each does.
    fun optionalPrompt(dismiss: () -> Any?, signup: () -> Any?, guest: () -> Any?, composer: Composer, changed: Int) {
        withComposer(composer) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.registration_prompt_optional_title), fontWeight = FontWeight.Bold)
                Text(stringResource(R.string.registration_prompt_optional_message), Modifier.padding(vertical = 16.dp))
                // The buttons appear top to bottom in call order: sign-up first, then guest and
                // not-now, each 8 dp below the one before.
                Button(onClick = { signup() }) { Text(stringResource(R.string.registration_prompt_sign_up)) }
                Button(onClick = { guest() }, Modifier.padding(top = 8.dp)) {
                    Text(stringResource(R.string.registration_prompt_continue_as_guest))
                }
                Button(onClick = { dismiss() }, Modifier.padding(top = 8.dp)) {
                    Text(stringResource(R.string.registration_prompt_not_now))
                }
            }
        }
    }
}
