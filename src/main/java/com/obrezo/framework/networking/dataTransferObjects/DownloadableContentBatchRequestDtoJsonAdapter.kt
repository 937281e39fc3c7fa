/*
 * Converts DownloadableContentBatchRequestDto to and from a JSON object with snake_case keys.
 * fromJson walks the object once, matching each key against a fixed option list and keeping its
 * decoded value in a local. It builds the DTO only after the object closes, so required fields are
 * checked at the end. toJson writes all four keys in a fixed order through the same per-field
 * adapters.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DownloadableContentBatchRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadableContentBatchRequestDto>() {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * in fromJson; for example, "playlist_id" yields 2.
     */
    private val options = JsonReader.Options.of("target_duration_seconds", "channel_id", "playlist_id",
            "cached_track_ids")

    private val targetDurationSecondsAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "targetDurationSeconds")

    /**
     * Uses the boxed Long type so that a JSON null reads as null. The same adapter also serves
     * playlist_id, for both reading and writing.
     */
    private val channelIdAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "channelId")

    /**
     * The element type is the boxed Long because a parameterized type needs an object type for its
     * argument.
     */
    private val cachedTrackIdsAdapter = moshi.adapter<Set<Long>>(Types.newParameterizedType(Set::class.java,
            Long::class.javaObjectType), emptySet(), "cachedTrackIds")

    override fun fromJson(reader: JsonReader): DownloadableContentBatchRequestDto {
        var targetDurationSeconds: Long? = null
        var channelId: Long? = null
        var playlistId: Long? = null
        var cachedTrackIds: Set<Long>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If target_duration_seconds is present but null, reading fails here with
                // unexpectedNull; if it is absent, reading fails later with missingProperty.
                0 -> {
                    targetDurationSeconds = targetDurationSecondsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("targetDurationSeconds", "target_duration_seconds", reader)
                }
                1 -> channelId = channelIdAdapter.fromJson(reader)
                2 -> playlistId = channelIdAdapter.fromJson(reader)
                3 -> {
                    cachedTrackIds = cachedTrackIdsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("cachedTrackIds", "cached_track_ids", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // unknown keys are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // channel_id and playlist_id stay null when absent, while the two required fields throw if
        // they were never seen.
        return DownloadableContentBatchRequestDto(
                targetDurationSeconds = targetDurationSeconds ?:
                        throw Util.missingProperty("targetDurationSeconds", "target_duration_seconds", reader),
                channelId = channelId,
                playlistId = playlistId,
                cachedTrackIds = cachedTrackIds ?:
                        throw Util.missingProperty("cachedTrackIds", "cached_track_ids", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DownloadableContentBatchRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("target_duration_seconds")
        targetDurationSecondsAdapter.toJson(writer, value.targetDurationSeconds)
        writer.name("channel_id")
        channelIdAdapter.toJson(writer, value.channelId)
        writer.name("playlist_id")
        channelIdAdapter.toJson(writer, value.playlistId)
        writer.name("cached_track_ids")
        cachedTrackIdsAdapter.toJson(writer, value.cachedTrackIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DownloadableContentBatchRequestDto)"

}
