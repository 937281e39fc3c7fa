/*
 * Moshi-mapped reply to an email availability check, naming the network when one is given.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "available" fills isEmailVacant and is required, while network_name may be absent.
 */
@JsonClass(generateAdapter = true)
data class MemberAvailabilityDto(
    @JvmField @Json(name = "available") val isEmailVacant: Boolean,
    @JvmField @Json(name = "network_name") val networkName: String? = null
)
