/*
 * Loads the channel filter list from remoteSource on its dispatcher, then writes it into
 * localSource on that source's dispatcher, and returns the list from inside the result's map. Key
 * lookups search that freshly loaded list. The staleness check compares the last update time held
 * by localSource against a one-day limit. toSkipRuleset turns a full filter into a shallow one.
 */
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
 * Serves channel filters loaded through remoteSource and writes each successful load into
 * localSource before returning it.
 */
class SkipRulesetRepository(
    internal val remoteSource: ChannelFilterRepository,
    internal val localSource: RemoteDataSource
) : RulesetSource {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    internal val cache = Mutex()

    /**
     * Each call loads the whole list again rather than reading a kept copy. If keys repeat, the
     * first filter in list order wins. No match gives a null inside the returned result.
     */
    internal suspend fun findRuleset(key: String): Result<ChannelFilter?> =
        fetchRulesets().map { filters -> filters.firstOrNull { it.key == key } }

    override suspend fun fetchEntries(key: String): Result<ChannelFilter?> = findRuleset(key)

    internal suspend fun isCacheStale(): Boolean {
        val lastUpdateTime: DateTime? = withContext(localSource.dispatcher) { localSource.loadLastUpdate() }
        // A missing last update counts as stale, and so does an age of exactly CACHE_TTL_MS. For
        // example, an update 25 hours ago is 90,000,000 ms old, which is past the 86,400,000 ms
        // limit.
        return lastUpdateTime == null || (DateTime.now().millis - lastUpdateTime.millis) >= CACHE_TTL_MS
    }

    // The Java continuation resumes it by its plain name.
    @JvmName("fetchRemoteRulesets")
    internal suspend fun fetchRemoteRulesets(): Result<List<ChannelFilter>> {
        return withContext(remoteSource.dispatcher) { remoteSource.loadRulesets() }.map {
            // The store finishes before the list is handed back, so callers only see data that
            // localSource already holds.
            withContext(localSource.dispatcher) { localSource.storeRemoteRulesets(it) }
            return@map it
        }
    }

    suspend fun fetchRulesets(): Result<List<ChannelFilter>> {
        return withContext(remoteSource.dispatcher) { remoteSource.loadRulesets() }.map {
            withContext(localSource.dispatcher) { localSource.storeRemoteRulesets(it) }
            return@map it
        }
    }

    companion object {
        /** The cache check's Java frame resumes it in this static form. */
        @JvmStatic
        suspend fun isCacheStale(repository: SkipRulesetRepository) = repository.isCacheStale()

        /** The ruleset lookup's Java frame resumes it in this static form. */
        @JvmStatic
        suspend fun findRuleset(repository: SkipRulesetRepository, key: String) = repository.findRuleset(key)

        const val DEFAULT_FLAGS = 0
        // 1 day
        val CACHE_TTL_MS = Duration.standardDays(1).millis
    }

    internal fun toSkipRuleset(filter: ChannelFilter): ChannelFilterShallow {
        // The shallow form keeps only the channel ids, in the filter's own channel order.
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
