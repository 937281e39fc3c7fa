/*
 * Holds three offline buffer durations in seconds, read from and written to snake_case JSON keys;
 * all three are required integers.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfflineModeConfigDto(
    @Json(name = "offline_buffer_min_seconds")
    val bufferMinSeconds: Int,
    @Json(name = "offline_buffer_max_seconds")
    val bufferMaxSeconds: Int,
    @Json(name = "offline_buffer_default_seconds")
    val bufferDefaultSeconds: Int
)
