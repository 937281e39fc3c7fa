/*
 * Network DTO pairing a channel's id and key with its current track, which may be null.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChannelCurrentTrackDto(
    @Json(name= "channel_id") val channelId: Long,
    @Json(name= "channel_key") val channelKey: String,
    @Json(name= "track") val track: CurrentTrackDto?
)
