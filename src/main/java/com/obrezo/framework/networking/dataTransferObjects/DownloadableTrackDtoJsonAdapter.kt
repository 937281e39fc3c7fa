/*
 * Converts DownloadableTrackDto to and from a snake_case JSON object. fromJson reads the keys in
 * any order into nullable locals and treats id, duration_seconds, content_url and
 * content_size_bytes as required, with the rest optional. It constructs the DTO once the object is
 * closed, and toJson writes all eight keys in a fixed order. Adapters are shared by type rather
 * than made per field: one String adapter covers artist, title and image_url, and one Long adapter
 * covers id and content_size_bytes.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DownloadableTrackDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadableTrackDto>() {
    /**
     * A name's position in this list is the selectName result that fromJson branches on; for
     * example, "content_url" is 5 and "content_expiry" is 7, so reordering the list means
     * renumbering the branches.
     */
    private val options = JsonReader.Options.of("id", "artist", "title", "duration_seconds", "image_url",
            "content_url", "content_size_bytes", "content_expiry")

    /**
     * Serves both id and content_size_bytes, and both of those fields must be non-null.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "artist")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "durationSeconds")

    /**
     * Kept separate from stringAdapter because content_url is non-null in the DTO, so a null value
     * is rejected when read.
     */
    private val contentUrlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "contentUrl")

    /**
     * Uses the boxed Long type, so a null or absent content_expiry is kept as null in the DTO.
     */
    private val longObjectAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "contentExpiry")

    override fun fromJson(reader: JsonReader): DownloadableTrackDto {
        var id: Long? = null
        var artist: String? = null
        var title: String? = null
        var durationSeconds: Int? = null
        var imageUrl: String? = null
        var contentUrl: String? = null
        var contentSizeBytes: Long? = null
        var contentExpiry: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present with a null value throws unexpectedNull at once;
                // the same key when absent throws missingProperty only after the whole object is
                // read.
                0 -> {
                    id = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> artist = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> {
                    durationSeconds = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("durationSeconds", "duration_seconds", reader)
                }
                4 -> imageUrl = stringAdapter.fromJson(reader)
                5 -> {
                    contentUrl = contentUrlAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("contentUrl", "content_url", reader)
                }
                6 -> {
                    contentSizeBytes = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("contentSizeBytes", "content_size_bytes", reader)
                }
                // This field is optional and stays null when absent, just like artist, title and
                // image_url.
                7 -> contentExpiry = longObjectAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value, including any nested structure, moves
                    // the reader on to the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens after endObject, so a missing required field is reported only once
        // the object has been fully consumed.
        return DownloadableTrackDto(
                id = id ?:
                        throw Util.missingProperty("id", "id", reader),
                artist = artist,
                title = title,
                durationSeconds = durationSeconds ?:
                        throw Util.missingProperty("durationSeconds", "duration_seconds", reader),
                imageUrl = imageUrl,
                contentUrl = contentUrl ?:
                        throw Util.missingProperty("contentUrl", "content_url", reader),
                contentSizeBytes = contentSizeBytes ?:
                        throw Util.missingProperty("contentSizeBytes", "content_size_bytes", reader),
                contentExpiry = contentExpiry
        )
    }

    override fun toJson(writer: JsonWriter, value: DownloadableTrackDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("artist")
        stringAdapter.toJson(writer, value.artist)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("duration_seconds")
        intAdapter.toJson(writer, value.durationSeconds)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("content_url")
        contentUrlAdapter.toJson(writer, value.contentUrl)
        writer.name("content_size_bytes")
        longAdapter.toJson(writer, value.contentSizeBytes)
        writer.name("content_expiry")
        longObjectAdapter.toJson(writer, value.contentExpiry)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DownloadableTrackDto)"

}
