/*
 * Handles one press from start to end. It launches the coroutine that emits and stores the Press,
 * suspends until the gesture ends, and then launches the one that emits Release or Cancel.
 */
package app.coroutines2

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("FunctionName")
suspend fun CoroutineScope.loadAndCheckCoroutine(
    pressScope: PressGestureScope,
    offset: Offset,
    pressedInteraction: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource?,
) {
    launch { reloadStateCoroutine(offset, pressedInteraction, interactionSource) }
    // This is true when the pointer was released and false when the gesture was cancelled, which
    // decides between Release and Cancel.
    val released = pressScope.tryAwaitRelease()
    launch { clearStateCoroutine(pressedInteraction, released, interactionSource) }
}
