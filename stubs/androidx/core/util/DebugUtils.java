// Stand-in for androidx.core.util.DebugUtils (AndroidX ships it only from Google's repository).
package androidx.core.util;

public class DebugUtils {
    private DebugUtils() {}

    // "SimpleName{identity hash" with the closing brace left to the caller.
    public static void buildShortClassTag(Object cls, StringBuilder out) {
        if (cls == null) {
            out.append("null");
        } else {
            String simpleName = cls.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = cls.getClass().getName();
                int end = simpleName.lastIndexOf('.');
                if (end > 0) {
                    simpleName = simpleName.substring(end + 1);
                }
            }
            out.append(simpleName);
            out.append('{');
            out.append(Integer.toHexString(System.identityHashCode(cls)));
        }
    }
}
