/*
 * Holds the row listing today's free channel keys with its id, with equality, hash and text form
 * built from both.
 */
package app.channel2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TodayFreeChannelsEntity {

    public final List<String> channelKeys;

    public final int id;

    /**
     * The list is stored as given, not copied; saveTodayFreeChannels passes a fresh copy.
     */
    public TodayFreeChannelsEntity(int id, ArrayList<String> channelKeys) {

        this.channelKeys = channelKeys;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TodayFreeChannelsEntity)) return false;
        TodayFreeChannelsEntity that = (TodayFreeChannelsEntity) o;
        return Intrinsics.areEqual(channelKeys, that.channelKeys) && id == that.id;
    }

    @Override
    public int hashCode() {
        // Equal lists with the same id give the same hash; a null key list would throw here.
        return 31 * channelKeys.hashCode() + id;
    }

    @Override
    public String toString() {
        return "TodayFreeChannelsEntity(" +
                "channelKeys=" + channelKeys +
                ", id=" + id +
                ")";
    }
}
