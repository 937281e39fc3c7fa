/*
 * Runs tap-and-press detection on pointerScope. Each press hands its gesture scope and offset to
 * loadAndCheckCoroutine on scope, which tracks the press in pressedInteraction. Each completed tap
 * calls the tap callback.
 */
package app.coroutines2

import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * onTapState is read at each tap, so a callback replaced after setup is still the one that gets
 * called.
 */
@Suppress("FunctionName")
suspend fun collectSetupCoroutine(
    scope: CoroutineScope,
    pointerScope: PointerInputScope,
    pressedInteraction: MutableState<PressInteraction.Press?>,
    interactionSource: MutableInteractionSource?,
    onTapState: State<(Offset) -> Unit>,
) = pointerScope.detectTapAndPress(
    onPress = { offset ->
        scope.loadAndCheckCoroutine(this, offset, pressedInteraction, interactionSource)
    },
    onTap = { onTapState.value.invoke(it) },
)
