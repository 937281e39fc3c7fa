/*
 * Immutable value for a radio routine: its own id, a channel id, an expiry string and the list of
 * tracks with context. The constructor and copy refuse a null expiresOn or tracks, which lets
 * hashCode call tracks.hashCode without a null guard. equals and hashCode both cover all four
 * fields.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import app.coroutines2.HashUtils;

import app.core2.CodeUtils;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.TrackWithContextDto;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RadioRoutineDto {
   public final long channelId;
   /**
    * Stored as the string received; nothing here parses it.
    */
   public final String expiresOn;
   public final long routineId;
   public final List<TrackWithContextDto> tracks;

   public RadioRoutineDto(@Json(name = "routine_id") long routineId, @Json(name = "channel_id") long channelId, @Json(name = "expires_on") String expiresOn, List<TrackWithContextDto> tracks) {
      Intrinsics.checkNotNullParameter(expiresOn, "expiresOn");
      Intrinsics.checkNotNullParameter(tracks, "tracks");
      this.routineId = routineId;
      this.channelId = channelId;
      this.expiresOn = expiresOn;
      this.tracks = tracks;
   }

   public final RadioRoutineDto copy(@Json(name = "routine_id") long routineId, @Json(name = "channel_id") long channelId, @Json(name = "expires_on") String expiresOn, List<TrackWithContextDto> tracks) {
      Intrinsics.checkNotNullParameter(expiresOn, "expiresOn");
      Intrinsics.checkNotNullParameter(tracks, "tracks");
      return new RadioRoutineDto(routineId, channelId, expiresOn, tracks);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      // The two long ids are compared first, then expiresOn, then the list. Through List.equals
      // the list must match element by element and in order.
      if(this != other) {
         if(!(other instanceof RadioRoutineDto)) {
            return false;
         }

         RadioRoutineDto dto = (RadioRoutineDto)other;
         if(this.routineId != dto.routineId) {
            return false;
         }

         if(this.channelId != dto.channelId) {
            return false;
         }

         if(!Intrinsics.areEqual(this.expiresOn, dto.expiresOn)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.tracks, dto.tracks)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      long bits = this.routineId;
      int hash = (int)(bits ^ bits >>> 32);
      bits = this.channelId;
      // routineId and channelId are each folded to an int with (bits ^ bits >>> 32) and chained
      // with the factor 31 before expiresOn is mixed in. The track list's hash is added last, with
      // no further multiplier.
      return HashUtils.combineHash((hash * 31 + (int)(bits ^ bits >>> 32)) * 31, 31, this.expiresOn) + this.tracks.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("RadioRoutineDto(routineId=");
      sb.append(this.routineId);
      sb.append(", channelId=");
      sb.append(this.channelId);
      sb.append(", expiresOn=");
      sb.append(this.expiresOn);
      sb.append(", tracks=");
      // The closing parenthesis is handed to CodeUtils.appendList along with the list instead of
      // being appended here.
      return CodeUtils.appendList(sb, this.tracks, ")");
   }
}
