/*
 * Navigation action for the playlist items scope. It keeps its own reference to the NavController,
 * reports one fixed destination id, and opens through the openDestination it inherits from
 * BaseNavAction.
 */
package app.navigation;

import app.playlist.PlaylistItemsScope;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

public final class DestinationNavAction extends BaseNavAction implements PlaylistItemsScope {

    public final NavController navController;
    public final int destinationId;
    
    public DestinationNavAction(NavController navController) {
        super(navController);
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
        this.destinationId = 2131428649;
    }
    
    @Override
    public final int getDestinationId() {
        return this.destinationId;
    }
    
}
