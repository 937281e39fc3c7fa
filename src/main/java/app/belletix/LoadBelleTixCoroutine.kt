/*
 * Fetches the followed shows in the given ordering and passes them to applyBelleTix; a failed
 * fetch is logged and replaced by an empty list.
 */
package app.belletix

import androidx.lifecycle.viewModelScope
import app.ordering.ShowOrdering
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.launch

suspend fun BelleTixViewModel.loadBelleTix(ordering: ShowOrdering) {
    logger.debug("Loading followed shows with ordering: $ordering")

    val fetched = showUseCase.getBelleTix(ordering)
    val shows = when (fetched) {
        is Success -> fetched.value
        is Failure -> {
            logger.error("Error getting followed shows, using empty list", fetched.error)
            emptyList()
        }
    }

    // The apply step is launched on the view model's scope and is not awaited here.
    viewModelScope.launch {
        applyBelleTix(shows)
    }
}
