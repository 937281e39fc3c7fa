/*
 * Maintains a map from channel id to that channel's current track, built from the repository's
 * result with one player-derived entry laid over it, and hands each rebuilt map to every listener.
 * scheduleRefresh starts a loop that rebuilds every 10 seconds and registers changeCallback so
 * that track changes also rebuild through CacheStoreAction. An entry exists only when the current
 * playback source is an AlbumPlaybackSource with a channel.
 */
package app.playlist.cache

import app.channel.track.ChannelCurrentTrackRepositoryImpl as ChannelCurrentTrackRepository
import app.model2.ChannelCurrentTrack
import app.model2.Track2
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContextHolder
import app.player.monitor.PlayerInfoStreams
import app.vote.FunctionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class StreamCache(
    private val store: ChannelCurrentTrackRepository,
    private val cache: PlayerContextHolder,
    @JvmField val streamStatusApi: PlayerInfoStreams,
    @JvmField val scope: CoroutineScope
) {
    @JvmField var refreshJob: Job? = null
    var listeners: Set<((Map<Long, ChannelCurrentTrack>) -> Unit)> = emptySet()
    private var entries: Map<Long, ChannelCurrentTrack> = LinkedHashMap()

    // Rebuilds the entries whenever the player reports another track
    @JvmField val changeCallback: (Track2?) -> Unit = { track ->
        scope.launch { CacheStoreAction(this@StreamCache, track)() }
    }

    fun scheduleRefresh() {

        // With no listeners, neither the loop nor the track callback is set up, so listeners must
        // be assigned first.
        if (listeners.isEmpty()) return

        // Start the job only if it isn't already running
        if (refreshJob?.isActive != true) {
            refreshJob = scope.launch {

                while(isActive) {
                    val entry = streamStatusApi.track?.let { createEntry(it) }
                    updateEntries(entry)
                    
                    delay(10000)
                }
            }
        }

        streamStatusApi.trackStream.add(FunctionAdapter(2, changeCallback))
    }

    fun createEntry(track: Track2): ChannelCurrentTrack? {
        val cur = cache.current()
        return if(cur is AlbumPlaybackSource) {
            cur.channel?.let {
                ChannelCurrentTrack(it.id, it.key, track)
        }
        } else null
    }

    suspend fun getOrFetchEntries(): Map<Long, ChannelCurrentTrack> {
        // Any non-empty map is returned as is; only an empty one causes a fetch.
        if (entries.isNotEmpty()) return entries
        val entry = streamStatusApi.track?.let { createEntry(it) }
        entries = loadAndPut(entry)

        return entries
    }

    internal suspend fun updateEntries(entry: ChannelCurrentTrack?) {
        this.entries = loadAndPut(entry)
        listeners.forEach { it(entries) }
    }

    private suspend fun loadAndPut(entry: ChannelCurrentTrack?): Map<Long, ChannelCurrentTrack> {
        val current = fetchEntriesMap().toMutableMap()
        entry?.let {
            // The player's entry replaces the repository's for the same channel: {1: A, 2: B} plus
            // an entry for channel 2 gives {1: A, 2: entry}.
            current[entry.channelId] = entry
        }

        return current
    }

    private suspend fun fetchEntriesMap() =
        when (val result = store.fetchCurrentTracks()) {
            is CurrentTracksLoaded -> { result.tracks.associateBy { track -> track.channelId } }
            // On a failed fetch the previous entries are reused, so old data stays rather than
            // being cleared.
            CurrentTracksError -> entries
        }.toMap()
}
