/*
 * Converts RadioRoutineDto to and from a JSON object with the keys routine_id, channel_id,
 * expires_on and tracks, all of them required. fromJson dispatches on the selectName index through
 * nested if/else tests, and rejects a JSON null for any key as soon as it is read. After the
 * object closes it throws for the first key that never appeared. The track list goes through an
 * adapter built for List<TrackWithContextDto>, so Moshi decodes each element with the adapter for
 * that element type.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import java.io.IOException;

import kotlin.collections.EmptySet;

import app.coroutines2.HashUtils;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.obrezo.framework.shared.dto.TrackWithContextDto;

import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

public final class RadioRoutineDtoJsonAdapter extends JsonAdapter {
   /**
    * Built from a parameterized type so the element type TrackWithContextDto reaches Moshi when it
    * assembles the list adapter.
    */
   public final JsonAdapter listAdapter;
   public final JsonAdapter longAdapter;
   public final Options options;
   public final JsonAdapter stringAdapter;

   public RadioRoutineDtoJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("routine_id", "channel_id", "expires_on", "tracks");
      // One long adapter serves both routine_id and channel_id.
      this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "routineId");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "expiresOn");
      this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, TrackWithContextDto.class), EmptySet.INSTANCE, "tracks");
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Long channelId = null;
      Long routineId = null;
      String expiresOn = null;
      List tracks = null;

      while(reader.hasNext()) {
         // -1 is an unknown key, 0 is routine_id, 1 is channel_id, 2 is expires_on and 3 is
         // tracks. With four keys in the table, no other index occurs.
         int index = reader.selectName(this.options);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index == 3) {
                        tracks = (List)this.listAdapter.fromJson(reader);
                        if(tracks == null) {
                           throw Util.unexpectedNull("tracks", "tracks", reader);
                        }
                     }
                  } else {
                     expiresOn = (String)this.stringAdapter.fromJson(reader);
                     if(expiresOn == null) {
                        throw Util.unexpectedNull("expiresOn", "expires_on", reader);
                     }
                  }
               } else {
                  channelId = (Long)this.longAdapter.fromJson(reader);
                  if(channelId == null) {
                     throw Util.unexpectedNull("channelId", "channel_id", reader);
                  }
               }
            } else {
               routineId = (Long)this.longAdapter.fromJson(reader);
               if(routineId == null) {
                  throw Util.unexpectedNull("routineId", "routine_id", reader);
               }
            }
         } else {
            // An unknown name is left unread by selectName, so it is consumed with skipName before
            // its value is discarded.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // The checks run in the order routine_id, channel_id, expires_on, tracks, and only the first
      // absent key is reported. For example, an empty object {} reports routine_id.
      if(routineId == null) {
         throw Util.missingProperty("routineId", "routine_id", reader);
      } else {
         long routineIdValue = routineId.longValue();
         if(channelId == null) {
            throw Util.missingProperty("channelId", "channel_id", reader);
         } else {
            long channelIdValue = channelId.longValue();
            if(expiresOn == null) {
               throw Util.missingProperty("expiresOn", "expires_on", reader);
            } else if(tracks == null) {
               throw Util.missingProperty("tracks", "tracks", reader);
            } else {
               return new RadioRoutineDto(routineIdValue, channelIdValue, expiresOn, tracks);
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      RadioRoutineDto dto = (RadioRoutineDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(dto == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("routine_id");
         // Long.valueOf boxes the primitive ids for the Object-typed adapter call.
         this.longAdapter.toJson(writer, Long.valueOf(dto.routineId));
         writer.name("channel_id");
         this.longAdapter.toJson(writer, Long.valueOf(dto.channelId));
         writer.name("expires_on");
         this.stringAdapter.toJson(writer, dto.expiresOn);
         writer.name("tracks");
         this.listAdapter.toJson(writer, dto.tracks);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // The 37 equals the character count of GeneratedJsonAdapter(RadioRoutineDto).
      return HashUtils.buildString(37, "GeneratedJsonAdapter(RadioRoutineDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }
}
