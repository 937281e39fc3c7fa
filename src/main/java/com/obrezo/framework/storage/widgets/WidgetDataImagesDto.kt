package com.obrezo.framework.storage.widgets

import com.squareup.moshi.JsonClass
import imagetypes.CacheableImageType

/**
 * The images of a widget's stored data, by name: those the widget may cache carry the type they
 * are cached as.
 */
sealed interface WidgetDataImagesDto {
    val images: Map<String, String>?

    @JsonClass(generateAdapter = true)
    data class CacheableDto(
        override val images: Map<String, String>?,
        val cacheableImageType: CacheableImageType,
    ) : WidgetDataImagesDto

    @JsonClass(generateAdapter = true)
    data class NonCacheableDto(
        override val images: Map<String, String>?,
    ) : WidgetDataImagesDto
}
