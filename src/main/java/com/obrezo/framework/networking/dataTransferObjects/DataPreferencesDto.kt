package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * consented_at is kept as the raw string the server sends.
 */
@JsonClass(generateAdapter = true)
data class DataPreferencesDto(
    @Json(name = "consented_at") val consentedAt: String?,
    @Json(name = "newsletters") val newsletters: Boolean?,
    @Json(name = "marketing_and_promotions") val marketingAndPromotions: Boolean?,
    @Json(name = "personalize_ads") val personalizeAds: Boolean?,
    @Json(name = "gdpr") val gdprApplies: Boolean?,
    @Json(name = "member_id") val memberId: Long? = null,
    @Json(name = "network_id") val networkId: Long? = null
)
