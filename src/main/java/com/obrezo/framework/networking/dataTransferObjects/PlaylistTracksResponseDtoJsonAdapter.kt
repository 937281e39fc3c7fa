/*
 * Converts PlaylistTracksResponseDto to and from a JSON object with Moshi, reading the track list
 * through the adapter Moshi resolves for List<OnlineTrackDto>. Both keys are required and neither
 * may be null, while unknown keys are skipped. toJson writes last_tracks before tracks.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistTracksResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistTracksResponseDto>() {
  /**
   * Index 0 is last_tracks and 1 is tracks, matching the branches in fromJson and the order toJson
   * writes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("last_tracks", "tracks")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "lastTracks")

  private val listOfOnlineTrackDtoAdapter: JsonAdapter<List<OnlineTrackDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnlineTrackDto::class.java),
      emptySet(), "tracks")

  override fun toString(): String = "GeneratedJsonAdapter(PlaylistTracksResponseDto)"

  override fun fromJson(reader: JsonReader): PlaylistTracksResponseDto {
    var lastTracks: Boolean? = null
    var tracks: List<OnlineTrackDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastTracks = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastTracks",
            "last_tracks", reader)
        // An empty array is accepted and gives an empty list; only null is rejected.
        1 -> tracks = listOfOnlineTrackDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "tracks", "tracks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // lastTracks is checked before tracks, so JSON lacking both keys fails naming lastTracks. Its
    // value is held here because the constructor takes tracks first.
    val lastTracksValue = lastTracks ?: throw Util.missingProperty("lastTracks", "last_tracks", reader)
    return PlaylistTracksResponseDto(
        tracks ?: throw Util.missingProperty("tracks", "tracks", reader),
        lastTracksValue
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaylistTracksResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_tracks")
    booleanAdapter.toJson(writer, value.lastTracks)
    writer.name("tracks")
    listOfOnlineTrackDtoAdapter.toJson(writer, value.tracks)
    writer.endObject()
  }
}
