package routing;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.navigation.SettingsNavigation;

/**
 * The settings navigation under the name the settings screen and its rows give it: the same class
 * for Java.
 */
public final class Navigator extends SettingsNavigation {
    public Navigator(FragmentActivity activity, NavController navController, int variant) {
        super(activity, navController, variant);
    }
}
