// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.util;

import android.os.Looper;

public final class Util {
    public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
    // Two characters for each of a SHA-256 digest's 32 bytes; shared, so callers lock it.
    public static final char[] SHA_256_CHARS = new char[64];

    private Util() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
