// Stand-in for com.mbridge.msdk.d.c_2, the class of the shipped MBridge SDK that holds the
// compiler's shared string-building and small arithmetic helpers that the app's code calls.
package com.mbridge.msdk.d;

import android.os.Bundle;
import java.util.Collections;
import java.util.Map;

/**
 * Static helpers that join strings, append to a caller's StringBuilder and return its text, build
 * a one-entry Bundle or unmodifiable map, or extrapolate linearly: c(3, 1, 2, 5) gives (3 - 1) * 2
 * + 5 = 9.
 */
public final class c_2 {
    private c_2() {
    }

    public static float c(float time, float startTime, float velocity, float startValue) {
        return (time - startTime) * velocity + startValue;
    }

    public static Bundle e(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String h(int code, String prefix, String separator, String message) {
        return prefix + code + separator + message;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static String k(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String l(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String m(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String n(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder o(String prefix, long value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder p(String prefix, String value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static Map<String, String> r(String key, String value) {
        return Collections.singletonMap(key, value);
    }
}
