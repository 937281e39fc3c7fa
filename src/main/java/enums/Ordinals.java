package enums;

/** Enums kept as ints hold their ordinal plus one (0 is null), so the ordinal is one less. */
public final class Ordinals {
    private Ordinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
