/*
 * Saves the first tune-in date as epoch milliseconds under the firstTuneInDate key in the store's
 * key-value adapter.
 */
package app.listening

import org.joda.time.DateTime

class SendFirstTuneInDate(
    private val repository: ContentLockTimerRepository,
    private val firstTuneInDate: DateTime
) {
    suspend operator fun invoke() {
        repository.store.keyValueAdapter.putLong(firstTuneInDate.millis, "firstTuneInDate")
    }
}
