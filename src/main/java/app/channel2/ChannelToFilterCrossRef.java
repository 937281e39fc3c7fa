/*
 * Links one channel id to one filter key, with channelOrdinal giving the channel's position within
 * that filter; equality and hashing cover all three fields.
 */
package app.channel2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelToFilterCrossRef {

  public final String channelFilterKey;

  public final long channelId;

  public final int channelOrdinal;

  public ChannelToFilterCrossRef(
      final String channelFilterKey,
      final long channelId,
      final int channelOrdinal
  ) {
    super();
    // A null key is rejected here, which hashCode relies on.
    Intrinsics.checkNotNullParameter(channelFilterKey, "channelFilterKey");
    this.channelFilterKey = channelFilterKey;
    this.channelId = channelId;
    this.channelOrdinal = channelOrdinal;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChannelToFilterCrossRef)) {
      return false;
    }
    if (!Intrinsics.areEqual(channelFilterKey, ((ChannelToFilterCrossRef) other).channelFilterKey)) {
      return false;
    }
    if (channelId != ((ChannelToFilterCrossRef) other).channelId) {
      return false;
    }
    if (channelOrdinal != ((ChannelToFilterCrossRef) other).channelOrdinal) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    int j2 = channelFilterKey.hashCode() * 31;
    long j3 = channelId;
    // For key "k", id 5 and ordinal 2 the result is ("k".hashCode() * 31 + 5) * 31 + 2.
    return channelOrdinal + (j2 + ((int) (j3 ^ (j3 >>> 32)))) * 31;
  }

  public final String toString() {
    final StringBuilder builder;
    String text;
    text = "ChannelToFilterCrossRef(channelFilterKey="
        + channelFilterKey;
    builder = new StringBuilder(text);
    final String str = ", channelId=";
    final String str2 = ", channelOrdinal=";
    // Concatenating the builder uses its current text, giving for example
    // ChannelToFilterCrossRef(channelFilterKey=k, channelId=5, channelOrdinal=2).
    text = builder + str + channelId + str2 +
        channelOrdinal +
        ")";
    return text;
  }
}
