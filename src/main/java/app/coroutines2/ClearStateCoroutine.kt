/*
 * Ends the press stored in pressedInteraction by emitting a Release for it when released is true,
 * otherwise a Cancel, and then clears the stored press.
 */
package app.coroutines2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
suspend fun clearStateCoroutine(
    pressedInteraction: MutableState<PressInteraction.Press?>,
    released: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    // When no press is stored, nothing is emitted and the state is left unchanged.
    pressedInteraction.value?.let {
        interactionSource?.emit(
            if (released) PressInteraction.Release(it)
            else PressInteraction.Cancel(it),
        )
        pressedInteraction.value = null
    }
}
