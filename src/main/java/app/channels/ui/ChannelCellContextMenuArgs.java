/*
 * Carries the one navigation argument of the channel cell context menu, a channel id. fromBundle
 * checks that "channelId" is present before reading it, and equals and hashCode use only
 * channelId, so instances with the same id compare equal.
 */
package app.channels.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.args.BundleArgs;
import app.coroutines2.HashUtils;

public final class ChannelCellContextMenuArgs implements NavArgs {

    public final long channelId;

    public ChannelCellContextMenuArgs(final long channelId)
    {
        this.channelId = channelId;
    }

    public static ChannelCellContextMenuArgs fromBundle(final Bundle bundle) {
        // The presence check is needed because Bundle.getLong returns 0 for a missing key, which
        // would otherwise pass as channel id 0.
        if(!BundleArgs.containsArgument(bundle, "bundle", ChannelCellContextMenuArgs.class, "channelId"))
            throw new IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue");

        final long channelId = bundle.getLong("channelId");
        return new ChannelCellContextMenuArgs(channelId);
    }

    @Override
    public final boolean equals(Object o)
    {
        if(this == o)
            return true;

        if(!(o instanceof ChannelCellContextMenuArgs other))
            return false;

        return this.channelId == other.channelId;
    }

    @Override
    public final int hashCode()
    {
        final long channelId = this.channelId;
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for channelId
        // 0x100000002 the result is 1 ^ 2 = 3.
        return (int)(channelId ^ channelId >>> 32);
    }

    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("ChannelCellContextMenuArgs(channelId=");
        return HashUtils.appendLongAndEnd(this.channelId, ")", sb);
    }
}
