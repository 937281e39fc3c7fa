// Stand-in for a helper class of the shipped MBridge SDK under the name its callers use; the
// helpers are those of com.mbridge.msdk.d.c_2.
package com.mbridge.msdk.tools;

public final class StringBuilderKt {
    private StringBuilderKt() {
    }

    public static String appendAll(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
