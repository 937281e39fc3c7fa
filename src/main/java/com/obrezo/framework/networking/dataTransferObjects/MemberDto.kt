/*
 * Moshi-mapped member account payload holding profile fields, keys and tokens, followed channels,
 * subscriptions, feature flags and events, and status flags.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id is the only property that is non-null and has no default, so Moshi's generated adapter
 * rejects JSON without it; every other field falls back to null when missing.
 */
@JsonClass(generateAdapter = true)
data class MemberDto(
    @JvmField val activated: Boolean? = null,
    @JvmField @Json(name = "api_key") val apiKey: String? = null,
    @JvmField @Json(name = "created_at") val createdAt: String? = null,
    @JvmField val email: String? = null,
    @JvmField val id: Long,
    @JvmField @Json(name = "listen_key") val listenKey: String? = null,
    @JvmField @Json(name = "first_name") val firstName: String? = null,
    @JvmField @Json(name = "last_name") val lastName: String? = null,
    @JvmField val timezone: String? = null,
    @JvmField @Json(name = "network_favorite_channels") val networkFollowedChannels: List<FollowedChannelDto>? = null,
    @JvmField val subscriptions: List<SubscriptionDto>? = null,
    @JvmField @Json(name = "feature_flags") val featureFlags: List<FeatureFlagDto>? = null,
    @JvmField @Json(name = "feature_events") val featureEvents: FeatureEventsDto? = null,
    @JvmField @Json(name = "free_content_exhausted") val isFreeContentExhausted: Boolean? = null,
    @JvmField @Json(name = "unregistered") val isUnregistered: Boolean? = null
)
