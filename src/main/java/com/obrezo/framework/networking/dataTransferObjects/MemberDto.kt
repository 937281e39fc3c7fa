package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is required; a response without it fails to parse. Every other field may be missing or
 * null.
 */
@JsonClass(generateAdapter = true)
data class MemberDto(
    val activated: Boolean? = null,
    @Json(name = "api_key") val apiKey: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    val email: String? = null,
    val id: Long,
    @Json(name = "listen_key") val listenKey: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    val timezone: String? = null,
    @Json(name = "network_favorite_channels") val networkFollowedChannels: List<FollowedChannelDto>? = null,
    val subscriptions: List<SubscriptionDto>? = null,
    @Json(name = "feature_flags") val featureFlags: List<FeatureFlagDto>? = null,
    @Json(name = "feature_events") val featureEvents: FeatureEventsDto? = null,
    @Json(name = "free_content_exhausted") val isFreeContentExhausted: Boolean? = null,
    @Json(name = "unregistered") val isUnregistered: Boolean? = null
)
