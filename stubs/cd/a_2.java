// Stands in for the CleverTap SDK's DatabaseHelper (its SQLite helper, private to the SDK's
// db.DBAdapter), as the SDK's lowered push-id query in the app (app/ui/tracks/AppUtils.kt) casts
// the adapter's helper to it: the SDK's database with its table of received push notifications.
package cd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class a_2 extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;

    public a_2(Context context, String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE pushNotifications (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " data STRING NOT NULL, created_at INTEGER NOT NULL, isRead INTEGER NOT NULL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS pushNotifications");
        onCreate(db);
    }
}
