/*
 * Playlist context host built on ChannelSearchState. It passes that base the controller together
 * with the constant 7, and adds only its own reference to the same controller.
 */
package app.navigation;

import navigation.ChannelSearchState;

import app.playlist2.PlaylistContextHost;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class FragmentNavAction extends ChannelSearchState implements PlaylistContextHost {

    public final NavController navController;

    public FragmentNavAction(NavController navController) {
        super(navController, 7);
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
