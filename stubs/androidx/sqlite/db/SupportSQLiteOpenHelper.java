// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (AndroidX ships it only as an AAR from
// Google's repository): opens, creates and migrates a database through its callback.
package androidx.sqlite.db;

import android.content.Context;

import java.io.Closeable;

public interface SupportSQLiteOpenHelper extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportSQLiteDatabase getWritableDatabase();

    SupportSQLiteDatabase getReadableDatabase();

    @Override
    void close();

    /**
     * Unlike the library's Callback, this one has no onCorruption hook, so a subclass cannot
     * handle a corrupt database file, and there is no default handling for one.
     */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SupportSQLiteDatabase db) {
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            throw new android.database.sqlite.SQLiteException("Can't downgrade database from version "
                    + oldVersion + " to " + newVersion);
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

    }

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;
        public final boolean allowDataLossOnRecovery;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory,
                boolean allowDataLossOnRecovery) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
            this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        }

        public Configuration(Context context, String name, Callback callback) {
            this(context, name, callback, false, false);
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
