/*
 * Starts a new press. Any earlier press still stored is cancelled first, then a Press at offset is
 * emitted and kept in pressedInteraction so that clearStateCoroutine can end it later.
 */
package app.coroutines2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

@Suppress("FunctionName")
suspend fun reloadStateCoroutine(
    offset: Offset,
    pressedInteraction: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource?,
) {
    // Cancel a previous press that was never released or cancelled
    pressedInteraction.value?.let {
        interactionSource?.emit(PressInteraction.Cancel(it))
        pressedInteraction.value = null
    }
    // The Press is stored even when interactionSource is null, so the state still tracks the
    // press.
    PressInteraction.Press(offset).also { interactionSource?.emit(it) }
        .also { pressedInteraction.value = it }
}
