package streaming

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the parallel streaming notice is open, so that a second detection while it shows does
 * not open it again.
 */
class ParallelStreamingRepository {
    private val dialogOpen = MutableStateFlow(false)

    val isDialogOpen: StateFlow<Boolean> = dialogOpen.asStateFlow()

    fun setDialogOpen(open: Boolean) {
        dialogOpen.value = open
    }
}
