/*
 * Models a premium pass parsed from JSON: a required status and day count, with activation and
 * expiry strings that may be null.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumPassDto(
    val status: String,
    @Json(name = "activated_at") val activatedAt: String?,
    @Json(name = "expires_at") val expiresAt: String?,
    @Json(name = "duration_days") val durationDays: Int,
)
