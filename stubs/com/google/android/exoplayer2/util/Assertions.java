// Stand-in for ExoPlayer's com.google.android.exoplayer2.util.Assertions (ExoPlayer comes only as
// an AAR): the argument and state checks that throw when their condition fails.
package com.google.android.exoplayer2.util;

public final class Assertions {
    private Assertions() {}

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }
}
