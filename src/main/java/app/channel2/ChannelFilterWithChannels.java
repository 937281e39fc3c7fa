/*
 * Pairs one channel filter with the channels that belong to it, with value equality over both
 * parts.
 */
package app.channel2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelFilterWithChannels {

  public final ChannelFilterEntity channelFilter;

  public final List<ChannelEntity> channels;

  public ChannelFilterWithChannels(final ChannelFilterEntity channelFilter, final List channels) {
    super();
    this.channelFilter = channelFilter;
    this.channels = channels;
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ChannelFilterWithChannels)) {
      return false;
    }
    if (!Intrinsics.areEqual(channelFilter, ((ChannelFilterWithChannels) other).channelFilter)) {
      return false;
    }
    if (!Intrinsics.areEqual(channels, ((ChannelFilterWithChannels) other).channels)) {
      return false;
    }
    return true;
  }

  /**
   * Needs both fields non-null, whereas equals and toString accept null; the list's hash depends
   * on element order, so the same channels in another order hash differently.
   */
  public final int hashCode() {
    return channels.hashCode()
        + (channelFilter.hashCode() * 31);
  }

  public final String toString() {
    return "ChannelFilterWithChannels(channelFilter="
        + channelFilter
        + ", channels="
        + channels
        + ")";
  }
}
