@file:JvmName("ControlsKt")

package app.playback.controls

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

/**
 * The account forms' main button, as their lowered screens call it: the label in the given text
 * size (a packed TextUnit), or a spinner in its place while the request it started runs, when a
 * second tap must not send the request again.
 */
fun button(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    loading: Boolean,
    textSize: Long,
    composer: Composer,
    changed: Int,
) {
    withComposer(composer) {
        Button(onClick = onClick, modifier = modifier, enabled = !loading) {
            if (loading) {
                CircularProgressIndicator()
            } else {
                Text(text, fontSize = TextUnit(textSize))
            }
        }
    }
}
