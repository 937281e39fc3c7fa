// Stand-in for androidx.room.util.CursorUtil (AndroidX ships it only as an AAR from Google's
// repository).
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Unlike the library, this stub has no last try that matches a column by name suffix on older
     * Android versions, so such names give -1.
     */
    public static int getColumnIndex(Cursor c, String name) {
        int index = c.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        return c.getColumnIndex("`" + name + "`");
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        int index = getColumnIndex(c, name);
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: "
                + java.util.Arrays.toString(c.getColumnNames()));
    }
}
