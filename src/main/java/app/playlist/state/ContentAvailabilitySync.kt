package app.playlist.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ContentAvailabilitySync(private val owner: PlaylistRepository) : suspend (CoroutineScope) -> Unit {
    // The curator screen launches it from Java, passing the completion the launch supplies itself.
    constructor(owner: PlaylistRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val useCase = owner.onContentAvailabilityUpdateUseCase
        // Every availability update reloads the playlist; collect suspends until the flow
        // completes or the caller is cancelled.
        useCase.repository.contentAvailability.collect(ActionRunner(owner, 0))
    }
}
