// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (AndroidX ships it only as an AAR from
// Google's repository): a database connection.
package androidx.sqlite.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

/**
 * This stub declares only part of the library interface: beginTransactionWithListener,
 * enableWriteAheadLogging and setLocale, among others, are not here.
 */
public interface SupportSQLiteDatabase extends Closeable {
    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    int getVersion();

    void setVersion(int version);

    Cursor query(String query);

    Cursor query(String query, Object[] bindArgs);

    Cursor query(SupportSQLiteQuery query);

    Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    long insert(String table, int conflictAlgorithm, ContentValues values);

    int delete(String table, String whereClause, Object[] whereArgs);

    int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs);

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    boolean isReadOnly();

    boolean isOpen();

    String getPath();

    boolean isWriteAheadLoggingEnabled();
}
