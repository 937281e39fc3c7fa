// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: its argument checks
// (Preconditions).
package com.bumptech.glide.util;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }
}
