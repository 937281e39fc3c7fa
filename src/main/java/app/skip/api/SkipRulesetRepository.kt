package app.skip.api

import app.channels.ChannelFilter
import app.channels.ChannelFilterShallow
import app.channels.filter.ChannelFilterRepository
import app.channels.filter.RemoteDataSource
import app.result.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Serves channel filters loaded through localSource and writes each successful load into
 * remoteSource before returning it.
 */
class SkipRulesetRepository(
    private val localSource: ChannelFilterRepository,
    private val remoteSource: RemoteDataSource
) : RulesetSource {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val cache = Mutex()

    /**
     * Gives Success(null) when no filter has this key; a load failure is passed through unchanged.
     */
    private suspend fun findRuleset(key: String): Result<ChannelFilter?> =
        fetchRulesets().map { filters -> filters.firstOrNull { it.key == key } }

    override suspend fun fetchEntries(key: String): Result<ChannelFilter?> = findRuleset(key)

    private suspend fun isCacheStale(): Boolean {
        val lastUpdateTime: DateTime? = withContext(remoteSource.dispatcher) { remoteSource.loadLastUpdate() }
        // Stale when no update was ever recorded or at least CACHE_TTL_MS has passed; e.g. last
        // update 25 hours ago is stale.
        return lastUpdateTime == null || (DateTime.now().millis - lastUpdateTime.millis) >= CACHE_TTL_MS
    }

    private suspend fun fetchRemoteRulesets(): Result<List<ChannelFilter>> {
        return withContext(localSource.dispatcher) { localSource.loadRulesets() }.map {
            withContext(remoteSource.dispatcher) { remoteSource.storeRemoteRulesets(it) }
            return@map it
        }
    }

    suspend fun fetchRulesets(): Result<List<ChannelFilter>> {
        // The store runs only on success and before the list is returned; a failure skips the
        // store and propagates.
        return withContext(localSource.dispatcher) { localSource.loadRulesets() }.map {
            withContext(remoteSource.dispatcher) { remoteSource.storeRemoteRulesets(it) }
            return@map it
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        // 1 day
        val CACHE_TTL_MS = Duration.standardDays(1).millis
    }

    /**
     * Keeps only the channel ids, in the filter's channel order.
     */
    private fun toSkipRuleset(filter: ChannelFilter): ChannelFilterShallow {
        val list = filter.channels.map { it.id }
        return ChannelFilterShallow(
            filter.display,
            filter.meta,
            filter.name,
            filter.key,
            list
        )
    }
}
