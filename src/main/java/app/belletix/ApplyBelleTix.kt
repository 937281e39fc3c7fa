package app.belletix

import app.schedule.Show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Publishes the fetched followed shows through the coroutine that maps them to their list states
 * (ApplyBelleTixAction).
 */
suspend fun BelleTixViewModel.applyBelleTix(shows: List<Show>) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (ApplyBelleTixAction(this@applyBelleTix, shows, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
