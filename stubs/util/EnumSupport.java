// Stand-in for the shrinker's helper for an enum it turned into plain ints (R8's enum unboxing), under
// the name its callers use: the unboxed values run from 1 to the count, in declaration order, so a
// value's ordinal is one less than it. Here it serves Firebase Installations' registration status.
package util;

public final class EnumSupport {
    private EnumSupport() {
    }

    /** The unboxed values of an enum of that many constants. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
