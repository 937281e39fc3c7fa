package app.migration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

public final class LegacyDatabaseMigrator {
    public Context context;
    public final String dbPath;
    public final SQLiteDatabase database;
    public final boolean hasLegacyDatabase;

    /**
     * Opens the database only when the file already exists, so a missing file never creates an
     * empty one.
     */
    public LegacyDatabaseMigrator(Application application, String path) {
        Intrinsics.checkNotNullParameter(path, "dbPath");
        this.dbPath = path;
        SQLiteDatabase db = null;
        if (new File(path).exists()) {
            try {
                // Version 1 with an empty onUpgrade keeps the stored schema untouched.
                db = new LegacyDbHelper((Context) application, path, (SQLiteDatabase.CursorFactory) null, 1).getReadableDatabase();
            } catch (Exception e) {
                // Open failures are logged and swallowed; the migrator then reports no legacy
                // database.
                Log.e("LegacySqlHelper", "Failed to open legacy database", e);
            }
        }
        this.database = db;
        // True only when a database was obtained and is still open.
        this.hasLegacyDatabase = (this.database == null || !this.database.isOpen()) ? false : true;
    }
}
