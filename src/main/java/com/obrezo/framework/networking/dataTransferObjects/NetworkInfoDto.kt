/*
 * Pairs an optional name with an optional key, both plain strings.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkInfoDto(
        val name: String?,
        val key: String?
)
