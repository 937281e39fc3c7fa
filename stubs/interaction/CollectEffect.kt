// Stand-in for the effect of Compose foundation's collectIsPressedAsState (a suspend lambda,
// served only as an AAR), under the name its caller uses: it follows the source's interactions and
// keeps the state true while any press is held.
package interaction

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class CollectEffect(
    private val interactionSource: InteractionSource,
    private val isPressed: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val collect: suspend () -> Unit = {
            val presses = mutableListOf<PressInteraction.Press>()
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> presses.add(interaction)
                    is PressInteraction.Release -> presses.remove(interaction.press)
                    is PressInteraction.Cancel -> presses.remove(interaction.press)
                }
                isPressed.value = presses.isNotEmpty()
            }
        }
        return collect.startCoroutineUninterceptedOrReturn(continuation)
    }
}
