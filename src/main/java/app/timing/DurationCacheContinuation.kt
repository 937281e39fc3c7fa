/*
 * Returns the cached item when withExtendedExpiry yields a value. Otherwise it reads from storage
 * on the holder's dispatcher and stores the result in the item, even when null. The item's time to
 * live then runs until the value's expiresAt.
 */
package app.timing

import app.session2.fetchFromStorage
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Duration
import timestamps.CachedDateTime

suspend fun loadDuration(cache: DurationCache): CachedDateTime? {
    val item = cache.item
    var result = item.withExtendedExpiry()

    if (result == null) {
        val fetchResult = withContext(cache.holder.dispatcher) {
            fetchFromStorage(cache.holder)
        }

        item.value = fetchResult
        result = fetchResult

        // When storage returns null, timeToLive keeps its previous value.
        if (fetchResult != null) {
            val from = DateTime.now()
            // If expiresAt has already passed, this Duration is negative.
            item.timeToLive = Duration(from, fetchResult.expiresAt)
        }
    }

    return result
}
