/*
 * Converts a widget image DTO that has a single images field to and from JSON. fromJson reads the
 * map under its one known key and skips every other key. It builds the DTO even when the key is
 * missing, leaving images null. toJson always writes the images key and fails on a null DTO.
 */
package com.obrezo.framework.storage.widgets

import com.skydoves.balloon.f_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class WidgetDataImagesDto_NonCacheableDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetDataImagesDto.NonCacheableDto>() {
    /**
     * Only one name, so selectName returns 0 for "images" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images")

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

    override fun fromJson(reader: JsonReader): WidgetDataImagesDto.NonCacheableDto {
        reader.beginObject()
        var images: Map<String, String>? = null
        // Repeated "images" keys overwrite each other, so the last value is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> images = imagesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field check: {} yields a DTO with images null.
        return WidgetDataImagesDto.NonCacheableDto(images = images)
    }

    override fun toJson(
        writer: JsonWriter,
        value: WidgetDataImagesDto.NonCacheableDto?,
    ) {
        // A null DTO throws here instead of writing JSON null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    override fun toString(): String = f_2.e(57, "GeneratedJsonAdapter(WidgetDataImagesDto.NonCacheableDto)")
}
