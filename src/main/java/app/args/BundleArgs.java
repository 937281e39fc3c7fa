package app.args;

import android.os.Bundle;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

/**
 * Steps shared by the navigation argument classes and a few screens: reading an argument out of
 * a bundle, and the messages built from a few parts.
 */
public abstract class BundleArgs {
    /**
     * The bundle is told the argument class's loader first, so parcelable arguments read back as
     * the app's own classes.
     */
    public static boolean containsArgument(Bundle bundle, String name, Class argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean hasArgument(Bundle bundle, String name, Class argsClass, String key) {
        return containsArgument(bundle, name, argsClass, key);
    }

    public static boolean containsKey(Bundle bundle, String name, Class argsClass, String key) {
        return containsArgument(bundle, name, argsClass, key);
    }

    public static boolean hasRequiredArgument(Bundle bundle, String name, Class argsClass, String key) {
        return containsArgument(bundle, name, argsClass, key);
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static String format(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static Modifier defaultModifier() {
        return Modifier.Companion;
    }
}
