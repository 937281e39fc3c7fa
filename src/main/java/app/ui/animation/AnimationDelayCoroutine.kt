/*
 * Forwards the duration to the channel's animationState delay. The receiver scope goes unused.
 */
package app.ui.animation

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animationDelayCoroutine(
    channel: AdsManager2,
    duration: Long
) {
    channel.animationState.delay(duration)
}
