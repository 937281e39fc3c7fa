/*
 * Immutable record of one channel filter, keyed by a required channelFilterKey and carrying
 * optional display and meta flags, an optional name and an ordinal. equals compares all five
 * fields with null-safe checks and hashCode combines them in the same order, so equal records hash
 * alike.
 */
package app.channel2;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines2.HashUtils;

public final class ChannelFilterEntity {

  public final String channelFilterKey;

  /**
   * Boxed, so null is kept apart from false in equals and hashCode.
   */
  public final Boolean display;

  public final Boolean meta;

  public final String name;

  public final int ordinal;

  public ChannelFilterEntity(
      final String channelFilterKey,
      final Boolean display,
      final Boolean meta,
      final String name,
      final int ordinal
  ) {
    super();
    // A null key is rejected here with an exception, which lets hashCode call
    // channelFilterKey.hashCode() without a null check.
    Intrinsics.checkNotNullParameter(channelFilterKey, "channelFilterKey");
    this.channelFilterKey = channelFilterKey;
    this.display = display;
    this.meta = meta;
    this.name = name;
    this.ordinal = ordinal;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChannelFilterEntity)) {
      return false;
    }
    if (!Intrinsics.areEqual(channelFilterKey, ((ChannelFilterEntity) other).channelFilterKey)) {
      return false;
    }
    if (!Intrinsics.areEqual(display, ((ChannelFilterEntity) other).display)) {
      return false;
    }
    if (!Intrinsics.areEqual(meta, ((ChannelFilterEntity) other).meta)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, ((ChannelFilterEntity) other).name)) {
      return false;
    }
    if (ordinal != ((ChannelFilterEntity) other).ordinal) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    int j2 = channelFilterKey.hashCode() * 31;
    int i = 0;
    int i2;
    if (display == null) {
      i2 = 0;
    } else {
      i2 = display.hashCode();
    }
    j2 = (j2 + i2) * 31;
    if (meta == null) {
      i2 = 0;
    } else {
      i2 = meta.hashCode();
    }
    j2 = (j2 + i2) * 31;
    if (name != null) {
      i = name.hashCode();
    }
    // The ordinal is added after the last multiply by 31; for a key hashing to 1, all optional
    // fields null and ordinal 2, the result is 31^4 + 2 = 923523.
    return ordinal + (j2 + i) * 31;
  }

  public final String toString() {
    StringBuilder msg = new StringBuilder("ChannelFilterEntity(channelFilterKey=");
    msg.append(channelFilterKey);
    msg.append(", display=");
    msg.append(display);
    msg.append(", meta=");
    msg.append(meta);
    msg.append(", name=");
    msg.append(name);
    msg.append(", ordinal=");
    return HashUtils.appendAndFinish(ordinal, ")", msg);
  }
}
