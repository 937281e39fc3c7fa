package core

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide bus that posts events, such as the current network status, to whoever collects
 * them. The last event is replayed, so a new collector sees the current state at once.
 */
class EventBus {
    private val mutableEvents = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 64)

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun post(event: Any) {
        mutableEvents.tryEmit(event)
    }
}
