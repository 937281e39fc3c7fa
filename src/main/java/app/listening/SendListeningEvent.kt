/*
 * Posts one listen event carrying the given timestamp to the remote listening service.
 */
package app.listening

class SendListeningEvent(
    private val repository: ContentLockTimerRepository,
    private val eventTimestamp: Long
) {
    suspend operator fun invoke() = repository.api.service.postListenEvent(eventTimestamp)
}
