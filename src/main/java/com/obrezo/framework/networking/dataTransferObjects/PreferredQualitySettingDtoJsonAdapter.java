/*
 * Reads and writes PreferredQualitySettingDto as a JSON object keyed quality_id,
 * client_device_category, connection_class and client_device_category_id. The delegate adapters
 * come from the Moshi instance passed to the constructor. fromJson matches each key against
 * options, keeps decoded values in nullable locals and skips unknown keys. It then requires
 * quality_id and connection_class before building the object; the two category fields may be
 * absent or null. toJson writes all four keys in a fixed order.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class PreferredQualitySettingDtoJsonAdapter extends JsonAdapter<PreferredQualitySettingDto> {

  public final JsonAdapter<String> clientDeviceCategoryAdapter;
  public final JsonAdapter<Long> clientDeviceCategoryIdAdapter;
  public final JsonAdapter<String> connectionClassAdapter;
  public final JsonReader.Options options;
  public final JsonAdapter<Long> qualityIdAdapter;

  public PreferredQualitySettingDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    this.options = JsonReader.Options.of("quality_id", "client_device_category", "connection_class", "client_device_category_id");
    // Long.TYPE requests the adapter for the primitive long, while the category id below uses
    // Long.class, the boxed type that matches its nullable field.
    this.qualityIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "qualityId");
    this.clientDeviceCategoryAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "clientDeviceCategory");
    this.connectionClassAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "connectionClass");
    this.clientDeviceCategoryIdAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "clientDeviceCategoryId");
  }

  @Override
  public final PreferredQualitySettingDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // qualityId is boxed here so that null can mean "not seen yet"; it is unboxed only after the
    // loop has confirmed the key was present.
    Long qualityId = null;
    String clientDeviceCategory = null;
    String connectionClass = null;
    Long clientDeviceCategoryId = null;
    while (reader.hasNext()) {
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        if (selectName != 0) {
          if (selectName != 1) {
            if (selectName != 2) {
              if (selectName != 3) {
                continue;
              } else {
                // There is no null check here: a JSON null leaves the id null, and so does a
                // missing key, and the constructor accepts either.
                clientDeviceCategoryId = (Long) this.clientDeviceCategoryIdAdapter.fromJson(reader);
              }
            } else {
              connectionClass = (String) this.connectionClassAdapter.fromJson(reader);
              if (connectionClass == null) {
                throw Util.unexpectedNull("connectionClass", "connection_class", reader);
              }
            }
          } else {
            // The category name is optional in the same way, so null is stored without any error.
            clientDeviceCategory = (String) this.clientDeviceCategoryAdapter.fromJson(reader);
          }
        } else {
          qualityId = (Long) this.qualityIdAdapter.fromJson(reader);
          // A required key that holds a null fails right here inside the loop, while a required
          // key that never appears is caught by the checks after endObject.
          if (qualityId == null) {
            throw Util.unexpectedNull("qualityId", "quality_id", reader);
          }
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    if (qualityId == null) {
      throw Util.missingProperty("qualityId", "quality_id", reader);
    }
    long longValue = qualityId.longValue();
    // The required fields are checked in constructor order, so if both are missing, the error
    // names quality_id first.
    if (connectionClass != null) {
      return new PreferredQualitySettingDto(longValue, clientDeviceCategory, connectionClass, clientDeviceCategoryId);
    }
    throw Util.missingProperty("connectionClass", "connection_class", reader);
  }

  @Override
  public final String toString() {
    return HashUtils.buildString(48, "GeneratedJsonAdapter(PreferredQualitySettingDto)", "StringBuilder(capacity).…builderAction).toString()");
  }

  @Override
  public final void toJson(JsonWriter writer, PreferredQualitySettingDto value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("quality_id");
    // The primitive id is boxed so it can pass through the generic adapter typed on Long.
    this.qualityIdAdapter.toJson(writer, Long.valueOf(value.qualityId));
    writer.name("client_device_category");
    this.clientDeviceCategoryAdapter.toJson(writer, value.clientDeviceCategory);
    writer.name("connection_class");
    this.connectionClassAdapter.toJson(writer, value.connectionClass);
    writer.name("client_device_category_id");
    this.clientDeviceCategoryIdAdapter.toJson(writer, value.clientDeviceCategoryId);
    writer.endObject();
  }
}
