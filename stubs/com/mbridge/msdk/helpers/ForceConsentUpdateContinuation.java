// Stand-in for a helper class of the shipped MBridge SDK under the name its callers use; the
// helpers are those of com.mbridge.msdk.d.c_2.
package com.mbridge.msdk.helpers;

import com.mbridge.msdk.d.c_2;

public final class ForceConsentUpdateContinuation {
    private ForceConsentUpdateContinuation() {
    }

    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        return c_2.m(builder, value, suffix);
    }
}
