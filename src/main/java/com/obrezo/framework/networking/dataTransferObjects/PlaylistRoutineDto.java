/*
 * Immutable value holding one batch of playlist tracks, the progress info read from
 * "current_progress" and the flag read from "last_tracks". The @Json names on the constructor
 * parameters map the snake_case keys for the companion adapter. equals, hashCode and toString
 * cover all three fields.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.obrezo.framework.shared.dto.TrackWithContextDto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import app.coroutines2.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PlaylistRoutineDto {

  public final List<TrackWithContextDto> tracks;
  public final boolean lastTracks;
  public final PlaylistProgressInfoDto currentProgress;

  public PlaylistRoutineDto(@Json(name = "last_tracks") boolean lastTracks, List<TrackWithContextDto> tracks, @Json(name = "current_progress") PlaylistProgressInfoDto currentProgress) {
    this.lastTracks = lastTracks;
    this.tracks = tracks;
    this.currentProgress = currentProgress;
  }

  /**
   * Builds a fresh instance from the arguments alone; nothing is taken from this object, so every
   * field must be passed.
   */
  public final PlaylistRoutineDto copy(@Json(name = "last_tracks") boolean lastTracks, List<TrackWithContextDto> tracks, @Json(name = "current_progress")
      PlaylistProgressInfoDto currentProgress) {
    return new PlaylistRoutineDto(lastTracks, tracks, currentProgress);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PlaylistRoutineDto)) {
      return false;
    } else if (this.lastTracks != ((PlaylistRoutineDto) o).lastTracks) {
      return false;
    }
    if (!Intrinsics.areEqual(this.tracks, ((PlaylistRoutineDto) o).tracks)) {
      return false;
    }
    return Intrinsics.areEqual(this.currentProgress, ((PlaylistRoutineDto) o).currentProgress);
  }

  @Override
  public final int hashCode() {
    // The list hash is seeded with 1231 or 1237 (the values Boolean.hashCode gives for true and
    // false) times 31, and the progress hash is added to it. currentProgress is dereferenced
    // directly, so it must be non-null here, as the JSON adapter ensures when it builds the
    // object.
    return this.currentProgress.hashCode() + HashUtils.hashList(this.tracks, (this.lastTracks ? 1231 : 1237) * 31, 31);
  }

  @Override
  public final String toString() {
    return "PlaylistRoutineDto(lastTracks=" + this.lastTracks + ", tracks=" + this.tracks + ", currentProgress=" + this.currentProgress + ")";
  }
}
