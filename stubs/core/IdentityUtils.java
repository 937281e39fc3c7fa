// Stand-in for the CleverTap SDK (com.clevertap.android.sdk), served only as an AAR: its identity-key helpers, under the
// names the callers use.
package core;

public final class IdentityUtils {
    private IdentityUtils() {
    }

    /** Whether the name is one of the keys. */
    public static boolean matchesAny(String[] keys, String name) {
        for (String key : keys) {
            if (key.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
