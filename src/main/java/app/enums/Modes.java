package app.enums;

/**
 * Enums that travel as plain ints: a constant is its ordinal plus one, and 0 stands for null.
 */
public abstract class Modes {
    /**
     * The values of an enum of the given size, in declaration order, as the switch maps size
     * their tables by.
     */
    public static int[] indexesFor(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int indexOf(int value) {
        if (value == 0) {
            // As ordinal() on a null constant.
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static boolean matches(int value, int other) {
        return value == other;
    }
}
