package app.api.continuation

import app.player.sync.SkipRepository
import app.result.Result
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
    private var cached: T? = null

    suspend fun loadCached(): Result<T> = mutex.withLock {
        cached?.let { Result.Success(it) } ?: load()
    }

    suspend fun loadFromSource(): Result<T> = mutex.withLock { load() }

    // A failed load keeps the value loaded before it.
    private suspend fun load(): Result<T> = fetch(source).onSuccess { cached = it }
}
