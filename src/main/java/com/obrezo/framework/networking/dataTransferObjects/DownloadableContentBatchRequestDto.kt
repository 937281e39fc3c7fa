/*
 * Batch request carrying a target duration, optional channel or playlist ids, and cached track
 * ids.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DownloadableContentBatchRequestDto(
    val targetDurationSeconds: Long,
    val channelId: Long?,
    val playlistId: Long?,
    val cachedTrackIds: Set<Long>
)
