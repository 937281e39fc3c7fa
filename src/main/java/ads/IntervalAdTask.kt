package ads

import kotlinx.coroutines.delay

class IntervalAdTask(
    private val action: () -> Unit,
    private val intervalMs: Long,
    private val jobHolder: AdScopeHolder,
) {
    /**
     * The first action runs even if the holder has no active job; later ones only while it stays
     * active.
     */
    suspend fun run() {
        action()
        delay(intervalMs)
        // Keep repeating while the holder's job is still running
        while (jobHolder.job?.isActive == true) {
            action()
            delay(intervalMs)
        }
    }
}
