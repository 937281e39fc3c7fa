package app.navigation.context;

import android.content.Context;
import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

/**
 * The channel context menu's navigation: it opens the channel's screens and the premium offer
 * from the menu, and closes the menu. The context is kept for the messages the menu shows as it
 * closes.
 */
public final class ChannelContextNavigation {
    public final Context context;
    public final NavController navController;

    public ChannelContextNavigation(Context context, NavController navController) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.context = context;
        this.navController = navController;
    }

    public void navigate(NavController navController, int actionId, Bundle args) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate(actionId, args, null);
    }

    /**
     * The menu is a destination of its own, so closing it takes it off the back stack.
     */
    public void close(NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.popBackStack();
    }
}
