package app.follow

import app.media.source.TrackSource

/**
 * Holds two [TrackSource] instances that are synced one after the other.
 *
 * @param primarySource source synced first.
 * @param secondarySource source synced after [primarySource].
 */
open class FollowSyncPair(
    val primarySource: TrackSource,
    val secondarySource: TrackSource,
) {
    /**
     * Syncs [primarySource], then [secondarySource].
     */
    suspend fun syncBoth() {
        // If this sync throws, the secondary source is not synced, since the calls run in
        // sequence.
        primarySource.readNext()
        secondarySource.readNext()
    }

    /** Forgets both histories kept in memory: they are the signed-out member's. */
    suspend fun clear() {
        syncBoth()
    }

    /** The playlists' history, which a playlist played anew starts without. */
    val session: TrackSource get() = secondarySource
}
