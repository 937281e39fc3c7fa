package app.navigation.util;

import androidx.navigation.NavController;

import app.actions.ToggleAction;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a dialog does once its action is done: the navigation it was opened with takes it off its
 * controller's back stack, back to the screen under it.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    public static void navigate(Object navigation, NavController destination) {
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        ToggleAction.navigateBack(navigation, destination);
    }
}
