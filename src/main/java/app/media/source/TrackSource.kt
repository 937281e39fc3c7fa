package app.media.source

import app.model2.DrataDexEntry
import app.result.Failure
import app.result.Result
import app.result.Success
import dratadex.PageListCache
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The listen history of channels or playlists: what the remote source holds, kept in memory per
 * id once fetched, with each new listen added to both. One lock orders the reads, the additions
 * and the clearing, so a fetch never fills the memory with a history that was cleared meanwhile.
 */
class TrackSource(
    private val remoteSource: ExtendedSuspendSource,
    private val cache: PageListCache,
) {
    /** The component's form: the memory first, then the remote source it fills from. */
    constructor(cache: PageListCache, remoteSource: ExtendedSuspendSource) : this(remoteSource, cache)

    private val mutex = Mutex()

    /**
     * The history of [id]: the one kept in memory, else the remote one, which is then kept. A
     * failed fetch is returned as it is and nothing is kept.
     */
    suspend fun skipTo(id: Long): Result<List<DrataDexEntry>> = mutex.withLock {
        @Suppress("UNCHECKED_CAST")
        val cached = (cache.skipTo(id) as Success<List<DrataDexEntry>?>).value
        if (!cached.isNullOrEmpty()) {
            return@withLock Success(cached)
        }
        val remote = remoteSource.skipTo(id) as Result<List<DrataDexEntry>>
        if (remote is Success) {
            remote.value.forEach { cache.readSample(id, it) }
        }
        remote
    }

    /** The history of a playlist, as the playlist detail screen asks for it. */
    suspend fun getPlaylistHistory(playlistId: Long): Result<List<DrataDexEntry>> = skipTo(playlistId)

    /**
     * Adds a listen of [id]: kept in memory at once, then posted to the remote source, which
     * reports a failed post itself.
     */
    suspend fun readSampleLocked(id: Long, entry: DrataDexEntry) {
        mutex.withLock {
            @Suppress("UNCHECKED_CAST")
            val cached = (cache.skipTo(id) as Success<List<DrataDexEntry>?>).value
            if (!cached.isNullOrEmpty()) {
                cache.readSample(id, entry)
            }
        }
        remoteSource.readSample(id, entry)
    }

    /** Forgets every history kept in memory; the next read of an id fetches it again. */
    suspend fun readNext() {
        mutex.withLock {
            cache.cache.clear()
        }
    }

    /** Forgets the histories kept in memory, as a new listening session starts. */
    suspend fun reset() = readNext()
}
