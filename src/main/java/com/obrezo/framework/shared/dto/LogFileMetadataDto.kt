/*
 * Holds a log file's name together with the device name, app version and OS version it came from.
 */
package com.obrezo.framework.shared.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LogFileMetadataDto(
  public val filename: String,
  public val deviceName: String,
  public val appVersion: String,
  public val osVersion: String,
)
