/*
 * Holds one page of playlist tracks plus the last_tracks flag. For lastTracks true, the custom
 * hashCode gives 1231 * 31 + tracks.hashCode(), while equals stays the data-class default over
 * both fields.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistTracksResponseDto(
    val tracks: List<OnlineTrackDto>,
    @Json(name = "last_tracks")
    val lastTracks: Boolean
) {
    // lastTracks comes first in hashing and text form
    override fun hashCode(): Int = lastTracks.hashCode() * 31 + tracks.hashCode()

    override fun toString(): String = "PlaylistTracksResponseDto(lastTracks=$lastTracks, tracks=$tracks)"
}
