package runtime;

/**
 * String helpers that the shrinker lifted out of the code that builds its messages.
 */
public final class StringUtils {
    private StringUtils() {
    }

    // A message made of a fixed start, one value and a fixed end.
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The name of a WorkManager network type given by its unboxed value (1 to 6, as the work
     * database's converters number them), for their error messages.
     */
    public static String networkTypeName(int networkType) {
        switch (networkType) {
            case 1:
                return "NOT_REQUIRED";
            case 2:
                return "CONNECTED";
            case 3:
                return "UNMETERED";
            case 4:
                return "NOT_ROAMING";
            case 5:
                return "METERED";
            case 6:
                return "TEMPORARILY_UNMETERED";
            default:
                return "null";
        }
    }

    /**
     * Whether a WorkManager work state, by its unboxed value (3 SUCCEEDED, 4 FAILED, 6 CANCELLED
     * among 1 to 6), is one the work never leaves.
     */
    public static boolean isFinished(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    /**
     * A cast the shrinker proved can never succeed (no class of the app implements the target
     * type), left as a throw where the cast stood.
     */
    public static void castFailed(Object value) {
        throw new ClassCastException(value == null ? "null" : value.getClass().getName());
    }
}
