package app.navigator;

import androidx.navigation.NavController;

/**
 * A list screen's navigator that also names the controller of the app's main navigation graph,
 * which the playlist tabs use to open a playlist or the premium page. A tab's own controller is
 * that main one, so both name the same controller.
 */
public abstract class ChannelSearchState extends navigation.ChannelSearchState {
    public final NavController mainNavController;

    public ChannelSearchState(NavController navController, int kind) {
        super(navController, kind);
        this.mainNavController = navController;
    }
}
