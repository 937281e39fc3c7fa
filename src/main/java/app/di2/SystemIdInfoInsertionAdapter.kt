package app.di2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.SystemIdInfo

/**
 * The insert of the system id DAO: a work spec's generation keeps one job scheduler id, so a
 * second insert for it replaces the first.
 */
class SystemIdInfoInsertionAdapter(database: RoomDatabase) : EntityInsertionAdapter<SystemIdInfo>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: SystemIdInfo) {
        statement.bindString(1, entity.workSpecId)
        statement.bindLong(2, entity.generation.toLong())
        statement.bindLong(3, entity.systemId.toLong())
    }
}

/** A shared statement of the system id DAO; the DAO holds one per delete query. */
class SystemIdInfoStatement(database: RoomDatabase, private val query: String) :
    SharedSQLiteStatement(database) {
    override fun createQuery(): String = query
}
