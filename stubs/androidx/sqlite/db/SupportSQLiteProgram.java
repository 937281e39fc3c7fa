// Stand-in for androidx.sqlite.db.SupportSQLiteProgram (AndroidX ships it only as an AAR from
// Google's repository): a statement or query that takes bound values.
package androidx.sqlite.db;

import java.io.Closeable;

public interface SupportSQLiteProgram extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void clearBindings();
}
