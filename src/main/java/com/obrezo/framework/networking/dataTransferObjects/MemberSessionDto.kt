/*
 * Moshi-mapped login session that wraps the member together with its session key and tokens.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id has no default; member and all three tokens default to null.
 */
@JsonClass(generateAdapter = true)
data class MemberSessionDto(
    @JvmField val id: Long?,
    @JvmField val member: MemberDto? = null,
    @JvmField val key: String? = null,
    @JvmField @Json(name = "sso_token") val ssoToken: String? = null,
    @JvmField @Json(name = "audio_token") val audioToken: String? = null
)
