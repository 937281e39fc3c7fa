// Stand-in for androidx.room.util.StringUtil (AndroidX ships it only as an AAR from Google's
// repository): the "?" list the generated DAOs build for an IN clause.
package androidx.room.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
