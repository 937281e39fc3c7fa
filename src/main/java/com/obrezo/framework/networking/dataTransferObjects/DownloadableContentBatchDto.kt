/*
 * Network DTO for one batch of downloadable tracks: the server's total available duration, this
 * batch's duration, its byte size as a Long, and the track list.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DownloadableContentBatchDto(
    @Json(name= "total_duration_seconds") val serverAvailableDurationSeconds: Int,
    @Json(name= "duration_seconds") val batchTotalDurationSeconds: Int,
    @Json(name= "content_size_bytes") val batchFileSizeBytes: Long,
    @Json(name= "tracks") val tracks: List<DownloadableTrackDto>
)
