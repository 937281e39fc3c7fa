/*
 * Starts or stops the sleep timer for the delay chosen by index. A zero delay ticks once with zero
 * and cancels the running job. Any other delay sets the target wake time and replaces the ticking
 * job.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.sleeptimer.SleepTimerTicker
import app.player.PlaybackUpdateLambda as ExpandedPlayerCallback
import app.sleeptimer.SleepTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.base.BaseDuration

public class PlaybackTimerUpdater(public final val viewModel: ExpandedPlayerViewModel, public
final val index: Int) {
    // The update as the block a launch runs, for Java callers that hand it to BuildersKt.launch.
    public fun asLaunchBlock(): suspend (CoroutineScope) -> Unit = { scope -> invoke(scope) }

    public suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.sleepTimer.onTick = ExpandedPlayerCallback(viewModel, 5)
        // An index outside delays throws here, after onTick has already been replaced.
        val duration: BaseDuration = viewModel.sleepTimer.delays[index]

        // A zero duration switches the timer off
        if (duration == Duration.ZERO) {
            val sleepTimer: SleepTimer = viewModel.sleepTimer
            sleepTimer.onTick?.invoke(Duration.ZERO)
            sleepTimer.job?.cancel()
            return
        }

        viewModel.viewModelScope.launch { SleepTimerStartTask(viewModel)(this) }

        val sleepTimer: SleepTimer = viewModel.sleepTimer
        sleepTimer.targetSleepTime = DateTime.now().plus(duration)
        // Cancelling first keeps a single ticker job running per timer.
        sleepTimer.job?.cancel()
        // A zero delay returned earlier, so only a negative delay ends the timer at once.
        if (duration.millis <= 0L) {
            sleepTimer.onTimerEnd()
        } else {
            sleepTimer.job = sleepTimer.scope.launch { SleepTimerTicker(sleepTimer).run(this) }
        }
    }
}
