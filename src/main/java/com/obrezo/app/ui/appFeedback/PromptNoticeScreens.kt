/*
 * Lays out the feedback prompt and the review request as one shared notice. Each public screen
 * only picks its three strings and passes its callbacks on to PromptNotice. The notice keeps a
 * remembered "do not ask again" flag, which starts false and which a tap on its row flips. The
 * action and done buttons each pass the flag's current value to their callback. The not-now button
 * calls onDismiss without it.
 */
package com.obrezo.app.ui.appFeedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.obrezo.app.R

/**
 * The feedback prompt: both answers carry whether the user asked not to be prompted again.
 */
@Composable
fun FeedbackPromptNoticeScreen(
    onDoneButtonClick: (Boolean) -> Unit,
    onOpinionsButtonClick: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    PromptNotice(
        title = stringResource(R.string.feedback_prompt_title),
        message = stringResource(R.string.feedback_prompt_message),
        actionLabel = stringResource(R.string.feedback_prompt_give_opinion),
        onDoneButtonClick = onDoneButtonClick,
        onActionButtonClick = onOpinionsButtonClick,
        onDismiss = onDismiss,
    )
}

/**
 * The review request, laid out as the feedback prompt: both answers carry whether the user asked
 * not to be asked again.
 */
@Composable
fun ReviewRequestNoticeScreen(
    onDoneButtonClick: (Boolean) -> Unit,
    onReviewButtonClick: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    PromptNotice(
        title = stringResource(R.string.review_request_title),
        message = stringResource(R.string.review_request_message),
        actionLabel = stringResource(R.string.review_request_review),
        onDoneButtonClick = onDoneButtonClick,
        onActionButtonClick = onReviewButtonClick,
        onDismiss = onDismiss,
    )
}

@Composable
private fun PromptNotice(
    title: String,
    message: String,
    actionLabel: String,
    onDoneButtonClick: (Boolean) -> Unit,
    onActionButtonClick: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember keeps the flag across recompositions of this notice but not after the notice leaves
    // the composition, so a newly shown prompt starts unchecked.
    val doNotAskAgain = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(24.dp)) {
        Text(title, fontWeight = FontWeight.Bold)
        Text(message, Modifier.padding(vertical = 16.dp))
        // A plain row stands for the check box: a tap anywhere on it flips the choice.
        Text(
            (if (doNotAskAgain.value) "\u2611 " else "\u2610 ") + stringResource(R.string.prompt_do_not_ask_again),
            Modifier.padding(bottom = 16.dp).clickable { doNotAskAgain.value = !doNotAskAgain.value },
        )
        // The flag is read at the tap, not at composition: if the user checks the row and then
        // taps the action, the callback gets true.
        Button(onClick = { onActionButtonClick(doNotAskAgain.value) }) { Text(actionLabel) }
        Button(onClick = { onDoneButtonClick(doNotAskAgain.value) }, Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.prompt_done))
        }
        // Dismissing drops the choice: a checked row is not reported on this path.
        Button(onClick = { onDismiss() }, Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.prompt_not_now))
        }
    }
}
