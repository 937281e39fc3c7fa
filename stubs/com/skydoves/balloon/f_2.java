// Stand-in for the Kotlin standard library's buildString(capacity) as R8 outlined it, under its
// callers' name: the text built in a builder of the given capacity.
package com.skydoves.balloon;

public final class f_2 {
    private f_2() {
    }

    public static String e(int capacity, String text) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(text);
        return builder.toString();
    }
}
