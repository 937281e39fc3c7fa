package app.routing;

import java.util.List;

import app.channel.viewmodel.ChannelsUpdated;
import app.channels.ui.BaseChannelsFragment;
import app.channels.ui.ChannelsAdapter;

/**
 * A channel list's new rows, handed to its adapter once the list has laid itself out (kind 10).
 * The rows go in at once and through the differ, as the playlist lists hand theirs on, so the
 * rows that changed are the ones redrawn.
 */
public final class ChannelsUpdatedRunnable implements Runnable {
    public final int kind;
    public final BaseChannelsFragment fragment;
    public final ChannelsUpdated update;

    public ChannelsUpdatedRunnable(int kind, BaseChannelsFragment fragment, ChannelsUpdated update) {
        this.kind = kind;
        this.fragment = fragment;
        this.update = update;
    }

    @Override
    public final void run() {
        if (this.kind != 10) {
            throw new IllegalStateException("No update of kind " + this.kind);
        }
        ChannelsAdapter adapter = this.fragment.channelsAdapter;
        // The view may be gone, or its adapter not yet made, by the time the list runs this.
        if (adapter != null) {
            List items = this.update.items;
            adapter.items = items;
            adapter.differ.submitList(items);
        }
    }
}
