package app.api.continuation

import app.player.sync.SkipRepository
import app.player.sync.SyncSessionHolder
import app.result.Result
import app.skip.model.SkipRuleset
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads a value through its source and keeps the last one that loaded. loadCached answers from
 * memory once a load has succeeded; loadFromSource always asks the source and replaces what is
 * kept. Callers that post to the source themselves (a skip) reach it through [source].
 * Written in Kotlin, as the continuations beside it resume its suspend functions.
 */
class CachedLoader<T>(
    val source: SkipRepository,
    private val fetch: suspend (SkipRepository) -> Result<T>,
) {
    // One load at a time, so callers that ask together while nothing is kept share one fetch.
    private val mutex = Mutex()
    // Where the loaded value is kept: in memory, or in the session of the local holder that the
    // provider joins in.
    private var local: SyncSessionHolder? = null
    private var kept: T? = null
    @Suppress("UNCHECKED_CAST")
    private var cached: T?
        get() = local?.session as T? ?: kept
        set(value) {
            local?.let { it.session = value as SkipRuleset? } ?: run { kept = value }
        }

    /**
     * ApiServiceProvider's kind 1 joins the local skip source and the remote one: the ruleset is
     * fetched through the remote source and kept in the local holder's session, so a ruleset the
     * holder already has answers loadCached without a fetch.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(local: SyncSessionHolder, remote: SkipRepository) :
        this(remote, { repository -> repository.fetchRuleset() as Result<T> }) {
        this.local = local
    }

    suspend fun loadCached(): Result<T> = mutex.withLock {
        cached?.let { Result.Success(it) } ?: load()
    }

    suspend fun loadFromSource(): Result<T> = mutex.withLock { load() }

    // A failed load keeps the value loaded before it.
    private suspend fun load(): Result<T> = fetch(source).onSuccess { cached = it }
}
