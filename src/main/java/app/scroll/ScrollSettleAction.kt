/*
 * Settles a scroll by setting the animation's starting value from the computed delta and animating
 * it to zero. Each frame scrolls through a kind 0 ScrollActionLambda, which cancels onCancel when
 * a step is not fully consumed.
 */
package app.scroll

import app.foundation.ResetTimerTask
import kotlinx.coroutines.Job

class ScrollSettleAction(
    val animation: ScrollAnimation,
    val scrollState: EpisodeListContinuation,
    val scope: SkipRuleset,
    val onCancel: Job,
) {
    suspend operator fun invoke(delta: ScrollDeltaState) {
        animation.value = EpisodeListContinuation.calculateDelta(scrollState, scope)
        val step = ScrollActionLambda(scrollState, onCancel, delta, 0)
        val onDone = ResetTimerTask(scrollState, animation, scope, 1)
        animation.animateToZero(step, onDone)
    }
}
