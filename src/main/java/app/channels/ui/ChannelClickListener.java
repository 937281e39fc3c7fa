/*
 * Turns a click on a channel view into a call of the stored function with the channel's id, boxed
 * as a Long.
 */
package app.channels.ui;

import android.view.View;

import app.channels.Channel;
import kotlin.jvm.functions.Function1;

public final class ChannelClickListener implements View.OnClickListener {
    public final int kind;

    public final Function1 onChannelClick;

    public final Channel channel;

    public ChannelClickListener(final Function1 function1, final Channel channel, int kind)
    {
        this.kind = kind;
        this.onChannelClick = function1;
        this.channel = channel;
    }

    @Override
    public final void onClick(final View view) {
        // Both branches invoke the same function with the same id, so kind does not change the
        // outcome here.
        switch (kind) {
            case 0:
                Function1 onChannelClick = this.onChannelClick;

                Channel channel = this.channel;

                // Both the function and channel must be non-null, or the click throws a
                // NullPointerException.
                onChannelClick.invoke(Long.valueOf(channel.id));

                return;

            default:
                Function1 onRemoveFollowedChannelClick = this.onChannelClick;

                Channel channel1 = this.channel;

                onRemoveFollowedChannelClick.invoke(Long.valueOf(channel1.id));
        }
    }
}
