// Stand-in for a helper class of the shipped MBridge SDK under the name its callers use; the
// helpers are those of com.mbridge.msdk.d.c_2.
package text;

import com.mbridge.msdk.d.c_2;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendWithSuffix(Object value, String suffix, StringBuilder builder) {
        return c_2.m(builder, value, suffix);
    }
}
