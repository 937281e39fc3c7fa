/*
 * Moshi adapter that translates ChannelCurrentTrackDto to and from a JSON object keyed channel_id,
 * channel_key and track. Each key is matched by index against the options table, and its value is
 * parsed by a per-field adapter taken from the Moshi instance at construction. Unknown keys are
 * skipped. The id and key are required and non-null, while track is optional. Writing rejects a
 * null DTO and emits all three keys in a fixed order.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ChannelCurrentTrackDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChannelCurrentTrackDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel_id", "channel_key",
      "track")

  private val channelIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "channelId")

  private val channelKeyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "channelKey")

  private val trackAdapter: JsonAdapter<CurrentTrackDto> = moshi.adapter(CurrentTrackDto::class.java,
      emptySet(), "track")

  override fun fromJson(reader: JsonReader): ChannelCurrentTrackDto? {
    var channelId: Long? = null
    var channelKey: String? = null
    var track: CurrentTrackDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for any other name, so keys may
      // arrive in any order. For example, {"channel_id":5,"x":1,"channel_key":"a"} yields 0, -1, 1
      // and builds ChannelCurrentTrackDto(5, "a", null).
      when (reader.selectName(options)) {
        0 -> channelId = channelIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
            "channel_id", reader)
        1 -> channelKey = channelKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelKey",
            "channel_key", reader)
        // Unlike the other two fields, no null check follows here. An absent track stays null, and
        // a null result from trackAdapter is kept.
        2 -> track = trackAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChannelCurrentTrackDto(
        channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
        channelKey = channelKey ?: throw Util.missingProperty("channelKey", "channel_key", reader),
        track = track
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChannelCurrentTrackDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel_id")
    channelIdAdapter.toJson(writer, value_.channelId)
    writer.name("channel_key")
    channelKeyAdapter.toJson(writer, value_.channelKey)
    writer.name("track")
    trackAdapter.toJson(writer, value_.track)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChannelCurrentTrackDto)"
}
