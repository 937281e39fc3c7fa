/*
 * Immutable pairing of a numeric event id with its list of tracks with context, compared and
 * hashed on both fields.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.TrackWithContextDto;

import java.util.List;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ScheduledEventDto {
   public final long id;
   public final List<TrackWithContextDto> tracks;

   /**
    * No null check is made on tracks. ScheduledEventDtoJsonAdapter calls this constructor only
    * after rejecting a null or missing list, and hashCode relies on a non-null list.
    */
   public ScheduledEventDto(long id, List<TrackWithContextDto> tracks) {
      this.id = id;
      this.tracks = tracks;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(!(other instanceof ScheduledEventDto)) {
            return false;
         }

         ScheduledEventDto dto = (ScheduledEventDto)other;
         if(this.id != dto.id) {
            return false;
         }

         // List equality via areEqual means the same tracks in the same order.
         if(!Intrinsics.areEqual(this.tracks, dto.tracks)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      long bits = this.id;
      int hash = (int)(bits ^ bits >>> 32);
      // id is folded as in Long.hashCode and multiplied by 31, then the list's hash is added. For
      // example, id = 1 contributes 31.
      return this.tracks.hashCode() + hash * 31;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("ScheduledEventDto(id=");
      sb.append(this.id);
      sb.append(", tracks=");
      sb.append(this.tracks);
      sb.append(")");
      return sb.toString();
   }
}
