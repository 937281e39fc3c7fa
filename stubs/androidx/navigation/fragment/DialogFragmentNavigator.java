// Stand-in for androidx.navigation.fragment.DialogFragmentNavigator (AndroidX ships it only from
// Google's repository): the navigator of <dialog> destinations, shown as dialog fragments on the
// host's fragment manager.
package androidx.navigation.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

@Navigator.Name("dialog")
public final class DialogFragmentNavigator extends Navigator<NavDestination> {
    private final Context context;
    private final FragmentManager fragmentManager;

    public DialogFragmentNavigator(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }
}
