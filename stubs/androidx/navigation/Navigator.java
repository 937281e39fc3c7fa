// Stand-in for androidx.navigation.Navigator (AndroidX ships it only from Google's repository): a
// kind of destination (fragment, dialog, activity, graph), named by its @Navigator.Name.
package androidx.navigation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class Navigator<D extends NavDestination> {
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Name {
        String value();
    }
}
