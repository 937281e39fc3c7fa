package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonClass

/**
 * One entry of a listener's play history; both fields are required by its adapter.
 */
@JsonClass(generateAdapter = true)
data class DrataDexItemDto(
        /**
         * played_at: The instant in seconds this track was played by the listener.
         */
        val playedAtSeconds: Long,
        /**
         * track: The track DTO.
         */
        val track: OnlineTrackDto
)
