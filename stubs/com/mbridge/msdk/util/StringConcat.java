// Stand-in for a helper class of the shipped MBridge SDK under the name its callers use; the
// helpers are those of com.mbridge.msdk.d.c_2.
package com.mbridge.msdk.util;

import com.mbridge.msdk.d.c_2;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int code, String prefix, String separator, String message) {
        return c_2.h(code, prefix, separator, message);
    }
}
