package freechannels;

import channels.ChannelsRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * The expanded player's hold on today's free channels: the channel lists by filter key, as the
 * fragment hands them in together with the merged class's selector.
 */
public final class TodayFreeChannelsProvider {
    public final ChannelsRepository channelsRepository;
    // The expanded player passes 22.
    public final int kind;

    public TodayFreeChannelsProvider(ChannelsRepository channelsRepository, int kind) {
        Intrinsics.checkNotNullParameter(channelsRepository, "channelsRepository");
        this.channelsRepository = channelsRepository;
        this.kind = kind;
    }
}
