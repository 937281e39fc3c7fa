package channellist;

import android.os.Bundle;

import app.channels.ui.ChannelsNavigatorHostFragment;

/**
 * Builds the channel list tabs of the channels pager.
 */
public final class ChannelListFragments {
    private ChannelListFragments() {
    }

    /** A channel list for this filter key; the fragment reads it back from its "KEY" argument. */
    public static ChannelsNavigatorHostFragment newInstance(String filterKey) {
        ChannelsNavigatorHostFragment fragment = new ChannelsNavigatorHostFragment();
        Bundle arguments = new Bundle();
        arguments.putString("KEY", filterKey);
        fragment.setArguments(arguments);
        return fragment;
    }
}
