/*
 * Reads and writes ScheduledEventDto as a JSON object with the required keys id and tracks.
 * fromJson accepts them in any order and skips unknown keys. It throws as soon as either value is
 * JSON null, and after the closing brace throws if either was absent, checking id first. toJson
 * writes both keys every time and refuses a null DTO.
 */
package com.obrezo.framework.networking.dataTransferObjects;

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

public final class ScheduledEventDtoJsonAdapter extends JsonAdapter {
   public final JsonAdapter listAdapter;
   public final JsonAdapter longAdapter;
   public final Options options;

   public ScheduledEventDtoJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of("id", "tracks");
      this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
      // The parameterized List type lets Moshi build a list adapter that decodes each element as
      // TrackWithContextDto.
      this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, TrackWithContextDto.class), EmptySet.INSTANCE, "tracks");
   }

   @Override
   public Object fromJson(JsonReader reader) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      Long id = null;
      List tracks = null;

      while(reader.hasNext()) {
         // 0 is id, 1 is tracks and -1 is an unknown name. The table has two entries, so no other
         // index appears.
         int index = reader.selectName(this.options);
         if(index != -1) {
            if(index != 0) {
               if(index == 1) {
                  tracks = (List)this.listAdapter.fromJson(reader);
                  if(tracks == null) {
                     throw Util.unexpectedNull("tracks", "tracks", reader);
                  }
               }
            } else {
               id = (Long)this.longAdapter.fromJson(reader);
               if(id == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }
            }
         } else {
            // An unmatched name must be consumed with skipName before skipValue can discard its
            // value.
            reader.skipName();
            reader.skipValue();
         }
      }

      reader.endObject();
      // {"tracks":[]} fails here with id missing, while {"id":5} passes this check and fails on
      // tracks below. An empty array counts as a present, non-null list.
      if(id == null) {
         throw Util.missingProperty("id", "id", reader);
      } else {
         long idValue = id.longValue();
         if(tracks == null) {
            throw Util.missingProperty("tracks", "tracks", reader);
         } else {
            return new ScheduledEventDto(idValue, tracks);
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws java.io.IOException {
      ScheduledEventDto dto = (ScheduledEventDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if(dto == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("id");
         // The primitive id is boxed with Long.valueOf for the Object-typed adapter.
         this.longAdapter.toJson(writer, Long.valueOf(dto.id));
         writer.name("tracks");
         this.listAdapter.toJson(writer, dto.tracks);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // The 39 equals the character count of GeneratedJsonAdapter(ScheduledEventDto).
      return HashUtils.buildString(39, "GeneratedJsonAdapter(ScheduledEventDto)", "StringBuilder(capacity).\u2026builderAction).toString()");
   }
}
