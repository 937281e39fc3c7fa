/*
 * Recycler row holder that only keeps a row's view together with the channel it shows and the
 * callback to run for it; it has no behaviour of its own.
 */
package app.browse;

import android.view.View;

import app.channels.Channel;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

public final class ChannelItemViewHolder extends RecyclerView.ViewHolder {
    public final Function1 callback;
    public final Channel channel;
    public final View view;

    public ChannelItemViewHolder(Channel channel, View view, ChannelDetailObserver callback) {
        super(view);
        this.channel = channel;
        this.view = view;
        this.callback = callback;
    }
}
