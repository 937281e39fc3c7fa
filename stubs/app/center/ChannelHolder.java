// Stand-in for App Center's UncaughtExceptionHandler (com.microsoft.appcenter, package-private in the
// SDK, served only as an AAR), under the name its caller uses: on a crash it shuts the channel down
// on the SDK thread before the app dies. Its shutdown step stands in the caller.
package app.center;

import channel.ChannelGroup;

public final class ChannelHolder {
    public final ChannelGroup channel;

    public ChannelHolder(ChannelGroup channel) {
        this.channel = channel;
    }
}
