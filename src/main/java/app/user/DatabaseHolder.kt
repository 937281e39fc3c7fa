package app.user

import android.os.Bundle
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import logging.Logger2
import kotlin.reflect.KClass

/**
 * Two holders under one name. Built on a database it is that database's key-value DAO (the
 * `KeyValue` table of key and value text) and the data source that the performance-event jobs
 * run against it on [dispatcher]. Built on an Args class and a producer of the arguments bundle it
 * is a screen's lazily read navigation arguments.
 */
class DatabaseHolder {
    @JvmField
    val database: Any?

    @JvmField
    val logger: Any?

    @JvmField
    val dispatcher: CoroutineDispatcher

    private val navArgsClass: KClass<*>?
    private val argumentProducer: (() -> Any?)?
    private var cachedArgs: Any? = null

    constructor(database: RoomDatabase) {
        this.database = database
        logger = Logger2("DatabaseHolder")
        // Database work never runs on the caller's thread.
        dispatcher = Dispatchers.IO
        navArgsClass = null
        argumentProducer = null
    }

    constructor(navArgsClass: KClass<*>, argumentProducer: () -> Any?) {
        database = null
        logger = null
        dispatcher = Dispatchers.IO
        this.navArgsClass = navArgsClass
        this.argumentProducer = argumentProducer
    }

    /**
     * The screen's arguments, read once through the generated Args class's static fromBundle
     * when first asked for; the bundle is the fragment's, so this is read only once it is
     * attached.
     */
    val value: Any
        get() {
            var args = cachedArgs
            if (args == null) {
                val bundle = argumentProducer!!.invoke() as Bundle
                val fromBundle = navArgsClass!!.java.getMethod("fromBundle", Bundle::class.java)
                args = fromBundle.invoke(null, bundle)!!
                cachedArgs = args
            }
            return args
        }

    fun getByKey(key: String): String? {
        val db = database as RoomDatabase
        val query = RoomSQLiteQuery.acquire("SELECT value FROM KeyValue WHERE `key` = ?", 1)
        query.bindString(1, key)
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** The keys that hold a value. */
    fun getAll(): List<String> {
        val db = database as RoomDatabase
        val query = RoomSQLiteQuery.acquire("SELECT `key` FROM KeyValue", 0)
        db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(db, query, false)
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
        val db = database as RoomDatabase
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement("DELETE FROM KeyValue WHERE `key` = ?")
        statement.bindString(1, key)
        db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Stores the value under the key, replacing what was there; a new key is added. */
    fun updateByKey(key: String, value: String) {
        val db = database as RoomDatabase
        db.assertNotSuspendingTransaction()
        val statement = db.compileStatement("INSERT OR REPLACE INTO KeyValue (`key`, value) VALUES (?, ?)")
        statement.bindString(1, key)
        statement.bindString(2, value)
        db.beginTransaction()
        try {
            statement.executeInsert()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
