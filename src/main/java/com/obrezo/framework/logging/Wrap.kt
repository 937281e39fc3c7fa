/*
 * JSON envelope that holds the list of log file metadata under a single files key.
 */
package com.obrezo.framework.logging

import com.obrezo.framework.shared.dto.LogFileMetadataDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Wrap(
    val files: List<LogFileMetadataDto>
)
