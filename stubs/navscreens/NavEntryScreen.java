// Stand-in for the observer that androidx.navigation.fragment.FragmentNavigator puts on a back-stack
// entry's fragment view (an anonymous class of the library, which no caller can name), under the
// name its caller uses.
package navscreens;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * Holds the navigator and the entry it watches. The navigator stand-in keeps no back-stack state
 * for it to report to, so it carries no more than its caller hands it.
 */
public final class NavEntryScreen {
    public final int kind;
    public final FragmentNavigator navigator;
    public final NavBackStackEntry entry;

    public NavEntryScreen(int kind, FragmentNavigator navigator, NavBackStackEntry entry) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
    }
}
