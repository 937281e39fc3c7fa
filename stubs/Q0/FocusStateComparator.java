// Stands in for Jetpack Compose UI text's TextRange, under the name its caller uses: a selection
// packed in a long, start in the high 32 bits and end in the low 32, as the library packs it.
package Q0;

public final class FocusStateComparator {
    private FocusStateComparator() {
    }

    public static long pack(int start, int end) {
        return (((long) start) << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static boolean equals(long first, long second) {
        return first == second;
    }
}
