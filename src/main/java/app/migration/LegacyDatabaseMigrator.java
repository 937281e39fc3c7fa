package app.migration;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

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

    /**
     * Every key of the legacy cache with its stored value; null when there is no legacy database.
     * The earlier version kept its settings in a key-value cache table, each value a BSON document.
     */
    public final Map<String, Object> loadUnknownKeys() {
        if (!this.hasLegacyDatabase) {
            return null;
        }
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        Cursor cursor = this.database.rawQuery("SELECT Key, Value FROM CacheElement", null);
        try {
            while (cursor.moveToNext()) {
                // A key without a value has nothing to migrate.
                if (!cursor.isNull(0) && !cursor.isNull(1)) {
                    values.put(cursor.getString(0), LegacyValues.legacyValue(cursor.getBlob(1)));
                }
            }
        } finally {
            cursor.close();
        }
        return values;
    }
}
