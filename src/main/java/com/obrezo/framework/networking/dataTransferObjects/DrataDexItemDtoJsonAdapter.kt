/*
 * Reads and writes DrataDexItemDto as a JSON object with played_at and track keys. fromJson
 * collects the two values in any key order and hands the nested track object to the adapter Moshi
 * supplies for OnlineTrackDto. It builds the DTO after the object closes, and toJson writes
 * played_at and then track.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps DrataDexItemDto to and from JSON; both played_at and track must be present and
 * non-null.
 */
class DrataDexItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DrataDexItemDto>() {
    /**
     * The indexes 0 and 1 in this list are the branch numbers that fromJson switches on.
     */
    private val options = JsonReader.Options.of("played_at", "track")

    private val playedAtSecondsAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "playedAtSeconds")

    /**
     * Decoding of the nested track object is fully delegated to this adapter, so its own field
     * rules apply inside track.
     */
    private val trackAdapter = moshi.adapter<OnlineTrackDto>(OnlineTrackDto::class.java, emptySet(), "track")

    override fun fromJson(reader: JsonReader): DrataDexItemDto {
        var playedAtSeconds: Long? = null
        var track: OnlineTrackDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here at once, while an absent key throws missingProperty
                // after endObject instead.
                0 -> {
                    playedAtSeconds = playedAtSecondsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("playedAtSeconds", "played_at", reader)
                }
                1 -> {
                    track = trackAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("track", "track", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values, including nested objects, are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DrataDexItemDto(
                playedAtSeconds = playedAtSeconds ?:
                        throw Util.missingProperty("playedAtSeconds", "played_at", reader),
                track = track ?:
                        throw Util.missingProperty("track", "track", reader)
        )
    }

    /**
     * Passing null throws, so callers that need null support must wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: DrataDexItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("played_at")
        playedAtSecondsAdapter.toJson(writer, value.playedAtSeconds)
        writer.name("track")
        trackAdapter.toJson(writer, value.track)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DrataDexItemDto)"

}
