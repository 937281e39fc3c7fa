package app.text;

/**
 * Builds the message a screen throws when its arguments are missing.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
