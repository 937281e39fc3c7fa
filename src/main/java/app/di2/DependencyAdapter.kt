package app.di2

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.Dependency

/**
 * The insert of WorkManager's dependency DAO, the entity picked by [kind]; the dependency (kind 0)
 * is the one that is built. A dependency already stored is left as it is.
 */
class DependencyAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {
    init {
        require(kind == DEPENDENCY) { "No WorkManager entity of kind $kind" }
    }

    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val dependency = entity as Dependency
        statement.bindString(1, dependency.workSpecId)
        statement.bindString(2, dependency.prerequisiteId)
    }

    companion object {
        const val DEPENDENCY = 0
    }
}
