/*
 * Returns the stored first tune-in date from the repository store, or null.
 */
package app.listening

import org.joda.time.DateTime

class GetListeningHistory(
    private val repository: ContentLockTimerRepository
) {
    suspend operator fun invoke(): DateTime? = repository.store.getFirstTuneInDate()
}
