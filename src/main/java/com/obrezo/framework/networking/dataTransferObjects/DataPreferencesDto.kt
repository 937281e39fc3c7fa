/*
 * Moshi-mapped consent and communication preferences, with each JSON snake_case key bound to a
 * Kotlin property.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each preference is nullable; memberId and networkId also default to null, so they can be omitted
 * when the object is built in Kotlin.
 */
@JsonClass(generateAdapter = true)
data class DataPreferencesDto(
    @JvmField @Json(name = "consented_at") val consentedAt: String?,
    @JvmField @Json(name = "newsletters") val newsletters: Boolean?,
    @JvmField @Json(name = "marketing_and_promotions") val marketingAndPromotions: Boolean?,
    @JvmField @Json(name = "personalize_ads") val personalizeAds: Boolean?,
    @JvmField @Json(name = "gdpr") val gdprApplies: Boolean?,
    @JvmField @Json(name = "member_id") val memberId: Long? = null,
    @JvmField @Json(name = "network_id") val networkId: Long? = null
)
