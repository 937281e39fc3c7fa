// Stand-in for androidx.navigation.fragment.FragmentNavigator (AndroidX ships it only from
// Google's repository): the navigator of <fragment> destinations, which replace each other in the
// container of the host's fragment manager.
package androidx.navigation.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

@Navigator.Name("fragment")
public class FragmentNavigator extends Navigator<NavDestination> {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }
}
