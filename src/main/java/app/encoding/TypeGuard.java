package app.encoding;

/**
 * The null check that the shrinker left where an event filter casts a payload no class of the app
 * can be: the check runs first, so a missing payload fails as null and any other ends at the
 * caller's throw.
 */
public final class TypeGuard {
    private TypeGuard() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
