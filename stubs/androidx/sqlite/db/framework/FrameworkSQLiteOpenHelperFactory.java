// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (AndroidX ships it
// only as an AAR from Google's repository): SupportSQLiteOpenHelper over Android's own SQLite.
package androidx.sqlite.db.framework;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private static final String[] CONFLICT_VALUES = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    static final class Helper implements SupportSQLiteOpenHelper {
        private final Configuration mConfiguration;
        private final OpenHelper mDelegate;

        Helper(Configuration configuration) {
            mConfiguration = configuration;
            mDelegate = new OpenHelper(configuration);
        }

        @Override
        public String getDatabaseName() {
            return mConfiguration.name;
        }

        @Override
        public void setWriteAheadLoggingEnabled(boolean enabled) {
            mDelegate.setWriteAheadLoggingEnabled(enabled);
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return mDelegate.wrap(mDelegate.getWritableDatabase());
        }

        @Override
        public SupportSQLiteDatabase getReadableDatabase() {
            return mDelegate.wrap(mDelegate.getReadableDatabase());
        }

        @Override
        public void close() {
            mDelegate.close();
        }
    }

    static final class OpenHelper extends SQLiteOpenHelper {
        private final SupportSQLiteOpenHelper.Callback mCallback;
        private FrameworkDatabase mWrapped;

        OpenHelper(SupportSQLiteOpenHelper.Configuration configuration) {
            // The useNoBackupDirectory and allowDataLossOnRecovery flags of the configuration are
            // not read here, so a named database stays wherever the platform's SQLiteOpenHelper
            // puts that name. When useNoBackupDirectory is set, the library's helper puts the
            // database under the context's no-backup files directory instead.
            super(configuration.context, configuration.name, null, configuration.callback.version);
            mCallback = configuration.callback;
        }

        FrameworkDatabase wrap(SQLiteDatabase db) {
            if (mWrapped == null || mWrapped.mDelegate != db) {
                mWrapped = new FrameworkDatabase(db);
            }
            return mWrapped;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            mCallback.onConfigure(wrap(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            mCallback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            mCallback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            mCallback.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            mCallback.onOpen(wrap(db));
        }
    }

    static final class FrameworkDatabase implements SupportSQLiteDatabase {
        final SQLiteDatabase mDelegate;

        FrameworkDatabase(SQLiteDatabase delegate) {
            mDelegate = delegate;
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            return new FrameworkStatement(mDelegate.compileStatement(sql));
        }

        @Override
        public void beginTransaction() {
            mDelegate.beginTransaction();
        }

        @Override
        public void beginTransactionNonExclusive() {
            mDelegate.beginTransactionNonExclusive();
        }

        @Override
        public void endTransaction() {
            mDelegate.endTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            mDelegate.setTransactionSuccessful();
        }

        @Override
        public boolean inTransaction() {
            return mDelegate.inTransaction();
        }

        @Override
        public boolean isDbLockedByCurrentThread() {
            return mDelegate.isDbLockedByCurrentThread();
        }

        @Override
        public int getVersion() {
            return mDelegate.getVersion();
        }

        @Override
        public void setVersion(int version) {
            mDelegate.setVersion(version);
        }

        @Override
        public Cursor query(String query) {
            return query(new SimpleSQLiteQuery(query));
        }

        @Override
        public Cursor query(String query, Object[] bindArgs) {
            return query(new SimpleSQLiteQuery(query, bindArgs));
        }

        @Override
        public Cursor query(SupportSQLiteQuery query) {
            return query(query, null);
        }

        @Override
        public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
            // The values are collected through the query's own binding, then handed to SQLite as
            // the selection arguments with their types kept.
            final BindCollector collector = new BindCollector();
            query.bindTo(collector);
            return mDelegate.rawQueryWithFactory((db, masterQuery, editTable, sqLiteQuery) -> {
                collector.bindTo(sqLiteQuery);
                return new android.database.sqlite.SQLiteCursor(masterQuery, editTable, sqLiteQuery);
            }, query.getSql(), new String[0], null, cancellationSignal);
        }

        @Override
        public long insert(String table, int conflictAlgorithm, ContentValues values) {
            return mDelegate.insertWithOnConflict(table, null, values, conflictAlgorithm);
        }

        @Override
        public int delete(String table, String whereClause, Object[] whereArgs) {
            String sql = "DELETE FROM " + table + (whereClause == null || whereClause.isEmpty() ? "" : " WHERE " + whereClause);
            SupportSQLiteStatement statement = compileStatement(sql);
            SimpleSQLiteQuery.bind(statement, whereArgs);
            return statement.executeUpdateDelete();
        }

        @Override
        public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, Object[] whereArgs) {
            if (values == null || values.size() == 0) {
                throw new IllegalArgumentException("Empty values");
            }
            StringBuilder sql = new StringBuilder("UPDATE ").append(CONFLICT_VALUES[conflictAlgorithm]).append(table).append(" SET ");
            Object[] bindArgs = new Object[values.size() + (whereArgs == null ? 0 : whereArgs.length)];
            int i = 0;
            for (String column : values.keySet()) {
                sql.append(i > 0 ? "," : "").append(column).append("=?");
                bindArgs[i++] = values.get(column);
            }
            if (whereArgs != null) {
                for (Object arg : whereArgs) {
                    bindArgs[i++] = arg;
                }
            }
            if (whereClause != null && !whereClause.isEmpty()) {
                sql.append(" WHERE ").append(whereClause);
            }
            SupportSQLiteStatement statement = compileStatement(sql.toString());
            SimpleSQLiteQuery.bind(statement, bindArgs);
            return statement.executeUpdateDelete();
        }

        @Override
        public void execSQL(String sql) {
            mDelegate.execSQL(sql);
        }

        @Override
        public void execSQL(String sql, Object[] bindArgs) {
            mDelegate.execSQL(sql, bindArgs);
        }

        @Override
        public boolean isReadOnly() {
            return mDelegate.isReadOnly();
        }

        @Override
        public boolean isOpen() {
            return mDelegate.isOpen();
        }

        @Override
        public String getPath() {
            return mDelegate.getPath();
        }

        @Override
        public boolean isWriteAheadLoggingEnabled() {
            return mDelegate.isWriteAheadLoggingEnabled();
        }

        @Override
        public void close() {
            mDelegate.close();
        }
    }

    /** Keeps the values a query binds, to bind them again on the framework's own program. */
    static final class BindCollector implements SupportSQLiteProgram {
        private final List<Object[]> mBindings = new ArrayList<>();

        void bindTo(android.database.sqlite.SQLiteProgram program) {
            for (Object[] b : mBindings) {
                int index = (Integer) b[0];
                Object value = b[1];
                if (value == null) {
                    program.bindNull(index);
                } else if (value instanceof Long) {
                    program.bindLong(index, (Long) value);
                } else if (value instanceof Double) {
                    program.bindDouble(index, (Double) value);
                } else if (value instanceof String) {
                    program.bindString(index, (String) value);
                } else {
                    program.bindBlob(index, (byte[]) value);
                }
            }
        }

        @Override
        public void bindNull(int index) {
            mBindings.add(new Object[] {index, null});
        }

        @Override
        public void bindLong(int index, long value) {
            mBindings.add(new Object[] {index, value});
        }

        @Override
        public void bindDouble(int index, double value) {
            mBindings.add(new Object[] {index, value});
        }

        @Override
        public void bindString(int index, String value) {
            mBindings.add(new Object[] {index, value});
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            mBindings.add(new Object[] {index, value});
        }

        @Override
        public void clearBindings() {
            mBindings.clear();
        }

        @Override
        public void close() {
        }
    }

    static final class FrameworkStatement implements SupportSQLiteStatement {
        private final SQLiteStatement mDelegate;

        FrameworkStatement(SQLiteStatement delegate) {
            mDelegate = delegate;
        }

        @Override
        public void execute() {
            mDelegate.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return mDelegate.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return mDelegate.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return mDelegate.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return mDelegate.simpleQueryForString();
        }

        @Override
        public void bindNull(int index) {
            mDelegate.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            mDelegate.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            mDelegate.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            mDelegate.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            mDelegate.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            mDelegate.clearBindings();
        }

        @Override
        public void close() {
            mDelegate.close();
        }
    }
}
