// Stand-in for a helper class of the shipped MBridge SDK under the name its callers use; the
// helpers are those of com.mbridge.msdk.d.c_2.
package app.text;

import com.mbridge.msdk.d.c_2;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String first, String second, String third) {
        return c_2.l(builder, first, second, third);
    }
}
