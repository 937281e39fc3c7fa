package app.user

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import logging.Logger2

/**
 * A database's key-value DAO (the `KeyValue` table of key and value text), and the data source
 * that the performance-event jobs run against it on [dispatcher].
 */
class DatabaseHolder(@JvmField val database: RoomDatabase) {
    @JvmField
    val logger = Logger2("DatabaseHolder")

    // Database work never runs on the caller's thread.
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    fun getByKey(key: String): String? {
        val query = RoomSQLiteQuery.acquire("SELECT value FROM KeyValue WHERE `key` = ?", 1)
        query.bindString(1, key)
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** The keys that hold a value. */
    fun getAll(): List<String> {
        val query = RoomSQLiteQuery.acquire("SELECT `key` FROM KeyValue", 0)
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false)
        try {
            val keys = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                keys.add(cursor.getString(0))
            }
            return keys
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun deleteByKey(key: String) {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement("DELETE FROM KeyValue WHERE `key` = ?")
        statement.bindString(1, key)
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Stores the value under the key, replacing what was there; a new key is added. */
    fun updateByKey(key: String, value: String) {
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement("INSERT OR REPLACE INTO KeyValue (`key`, value) VALUES (?, ?)")
        statement.bindString(1, key)
        statement.bindString(2, value)
        database.beginTransaction()
        try {
            statement.executeInsert()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
