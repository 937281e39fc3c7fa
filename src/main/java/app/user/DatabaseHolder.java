package app.user;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import logging.Logger2;

/**
 * The user database's KeyValue table: one text value for each key. Writing a key that is already
 * there replaces its value. The calls block, so callers run them off the main thread. Built on the
 * performance-events database, it is the source that the performance-event jobs run against.
 */
public final class DatabaseHolder {
    public final RoomDatabase database;
    // The performance-event jobs log through this and run on this dispatcher.
    public final Logger2 logger = new Logger2("DatabaseHolder");
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public DatabaseHolder(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    /**
     * Returns null when the key has never been written or was deleted.
     */
    public final String getByKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT `value` FROM KeyValue WHERE `key` = ?");
        query.bindString(1, key);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The keys that hold a value, so callers can ask whether one is stored without reading it.
     */
    public final List<String> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT `key` FROM KeyValue");
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            ArrayList<String> keys = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                keys.add(cursor.getString(0));
            }
            return keys;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void deleteByKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        write("DELETE FROM KeyValue WHERE `key` = ?", key, null);
    }

    public final void updateByKey(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        write("INSERT OR REPLACE INTO KeyValue (`key`, `value`) VALUES (?, ?)", key, value);
    }

    private void write(String sql, String key, String value) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        statement.bindString(1, key);
        if (value != null) {
            statement.bindString(2, value);
        }
        database.beginTransaction();
        try {
            statement.execute();
            database.setTransactionSuccessful();
        } finally {
            try {
                database.endTransaction();
            } finally {
                try {
                    statement.close();
                } catch (IOException ignored) {
                    // Closing only releases the compiled statement.
                }
            }
        }
    }

    // Kind 24 is the show episode lock check, which the component builds under this name: the
    // player's state, the content lock that follows the player's streams, and the ads playback
    // under the same lock. It holds no table, so the database stays empty.
    public int kind;
    public Object playerState;
    public Object contentLock;
    public Object adsPlayback;

    public DatabaseHolder(Object playerState, Object contentLock, Object adsPlayback, int kind) {
        this.database = null;
        this.kind = kind;
        this.playerState = playerState;
        this.contentLock = contentLock;
        this.adsPlayback = adsPlayback;
    }
}
