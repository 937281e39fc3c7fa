package com.obrezo.domain.playback.errors

import catalog.Playlist

/**
 * The playlist has no more tracks to play.
 */
data class PlaylistDepletedError(
    val playlist: Playlist,
) : PlaybackError(
    "PlaylistDepletedError: No more tracks available for ${playlist.name}"
)
