package app.di2

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A shared statement of the performance events DAO; the DAO holds one per write query.
 */
public class PerformanceEventStatement(database: RoomDatabase, private val query: String) :
    SharedSQLiteStatement(database) {
    override fun createQuery(): String = query
}
