/*
 * Reads the stored total listening duration from the repository's store, which may be null.
 */
package app.listening

import org.joda.time.Duration

class GetListeningDuration(
    private val repository: ContentLockTimerRepository
) {
    suspend operator fun invoke(): Duration? = repository.store.getTotalListeningDuration()
}
