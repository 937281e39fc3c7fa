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
}
