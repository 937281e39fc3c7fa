/*
 * Serves quality-setting lists from a local cache, fetching from the remote source on a miss and
 * caching the result; one mutex serializes both lookups so concurrent callers don't fetch twice.
 */
package app.network

import app.network3.NetworkConfig
import app.network3.NetworkSettingsWrapper
import app.network3.QualityByGroupFetch
import app.network3.QualitySettingsFetch
import app.quality.QualitySetting
import app.result.Result
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ConnectionQualityRepository(
    val remoteDataSource: NetworkSettingsWrapper,
    private val localCache: NetworkConfig,
) {

    private val mutex = Mutex()

    // The purchase processor empties the cache after a purchase, so the next read fetches again.
    val cache: NetworkConfig get() = localCache

    suspend fun getQualitiesForConnection(connectionClass: String): Result<List<QualitySetting>> = mutex.withLock {
        // A cache hit returns early; the non-local return still releases the lock, since withLock
        // unlocks in a finally block.
        localCache.values[connectionClass]?.let { return Result.Success(it) }
        // Only the success callback writes the cache, so after a failed fetch the next call
        // fetches again.
        remoteDataSource.QualityByGroupFetch(connectionClass).onSuccess { qualities ->
            localCache.values = localCache.values.toMutableMap().apply {
                put(connectionClass, qualities)
            }
        }
    }

    suspend fun getEveryQualityList(): Result<List<QualitySetting>> = mutex.withLock {
        // Same cache-first pattern, but the full list is kept in one nullable field.
        localCache.items?.let { return Result.Success(it) }
        remoteDataSource.QualitySettingsFetch().onSuccess { qualities ->
            localCache.items = qualities
        }
    }
}
