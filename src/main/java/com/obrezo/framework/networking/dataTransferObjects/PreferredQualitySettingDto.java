/*
 * Immutable value pairing a quality id with a connection class, optionally tied to a client device
 * category given by name and by numeric id. Only connectionClass is null-checked when an instance
 * is built. The category name and the boxed category id may be null, and equals, hashCode and
 * toString treat null as an ordinary value.
 */
package com.obrezo.framework.networking.dataTransferObjects;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

@JsonClass(generateAdapter = true)
public final class PreferredQualitySettingDto {

  public final String clientDeviceCategory;
  public final String connectionClass;
  /**
   * Boxed so that a missing category id can be held as null, unlike qualityId, which is a
   * primitive and so always has a value.
   */
  public final Long clientDeviceCategoryId;
  public final long qualityId;

  public PreferredQualitySettingDto(@Json(name = "quality_id") long qualityId, @Json(name = "client_device_category") String clientDeviceCategory, @Json(name =
      "connection_class") String connectionClass, @Json(name = "client_device_category_id") Long clientDeviceCategoryId) {
    // Throws before any field is assigned, so no instance is ever built with a null
    // connectionClass; copy repeats the same check.
    Intrinsics.checkNotNullParameter(connectionClass, "connectionClass");
    this.qualityId = qualityId;
    this.clientDeviceCategory = clientDeviceCategory;
    this.connectionClass = connectionClass;
    this.clientDeviceCategoryId = clientDeviceCategoryId;
  }

  public final PreferredQualitySettingDto copy(@Json(name = "quality_id") long qualityId, @Json(name = "client_device_category") String clientDeviceCategory, @Json(name =
      "connection_class") String connectionClass, @Json(name = "client_device_category_id") Long clientDeviceCategoryId) {
    Intrinsics.checkNotNullParameter(connectionClass, "connectionClass");
    return new PreferredQualitySettingDto(qualityId, clientDeviceCategory, connectionClass, clientDeviceCategoryId);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PreferredQualitySettingDto)) {
      return false;
    } else if (this.qualityId != ((PreferredQualitySettingDto) o).qualityId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clientDeviceCategory, ((PreferredQualitySettingDto) o).clientDeviceCategory)) {
      return false;
    } else if (!Intrinsics.areEqual(this.connectionClass, ((PreferredQualitySettingDto) o).connectionClass)) {
      return false;
    }
    return Intrinsics.areEqual(this.clientDeviceCategoryId, ((PreferredQualitySettingDto) o).clientDeviceCategoryId);
  }

  @Override
  public final int hashCode() {
    long qualityId = this.qualityId;
    String clientDeviceCategory = this.clientDeviceCategory;
    // The 64-bit qualityId is folded into an int the same way Long.hashCode does it, and then the
    // fields are chained with the multiplier 31. For qualityId 5 and a null category, the seed
    // passed on is (5*31+0)*31 = 4805. HashUtils.hashString combines that seed with
    // connectionClass, and the hash of the nullable id (0 for null) is added last.
    int hashString = HashUtils.hashString(((((int) (qualityId ^ (qualityId >>> 32))) * 31) + (clientDeviceCategory == null ? 0 : ((Object) clientDeviceCategory).hashCode())) * 31, 31, this.connectionClass);
    Long clientDeviceCategoryId = this.clientDeviceCategoryId;
    return hashString + (clientDeviceCategoryId != null ? clientDeviceCategoryId.hashCode() : 0);
  }

  @Override
  public final String toString() {
    long qualityId = this.qualityId;
    String clientDeviceCategory = this.clientDeviceCategory;
    String connectionClass = this.connectionClass;
    Long clientDeviceCategoryId = this.clientDeviceCategoryId;
    StringBuilder m = new StringBuilder("PreferredQualitySettingDto(qualityId=").append(qualityId).append(", clientDeviceCategory=").append(clientDeviceCategory);
    m.append(", connectionClass=").append(connectionClass).append(", clientDeviceCategoryId=").append(clientDeviceCategoryId);
    m.append(")");
    return m.toString();
  }
}
