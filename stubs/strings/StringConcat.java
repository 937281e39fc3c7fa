// Stand-in for a helper class of the shipped MBridge SDK under the name its callers use; the
// helpers are those of com.mbridge.msdk.d.c_2.
package strings;

import com.mbridge.msdk.d.c_2;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return c_2.j(first, second, third);
    }

    public static String concat(String first, int value, String third) {
        return c_2.j(first, String.valueOf(value), third);
    }
}
