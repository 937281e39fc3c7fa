package V;

/**
 * Small helpers that the shipped code's callers share: a string builder started from a string,
 * and the cast of a listener that the caller then reaches.
 */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The value as the caller's listener; what the listener was told is gone from the shipped code. */
    public static Object checkCast(Object value) {
        return value;
    }
}
