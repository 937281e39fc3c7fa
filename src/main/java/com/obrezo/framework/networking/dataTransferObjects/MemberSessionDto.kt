package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * member is null when the response has no member object, so session handling cannot assume member
 * details.
 */
@JsonClass(generateAdapter = true)
data class MemberSessionDto(
    val id: Long?,
    val member: MemberDto? = null,
    val key: String? = null,
    @Json(name = "sso_token") val ssoToken: String? = null,
    @Json(name = "audio_token") val audioToken: String? = null
)
