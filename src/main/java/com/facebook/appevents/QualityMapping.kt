package com.facebook.appevents

import app.quality.ContentFormat
import app.quality.ContentQuality
import app.quality.QualitySetting
import com.obrezo.framework.networking.dataTransferObjects.QualitySettingDto

/** A quality option the API sends, as the app's quality setting; its format and quality may be absent. */
fun QualitySettingDto.z(): QualitySetting = QualitySetting(
    id,
    key,
    name,
    position,
    premiumOnly,
    contentFormat?.let { ContentFormat(it.id, it.extension, it.key, it.mimeType, it.name) },
    contentQuality?.let { ContentQuality(it.id, it.key, it.kiloBitrate, it.name) },
    defaultValue,
)
