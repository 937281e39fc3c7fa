package app.util;

import app.encoding.TypeGuard;

/**
 * The event filters' value check under the name the user-property filter gives it; it is the
 * payload null check of {@link TypeGuard}.
 */
public final class TextUtils {
    private TextUtils() {
    }

    public static void requireValue(Object value) {
        TypeGuard.check(value);
    }
}
