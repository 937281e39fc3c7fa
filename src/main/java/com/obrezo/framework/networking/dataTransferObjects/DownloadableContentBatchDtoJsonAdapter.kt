/*
 * Moshi adapter that reads and writes DownloadableContentBatchDto as a JSON object with four
 * required keys. fromJson stores each value in a nullable local as keys appear, in any order, and
 * skips unknown names. Only after endObject does it check that all four keys were seen, throwing
 * for the first missing one. Both Int fields share intAdapter, the byte size uses longAdapter, and
 * tracks uses a list adapter built through Types. toJson rejects a null batch and writes the keys
 * in the order of the options table.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DownloadableContentBatchDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DownloadableContentBatchDto>() {
  /**
   * The index order here fixes the case numbers in fromJson: 0 total_duration_seconds, 1
   * duration_seconds, 2 content_size_bytes, 3 tracks. Reordering these strings without changing
   * the cases would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_duration_seconds",
      "duration_seconds", "content_size_bytes", "tracks")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "serverAvailableDurationSeconds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "batchFileSizeBytes")

  private val tracksAdapter: JsonAdapter<List<DownloadableTrackDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DownloadableTrackDto::class.java),
      emptySet(), "tracks")

  override fun fromJson(reader: JsonReader): DownloadableContentBatchDto? {
    var serverAvailableDurationSeconds: Int? = null
    var batchTotalDurationSeconds: Int? = null
    var batchFileSizeBytes: Long? = null
    var tracks: List<DownloadableTrackDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws immediately. For example, "duration_seconds":null fails
        // here, whereas omitting the key fails only in the constructor call below.
        0 -> serverAvailableDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverAvailableDurationSeconds", "total_duration_seconds", reader)
        1 -> batchTotalDurationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchTotalDurationSeconds", "duration_seconds",
            reader)
        2 -> batchFileSizeBytes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("batchFileSizeBytes", "content_size_bytes", reader)
        3 -> tracks = tracksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracks", "tracks",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in parameter order. If both durations are absent, the error names
    // serverAvailableDurationSeconds.
    return DownloadableContentBatchDto(
        serverAvailableDurationSeconds = serverAvailableDurationSeconds ?: throw Util.missingProperty("serverAvailableDurationSeconds", "total_duration_seconds", reader),
        batchTotalDurationSeconds = batchTotalDurationSeconds ?: throw Util.missingProperty("batchTotalDurationSeconds", "duration_seconds", reader),
        batchFileSizeBytes = batchFileSizeBytes ?: throw Util.missingProperty("batchFileSizeBytes", "content_size_bytes", reader),
        tracks = tracks ?: throw Util.missingProperty("tracks", "tracks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DownloadableContentBatchDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_duration_seconds")
    intAdapter.toJson(writer, value_.serverAvailableDurationSeconds)
    writer.name("duration_seconds")
    intAdapter.toJson(writer, value_.batchTotalDurationSeconds)
    writer.name("content_size_bytes")
    longAdapter.toJson(writer, value_.batchFileSizeBytes)
    writer.name("tracks")
    tracksAdapter.toJson(writer, value_.tracks)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DownloadableContentBatchDto)"
}
