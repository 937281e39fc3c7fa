/*
 * Immutable record of one channel's stored data, with value equality over all ten fields. equals,
 * hashCode and toString walk the fields in the same order, so two instances built from equal
 * inputs compare equal and hash alike. The constructor takes assetId second and the map last, an
 * order that differs from the field order, so positional callers must follow the parameter list,
 * not the field list.
 */
package app.channel2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelEntity {

  public final long channelId;

  public final String name;

  public final String key;

  /**
   * Boxed so a missing asset can be held as null; equals treats two nulls as equal and hashCode
   * gives null 0.
   */
  public final Long assetId;

  public final String assetUrl;

  public final String channelDirector;

  public final String description;

  /**
   * Compared with Map.equals, so two maps holding the same entries are equal whatever their
   * iteration order.
   */
  public final Map images;

  /**
   * Declared as List, but the constructor only accepts an ArrayList.
   */
  public final List similarChannels;

  public final String adDfpUnitId;

  public ChannelEntity(
      final long channelId,
      final Long assetId,
      final String name,
      final String key,
      final String assetUrl,
      final String channelDirector,
      final String description,
      final String adDfpUnitId,
      final ArrayList similarChannels,
      final Map images
  ) {
    super();
    this.channelId = channelId;
    this.name = name;
    this.key = key;
    this.assetId = assetId;
    this.assetUrl = assetUrl;
    this.channelDirector = channelDirector;
    this.description = description;
    this.images = images;
    this.similarChannels = similarChannels;
    this.adDfpUnitId = adDfpUnitId;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChannelEntity)) {
      return false;
    }
    // The primitive id is compared directly; the other fields use null-safe comparison, so two
    // nulls are equal and null never equals a non-null value.
    if (this.channelId != ((ChannelEntity) other).channelId) {
      return false;
    }
    if (!Intrinsics.areEqual(name, ((ChannelEntity) other).name)) {
      return false;
    }
    if (!Intrinsics.areEqual(key, ((ChannelEntity) other).key)) {
      return false;
    }
    if (!Intrinsics.areEqual(assetId, ((ChannelEntity) other).assetId)) {
      return false;
    }
    if (!Intrinsics.areEqual(assetUrl, ((ChannelEntity) other).assetUrl)) {
      return false;
    }
    if (!Intrinsics.areEqual(channelDirector, ((ChannelEntity) other).channelDirector)) {
      return false;
    }
    if (!Intrinsics.areEqual(description, ((ChannelEntity) other).description)) {
      return false;
    }
    if (!Intrinsics.areEqual(images, ((ChannelEntity) other).images)) {
      return false;
    }
    if (!Intrinsics.areEqual(similarChannels, ((ChannelEntity) other).similarChannels)) {
      return false;
    }
    if (!Intrinsics.areEqual(adDfpUnitId, ((ChannelEntity) other).adDfpUnitId)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Folds the 64-bit id into an int by XORing its high and low halves; for example ids 1 and
    // 4294967296 (2^32) both fold to 1, so they can only be told apart by the other fields.
    long j2 = channelId;
    // Each later field is added and the sum multiplied by 31, so field order changes the result; a
    // null field adds 0, and int overflow simply wraps.
    int i = (((int) (j2 ^ (j2 >>> 32))) * 31 + (name == null ? 0 : name.hashCode())) * 31;
    int i2;
    if (key == null) {
      i2 = 0;
    } else {
      i2 = key.hashCode();
    }
    i = (i + i2) * 31;
    if (assetId == null) {
      i2 = 0;
    } else {
      i2 = assetId.hashCode();
    }
    i = (i + i2) * 31;
    if (assetUrl == null) {
      i2 = 0;
    } else {
      i2 = assetUrl.hashCode();
    }
    i = (i + i2) * 31;
    if (channelDirector == null) {
      i2 = 0;
    } else {
      i2 = channelDirector.hashCode();
    }
    i = (i + i2) * 31;
    if (description == null) {
      i2 = 0;
    } else {
      i2 = description.hashCode();
    }
    i = (i + i2) * 31;
    if (images == null) {
      i2 = 0;
    } else {
      i2 = images.hashCode();
    }
    i = (i + i2) * 31;
    if (similarChannels == null) {
      i2 = 0;
    } else {
      i2 = similarChannels.hashCode();
    }
    i = (i + i2) * 31;
    if (adDfpUnitId == null) {
      i2 = 0;
    } else {
      i2 = adDfpUnitId.hashCode();
    }
    return i + i2;
  }

  public final String toString() {
    StringBuilder msg = new StringBuilder("ChannelEntity(channelId=");
    msg.append(channelId);
    msg.append(", name=");
    msg.append(name);
    msg.append(", key=");
    msg.append(key);
    msg.append(", assetId=");
    msg.append(assetId);
    msg.append(", assetUrl=");
    msg.append(assetUrl);
    msg.append(", channelDirector=");
    msg.append(channelDirector);
    msg.append(", description=");
    msg.append(description);
    msg.append(", images=");
    msg.append(images);
    msg.append(", similarChannels=");
    msg.append(similarChannels);
    msg.append(", adDfpUnitId=");
    return com.mbridge.msdk.d.c_2.m(msg, adDfpUnitId, ")");
  }
}
