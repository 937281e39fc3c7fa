/*
 * Wraps a Channel as a ToggleAction; the constructor throws at once if channel is null.
 */
package app.player;

import app.actions.ToggleAction;
import app.channels.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelHolder extends ToggleAction {
    public final Channel channel;

    public ChannelHolder(Channel channel) {
        super();
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }
}
