// Stand-in for a helper class of the shipped MBridge SDK under the name its callers use; the
// helpers are those of com.mbridge.msdk.d.c_2.
package com.mbridge.msdk.helpers;

import android.os.Bundle;
import com.mbridge.msdk.d.c_2;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static Bundle bundleOf(String key, String value) {
        return c_2.e(key, value);
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return c_2.m(builder, value, suffix);
    }
}
