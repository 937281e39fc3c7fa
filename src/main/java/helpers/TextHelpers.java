package helpers;

/**
 * Checks and messages shared by the converters that store enums as ints. Those enums are kept as
 * their ordinal plus one, so 0 stands for null.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static void checkEnumNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
