/*
 * A SQLiteOpenHelper whose onCreate and onUpgrade are empty, so opening a database through it runs
 * no schema setup or migration of its own; callers only read whatever tables the file already
 * holds.
 */
package app.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class LegacyDbHelper extends SQLiteOpenHelper {
    public LegacyDbHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        super(context, str, cursorFactory, i);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }
}
