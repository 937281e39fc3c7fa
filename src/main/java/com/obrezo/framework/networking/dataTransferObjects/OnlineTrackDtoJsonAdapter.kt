/*
 * Converts OnlineTrackDto to and from a JSON object with Moshi. Each field type gets one adapter
 * at construction. fromJson fills nullable locals as keys arrive in any order, and only id is
 * checked afterwards, so every other field stays null when its key is missing. toJson writes all
 * ten keys in a fixed order through the same adapters.
 */
package com.obrezo.framework.networking.dataTransferObjects

import com.obrezo.framework.shared.dto.ArtistDto
import com.obrezo.framework.shared.dto.ContentDto
import com.obrezo.framework.shared.dto.TrackVotesDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnlineTrackDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OnlineTrackDto>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * branch numbers in fromJson: 0 is id and 9 is images.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "length", "display_title",
      "display_artist", "mix", "content_accessibility", "content", "votes", "artist", "images")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * The boxed Integer type is requested so that a JSON null becomes null rather than failing; this
   * one adapter also reads content_accessibility.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "lengthSeconds")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayTitle")

  /**
   * Boxed Boolean for the same reason: mix may be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "mix")

  private val nullableContentDtoAdapter: JsonAdapter<ContentDto?> =
      moshi.adapter(ContentDto::class.java, emptySet(), "content")

  private val nullableTrackVotesDtoAdapter: JsonAdapter<TrackVotesDto?> =
      moshi.adapter(TrackVotesDto::class.java, emptySet(), "votes")

  private val nullableArtistDtoAdapter: JsonAdapter<ArtistDto?> =
      moshi.adapter(ArtistDto::class.java, emptySet(), "artist")

  /**
   * Builds the Map<String, String> type at runtime, because a plain Class cannot carry the key and
   * value types.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "images")

  override fun toString(): String = "GeneratedJsonAdapter(OnlineTrackDto)"

  override fun fromJson(reader: JsonReader): OnlineTrackDto {
    var id: Long? = null
    var lengthSeconds: Int? = null
    var displayTitle: String? = null
    var displayArtist: String? = null
    var mix: Boolean? = null
    var contentAccessibility: Int? = null
    var content: ContentDto? = null
    var votes: TrackVotesDto? = null
    var artist: ArtistDto? = null
    var images: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id is the only field whose null is rejected; a JSON null for it throws an exception
        // naming id.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Nullable fields take whatever the adapter returns, so an explicit null and an absent key
        // both leave null, and a repeated key keeps its last value.
        1 -> lengthSeconds = nullableIntAdapter.fromJson(reader)
        2 -> displayTitle = nullableStringAdapter.fromJson(reader)
        3 -> displayArtist = nullableStringAdapter.fromJson(reader)
        4 -> mix = nullableBooleanAdapter.fromJson(reader)
        5 -> contentAccessibility = nullableIntAdapter.fromJson(reader)
        6 -> content = nullableContentDtoAdapter.fromJson(reader)
        7 -> votes = nullableTrackVotesDtoAdapter.fromJson(reader)
        8 -> artist = nullableArtistDtoAdapter.fromJson(reader)
        9 -> images = nullableMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only a missing id fails construction; for example {"id": 7} alone gives a track with id 7
    // and the other nine fields null.
    return OnlineTrackDto(
        id ?: throw Util.missingProperty("id", "id", reader),
        lengthSeconds,
        displayTitle,
        displayArtist,
        mix,
        contentAccessibility,
        content,
        votes,
        artist,
        images
    )
  }

  override fun toJson(writer: JsonWriter, value: OnlineTrackDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("length")
    // Whether a null field such as length is written as null or dropped depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.lengthSeconds)
    writer.name("display_title")
    nullableStringAdapter.toJson(writer, value.displayTitle)
    writer.name("display_artist")
    nullableStringAdapter.toJson(writer, value.displayArtist)
    writer.name("mix")
    nullableBooleanAdapter.toJson(writer, value.mix)
    writer.name("content_accessibility")
    nullableIntAdapter.toJson(writer, value.contentAccessibility)
    writer.name("content")
    nullableContentDtoAdapter.toJson(writer, value.content)
    writer.name("votes")
    nullableTrackVotesDtoAdapter.toJson(writer, value.votes)
    writer.name("artist")
    nullableArtistDtoAdapter.toJson(writer, value.artist)
    writer.name("images")
    nullableMapOfStringStringAdapter.toJson(writer, value.images)
    writer.endObject()
  }
}
