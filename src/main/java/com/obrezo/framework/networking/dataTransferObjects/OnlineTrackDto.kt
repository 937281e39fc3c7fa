/*
 * Describes one track as received online: only id is required, every other field may be absent or
 * null, and four properties read JSON keys under different names, such as length for
 * lengthSeconds.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.obrezo.framework.shared.dto.ArtistDto
import com.obrezo.framework.shared.dto.ContentDto
import com.obrezo.framework.shared.dto.TrackVotesDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnlineTrackDto(
    val id: Long,
    @Json(name = "length")
    val lengthSeconds: Int?,
    @Json(name = "display_title")
    val displayTitle: String?,
    @Json(name = "display_artist")
    val displayArtist: String?,
    val mix: Boolean?,
    @Json(name = "content_accessibility")
    val contentAccessibility: Int?,
    val content: ContentDto?,
    val votes: TrackVotesDto?,
    val artist: ArtistDto?,
    val images: Map<String, String>?
)
