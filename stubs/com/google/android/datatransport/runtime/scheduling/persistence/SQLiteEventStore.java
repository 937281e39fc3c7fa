// Stand-in for Google's data transport (com.google.android.datatransport:transport-runtime),
// served only as an AAR: the SQLite store of events and of the counts of dropped ones. The app's
// shrunk code runs the store's own critical sections (metrics read, old-event cleanup), so the
// clock, the limits and the database are open to it.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.Clock;

public final class SQLiteEventStore implements EventStore, ClientHealthMetricsStore {
    public final Clock wallClock;
    public final EventStoreConfig config;
    private final SQLiteOpenHelper schemaManager;

    public SQLiteEventStore(Clock wallClock, EventStoreConfig config, SQLiteOpenHelper schemaManager) {
        this.wallClock = wallClock;
        this.config = config;
        this.schemaManager = schemaManager;
    }

    public SQLiteDatabase getDb() {
        return schemaManager.getWritableDatabase();
    }

    /** Runs the function in one transaction, committed only when it returns. */
    public <T> T inTransaction(Function<SQLiteDatabase, T> function) {
        SQLiteDatabase db = getDb();
        db.beginTransaction();
        try {
            T result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
        String[] key = {logSource, Integer.toString(reason.getNumber())};
        inTransaction(db -> {
            boolean exists = tryWithCursor(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key), cursor -> cursor.getCount() > 0);
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{eventsDroppedCount, logSource, reason.getNumber()});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", eventsDroppedCount);
                db.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }

    /** Hands the cursor to the function and closes it afterwards, whatever happens. */
    public static <T> T tryWithCursor(Cursor cursor, Function<Cursor, T> function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Function<T, U> {
        U apply(T input);
    }
}
