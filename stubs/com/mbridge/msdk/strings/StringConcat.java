// Stand-in for a helper class of the shipped MBridge SDK under the name its callers use; the
// helpers are those of com.mbridge.msdk.d.c_2.
package com.mbridge.msdk.strings;

import com.mbridge.msdk.d.c_2;

public final class StringConcat {
    private StringConcat() {
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        return c_2.m(builder, value, suffix);
    }

    public static String concat(String first, String second) {
        return c_2.i(first, second);
    }
}
