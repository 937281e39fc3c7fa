/*
 * Rebuilds the channel detail screen's two navigation arguments from a Bundle and compares, hashes
 * and prints them as a value. A missing id becomes -1 and a missing key becomes null, so callers
 * can tell which identifier was really supplied.
 */
package app.browse;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.args.BundleArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailFragmentArgs implements NavArgs {
    public final long channelId;
    public final String channelKey;

    public ChannelDetailFragmentArgs(long channelId, String channelKey) {
        this.channelId = channelId;
        this.channelKey = channelKey;
    }

    public static final ChannelDetailFragmentArgs fromBundle(Bundle bundle) {
        long channelId;
        Class<ChannelDetailFragmentArgs> cls = ChannelDetailFragmentArgs.class;
        // When BundleArgs.hasArgument reports no channelId, -1 is used; the observer's error toast
        // checks for this value before it falls back to a generic message.
        if (BundleArgs.hasArgument(bundle, "bundle", cls, "channelId")) {
            channelId = bundle.getLong("channelId");
        } else {
            channelId = -1L;
        }
        String channelKey = null;
        // Only the key's presence is checked here, so a key stored as null still yields null.
        if (bundle.containsKey("channelKey")) {
            channelKey = bundle.getString("channelKey");
        }
        return new ChannelDetailFragmentArgs(channelId, channelKey);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChannelDetailFragmentArgs)) {
            return false;
        }
        ChannelDetailFragmentArgs other = (ChannelDetailFragmentArgs)object;
        if (this.channelId != other.channelId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelKey, other.channelKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long id = this.channelId;
        String key = this.channelKey;
        // The long is folded as in Long.hashCode and then combined 31-wise with the key's hash,
        // e.g. id 5 and a null key give 5 * 31 + 0 = 155.
        return ((int) (id ^ (id >>> 32))) * 31 + (key == null ? 0 : key.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelDetailFragmentArgs(channelId=");
        sb.append(this.channelId);
        sb.append(", channelKey=");
        return com.mbridge.msdk.d.c_2.m(sb, this.channelKey, ")");
    }
}
