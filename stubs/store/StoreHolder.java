// Stand-in for App Center's start-up task (an anonymous runnable of com.microsoft.appcenter.AppCenter,
// served only as an AAR), under the name its caller uses: it hands the configured app secret and
// storage size to the channel on App Center's handler.
package store;

import channel.ChannelGroup;

public final class StoreHolder {
    public final ChannelGroup channel;
    public final String appSecret;
    /** The largest size the channel's storage may take, in bytes. */
    public final long settings;

    public StoreHolder(ChannelGroup channel, String appSecret, long settings) {
        this.channel = channel;
        this.appSecret = appSecret;
        this.settings = settings;
    }
}
