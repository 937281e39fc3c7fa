package app.player

import kotlinx.coroutines.CoroutineScope

/**
 * Told, in the view model's scope, that a sleep timer is being set; the timer itself is set by
 * the caller. Nothing else on the player screen follows the start, so it is only logged.
 */
class SleepTimerStartTask(private val viewModel: ExpandedPlayerViewModel) {
    operator fun invoke(scope: CoroutineScope) {
        viewModel.logger.log("sleep timer started")
    }
}
