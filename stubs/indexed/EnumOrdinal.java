// Stand-in for the shrinker's unboxed-enum helper, under the name its callers use: an enum kept as
// an int counts from 1, its ordinal from 0.
package indexed;

public final class EnumOrdinal {
    private EnumOrdinal() {}

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
