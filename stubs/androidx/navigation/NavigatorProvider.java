// Stand-in for androidx.navigation.NavigatorProvider (AndroidX ships it only from Google's
// repository): the navigators of a controller, by the name each navigator class carries.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavigatorProvider {
    private final Map<String, Navigator<? extends NavDestination>> navigators = new LinkedHashMap<>();

    static String getNameForNavigator(Class<?> navigatorClass) {
        Navigator.Name annotation = navigatorClass.getAnnotation(Navigator.Name.class);
        String name = annotation != null ? annotation.value() : null;
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName());
        }
        return name;
    }

    /** Adds the navigator under its name, replacing one of the same name; returns the one replaced. */
    public Navigator<? extends NavDestination> addNavigator(Navigator<? extends NavDestination> navigator) {
        return navigators.put(getNameForNavigator(navigator.getClass()), navigator);
    }
}
