package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonClass

/**
 * What the server reports when it detects the account streaming on another device; the network
 * of that other stream is optional.
 */
@JsonClass(generateAdapter = true)
data class ParallelStreamingDetectionInfoDto(
        val network: NetworkInfoDto?
)
