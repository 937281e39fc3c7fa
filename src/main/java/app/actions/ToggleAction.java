package app.actions;

import android.os.Bundle;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a follow toggle acts on (a channel, a show or a playlist, each a subclass carrying it),
 * and the navigation steps that the screens' navigators share.
 */
public abstract class ToggleAction {
    /**
     * The navigator only has to be there: it owns the controller and asks for the move.
     */
    public static void navigate(Object navigator, NavController navController, int destinationId, Bundle args) {
        Intrinsics.checkNotNullParameter(navigator, "<this>");
        Intrinsics.checkNotNullParameter(navController, "navController");
        navController.navigate(destinationId, args);
    }
}
