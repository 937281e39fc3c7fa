/*
 * Converts a cacheable widget image DTO to and from a JSON object with two keys. Reading walks the
 * object once and fills two locals by key index. Unknown keys are skipped, and the DTO is built
 * only after endObject. Writing emits both keys in a fixed order through the same two delegate
 * adapters. Those adapters are obtained from the shared Moshi instance when the adapter is built.
 */
package com.obrezo.framework.storage.widgets

import com.skydoves.balloon.f_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import imagetypes.CacheableImageType

@Suppress("unused")
class WidgetDataImagesDto_CacheableDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetDataImagesDto.CacheableDto>() {
    /**
     * The order of the names sets the indices matched below, so "images" is 0 and
     * "cacheableImageType" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images", "cacheableImageType")

    private val imagesAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "images",
        )

    private val cacheableImageTypeAdapter: JsonAdapter<CacheableImageType> =
        moshi.adapter<CacheableImageType> (CacheableImageType::class.java, emptySet(), "cacheableImageType")

    override fun fromJson(reader: JsonReader): WidgetDataImagesDto.CacheableDto {
        reader.beginObject()
        // Stays null if the key is absent, and the DTO accepts that.
        var images: Map<String, String>? = null
        var cacheableImageType: CacheableImageType? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> images = imagesAdapter.fromJson(reader)
                // An explicit JSON null here fails at once; an absent key fails only after the
                // loop, via missingProperty.
                1 ->
                    cacheableImageType =
                        cacheableImageTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cacheableImageType", "cacheableImageType", reader)
                -1 -> {
                    // Returned for keys not in options, e.g. {"extra":1} is dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return WidgetDataImagesDto.CacheableDto(
            images = images,
            cacheableImageType = cacheableImageType ?: throw Util.missingProperty("cacheableImageType", "cacheableImageType", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetDataImagesDto.CacheableDto?,
    ) {
        // Null DTOs are rejected; callers must wrap the adapter with nullSafe() to write them.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("cacheableImageType")
        cacheableImageTypeAdapter.toJson(writer, value_.cacheableImageType)
        writer.endObject()
    }

    override fun toString(): String = f_2.e(54, "GeneratedJsonAdapter(WidgetDataImagesDto.CacheableDto)")
}
