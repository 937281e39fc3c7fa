package A;

/** A string builder started from two strings, for the callers that append more after them. */
public final class BuilderConcat {
    private BuilderConcat() {
    }

    public static StringBuilder startWith(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
