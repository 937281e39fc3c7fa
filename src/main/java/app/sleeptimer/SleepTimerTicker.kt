/*
 * Polls a SleepTimer every 500 ms, reporting time left to its tick listener, then stops playback
 * once the target passes.
 */
package app.sleeptimer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.joda.time.Duration

private const val TICK_INTERVAL_MS = 500L

internal class SleepTimerTicker(private val timer: SleepTimer) {

  suspend fun run(scope: CoroutineScope) {
    while (scope.isActive) {
      // Clearing job afterwards makes isSleeping report false.
      if (timer.remainingTime().millis <= 0) {
        timer.onTick?.invoke(Duration.ZERO)
        timer.runTimerAndStop()
        timer.job?.cancel()
        timer.job = null
        return
      } else {
        timer.onTick?.invoke(timer.remainingTime())
      }
      delay(TICK_INTERVAL_MS)
    }
  }
}
