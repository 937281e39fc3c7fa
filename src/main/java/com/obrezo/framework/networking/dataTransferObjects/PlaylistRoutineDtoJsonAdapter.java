/*
 * Converts PlaylistRoutineDto to and from a JSON object keyed last_tracks, tracks and
 * current_progress. The constructor gets one delegate adapter per field from the given Moshi
 * instance. fromJson streams the object's keys, sends each known key by its index in options to
 * the matching delegate and skips unknown keys. It then requires all three values before calling
 * the constructor. toJson writes the same three keys in a fixed order through the same delegates.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.obrezo.framework.shared.dto.TrackWithContextDto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class PlaylistRoutineDtoJsonAdapter extends JsonAdapter<PlaylistRoutineDto> {

  public final JsonAdapter<PlaylistProgressInfoDto> currentProgressAdapter;
  public final JsonAdapter<Boolean> lastTracksAdapter;
  /**
   * The key order here fixes the indices 0, 1 and 2 that fromJson branches on, so reordering the
   * names means reordering those branches too.
   */
  public final JsonReader.Options options;
  public final JsonAdapter<List<TrackWithContextDto>> tracksAdapter;

  public PlaylistRoutineDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("last_tracks", "tracks", "current_progress");
    this.lastTracksAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "lastTracks");
    this.tracksAdapter = moshi.adapter(Types.newParameterizedType(List.class, TrackWithContextDto.class), EmptySet.INSTANCE, "tracks");
    this.currentProgressAdapter = moshi.adapter(PlaylistProgressInfoDto.class, EmptySet.INSTANCE, "currentProgress");
  }

  @Override
  public final PlaylistRoutineDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // These locals start as null, which means the key has not been seen yet; a repeated key
    // overwrites the earlier value, so the last one wins.
    Boolean lastTracks = null;
    List tracks = null;
    PlaylistProgressInfoDto currentProgress = null;
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 when the key is not one of the
      // three names.
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        if (selectName != 0) {
          if (selectName != 1) {
            if (selectName != 2) {
              continue;
            } else {
              currentProgress = (PlaylistProgressInfoDto) this.currentProgressAdapter.fromJson(reader);
              if (currentProgress == null) {
                // A key that is present but holds a JSON null fails here at once, with an
                // exception naming both the Java and the JSON field name, instead of being treated
                // as missing.
                throw Util.unexpectedNull("currentProgress", "current_progress", reader);
              }
            }
          } else {
            tracks = (List) this.tracksAdapter.fromJson(reader);
            if (tracks == null) {
              throw Util.unexpectedNull("tracks", "tracks", reader);
            }
          }
        } else {
          lastTracks = (Boolean) this.lastTracksAdapter.fromJson(reader);
          if (lastTracks == null) {
            throw Util.unexpectedNull("lastTracks", "last_tracks", reader);
          }
        }
      } else {
        // For an unknown key both the name and its value must be consumed, or the next hasNext and
        // selectName would read the leftover value as a key.
        reader.skipName();
        reader.skipValue();
      }
    }
    // The object is closed before the missing-field checks, so when one of them throws, the reader
    // has already moved past the whole object.
    reader.endObject();
    if (lastTracks == null) {
      throw Util.missingProperty("lastTracks", "last_tracks", reader);
    }
    boolean lastTracksValue = lastTracks.booleanValue();
    if (tracks == null) {
      throw Util.missingProperty("tracks", "tracks", reader);
    }
    if (currentProgress != null) {
      return new PlaylistRoutineDto(lastTracksValue, tracks, currentProgress);
    }
    throw Util.missingProperty("currentProgress", "current_progress", reader);
  }

  @Override
  public final String toString() {
    return HashUtils.buildString(40, "GeneratedJsonAdapter(PlaylistRoutineDto)", "StringBuilder(capacity).…builderAction).toString()");
  }

  @Override
  public final void toJson(JsonWriter writer, PlaylistRoutineDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("last_tracks");
    this.lastTracksAdapter.toJson(writer, Boolean.valueOf(value.lastTracks));
    writer.name("tracks");
    this.tracksAdapter.toJson(writer, value.tracks);
    writer.name("current_progress");
    this.currentProgressAdapter.toJson(writer, value.currentProgress);
    writer.endObject();
  }
}
