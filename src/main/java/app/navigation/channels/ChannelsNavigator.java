package app.navigation.channels;

import androidx.navigation.NavController;

import navigation.ChannelSearchState;

/**
 * The channel lists' navigator under the name their base screen builds it by: the screens'
 * navigator of the given kind.
 */
public final class ChannelsNavigator extends ChannelSearchState {
    public ChannelsNavigator(NavController navController, int kind) {
        super(navController, kind);
    }
}
