// Stand-in for androidx.navigation.Navigation's view lookups (the two lambdas of its
// findViewNavController, which the shrinker moved out of the class), under the name their caller
// uses: a view's parent view, and the controller tied to a view.
package navigation;

import android.view.View;
import android.view.ViewParent;

import androidx.navigation.Navigation;

import kotlin.jvm.functions.Function1;

public final class NavLookups {
    private NavLookups() {}

    public static final Function1<View, View> parentOf = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, Object> controllerOf = Navigation::getViewNavController;
}
