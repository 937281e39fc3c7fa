package app.di2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import performance.events.PerformanceEventEntity

/**
 * Insertion adapter of the performance events table. The batch insert binds each row itself on
 * one acquired statement, so bind is public.
 */
public open class ChannelDatabase(database: RoomDatabase) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `PerformanceEventEntity` (`appVersion`,`audioToken`,`trackId`,`channelId`," +
            "`playlistId`,`contentPurpose`,`action`,`eventTimestampMs`,`destinationTimestampMs`," +
            "`recordedAt`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

    public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val event = entity as PerformanceEventEntity
        statement.bindString(1, event.appVersion)
        statement.bindString(2, event.audioToken)
        statement.bindLong(3, event.trackId)
        bindNullable(statement, 4, event.channelId)
        bindNullable(statement, 5, event.playlistId)
        statement.bindString(6, event.contentPurpose)
        statement.bindString(7, event.action)
        statement.bindLong(8, event.eventTimestampMs)
        bindNullable(statement, 9, event.destinationTimestampMs)
        statement.bindLong(10, event.recordedAt)
        // An id of 0 becomes NULL, so the table gives the new row its own id.
        statement.bindLong(11, event.id.toLong())
    }

    private fun bindNullable(statement: SupportSQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }
}
